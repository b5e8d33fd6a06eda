/*
 * A single-method callback that hands an IBusEvent to queue.
 */
package com.zenlafen.bus.common.interfaces;

public interface IBusClientEventCallback
{
	public void queue(IBusEvent event);
}
