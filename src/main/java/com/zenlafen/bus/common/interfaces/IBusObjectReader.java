/*
 * Reads one IBusEvent from a source and reports failure with BusObjectReaderException.
 */
package com.zenlafen.bus.common.interfaces;

import com.zenlafen.bus.common.exceptions.BusObjectReaderException;

public interface IBusObjectReader
{
	public IBusEvent readObject() throws BusObjectReaderException;
}
