/*
 * Tests BusClientOutputHandler and BusClientInputHandler against each other with no socket. The
 * output handler writes an event into a byte array, and an input handler then reads it back from
 * those bytes. One test checks that the type, key, host, port and maps survive the round trip. The
 * other puts a LocalDate into the event and expects reading to fail with BusObjectReaderException,
 * because that class lies outside the packages the reader permits.
 */
package com.zenlafen.bus.common.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zenlafen.bus.common.events.ApplicationStartedEvent;
import com.zenlafen.bus.common.exceptions.BusObjectReaderException;
import com.zenlafen.bus.common.literals.BusLiterals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;

class BusClientHandlerTest {

	private static BusClientInputHandler roundTrip(ApplicationStartedEvent event) throws Exception {

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new BusClientOutputHandler(bytes).writeObject(event);
		return new BusClientInputHandler(new ByteArrayInputStream(bytes.toByteArray()), null);
	}

	@Test
	void eventComesBackWithItsTypeAndFields() throws Exception {

		ApplicationStartedEvent sent = new ApplicationStartedEvent("host1", "8080", "dom", "ctx", "def", List.of("a", "b"), "yes");
		sent.setKey("key1");

		ApplicationStartedEvent read = (ApplicationStartedEvent) roundTrip(sent).readObject();

		assertEquals(BusLiterals.APPLICATION_STARTED, read.getType());
		assertEquals("key1", read.getKey());
		assertEquals("host1", read.getHost());
		assertEquals("8080", read.getPort());
		assertEquals(List.of("a", "b"), read.getMaps());
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void classOutsidePermittedPackagesIsRefused() throws Exception {

		ApplicationStartedEvent sent = new ApplicationStartedEvent();
		// The raw cast lets a non-string element into maps, so the written stream carries a
		// java.time class for the reader to refuse.
		sent.setMaps((List) List.of(LocalDate.of(2026, 1, 1)));

		BusClientInputHandler reader = roundTrip(sent);

		assertThrows(BusObjectReaderException.class, reader::readObject);
	}
}
