/*
 * Static helpers on the shared "com.zenlafen" java.util.logging logger: stack traces at WARNING (a
 * null message becomes "null") and class-tagged errors at SEVERE.
 */
package com.zenlafen.core.common.service;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LOGGER {

	// Static Section
	private static final Logger LOG = Logger.getLogger("com.zenlafen");

	public static void logStackTrace(Throwable t) {

		LOG.log(Level.WARNING, String.valueOf(t.getMessage()), t);
	}

	public static void error(String className, String message) {

		LOG.logp(Level.SEVERE, className, null, message);
	}
}
