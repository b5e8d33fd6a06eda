/*
 * Has no fields beyond those IBusEvent requires, so the DIRECTOR_STARTED type set at construction
 * is all it carries.
 */
package com.zenlafen.bus.common.events;

import static com.zenlafen.bus.common.literals.BusLiterals.DIRECTOR_STARTED;

import com.zenlafen.bus.common.interfaces.IBusEvent;

import java.io.Serializable;

public class DirectorStartedEvent implements Serializable, IBusEvent {

	private int m_type = -1;
	/**
	 * Is -1 until BusClient.subscribe or publish stamps it with SUBSCRIBE or PUBLISH.
	 */
	private int m_eventType = -1;
	private String m_key = null;
	
	public DirectorStartedEvent() {
		
		m_type = DIRECTOR_STARTED;
	}
	
	@Override
	public int getType() {

		return m_type;
	}
	
	@Override
	public int getEventType() {
		
		return m_eventType;
	}
	
	@Override
	public String getKey() {
		
		return m_key;
	}
	
	@Override
	public void setType(int param) {
		
		m_type = param;
	}
	
	@Override
	public void setEventType(int param) {
		
		m_eventType = param;
	}
	
	@Override
	public void setKey(String param) {
		
		m_key = param;
	}
}
