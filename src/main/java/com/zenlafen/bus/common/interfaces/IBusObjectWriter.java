/*
 * Writes one IBusEvent to a destination and reports failure with BusObjectWriterException.
 */
package com.zenlafen.bus.common.interfaces;

import com.zenlafen.bus.common.exceptions.BusObjectWriterException;

public interface IBusObjectWriter
{
	public void writeObject(IBusEvent event) throws BusObjectWriterException;
}
