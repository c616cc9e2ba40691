/*
 * Feeds CDFParser small XML strings as UTF-8 streams, checking what it takes from a valid property
 * list and that each malformed list ends in ParseException.
 */
package org.ixvarix.cdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Properties;

import org.ixvarix.exceptions.ParseException;
import org.ixvarix.interfaces.ICDF;
import org.junit.Test;

public class CDFParserTest
{
	private static ICDF parse(String xml) throws ParseException
	{
		return new CDFParser().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void parsesVersionsAndResources() throws Exception
	{
		// The prolog and comment before the root are skipped and text is trimmed, so " 1-1-0 "
		// becomes 1-1-0; resources of both Entry elements land in one list in order, the first
		// keyed by its three tags.
		ICDF cdf = parse("<?xml version=\"1.0\"?><!-- header --><PropertyList><Contents>"
			+ "<Version>1-0-0</Version><Version> 1-1-0 </Version>"
			+ "<Entry><Resource><resourceName>CD1</resourceName><sourceFile> /CD1.jar </sourceFile>"
			+ "<type>code</type></Resource></Entry>"
			+ "<Entry><Resource><resourceName>CD2</resourceName><type>interfaces</type></Resource></Entry>"
			+ "</Contents></PropertyList>");
		assertEquals(Arrays.asList("1-0-0", "1-1-0"), cdf.getVersions());
		assertEquals(2, cdf.getResources().size());
		Properties first = cdf.getResources().get(0);
		assertEquals(3, first.size());
		assertEquals("/CD1.jar", first.getProperty(CDFParser.SOURCE_FILE));
		assertEquals("CD2", cdf.getResources().get(1).getProperty(CDFParser.RESOURCE_NAME));
	}

	@Test
	public void rejectsInvalidPropertyLists()
	{
		// In turn: an unclosed root fails in the DOM parser, whose error becomes the cause; a
		// wrong root tag; Entry directly under the root, so no Contents; Contents with a Version
		// but no Entry.
		assertNotNull(assertThrows(ParseException.class, () -> parse("<PropertyList>")).getCause());
		assertThrows(ParseException.class, () -> parse("<List><Contents><Entry/></Contents></List>"));
		assertThrows(ParseException.class, () -> parse("<PropertyList><Entry/></PropertyList>"));
		assertThrows(ParseException.class, () -> parse("<PropertyList><Contents><Version>1</Version></Contents></PropertyList>"));
	}
}
