/*
 * Adds one string, the proxy key, kept apart from the IBusEvent key, to an event typed
 * MODULE_PROXY by its constructor. Neither key is set at construction, so both stay null until
 * their setters are called.
 */
package com.zenlafen.bus.common.events;

import static com.zenlafen.bus.common.literals.BusLiterals.MODULE_PROXY;

import com.zenlafen.bus.common.interfaces.IBusEvent;

import java.io.Serializable;

public class ModuleProxyEvent implements Serializable, IBusEvent {

	private String m_key = null;
	private int m_type = -1;
	/**
	 * Is -1 until BusClient.subscribe or publish stamps it.
	 */
	private int m_eventType = -1;
	private String m_proxyKey = null;
	
	public ModuleProxyEvent() {
		
		m_type = MODULE_PROXY;
	}
	
	@Override
	public String getKey() {
		
		return m_key;
	}
	
	@Override
	public int getType() {

		return m_type;
	}
	
	@Override
	public int getEventType() {
		
		return m_eventType;
	}
	
	public String getProxyKey() {
		
		return m_proxyKey;
	}
	
	@Override
	public void setKey(String param) {
		
		m_key = param;
	}
	
	@Override
	public void setType(int param) {
		
		m_type = param;
	}
	
	@Override
	public void setEventType(int param) {
		
		m_eventType = param;
	}
	
	public void setProxyKey(String param) {
		
		m_proxyKey = param;
	}
}
