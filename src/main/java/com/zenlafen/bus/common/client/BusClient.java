/*
 * Connects to a bus server over one socket and splits the work across three daemon threads: an
 * input handler that reads events, an output handler that writes them, and this object's own
 * thread, which feeds received events to the caller's callback. Incoming events go from the input
 * handler through queue() into a bounded queue that run() drains. Outgoing events are stamped
 * SUBSCRIBE or PUBLISH and passed to the output handler. stop() ends all three threads.
 */
package com.zenlafen.bus.common.client;

import com.zenlafen.bus.common.exceptions.BusClientException;
import com.zenlafen.bus.common.interfaces.IBusClient;
import com.zenlafen.bus.common.interfaces.IBusClientCallback;
import com.zenlafen.bus.common.interfaces.IBusClientEventCallback;
import com.zenlafen.bus.common.interfaces.IBusEvent;
import com.zenlafen.bus.common.literals.BusLiterals;
import com.zenlafen.core.common.service.LOGGER;

import java.net.Socket;
import java.util.concurrent.ArrayBlockingQueue;

public class BusClient implements Runnable, IBusClient, IBusClientEventCallback, BusLiterals {

	// Static Section
	private static final String CLASS_NAME = BusClient.class.getName();

	private Socket                          m_socket                = null;                  	// Socket to the bus server
	private IBusClientCallback              m_callback              = null;						// Asynch callback
	private BusClientInputHandler    		m_inputHandler   		= null;	                  	// Read thread
	private BusClientOutputHandler   		m_outputHandler  		= null;						// Write thread
	private Thread                			m_thread 				= null;
	private boolean							m_doRun                	= true;						// runtime flag
	/**
	 * Holds up to 1000 received events; queue() drops an event rather than waiting when the queue
	 * is full.
	 */
	private ArrayBlockingQueue<IBusEvent>  	m_queue					= new ArrayBlockingQueue<IBusEvent>(1000); // Callback queue
	private boolean							m_isConnected			= false;					// connected flag

	public BusClient() {
	}

	/**
	 * Throws BusClientException with the cause's message, for example when a port of "abc" fails
	 * Integer.parseInt before any socket exists.
	 */
	public BusClient(String host, String port, IBusClientCallback callback) throws BusClientException {

		try {

			// Create the socket, set the callback and give it a thread...
			m_socket = new Socket(host, Integer.parseInt(port));
			m_callback = callback;

			// Create and start the input/output handlers
			m_inputHandler = new BusClientInputHandler(m_socket.getInputStream(),this);
			m_outputHandler = new BusClientOutputHandler(m_socket.getOutputStream());

			m_inputHandler.setDaemon(true);
			m_outputHandler.setDaemon(true);

			m_inputHandler.start();
			m_outputHandler.start();

			m_thread = new Thread(this);
			m_thread.setDaemon(true);
			m_thread.start();

			// Set only after every thread has started, so any earlier failure leaves it false.
			m_isConnected = true;

		} catch (Exception e) {

			m_isConnected = false;

			if (m_socket != null) {

				try {

					m_socket.close();

				} catch (Exception ce) {

				}
			}

			throw new BusClientException(e.getMessage());
		}
	}

	/**
	 * Does the same setup as the constructor, but a failure returns false instead of throwing.
	 */
	public boolean connect(String host, String port, IBusClientCallback callback) {

		try {

			// Create the socket, set the callback and give it a thread...
			m_socket = new Socket(host, Integer.parseInt(port));
			m_callback = callback;

			// Create and start the input/output handlers
			m_inputHandler = new BusClientInputHandler(m_socket.getInputStream(),this);
			m_outputHandler = new BusClientOutputHandler(m_socket.getOutputStream());

			m_inputHandler.setDaemon(true);
			m_outputHandler.setDaemon(true);

			m_inputHandler.start();
			m_outputHandler.start();

			m_thread = new Thread(this);
			m_thread.setDaemon(true);
			m_thread.start();

			m_isConnected = true;

		} catch (Exception e) {

			m_isConnected = false;

			if (m_socket != null) {

				try {

					m_socket.close();

				} catch (Exception ce) {

				}
			}
		}

		return m_isConnected;
	}

	public boolean isConnected() {

		return m_isConnected;
	}

	public void queue(IBusEvent event) {

		try {

			// Runs on the input handler's thread; on a full queue add throws
			// IllegalStateException, which is logged.
			m_queue.add(event);

		} catch (Exception e) {

			LOGGER.logStackTrace(e);
		}
	}

	public void run() {

		while (m_doRun) {

			try {
				// Take something off the queue. Again, just block
				// until you get something.
				IBusEvent event = m_queue.take();

				// An event taken after stop() has cleared m_doRun is discarded, not delivered.
				if (!m_doRun) {

					continue;
				}

				m_callback.call(event);

			} catch (InterruptedException ie) {

				// stop() interrupts a blocking take; this ends the loop and marks the client
				// disconnected.
				m_doRun = false;
				m_isConnected = false;

			} catch (Exception e) {

				LOGGER.logStackTrace(e);
			}
		}
	}

	public void stop() {

		try {

			m_isConnected = false;

			if (m_socket != null) {

				m_socket.close();
			}

			if (m_inputHandler != null) {

				m_inputHandler.shutdown();
			}

			if (m_outputHandler != null) {

				m_outputHandler.shutdown();
			}

			// Cleared before the interrupt so the loop also ends if the thread is inside the
			// callback rather than in take.
			m_doRun = false;
			m_thread.interrupt();

		} catch (Exception e) {

			LOGGER.logStackTrace(e);
		}
	}

	public void subscribe(IBusEvent event) {

		event.setEventType(SUBSCRIBE);
		// The output handler's put blocks the caller while its 100-slot queue is full.
		m_outputHandler.publish(event);
	}

	public void publish(IBusEvent event) {

		event.setEventType(PUBLISH);
		m_outputHandler.publish(event);
	}
}
