package com.bridarix.impl.xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import com.bridarix.xml.Tag;
import com.bridarix.xml.TagFactory;
import com.bridarix.xml.XmlException;

/**
 * The default tag factory, which parses documents with the JDK's SAX parser.
 */

public class TagFactoryImpl extends TagFactory
{
	/**
	 * Create a new tag by name, with no parameters, no text value and no children.
	 *
	 * @param name The tag name.
	 * @return A new tag instance.
	 */

	public Tag createFromName (String name)
	{
		return new TagImpl (name);
	}

	/**
	 * Parse the document into a tree of tags.
	 *
	 * @param value The document.
	 * @return The root tag.
	 * @throws XmlException On any document parsing error.
	 */

	public Tag createFromValue (String value) throws XmlException
	{
		Deque<Tag> tags = new ArrayDeque<Tag>();
		Deque<StringBuilder> texts = new ArrayDeque<StringBuilder>();
		Tag[] root = new Tag[1];

		DefaultHandler handler = new DefaultHandler()
		{
			public void startElement (String uri, String localName, String qName, Attributes attributes)
			{
				Tag tag = createFromName (qName);

				for (int i = 0; i < attributes.getLength(); i++)
					tag.getParameters().put (attributes.getQName (i), attributes.getValue (i));

				if (tags.isEmpty())
					root[0] = tag;
				else
					tags.peek().getChildren().add (tag);

				tags.push (tag);
				texts.push (new StringBuilder());
			}

			public void characters (char[] ch, int start, int length)
			{
				texts.peek().append (ch, start, length);
			}

			public void endElement (String uri, String localName, String qName)
			{
				String text = texts.pop().toString().trim();

				tags.pop().setValue (text.isEmpty() ? null : text);
			}
		};

		try
		{
			SAXParserFactory.newInstance().newSAXParser().parse (new InputSource (new StringReader (value)), handler);
		}
		catch (SAXException | IOException | ParserConfigurationException e)
		{
			throw new XmlException (e.getMessage(), e);
		}

		return root[0];
	}
}
