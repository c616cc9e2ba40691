package org.ixvarix.exceptions;

/**
 * A <code>ParseException</code> is thrown when a stream cannot be parsed.
 */
public class ParseException extends Exception
{
	/**
	 * @param message What could not be parsed
	 * @param cause The error behind it, or null
	 */
	public ParseException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
