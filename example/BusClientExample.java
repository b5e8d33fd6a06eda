/*
 * Runs a demo against a bus server at the host and port given as arguments. It opens two BusClient
 * connections: one subscribes to two event types and the other publishes four events, three of
 * them of a subscribed type. The subscriber's callback prints each event it gets and counts down a
 * latch. main waits for all three deliveries or five seconds, then stops both clients.
 */
import com.zenlafen.bus.common.client.BusClient;
import com.zenlafen.bus.common.events.ApplicationStartedEvent;
import com.zenlafen.bus.common.events.ApplicationStoppedEvent;
import com.zenlafen.bus.common.events.EngineStartedEvent;
import com.zenlafen.bus.common.exceptions.BusClientException;
import com.zenlafen.bus.common.interfaces.IBusEvent;
import com.zenlafen.bus.common.literals.BusLiterals;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Connects a subscriber and a publisher to the bus server at host and port, subscribes to two
 * data types, publishes events and prints those the subscriber receives.
 *
 * Run: java -cp target/classes example/BusClientExample.java localhost 7000
 */
public class BusClientExample {

	public static void main(String[] args) throws Exception {

		// The count is three: both ApplicationStartedEvent publications and the EngineStartedEvent
		// match a subscription, but the ApplicationStoppedEvent does not.
		CountDownLatch received = new CountDownLatch(3);
		BusClient subscriber;
		BusClient publisher;

		try {

			subscriber = new BusClient(args[0], args[1], event -> {

				print(event);
				received.countDown();
			});
			publisher = new BusClient(args[0], args[1], event -> {});

		} catch (BusClientException e) {

			System.err.println("Cannot connect: " + e.getMessage());
			System.exit(1);
			// This line is never reached after exit, but without it the compiler would not treat
			// subscriber and publisher as definitely assigned below.
			return;
		}

		subscriber.subscribe(new ApplicationStartedEvent());
		subscriber.subscribe(new EngineStartedEvent());
		// The pause gives the subscriptions time to take hold before the first publish.
		Thread.sleep(500);

		ApplicationStartedEvent app = new ApplicationStartedEvent("app-host", "8080", "shop", "/shop", "/", List.of("orders", "users"), "true");
		app.setKey("app-1");
		publisher.publish(app);

		EngineStartedEvent engine = new EngineStartedEvent("engine-host", "9090", "true");
		engine.setKey("engine-1");
		publisher.publish(engine);

		// Not subscribed to: the subscriber does not get this one
		ApplicationStoppedEvent stopped = new ApplicationStoppedEvent("app-host", "8080", "shop", "/shop", "/", List.of("orders"));
		stopped.setKey("app-1");
		publisher.publish(stopped);

		ApplicationStartedEvent app2 = new ApplicationStartedEvent("app-host", "8081", "blog", "/blog", "/", List.of("posts"), "false");
		app2.setKey("app-2");
		publisher.publish(app2);

		// The await result is ignored, so both clients are stopped whether or not all three events
		// arrived.
		received.await(5, TimeUnit.SECONDS);
		subscriber.stop();
		publisher.stop();
	}

	private static void print(IBusEvent event) {

		String fields = "";

		// Only the two subscribed types get their own fields printed; any other event prints just
		// the common part.
		if (event instanceof ApplicationStartedEvent) {

			ApplicationStartedEvent e = (ApplicationStartedEvent) event;
			fields = " host=" + e.getHost() + " port=" + e.getPort() + " domain=" + e.getDomain() + " context=" + e.getContext()
					+ " default=" + e.getDefault() + " maps=" + e.getMaps() + " supported=" + e.getSupported();

		} else if (event instanceof EngineStartedEvent) {

			EngineStartedEvent e = (EngineStartedEvent) event;
			fields = " host=" + e.getHost() + " port=" + e.getPort() + " supported=" + e.getSupported();
		}

		System.out.println(event.getClass().getSimpleName() + " type=" + event.getType()
				+ (event.getEventType() == BusLiterals.PUBLISH ? " eventType=PUBLISH" : " eventType=" + event.getEventType())
				+ " key=" + event.getKey() + fields);
	}
}
