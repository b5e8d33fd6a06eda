/*
 * Checked exception holding only a message, for bus object writing failures.
 */
package com.zenlafen.bus.common.exceptions;

public class BusObjectWriterException extends Exception {

	private static final long serialVersionUID = 1L;

	public BusObjectWriterException(String message) {

		super(message);
	}
}
