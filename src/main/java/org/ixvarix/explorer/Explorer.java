/*
 * Answers questions about installed components by walking a workspace folder tree and parsing the
 * CDF files found there. Every directory lookup goes through getDirectory, which reads the
 * workspace and foundation roots from system properties, so the Workspace property must be set
 * before almost any call. A type's versions come from its CDF file names, sorted by
 * compareVersions, and calls without a version use the last one. A parsed CDF then feeds getJar,
 * which resolves a resource's source path against one of the roots.
 */
package org.ixvarix.explorer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import org.ixvarix.cdf.CDFParser;
import org.ixvarix.interfaces.ICDF;
import org.ixvarix.interfaces.ICDFParser;
import org.ixvarix.interfaces.IExplorer;

/**
 * The <code>Explorer</code> finds the components installed in the workspace
 * that the system property Workspace names: the CDF file of version V of type
 * T is <code>MetaData/T/V.ca</code> there. A jar that a CDF lists lies under
 * the root its path starts with, <code>$workspace</code> or
 * <code>$foundation</code>, or else in the workspace's Applications folder.
 */
public class Explorer implements IExplorer
{
	private final ICDFParser parser = new CDFParser();

	public Iterator<File> getInstalledCDFFiles() throws Exception
	{
		List<File> files = new ArrayList<>();
		// Files come type by type in alphabetical order and, within a type, oldest version first.
		for (Iterator<String> types = getInstalledComponentTypes(); types.hasNext();)
		{
			String type = types.next();
			for (String version : getInstalledVersions(type))
			{
				files.add(getInstalledCDFFile(type, version));
			}
		}
		return files.iterator();
	}

	public File getDirectory(String name) throws Exception
	{
		// Any other name is a folder under the workspace root, so the recursive call fails when
		// the Workspace property is unset.
		if (!name.equals(workspaceProperty) && !name.equals(foundationProperty))
		{
			return new File(getDirectory(workspaceProperty), name);
		}
		String path = System.getProperty(name);
		if (path == null)
		{
			throw new Exception("The system property " + name + " is not set");
		}
		return new File(path);
	}

	public Iterator<String> getInstalledComponentTypes() throws Exception
	{
		// Only subfolders count as types; loose files in the metadata folder are skipped.
		String[] types = getDirectory(metadataString).list((folder, name) -> new File(folder, name).isDirectory());
		Arrays.sort(types);
		return Arrays.asList(types).iterator();
	}

	public File getInstalledCDFFile(String type) throws Exception
	{
		return getInstalledCDFFile(type, newestVersion(type));
	}

	public File getInstalledCDFFile(String type, String version) throws Exception
	{
		File file = new File(new File(getDirectory(metadataString), type), version + CA_SUFFIX);
		if (!file.isFile())
		{
			throw new Exception("No CDF file " + file);
		}
		return file;
	}

	public String[] getInstalledVersions(String type) throws Exception
	{
		String[] files = new File(getDirectory(metadataString), type).list((folder, name) -> name.endsWith(CA_SUFFIX));
		// list returns null when the type folder is absent or not a directory; an existing folder
		// with no CDF files yields an empty array instead.
		if (files == null)
		{
			throw new Exception("No component of type " + type + " is installed");
		}
		String[] versions = new String[files.length];
		for (int i = 0; i < files.length; i++)
		{
			versions[i] = files[i].substring(0, files[i].length() - CA_SUFFIX.length());
		}
		// Plain string order would put 1-10-0 before 1-2-0; compared numerically, 10 > 2 in the
		// second part, so 1-10-0 sorts last and counts as newest.
		Arrays.sort(versions, Explorer::compareVersions);
		return versions;
	}

	public ICDF getInstalledCDF(String type) throws Exception
	{
		return getInstalledCDF(type, newestVersion(type));
	}

	public ICDF getInstalledCDF(String type, String version) throws Exception
	{
		// The stream is closed after parsing, also when parse throws ParseException.
		try (InputStream stream = getInstalledCDFStream(type, version))
		{
			return parser.parse(stream);
		}
	}

