package org.ixvarix.interfaces;

import java.io.File;
import java.io.InputStream;
import java.util.Iterator;

/**
 * The <code>IExplorer</code> interface defines the main interface into the
 * Explorer class.
 */
public interface IExplorer
{
	/** CA suffix */
	String CA_SUFFIX				= ".ca";

	/** Workspace variable */
	String workspaceVariable		= "$workspace";
	/** Foundation variable */
	String foundationVariable		= "$foundation";
	/** Release variable */
	String releaseVariable			= "$release";

	/** Applications directory string */
	String applicationsString		= "Applications";
	/** Meta-Data directory string */
	String metadataString			= "MetaData";
	/** Temporary directory string */
	String temporaryString			= "Temporary";

	/** Workspace property string */
	String workspaceProperty		= "Workspace";
	/** Foundation property string */
	String foundationProperty		= "Foundation";

	/**
	 * Get an <code>Iterator</code> over all installed CDF files
	 * @return <code>Iterator</code> over <code>File</code>
	 * @throws Exception Thrown if there is an error constructing the
	 * <code>Iterator</code> instance
	 */
	public Iterator<File> getInstalledCDFFiles() throws Exception;

	/**
	 * Get an instance of a directory
	 *
	 * @param name The name of the directory to get.
	 * @return The <code>File</code> instance representing the named directory
	 * @throws Exception Thrown if the directory cannot be determined
	 */
	public File getDirectory(String name) throws Exception;

	/**
	 * Get an iterator over all the component types (i.e. names of CDFs) that
	 * are installed at a given location
	 * @return <code>Iterator</code> over <code>String</code> instances
	 * @throws Exception Thrown if the <code>Iterator</code> cannot be
	 * instantiated
	 */
	public Iterator<String> getInstalledComponentTypes() throws Exception;
	
	/**
	 * Get the file object for the installed CDF file of
	 * the given type. The most recent version is returned. 
	 * 
	 * @param type The type of the CDF file to return
	 * @return The CDF file
	 * @throws Exception Thrown if the CDF file could not be found
	 */
	public File getInstalledCDFFile(String type) throws Exception;

	/**
	 * Get the file object for the installed CDF file of the
	 * given type and version.
	 *
	 * @param type The type of the CDF file to return
	 * @param version The version of the CDF file to return
	 * @return The CDF file of the named type and version.
	 * @throws Exception Thrown if the named version of the CDF file could not be
	 * found
	 */
	public File getInstalledCDFFile(String type, String version) throws Exception;

	/**
	 * Get an array of the version string for the named component
	 * 
	 * @param type The name of the component
	 * @return An array of version strings
	 * @throws Exception Thrown if the list of versions could not  be determined
	 */
	public String[] getInstalledVersions(String type) throws Exception;

	/**
	 * Get the most recent instance of the named CDF file
	 *
	 * @param type The type of the CDF file
	 * @return The ICDF instance representing the parsed CDF file. 
	 * @throws Exception Thrown if there is an error instantiating the ICDF
	 * representing the CDF file
	 */
	public ICDF getInstalledCDF(String type) throws Exception;

	/**
	 * Get the named version of the named CDF file
	 *
	 * @param type The type of the CDF file
	 * @param version The version of the CDF file
	 * @return The ICDF instance representing the parsed CDF file. 
	 * @throws Exception Thrown if there is an error instantiating the ICDF
	 * representing the CDF file
	 */
	public ICDF getInstalledCDF(String type, String version) throws Exception;

	/**
	 * Get an <code>Iterator</code> over all the component types that are
	 * an interface type of another installed component.
	 * @return <code>Iterator</code> over the names of interface components
	 * @throws Exception Thrown if the <code>Iterator</code> cannot be created
	 */
	public Iterator<String> getInterfaces() throws Exception;

	/**
	 * Get the file instance representing the code jar of the given CDF file
	 *
	 * @param cdf The CDF file whose code jar is to be returned
	 * @return The code jar file, null if there is no code jar file
	 * @throws Exception Throw if the jar file cannot be found, but is listed
	 * in the CDF
	 */
	public File getCodeJar(ICDF cdf) throws Exception;

	/**
	 * Get the file instance representing the interfaces jar of
	 * the given CDF file
	 *
	 * @param cdf The CDF whose interfaces jar is to be returned
	 * @return The interfaces jar file, null if there is no interface jar file
	 * @throws Exception Thrown if the named interfaces jar cannot be found but
	 * is listed in the CDF
	 */
	public File getInterfacesJar(ICDF cdf) throws Exception;

	/**
	 * Get the file instance representing the resources jar of
	 * the given CDF file
	 *
	 * @param cdf The CDF whose resources jar is to be returned
	 * @return The resources jar file, null if there is no resource jar file
	 * @throws Exception Thrown if the named resources jar cannot be found but
	 * is listed in the CDF
	 */
	public File getResourcesJar(ICDF cdf) throws Exception;

	/**
	 * Get the input stream representing the CDF file contents
	 *
	 * @param type The name of the CDF
	 * @param version The version of the CDF
	 * @return The stream representing the installed CDF
	 * @throws Exception Thrown if the CDF file could not be found, or the CDF
	 * has and unknown location format
	 */
	public InputStream getInstalledCDFStream(String type, String version) throws Exception;

	/**
	 * Get the input stream representing the code jar contents
	 *
	 * @param cdf The CDF whose code jar is the desired resource
	 * @return The input stream representing the named code jar resource. null
	 * is returned if the CDF has no code jar resource
	 * @throws Exception Thrown if the named code jar resource isn't available
	 */
	public InputStream getCodeJarStream(ICDF cdf) throws Exception;

	/**
	 * Get the input stream representing the interfaces jar contents
	 *
	 * @param cdf The CDF whose interfaces jar is the desired resource
	 * @return The input stream representing the named interfaces jar resource.
	 * null is returned if the CDF has no interfaces jar resource
	 * @throws Exception Thrown if the named interfaces jar resource isn't available
	 */
	public InputStream getInterfacesJarStream(ICDF cdf) throws Exception;

	/**
	 * Get the input stream representing the resources jar contents
	 *
	 * @param cdf The CDF whose resources jar is the desired resource
	 * @return The input stream representing the named resources jar resource.
	 * null is returned if the CDF has no resources jar resource
	 * @throws Exception Thrown if the named resources jar resource isn't available
	 */
	public InputStream getResourcesJarStream(ICDF cdf) throws Exception;
}
