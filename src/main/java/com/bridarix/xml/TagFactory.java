package com.bridarix.xml;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Access to tag factories. Use this to create tags by name or by
 * parsing a value.
 */

public abstract class TagFactory
{
	private static final String DEFAULT_FACTORY_CLASS = "com.bridarix.impl.xml.TagFactoryImpl";      // NOI18N

	private static volatile TagFactory defaultInstance = null;

	/**
	 * Retrieve the default tag factory.
	 *
	 * @return The factory instance.
	 */

	public static final TagFactory getInstance()
	{
		if (defaultInstance != null)
			return defaultInstance;

		synchronized (TagFactory.class)
		{
			// Checked again under the lock, since another thread may have created the factory
			// while this one waited.
			if (defaultInstance != null)
				return defaultInstance;

			defaultInstance = getInstance (DEFAULT_FACTORY_CLASS);

			return defaultInstance;
		}
	}

	private static final TagFactory getInstance (String factoryClass)
	{
		try
		{
			// The factory class needs an accessible no-argument constructor; a missing,
			// uninstantiable or inaccessible class becomes an unchecked IllegalStateException
			// carrying the cause.
			return (TagFactory) Class.forName (factoryClass).newInstance();
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new IllegalStateException ("No such factory: " + factoryClass, cnfe);
		}
		catch (InstantiationException ie)
		{
			throw new IllegalStateException ("Could not create factory: " + factoryClass, ie);
		}
		catch (IllegalAccessException iae)
		{
			throw new IllegalStateException ("Could not access factory: " + factoryClass, iae);
		}
	}

	/**
	 * Create a new tag by name, with no parameters and no text value.
	 *
	 * @param name The tag name.
	 * @return A new tag instance.
	 */

	public static final Tag createTag (String name)
	{
		return getInstance().createFromName (name);
	}

	/**
	 * Create a new tag by name, with no parameters and no text value.
	 *
	 * @param name The tag name.
	 * @return A new tag instance.
	 */

	public abstract Tag createFromName (String name);

	/**
	 * Parse the tag from the supplied value.
	 *
	 * @param value The document.
	 * @return The root tag for the specified document.
	 * @throws XmlException On any document parsing error.
	 */

	public static final Tag parseTag (String value) throws XmlException
	{
		return getInstance().createFromValue (value);
	}

	/**
	 * Parse the tag from the supplied file.
	 *
	 * @param file The document.
	 * @return The root tag for the specified document.
	 * @throws IOException On any file read error.
	 * @throws XmlException On any document parsing error.
	 */

	public static final Tag parseTagFile (File file) throws XmlException, IOException
	{
		// The reader is closed even when parsing throws.
		try (FileReader reader = new FileReader(file))
		{
			char[] chars = new char[(int) file.length()];
			// the file length is in bytes, so fewer characters may be read
			int offset = 0;
			int read;
			// Stops at end of file or once the array is full. For a 10-byte UTF-8 file holding two
			// 2-byte characters, 8 characters are read and offset ends at 8.
			while (offset < chars.length && (read = reader.read (chars, offset, chars.length - offset)) > 0)
				offset += read;
			// Only the first offset characters form the value, so unfilled slots are left out.
			return getInstance().createFromValue (new String (chars, 0, offset));
		}
	}

	/**
	 * Parse tag from supplied value.
	*/

	public abstract Tag createFromValue (String value) throws XmlException;
}