	public Iterator<String> getInterfaces() throws Exception
	{
		// The TreeSet drops names that several types declare and yields them sorted; only the
		// newest CDF of each type is read.
		TreeSet<String> interfaces = new TreeSet<>();
		for (Iterator<String> types = getInstalledComponentTypes(); types.hasNext();)
		{
			for (Properties resource : getInstalledCDF(types.next()).getResources())
			{
				if ("interfaces".equals(resource.getProperty(ICDFParser.TYPE)))
				{
					interfaces.add(resource.getProperty(ICDFParser.RESOURCE_NAME));
				}
			}
		}
		return interfaces.iterator();
	}

	public File getCodeJar(ICDF cdf) throws Exception
	{
		return getJar(cdf, "code");
	}

	public File getInterfacesJar(ICDF cdf) throws Exception
	{
		return getJar(cdf, "interfaces");
	}

	public File getResourcesJar(ICDF cdf) throws Exception
	{
		return getJar(cdf, "resources");
	}

	public InputStream getInstalledCDFStream(String type, String version) throws Exception
	{
		return new FileInputStream(getInstalledCDFFile(type, version));
	}

	public InputStream getCodeJarStream(ICDF cdf) throws Exception
	{
		return open(getCodeJar(cdf));
	}

	public InputStream getInterfacesJarStream(ICDF cdf) throws Exception
	{
		return open(getInterfacesJar(cdf));
	}

	public InputStream getResourcesJarStream(ICDF cdf) throws Exception
	{
		return open(getResourcesJar(cdf));
	}

	/** The newest installed version of the type */
	private String newestVersion(String type) throws Exception
	{
		String[] versions = getInstalledVersions(type);
		if (versions.length == 0)
		{
			throw new Exception("No version of " + type + " is installed");
		}
		return versions[versions.length - 1];
	}

	/** Compare two versions as numbers, part by part on '-' */
	private static int compareVersions(String first, String second)
	{
		String[] firstParts = first.split("-");
		String[] secondParts = second.split("-");
		for (int i = 0; i < Math.min(firstParts.length, secondParts.length); i++)
		{
			// Each part must be a decimal number, or Long.parseLong throws NumberFormatException
			// out of the sort.
			int order = Long.compare(Long.parseLong(firstParts[i]), Long.parseLong(secondParts[i]));
			if (order != 0)
			{
				return order;
			}
		}
		// When one version is a prefix of the other, the shorter sorts first: 1-2 before 1-2-0.
		return firstParts.length - secondParts.length;
	}

	/** The source file of the CDF's first resource of the type, null if none */
	private File getJar(ICDF cdf, String type) throws Exception
	{
		for (Properties resource : cdf.getResources())
		{
			// Only the first resource of the wanted type counts; later ones are ignored.
			if (type.equals(resource.getProperty(ICDFParser.TYPE)))
			{
				String path = resource.getProperty(ICDFParser.SOURCE_FILE);
				// Only the prefix is cut, so $foundation/q.jar becomes /q.jar under the foundation
				// root, and a path with neither prefix, such as /q.jar, resolves under the
				// Applications folder.
				File file = path.startsWith(workspaceVariable)
					? new File(getDirectory(workspaceProperty), path.substring(workspaceVariable.length()))
					: path.startsWith(foundationVariable)
					? new File(getDirectory(foundationProperty), path.substring(foundationVariable.length()))
					: new File(getDirectory(applicationsString), path);
				// A listed but absent jar throws, so a null result means the CDF lists no resource
				// of that type.
				if (!file.isFile())
				{
					throw new Exception("The " + type + " jar " + file + " does not exist");
				}
				return file;
			}
		}
		return null;
	}

	/** A stream of the file, null if there is no file */
	private static InputStream open(File file) throws Exception
	{
		// Passing null through lets the stream getters report a missing resource type as the file
		// getters do.
		return file == null ? null : new FileInputStream(file);
	}
}
