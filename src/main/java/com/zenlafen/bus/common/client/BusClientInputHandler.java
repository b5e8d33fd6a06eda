/*
 * Reads events from the socket stream in a loop and passes each one to the client's queue(), so it
 * is dispatched on another thread. A BusObjectReaderException ends the loop for good, while any
 * other exception is logged and reading goes on.
 */
package com.zenlafen.bus.common.client;

import com.zenlafen.bus.common.exceptions.BusObjectReaderException;
import com.zenlafen.bus.common.interfaces.IBusClientEventCallback;
import com.zenlafen.bus.common.interfaces.IBusEvent;
import com.zenlafen.bus.common.interfaces.IBusObjectHandler;
import com.zenlafen.core.common.service.LOGGER;

import java.io.IOException;
import java.io.InputStream;

public class BusClientInputHandler extends IBusObjectHandler {

	// Static Section
	private static final String CLASS_NAME = BusClientInputHandler.class.getName();

	// Runtime flag
	private boolean				   m_doInput  = true;
	// Callback object
	private IBusClientEventCallback  m_callback = null;

	@SuppressWarnings("unused")
	private BusClientInputHandler() {

	}

	public BusClientInputHandler(InputStream stream, IBusClientEventCallback callback) throws IOException {

		super(stream);
		m_callback = callback;
	}

	public void run() {

		while (m_doInput) {

			try {

				IBusEvent event = readObject();
				m_callback.queue(event);

			} catch (BusObjectReaderException bore) {

				return;
				
			} catch (Exception e) {

				LOGGER.logStackTrace(e);
			}
		}
	}

	public void shutdown() {

		try {

			// The loop tests this flag only between reads; BusClient.stop closes the socket before
			// calling here.
			m_doInput = false;
			this.interrupt();

		} catch (Exception e) {

			LOGGER.logStackTrace(e);
		}
	}
}
