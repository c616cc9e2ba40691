package org.ixvarix.interfaces;

/**
 * An <code>IShutdown</code> instance is responsible for closing or shutting down a
 * currently open process (e.g. closing a file handle).
 */
public interface IShutdown
{
	/**
	 * Close/shutdown this process.
	 */
	public void shutdown();
}
