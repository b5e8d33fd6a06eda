package com.zenlafen.bus.common.client;

import com.zenlafen.bus.common.exceptions.BusObjectWriterException;
import com.zenlafen.bus.common.interfaces.IBusEvent;
import com.zenlafen.bus.common.interfaces.IBusObjectHandler;
import com.zenlafen.core.common.service.LOGGER;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Writes queued events to the socket stream from its own thread, in the order publish() queued
 * them.
 */
public class BusClientOutputHandler extends IBusObjectHandler {

	// Static Section
	private static final String CLASS_NAME = BusClientOutputHandler.class.getName();

	// The queue that holds what needs to be sent
	private ArrayBlockingQueue<IBusEvent>  m_queue     = new ArrayBlockingQueue<IBusEvent>(100);
	// Runtime flag
	private boolean					m_doPublish = true;

	@SuppressWarnings("unused")
	private BusClientOutputHandler() {

	}

	public BusClientOutputHandler(OutputStream stream) throws IOException {

		super(stream);
	}

	public void publish(IBusEvent event) {

		try {

			m_queue.put(event);

		} catch (InterruptedException ie) {

			// Keeps the caller's interrupt status. The event is not queued.
			Thread.currentThread().interrupt();

		} catch (Exception e) {

		}
	}

	public void run() {

		while (m_doPublish) {

			try {
				// Take the object from the queue.
				// This blocks until it gets something! Be very careful about
				// your queue puts then. There is no size checking done here.
				IBusEvent event = m_queue.take();
				// Now write it
				writeObject(event);

			} catch (BusObjectWriterException bowe) {

				// A writer exception ends this thread. Later publish() calls still queue events
				// until all 100 slots are full, and then they block.
				return;
					
			} catch (Exception e) {

				LOGGER.logStackTrace(e);
			}
		}
	}

	public void shutdown() {

		try {

			// The interrupt wakes take(). Its exception is logged, and the loop then sees the
			// cleared flag and exits.
			m_doPublish = false;
			this.interrupt();

		} catch (Exception e) {

			LOGGER.logStackTrace(e);
		}
	}
}
