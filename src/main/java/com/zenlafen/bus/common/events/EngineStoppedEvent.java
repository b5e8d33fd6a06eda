/*
 * Carries a stopped engine's host and port with the three IBusEvent fields. The type is
 * ENGINE_STOPPED from either constructor, and key and event type keep their defaults until set.
 */
package com.zenlafen.bus.common.events;

import static com.zenlafen.bus.common.literals.BusLiterals.ENGINE_STOPPED;

import com.zenlafen.bus.common.interfaces.IBusEvent;

import java.io.Serializable;

public class EngineStoppedEvent implements Serializable, IBusEvent {

	private String m_host = null;
	private String m_port = null;
	/**
	 * Each constructor replaces the -1 with ENGINE_STOPPED.
	 */
	private int m_type = -1;
	/**
	 * Filled with SUBSCRIBE or PUBLISH by BusClient when sent.
	 */
	private int m_eventType = -1;
	private String m_key = null;
	
	public EngineStoppedEvent() {
		
		m_type = ENGINE_STOPPED;
	}
	
	public EngineStoppedEvent(String host, String port) {
		
		m_type = ENGINE_STOPPED;
		m_host = host;
		m_port = port;
	}
	
	public String getHost() {
		
		return m_host;
	}
	
	public String getPort() {
		
		return m_port;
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
	
	public void setHost(String param) {
		
		m_host = param;
	}
	
	public void setPort(String param) {
		
		m_port = param;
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
