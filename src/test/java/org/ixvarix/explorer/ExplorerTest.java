/*
 * Runs Explorer against the example workspace, resolved from the working directory, first along
 * the normal path and then through each error for something missing.
 */
package org.ixvarix.explorer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.util.Iterator;
import java.util.Properties;

import org.ixvarix.cdf.CDF;
import org.ixvarix.interfaces.ICDF;
import org.ixvarix.interfaces.ICDFParser;
import org.ixvarix.interfaces.IExplorer;
import org.junit.Before;
import org.junit.Test;

public class ExplorerTest
{
	private final Explorer explorer = new Explorer();

	@Before
	public void setWorkspace()
	{
		// Each test starts with the workspace at the example tree and the foundation property
		// unset, so a test that clears properties cannot leak into the next.
		System.setProperty(IExplorer.workspaceProperty, "example/Workspace");
		System.clearProperty(IExplorer.foundationProperty);
	}

	@Test
	public void exploresTheExampleWorkspace() throws Exception
	{
		File applications = new File("example/Workspace/Applications");
		assertEquals(applications, explorer.getDirectory(IExplorer.applicationsString));
		Iterator<String> types = explorer.getInstalledComponentTypes();
		assertEquals("quote", types.next());
		assertFalse(types.hasNext());
		// Numeric order puts 1-10-0 after 1-2-0, so getInstalledCDFFile without a version picks
		// 1-10-0.
		assertArrayEquals(new String[] {"1-2-0", "1-10-0"}, explorer.getInstalledVersions("quote"));
		assertEquals(explorer.getInstalledCDFFile("quote", "1-10-0"), explorer.getInstalledCDFFile("quote"));
		Iterator<File> files = explorer.getInstalledCDFFiles();
		assertEquals("1-2-0.ca", files.next().getName());
		assertEquals("1-10-0.ca", files.next().getName());
		ICDF cdf = explorer.getInstalledCDF("quote");
		assertEquals(new File(applications, "quote-1-10-0.jar"), explorer.getCodeJar(cdf));
		assertEquals(new File(applications, "quote-interfaces.jar"), explorer.getInterfacesJar(cdf));
		// Opening shows the code jar exists; closing releases the file handle.
		explorer.getCodeJarStream(cdf).close();
		// The newest CDF lists no resources-type entry, so file and stream both come back null.
		assertNull(explorer.getResourcesJar(cdf));
		assertNull(explorer.getResourcesJarStream(cdf));
		Iterator<String> interfaces = explorer.getInterfaces();
		assertEquals("IQuote", interfaces.next());
		assertFalse(interfaces.hasNext());
	}

	@Test
	public void reportsWhatIsMissing()
	{
		assertThrows(Exception.class, () -> explorer.getInstalledVersions("none"));
		assertThrows(Exception.class, () -> explorer.getInstalledCDF("quote", "9-9-9"));
		ICDF cdf = new CDF();
		Properties resource = new Properties();
		resource.setProperty(ICDFParser.TYPE, "code");
		// With no root prefix this path resolves under Applications, where the jar does not exist.
		resource.setProperty(ICDFParser.SOURCE_FILE, "/missing.jar");
		cdf.getResources().add(resource);
		assertThrows(Exception.class, () -> explorer.getCodeJar(cdf));
		// The foundation property was cleared in setup, so resolving that root throws.
		resource.setProperty(ICDFParser.SOURCE_FILE, "$foundation/quote-1-2-0.jar");
		assertThrows(Exception.class, () -> explorer.getCodeJar(cdf));
		// Done last in the test: the metadata folder lies under the workspace root, which can no
		// longer be resolved.
		System.clearProperty(IExplorer.workspaceProperty);
		assertThrows(Exception.class, () -> explorer.getDirectory(IExplorer.metadataString));
	}
}
