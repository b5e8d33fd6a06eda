/*
 * Integration tests of BusClient against a BusServer started once for the whole class on any free
 * port. Before each test uses a subscriber, it waits until the server routes APPLICATION_STARTED
 * events to that subscriber. The tests check four things: only PUBLISH events of a subscribed type
 * are delivered; a throwing callback does not stop later deliveries; stop ends the client's
 * handler threads and its delivery; and a failed connect either throws or returns false.
 */
package com.zenlafen.bus.common.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import busserver.BusServer;

import com.zenlafen.bus.common.events.ApplicationStartedEvent;
import com.zenlafen.bus.common.events.DirectorStartedEvent;
import com.zenlafen.bus.common.exceptions.BusClientException;
import com.zenlafen.bus.common.interfaces.IBusEvent;
import com.zenlafen.bus.common.literals.BusLiterals;

import java.net.ServerSocket;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BusClientTest {

	private static String s_port;

	@BeforeAll
	static void startServer() throws Exception {

		// Port 0 makes the OS pick a free port, and getPort reads back the bound one. It is kept
		// as text because BusClient takes the port as a string.
		s_port = String.valueOf(new BusServer(0).getPort());
	}

	// Subscribes to APPLICATION_STARTED and waits until the server has recorded it,
	// by publishing an event of that type and getting it back.
	private static BusClient subscriber(BlockingQueue<IBusEvent> received) throws Exception {

		BusClient client = new BusClient("localhost", s_port, received::add);
		client.subscribe(new ApplicationStartedEvent());
		client.publish(new ApplicationStartedEvent());
		// The poll result is discarded, so if nothing arrives within five seconds the helper
		// returns anyway.
		received.poll(5, TimeUnit.SECONDS);
		return client;
	}

	@Test
	void subscriberReceivesOnlyPublishedEventsOfItsType() throws Exception {

		BlockingQueue<IBusEvent> received = new LinkedBlockingQueue<IBusEvent>();
		BusClient subscriber = subscriber(received);
		BusClient publisher = new BusClient("localhost", s_port, event -> {});

		ApplicationStartedEvent event = new ApplicationStartedEvent("host1", "8080", "dom", "ctx", "def", List.of("a", "b"), "yes");
		event.setKey("key1");
		// The unsubscribed DirectorStartedEvent goes first, so if it were delivered it would be
		// polled ahead of the expected event and the cast below would fail.
		publisher.publish(new DirectorStartedEvent());
		publisher.publish(event);

		ApplicationStartedEvent got = (ApplicationStartedEvent) received.poll(5, TimeUnit.SECONDS);
		assertEquals(BusLiterals.PUBLISH, got.getEventType());
		assertEquals("key1", got.getKey());
		assertEquals("host1", got.getHost());
		assertEquals("dom", got.getDomain());
		assertEquals(List.of("a", "b"), got.getMaps());
		// Nothing further may arrive, which confirms the DirectorStartedEvent was filtered out.
		assertNull(received.poll(300, TimeUnit.MILLISECONDS));
		subscriber.stop();
		publisher.stop();
	}

	@Test
	void deliveryGoesOnAfterTheCallbackThrows() throws Exception {

		BlockingQueue<IBusEvent> received = new LinkedBlockingQueue<IBusEvent>();
		BusClient client = new BusClient("localhost", s_port, event -> {
			received.add(event);
			// The callback throws after recording the event, so the second poll shows the
			// connection kept delivering after the failure.
			throw new IllegalStateException("callback failed");
		});
		client.subscribe(new ApplicationStartedEvent());
		client.publish(new ApplicationStartedEvent());
		assertNotNull(received.poll(5, TimeUnit.SECONDS));
		client.publish(new ApplicationStartedEvent());
		assertNotNull(received.poll(5, TimeUnit.SECONDS));
		client.stop();
	}

	private static Set<Thread> handlerThreads() {

		Set<Thread> threads = new HashSet<Thread>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Both handler classes are threads; taking snapshots before and after connecting lets
			// the stop test isolate the ones a single client created.
			if (thread instanceof BusClientInputHandler || thread instanceof BusClientOutputHandler) {
				threads.add(thread);
			}
		}
		return threads;
	}

	@Test
	void stopEndsTheHandlersAndTheDelivery() throws Exception {

		Set<Thread> before = handlerThreads();
		BlockingQueue<IBusEvent> received = new LinkedBlockingQueue<IBusEvent>();
		BusClient client = subscriber(received);
		Set<Thread> own = handlerThreads();
		// Removing threads that existed beforehand leaves those this client added, which are
		// expected to be exactly two.
		own.removeAll(before);
		assertEquals(2, own.size());

		client.stop();

		assertFalse(client.isConnected());
		for (Thread thread : own) {
			thread.join(2000);
			assertFalse(thread.isAlive(), thread.getClass().getSimpleName() + " still running");
		}
		BusClient publisher = new BusClient("localhost", s_port, event -> {});
		publisher.publish(new ApplicationStartedEvent());
		// The stopped client had subscribed to this type, so a matching publication must no longer
		// reach its queue.
		assertNull(received.poll(300, TimeUnit.MILLISECONDS));
		publisher.stop();
	}

	@Test
	void connectingFailsCleanly() throws Exception {

		String deadPort;
		// Binding and then closing a socket yields a port with no listener, so connecting to it is
		// refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			deadPort = String.valueOf(socket.getLocalPort());
		}

		assertThrows(BusClientException.class, () -> new BusClient("localhost", deadPort, event -> {}));
		// A non-numeric port must also surface as BusClientException.
		assertThrows(BusClientException.class, () -> new BusClient("localhost", "port", event -> {}));
		BusClient client = new BusClient();
		// connect reports failure by returning false instead of throwing, and it leaves the client
		// unconnected.
		assertFalse(client.connect("localhost", deadPort, event -> {}));
		assertFalse(client.isConnected());
	}
}
