/*
 * Checked exception holding only a message; failed BusClient connections throw it.
 */
package com.zenlafen.bus.common.exceptions;

public class BusClientException extends Exception {

	private static final long serialVersionUID = 1L;

	public BusClientException(String message) {

		super(message);
	}
}
