package com.bridarix.xml;

import java.util.List;
import java.util.Map;

/**
 * An XML tag: a name, parameters, a text value and child tags.
 */

public interface Tag
{
	/**
	 * @return The tag name.
	 */

	String getName ();

	/**
	 * @return The parameters, name to value, in document order; changes are kept.
	 */

	Map<String, String> getParameters ();

	/**
	 * @return The text value, or null where there is none.
	 */

	String getValue ();

	/**
	 * @param value The text value, or null for none.
	 */

	void setValue (String value);

	/**
	 * @return The child tags, in document order; changes are kept.
	 */

	List<Tag> getChildren ();
}
