/*
 * A contract for a bus client that subscribes to and publishes IBusEvent objects and can be
 * stopped.
 */
package com.zenlafen.bus.common.interfaces;

public interface IBusClient
{
	public void subscribe(IBusEvent event);

	public void publish(IBusEvent event);

	public void stop();
}
