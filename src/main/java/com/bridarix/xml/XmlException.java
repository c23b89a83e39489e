package com.bridarix.xml;

/**
 * Thrown on any document parsing error.
 */

public class XmlException extends Exception
{
	/**
	 * Create the exception.
	 *
	 * @param message The error message.
	 * @param cause The underlying error.
	 */

	public XmlException (String message, Throwable cause)
	{
		super (message, cause);
	}
}
