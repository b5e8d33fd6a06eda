/*
 * A single-method callback that receives an IBusEvent through call.
 */
package com.zenlafen.bus.common.interfaces;

public interface IBusClientCallback
{
	public void call(IBusEvent event);
}
