/*
 * An abstract thread that moves IBusEvent objects over Java object streams. Each instance works in
 * one direction. The InputStream constructor builds a filtered ObjectInputStream for readObject,
 * the OutputStream constructor builds an ObjectOutputStream for writeObject, and the no-argument
 * constructor builds neither. Failures are logged and rethrown as the bus reader or writer
 * exception, and subclasses supply run and shutdown.
 */
package com.zenlafen.bus.common.interfaces;

import com.zenlafen.bus.common.exceptions.BusObjectReaderException;
import com.zenlafen.bus.common.exceptions.BusObjectWriterException;
import com.zenlafen.core.common.service.LOGGER;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

public abstract class IBusObjectHandler extends Thread implements IBusObjectWriter, IBusObjectReader
{
	private static final String	CLASS_NAME				= IBusObjectHandler.class
																.getName();
	private ObjectInputStream	m_objectInputStream		= null;
	private ObjectOutputStream	m_objectOutputStream	= null;
	/**
	 * A deserialized class name must start with one of these prefixes, or reading refuses it.
	 */
	private static final String[]	PERMITTED_PACKAGES	= {
		"com.zenlafen.",
		"java.lang.",
		"java.util."
	};

	public abstract void shutdown();

	public IBusObjectHandler()
	{
	}

	public IBusObjectHandler(InputStream inputStream) throws IOException
	{
		// Constructing an ObjectInputStream reads the stream header, so this constructor blocks
		// until the peer's ObjectOutputStream has written its header.
		m_objectInputStream = new ObjectInputStream(inputStream)
		{
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException
			{
				// Every class descriptor is checked before it is loaded. A refused class throws
				// InvalidClassException, which is an IOException, so readObject wraps it in
				// BusObjectReaderException.
				if (!isPermittedClass(desc.getName()))
				{
					throw new InvalidClassException(desc.getName(), "class not permitted");
				}
				return super.resolveClass(desc);
			}

			@Override
			protected Class<?> resolveProxyClass(String[] interfaces)
					throws IOException, ClassNotFoundException
			{
				for (String name : interfaces)
				{
					if (!isPermittedClass(name))
					{
						throw new InvalidClassException(name, "class not permitted");
					}
				}
				return super.resolveProxyClass(interfaces);
			}
		};
	}

	private static boolean isPermittedClass(String className)
	{
		String name = className;
		// Array names carry one '[' for each dimension, so "[[Ljava.util.List;" is stripped to
		// "Ljava.util.List;".
		while (name.startsWith("["))
		{
			name = name.substring(1);
		}
		// A single letter left over is a primitive element code, as in "[I" for int[], and is
		// always allowed.
		if (name.length() == 1)
		{
			return true;
		}
		// Object element types look like "Ljava.util.List;", so the L and the ; are removed before
		// the prefix test.
		if (name.startsWith("L") && name.endsWith(";"))
		{
			name = name.substring(1, name.length() - 1);
		}
		for (String prefix : PERMITTED_PACKAGES)
		{
			if (name.startsWith(prefix))
			{
				return true;
			}
		}
		return false;
	}

	public IBusObjectHandler(OutputStream outputStream)
			throws IOException
	{
		m_objectOutputStream = new ObjectOutputStream(outputStream);
	}

	/**
	 * Read an IBusEvent type object.
	 *
	 * @return		IBusEvent type object;
	 * @throws BusObjectReaderException
	 **/
	public IBusEvent readObject() throws BusObjectReaderException
	{
		IBusEvent event = null;

		try
		{
			// If the object read is not an IBusEvent, the cast throws ClassCastException. If the
			// handler was built without an input stream, the null stream throws
			// NullPointerException. The generic catch wraps both.
			event = (IBusEvent)m_objectInputStream.readObject();
		}
		catch(IOException ioe)
		{
			LOGGER.logStackTrace(ioe);
			throw new BusObjectReaderException(ioe.getMessage());
		}
		catch (Exception e)
		{
			LOGGER.logStackTrace(e);
			LOGGER.error(CLASS_NAME, "error[" + e.getMessage() + "]");
			throw new BusObjectReaderException(e.getMessage());
		}

		return event;
	}

	/**
	 * Write an IBusEvent type object.
	 *
	 * @param	event 		the event object to write.
	 * @throws BusObjectWriterException
	 **/
	public void writeObject(IBusEvent event) throws BusObjectWriterException
	{
		try
		{
			m_objectOutputStream.writeObject(event);
		}
		catch(IOException ioe)
		{
			LOGGER.logStackTrace(ioe);
			throw new BusObjectWriterException(ioe.getMessage());
		}
		catch (Exception e)
		{
			LOGGER.logStackTrace(e);
			throw new BusObjectWriterException(e.getMessage());
		}
	}
}
