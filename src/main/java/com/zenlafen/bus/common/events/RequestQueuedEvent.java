/*
 * A serializable bus event that describes a queued request by host, port, domain, context, default
 * context, a list of map strings and a supported value. Both constructors set the data type to
 * REQUEST_QUEUED. Neither constructor sets the key or the event type, so these stay null and -1
 * until setKey and setEventType are called.
 */
package com.zenlafen.bus.common.events;

import static com.zenlafen.bus.common.literals.BusLiterals.REQUEST_QUEUED;

import com.zenlafen.bus.common.interfaces.IBusEvent;

import java.io.Serializable;
import java.util.List;

public class RequestQueuedEvent implements Serializable, IBusEvent
{
	private String			m_host				= null;
	private String			m_port				= null;
	private String			m_domain			= null;
	private String			m_context			= null;
	private int				m_type				= -1;
	private int				m_eventType			= -1;
	private String			m_key				= null;
	private String			m_default			= null;
	/**
	 * The list is held by reference, so the full constructor, setMaps and getMaps all share the
	 * caller's list object, and later changes to that list show through the event.
	 */
	private List<String>	m_mapList			= null;
	private String			m_supported			= null;

	public RequestQueuedEvent()
	{
		m_type = REQUEST_QUEUED;
	}

	/**
	 * The defaultContext argument is stored in m_default and is read back through getDefault, not
	 * getContext.
	 */
	public RequestQueuedEvent(
		String	host,
		String	port,
		String	domain,
		String	context,
		String	defaultContext,
		List<String> mapList,
		String	supported
	)
	{
		// The data type is set here as in the no-argument constructor, so both ways of building
		// the event give the same type code.
		m_type = REQUEST_QUEUED;
		m_host = host;
		m_port = port;
		m_domain = domain;
		m_context = context;
		m_default = defaultContext;
		m_mapList = mapList;
		m_supported = supported;
	}

	public String getHost()
	{
		return m_host;
	}

	public String getPort()
	{
		return m_port;
	}

	public String getDomain()
	{
		return m_domain;
	}

	public String getContext()
	{
		return m_context;
	}

	public int getType()
	{
		return m_type;
	}

	public int getEventType()
	{
		return m_eventType;
	}

	public String getKey()
	{
		return m_key;
	}

	public String getDefault()
	{
		return m_default;
	}

	public List<String> getMaps()
	{
		return m_mapList;
	}

	public String getSupported()
	{
		return m_supported;
	}

	public void setHost(String host)
	{
		m_host = host;
	}

	public void setPort(String port)
	{
		m_port = port;
	}

	public void setDomain(String domain)
	{
		m_domain = domain;
	}

	public void setContext(String context)
	{
		m_context = context;
	}

	public void setType(int type)
	{
		m_type = type;
	}

	public void setEventType(int eventType)
	{
		m_eventType = eventType;
	}

	public void setKey(String key)
	{
		m_key = key;
	}

	public void setDefault(String defaultContext)
	{
		m_default = defaultContext;
	}

	public void setMaps(List<String> mapList)
	{
		m_mapList = mapList;
	}

	public void setSupported(String supported)
	{
		m_supported = supported;
	}
}
