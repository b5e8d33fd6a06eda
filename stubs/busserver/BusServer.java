/*
 * Stand-in for the bus server that BusClient connects to; not part of the library.
 * It records each connection's SUBSCRIBE data types and writes every PUBLISH event
 * to the connections subscribed to its data type.
 *
 * Start: java -cp target/classes stubs/busserver/BusServer.java <port>   (port 0 takes any free port)
 */
package busserver;

import com.zenlafen.bus.common.interfaces.IBusEvent;
import com.zenlafen.bus.common.literals.BusLiterals;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BusServer implements Runnable, BusLiterals {

	private ServerSocket		m_serverSocket	= null;
	private List<Connection>	m_connections	= new CopyOnWriteArrayList<Connection>();

	public BusServer(int port) throws IOException {

		m_serverSocket = new ServerSocket(port);
		Thread thread = new Thread(this);
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {

		return m_serverSocket.getLocalPort();
	}

	public void run() {

		while (true) {

			try {

				new Connection(m_serverSocket.accept()).start();

			} catch (IOException e) {

				return;
			}
		}
	}

	private class Connection extends Thread {

		private Socket				m_socket	= null;
		private ObjectOutputStream	m_output	= null;
		private Set<Integer>		m_types		= ConcurrentHashMap.newKeySet();

		Connection(Socket socket) {

			m_socket = socket;
			setDaemon(true);
		}

		public void run() {

			try {

				// The client's input handler waits for this stream header before it writes its own.
				m_output = new ObjectOutputStream(m_socket.getOutputStream());
				m_output.flush();
				ObjectInputStream input = new ObjectInputStream(m_socket.getInputStream());
				m_connections.add(this);

				while (true) {

					IBusEvent event = (IBusEvent) input.readObject();

					if (event.getEventType() == SUBSCRIBE) {

						m_types.add(event.getType());

					} else if (event.getEventType() == PUBLISH) {

						for (Connection connection : m_connections) {

							if (connection.m_types.contains(event.getType())) {

								connection.send(event);
							}
						}
					}
				}

			} catch (Exception e) {

				m_connections.remove(this);

				try {

					m_socket.close();

				} catch (IOException ioe) {
				}
			}
		}

		synchronized void send(IBusEvent event) {

			try {

				m_output.writeObject(event);
				m_output.flush();

			} catch (IOException e) {

				m_connections.remove(this);
			}
		}
	}

	public static void main(String[] args) throws Exception {

		BusServer server = new BusServer(Integer.parseInt(args[0]));
		System.out.println("BusServer listening on port " + server.getPort());
		Thread.currentThread().join();
	}
}
