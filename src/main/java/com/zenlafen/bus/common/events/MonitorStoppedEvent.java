/*
 * A serializable bus event that carries only a key, a data type and an event type. The constructor
 * tags it as MONITOR_STOPPED.
 */
package com.zenlafen.bus.common.events;

import static com.zenlafen.bus.common.literals.BusLiterals.MONITOR_STOPPED;

import com.zenlafen.bus.common.interfaces.IBusEvent;

import java.io.Serializable;

public class MonitorStoppedEvent implements Serializable, IBusEvent
{
	private String			m_key				= null;
	private int				m_type				= -1;
	/**
	 * -1 means no event type has been set yet. BusLiterals defines SUBSCRIBE as 1 and PUBLISH as
	 * 2.
	 */
	private int				m_eventType			= -1;

	public MonitorStoppedEvent()
	{
		m_type = MONITOR_STOPPED;
	}

	public String getKey()
	{
		return m_key;
	}

	public int getType()
	{
		return m_type;
	}

	public int getEventType()
	{
		return m_eventType;
	}

	public void setKey(String key)
	{
		m_key = key;
	}

	public void setType(int type)
	{
		m_type = type;
	}

	public void setEventType(int eventType)
	{
		m_eventType = eventType;
	}
}
