/*
 * Checked exception holding only a message; reading a refused class raises it.
 */
package com.zenlafen.bus.common.exceptions;

public class BusObjectReaderException extends Exception {

	private static final long serialVersionUID = 1L;

	public BusObjectReaderException(String message) {

		super(message);
	}
}
