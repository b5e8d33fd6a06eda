/*
 * Carries a started engine's host, port and supported value beside the three IBusEvent fields.
 * Both constructors set the type to ENGINE_STARTED, while the key stays null and the event type -1
 * until set.
 */
package com.zenlafen.bus.common.events;

import static com.zenlafen.bus.common.literals.BusLiterals.ENGINE_STARTED;

import com.zenlafen.bus.common.interfaces.IBusEvent;

import java.io.Serializable;

public class EngineStartedEvent implements Serializable, IBusEvent {

	private String m_host = null;
	private String m_port = null;
	/**
	 * After either constructor this is ENGINE_STARTED; setType can replace it.
	 */
	private int m_type = -1;
	/**
	 * BusClient.subscribe or publish overwrites the -1 with SUBSCRIBE or PUBLISH.
	 */
	private int m_eventType = -1;
	private String m_key = null;
	private String m_supported = null;
	
	public EngineStartedEvent() {
		
		m_type = ENGINE_STARTED;
	}
	
	public EngineStartedEvent(String host, String port, String supported) {
		
		m_type = ENGINE_STARTED;
		m_host = host;
		m_port = port;
		m_supported = supported;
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
	
	public String getSupported() {
		
		return m_supported;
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
	
	public void setSupported(String param) {
		
		m_supported = param;
	}
}
