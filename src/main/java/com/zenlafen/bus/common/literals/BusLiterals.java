/*
 * Constants shared across the bus: property names, deployment file names, the data type codes that
 * event constructors store, and the event type codes. The two sets of codes overlap in value, for
 * example SUBSCRIBE and DIRECTOR_STARTED are both 1, so a code has meaning only together with the
 * getter that returned it.
 */
package com.zenlafen.bus.common.literals;

public interface BusLiterals
{
	public static final String	PROPERTY_DEPLOY_DIRECTORY				= "com.zenlafen.system.deploy.directory";
	public static final String 	DEPLOYMENT_DIRECTORY_CONF				= "conf";
	public static final String 	DEPLOYMENT_KEY_STORE					= "keystore.jks";
	public static final String	PROPERTY_BUS_BROKER_CONFIGURATION		= "com.zenlafen.bus.broker.configuration";
	public static final String	ENCRYPTION_SSL							= "ssl";
	public static final String	VALUE_DOT								= ".";
	// Data types.
	public static final int DIRECTOR_STARTED							= 1;
	public static final int DIRECTOR_STOPPED							= 2;
	public static final int DEPLOYER_STARTED							= 3;
	public static final int DEPLOYER_STOPPED							= 4;
	public static final int ENGINE_STARTED								= 5;
	public static final int ENGINE_STOPPED								= 6;
	public static final int APPLICATION_STARTED							= 7;
	public static final int APPLICATION_STOPPED							= 8;
	public static final int HANDLER_STOPPED								= 9;
	public static final int MONITOR_STARTED								= 10;
	public static final int MONITOR_STOPPED								= 11;
	public static final int MODULE_PROXY								= 12;
	/**
	 * Both RequestQueuedEvent constructors store this code, in the same way that
	 * MonitorStoppedEvent stores MONITOR_STOPPED.
	 */
	public static final int REQUEST_QUEUED								= 13;
	public static final int CONTAINER_QUIESCED							= 14;
	public static final int CONTAINER_UNQUIESCED						= 15;

	// Event types
	public static final int SUBSCRIBE									= 1;
	public static final int PUBLISH										= 2;
}
