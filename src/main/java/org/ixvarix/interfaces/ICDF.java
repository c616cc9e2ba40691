package org.ixvarix.interfaces;

import java.util.List;
import java.util.Properties;

/**
 * An <code>ICDF</code> holds the contents of a parsed CDF file: its versions
 * and the resources of its entries.
 */
public interface ICDF
{
	/**
	 * @return The CDF's versions, in the order they are listed
	 */
	public List<String> getVersions();

	/**
	 * @return The resources of the CDF's entries, each a property list keyed
	 * by the tag names that <code>ICDFParser</code> declares
	 */
	public List<Properties> getResources();
}
