package org.ixvarix.cdf;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ixvarix.exceptions.ParseException;
import org.ixvarix.interfaces.ICDF;
import org.ixvarix.interfaces.ICDFParser;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A <code>CDFParser</code> reads a CDF file's property list with the JDK's
 * DOM parser.
 */
public class CDFParser implements ICDFParser
{
	public ICDF parse(InputStream inputStream) throws ParseException
	{
		Element root;
		try
		{
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream).getDocumentElement();
		}
		catch (Exception e)
		{
			throw new ParseException("The property list is not well-formed XML", e);
		}
		if (!HEADER.equals(root.getTagName()))
		{
			throw new ParseException("The root is not " + HEADER, null);
		}
		List<Element> contents = children(root, CONTENTS);
		if (contents.isEmpty())
		{
			throw new ParseException("There is no " + CONTENTS, null);
		}
		ICDF cdf = create();
		for (Element version : children(contents.get(0), "Version"))
		{
			cdf.getVersions().add(version.getTextContent().trim());
		}
		List<Element> entries = children(contents.get(0), ENTRY);
		if (entries.isEmpty())
		{
			throw new ParseException("There is no " + ENTRY, null);
		}
		for (Element entry : entries)
		{
			for (Element resource : children(entry, RESOURCE))
			{
				Properties properties = new Properties();
				for (Element tag : children(resource, null))
				{
					properties.setProperty(tag.getTagName(), tag.getTextContent().trim());
				}
				cdf.getResources().add(properties);
			}
		}
		return cdf;
	}

	public ICDF create()
	{
		return new CDF();
	}

	/**
	 * @param parent The element whose children are wanted
	 * @param tag The tag of the children, or null for all
	 * @return The child elements of the parent with the given tag
	 */
	private static List<Element> children(Element parent, String tag)
	{
		List<Element> children = new ArrayList<>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
		{
			if (node instanceof Element && (tag == null || tag.equals(node.getNodeName())))
			{
				children.add((Element) node);
			}
		}
		return children;
	}
}
