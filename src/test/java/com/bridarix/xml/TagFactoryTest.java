/*
 * Checks the tag factory's static entry points: building an empty tag by name, parsing a string
 * into an ordered tree with trimmed text, and parsing a file, including errors on unclosed markup
 * and a missing file.
 */
package com.bridarix.xml;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TagFactoryTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void createsTagByName ()
	{
		Tag tag = TagFactory.createTag ("item");

		assertEquals ("item", tag.getName());
		assertTrue (tag.getParameters().isEmpty());
		assertNull (tag.getValue());
	}

	@Test
	public void parsesStringIntoTree () throws Exception
	{
		Tag root = TagFactory.parseTag ("<list b=\"2\" a=\"1\"> <item> one </item><item/></list>");

		assertEquals ("list", root.getName());
		// Expected text lists b before a, so parameters must keep document order rather than being
		// sorted.
		assertEquals ("{b=2, a=1}", root.getParameters().toString());
		assertNull (root.getValue());
		assertEquals (2, root.getChildren().size());
		assertEquals ("one", root.getChildren().get (0).getValue());
		assertNull (root.getChildren().get (1).getValue());
		assertThrows (XmlException.class, () -> TagFactory.parseTag ("<list>"));
	}

	@Test
	public void parsesFile () throws Exception
	{
		File file = folder.newFile ("doc.xml");
		// Files.writeString writes UTF-8, so the accented character checks that file parsing
		// decodes it intact.
		Files.writeString (file.toPath(), "<name>café</name>");

		assertEquals ("café", TagFactory.parseTagFile (file).getValue());
		assertThrows (IOException.class, () -> TagFactory.parseTagFile (new File (folder.getRoot(), "none.xml")));
	}
}
