package org.ixvarix.cdf;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.ixvarix.interfaces.ICDF;

/**
 * A <code>CDF</code> is the plain <code>ICDF</code> that the
 * <code>CDFParser</code> fills.
 */
public class CDF implements ICDF
{
	private final List<String> versions = new ArrayList<>();
	private final List<Properties> resources = new ArrayList<>();

	public List<String> getVersions()
	{
		return versions;
	}

	public List<Properties> getResources()
	{
		return resources;
	}
}
