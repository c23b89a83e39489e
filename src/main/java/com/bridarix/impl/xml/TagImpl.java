/*
 * Mutable tag node: the name is fixed at construction, the text value starts null, and the getters
 * return the live parameter map and child list, so callers' edits persist.
 */
package com.bridarix.impl.xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.bridarix.xml.Tag;

/**
 * The tag that the default factory creates.
 */

class TagImpl implements Tag
{
	private final String name;
	/**
	 * LinkedHashMap keeps parameters in insertion order, so a parser filling it in document order
	 * keeps that order.
	 */
	private final Map<String, String> parameters = new LinkedHashMap<String, String>();
	private final List<Tag> children = new ArrayList<Tag>();
	private String value = null;

	TagImpl (String name)
	{
		this.name = name;
	}

	public String getName ()
	{
		return name;
	}

	public Map<String, String> getParameters ()
	{
		return parameters;
	}

	public String getValue ()
	{
		return value;
	}

	public void setValue (String value)
	{
		this.value = value;
	}

	public List<Tag> getChildren ()
	{
		return children;
	}
}
