/*
 * The accessors every bus event implements: a data type code, an event type code and a string key.
 */
package com.zenlafen.bus.common.interfaces;

public interface IBusEvent
{
	public int getType();

	public int getEventType();

	public String getKey();

	public void setType(int type);

	public void setEventType(int eventType);

	public void setKey(String key);
}
