/*
 * Carries an unquiesced container's host, port, domain, context, default context, a list of
 * strings and a supported value, along with the three IBusEvent fields. Both constructors fix the
 * type at CONTAINER_UNQUIESCED. Until setKey is called the key is null, and until
 * BusClient.subscribe or publish runs the event type is -1.
 */
package com.zenlafen.bus.common.events;

import static com.zenlafen.bus.common.literals.BusLiterals.CONTAINER_UNQUIESCED;

import com.zenlafen.bus.common.interfaces.IBusEvent;

import java.io.Serializable;
import java.util.List;

public class ContainerUnquiescedEvent implements Serializable, IBusEvent {

	private String m_host = null;
	private String m_port = null;
	private String m_domain = null;
	private String m_context = null;
	/**
	 * Holds CONTAINER_UNQUIESCED after construction; only setType changes it later.
	 */
	private int m_type = -1;
	/**
	 * Set to SUBSCRIBE or PUBLISH by BusClient as the event is sent.
	 */
	private int m_eventType = -1;
	private String m_key = null;
	private String m_default = null;
	private List<String> m_mapList = null;
	private String m_supported = null;
	

	public ContainerUnquiescedEvent() {
		
		m_type = CONTAINER_UNQUIESCED;
	}
	
	public ContainerUnquiescedEvent(String host, String port, String domain, String context, String defaultContext, List<String> mapList, String supported) {
		
		m_type = CONTAINER_UNQUIESCED;
		m_host = host;
		m_port = port;
		m_domain = domain;
		m_context = context;
		m_default = defaultContext;
		// Kept by reference, so edits to the caller's list after construction appear in getMaps.
		m_mapList = mapList;
		m_supported = supported;
	}
	
	public String getHost() {
		
		return m_host;
	}
	
	public String getPort() {
		
		return m_port;
	}
	
	public String getDomain() {
		
		return m_domain;
	}
	
	public String getContext() {
		
		return m_context;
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
	
	public String getDefault() {
		
		return m_default;
	}
	
	public List<String> getMaps() {
		
		return m_mapList;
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
	
	public void setDomain(String param) {
		
		m_domain = param;
	}
	
	public void setContext(String param) {
		
		m_context = param;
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
	
	public void setDefault(String param) {
		
		m_default = param;
	}
	
	public void setMaps(List<String> param) {
		
		m_mapList = param;
	}
	
	public void setSupported(String param) {
		
		m_supported = param;
	}
}
