package org.ixvarix.interfaces;

import java.io.InputStream;

import org.ixvarix.exceptions.ParseException;

/**
 * A <code>ICDFParser</code> is responsible for parsing a CDF file's
 * property list into a ICDF instance.
 * A valid CDF instance must adhere to the following XML format:
 *
 * <pre>
 * <font color="#444444" face="courier new"> v</font><font face="courier new">
 * <br>
 * &lt;!-- Optional XML PropertyList header and comments --&gt;
 * &lt;PropertyList&gt;
 *  &lt;Contents&gt;
 *   &lt;!-- Versions --&gt;
 *   &lt;Version&gt;1-0-0&lt;/Version&gt;
 *   &lt;!-- More versions--&gt;
 *
 *   &lt;!-- Resource Entries (must be at least 1 entry)--&gt;
 *   &lt;Entry&gt;
 *    &lt;Resource&gt;
 *      &lt;qualifiedName&gt;org.ixvarix.CU1&lt;/qualifiedName&gt;
 *      &lt;resourceName&gt;CD1&lt;/resourceName&gt;
 *      &lt;sourceFile&gt;/CD1.jar&lt;/sourceFile&gt;
 *      &lt;type&gt;code&lt;/type&gt;
 *      &lt;version&gt;Version&lt;/version&gt;
 *      &lt;installer&gt;org.ixvarix.installers.CodeInstaller&lt;/installer&gt;
 *    &lt;/Resource&gt;
 *   &lt;/Entry&gt;
 *   &lt;!-- More entries--&gt;
 *  &lt;/Contents&gt;
 * &lt;/PropertyList&gt;
 * </font>
 * </pre>
 */
public interface ICDFParser
{
	/** Property list header tag */
	String HEADER			=	"PropertyList";
	/** Contents tag */
	String CONTENTS			=	"Contents";
	/** Entry tag */
	String ENTRY			=	"Entry";
	/** Resource tag */
	String RESOURCE			=	"Resource";
	/** Qualified name tag */
	String QUALIFIED_NAME	=	"qualifiedName";
	/** Resource name tag */
	String RESOURCE_NAME	=	"resourceName";
	/** Source directory tag */
	String SOURCE_DIR		=	"sourceDir";
	/** Source file tag */
	String SOURCE_FILE		=	"sourceFile";
	/** Source Archive tag */
	String SOURCE_ARCHIVE	=	"sourceArchive";
	/** Resource type tag */
	String TYPE				=	"type";
	/** Installer tag */
	String INSTALLER		=	"installer";
	/** Version tag */
	String VERSION			=	"version";

	/**
	 * Parse the given InputStream into a ICDF instance
	 * @param inputStream Stream containing the property list representation of a CDF file
	 * @return An instance of ICDF populated with data taken from the inputStream
	 * @throws ParseException Thrown if there is an error parsing the inputStream into a ICDF
	 */
	ICDF parse(InputStream inputStream) throws ParseException;
	
	/**
	 * @return An empty instance of ICDF file
	 */
	ICDF create();
}
