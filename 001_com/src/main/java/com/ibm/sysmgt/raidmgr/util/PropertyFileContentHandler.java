/*
 * Reads and rewrites a line-based key/value file for a fixed set of keys, splitting each line on
 * criteria. readAll turns every line into a pair in file order, read returns the recognised keys
 * as a map, and write changes values of existing keys and writes all lines back through
 * MaxViewFileUtil. Lines that are not recognised pairs are kept as pairs whose key and value are
 * both the trimmed line, so a rewrite keeps them in place.
 */
package com.ibm.sysmgt.raidmgr.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class  PropertyFileContentHandler extends FileContentHandler
{
	private static final class PropertyPair
	{
        // Constructor of Key Value Pair
		private PropertyPair(final String key, final String value)
		{
			this.key = key;
			this.value = value;
		} 
		private String key;
		private Object value;
	}

	public PropertyFileContentHandler(final String fileName, final String criteria, final String... contentKeySet)
	{
		super(fileName, criteria, contentKeySet);
	}

	/**
	 * Returns the first pair with the key, so with duplicate keys write updates only the first
	 * occurrence.
	 */
	private PropertyPair getPair(List<PropertyPair> pairList, final String key)
	{
		if(pairList == null)
		{
			return null;
		}
		pairList = new ArrayList<>(pairList);
		for(final PropertyPair pair : pairList)
		{
			if(pair.key.equals(key))
			{
				return pair;
			}
		}
		return null;
	}

	@Override
	public Map<String, Object> read()
	{
		final List<PropertyPair> pairList = readAll();
		final Map<String, Object> propertyMap = new HashMap<>();
		final Set<String> deleteKeys = new TreeSet<>();

		if(pairList != null && pairList.size() > 0)
		{
			// A later duplicate key overwrites an earlier one in the map, so read reports the last
			// value found in the file.
			for(final PropertyPair pair : pairList)
			{
				if(!contentKeySet.contains(pair.key))
				{
					
					if(deleteKeys.add(pair.key) && JCRMLogger.getRaidLogger() != null)
					{
					    JCRMLogger.getRaidLogger().trace("Added the element");
					}
				}
				else
				{
					propertyMap.put(pair.key, pair.value);
				}
			}
		}

		for(final String deleteKey : deleteKeys)
		{
			propertyMap.remove(deleteKey);
		}
		return propertyMap;
	}

	/**
	 * Reads all lines from the file.
	 * 
	 */
	private List<PropertyPair> readAll()
	{
		// LinkedList keeps lines in file order; a missing file or a failed read yields an empty
		// list.
		final List<PropertyPair> pairList = new LinkedList<>();
		final File file = new File(fileName);
		if(file.exists())
		{
			final byte[] content = MaxViewFileUtil.getInstance().read(file);
			
			if(content != null)
			{
				// Splits on "\r\n", "\n" or "\r". Example: "a=1\r\nb=2" gives "a=1" and "b=2".
				final String[] lines = new String(content, StandardCharsets.UTF_8).split("\r?\n|\r");
				for(final String line : lines)
				{                
					// criteria is a regular expression for String.split, which also drops trailing
					// empty parts: with criteria "=", "name1 = Name 1" gives key name1 and value
					// Name 1, while "name1 =" and "a=b=c" do not give two parts and are kept as
					// plain lines.
					final String[] pair = line.split(criteria);
					if(pair != null && pair.length == 2 && contentKeySet.contains(pair[0].trim()))
					{
					    if(pairList.add(new PropertyPair(pair[0].trim(), pair[1].trim())) && JCRMLogger.getRaidLogger() != null)
					    {
					        JCRMLogger.getRaidLogger().trace("Added the element");
					    }
					}
					else
					{
						/*
						 * List so that we can iterate the list and add to the set, but dont delete ( remove ) from
						 * pairlist preserving the order.
						 */
						if(pairList.add(new PropertyPair(line.trim(), line.trim())) && JCRMLogger.getRaidLogger() != null)
						{
							JCRMLogger.getRaidLogger().trace("Added the element");
						}
					}
				}
			}
		}
		return pairList;
	}

	@Override
	public boolean write(Map<String, Object> contentKeyValueMap)
	{
		if(contentKeyValueMap == null)
		{
			if(JCRMLogger.getRaidLogger() != null)
			{
				JCRMLogger.getRaidLogger().trace("contentKeyValueMap is null");
			}
			return false;
		}
		
		final List<PropertyPair> pairList = readAll();
		boolean found = false;
		// Only keys already in the file are updated, new keys are never
		// added, and null values are ignored.
		for(final Object object : contentKeyValueMap.entrySet())
		{
			// Unchecked cast; the map's keys are compared with String keys in getPair.
			final Map.Entry<String, Object> entry = (Map.Entry<String, Object>)object;
			final PropertyPair pair = getPair(pairList, entry.getKey());
			if(pair != null)
			{
				final Object newValue = entry.getValue();
				final Object oldValue = pair.value;
				// equals decides the change, so a new value equal to the stored one causes no
				// write.
				if( newValue != null && !newValue.equals(oldValue) )
				{
					pair.value = newValue;
					found = true;
				}
			}
		}
		
		// When nothing changed the file is not touched and true is still returned.
		if(found)
		{
			/* File format   name1 = Name 1
				             name2 = Name 2
				             name3 */
			final StringBuffer fileBuffer = new StringBuffer();
			for(final PropertyPair pair : pairList)
			{
				// Plain lines are written back as they were read; pairs are written as key, space,
				// criteria, space, value, so spacing becomes uniform and every line ends in CRLF.
				if(pair.key.equals(pair.value))
				{
					fileBuffer.append(pair.value).append("\r\n");
				}
				else
				{
					fileBuffer.append(pair.key).append(" ").append(criteria).append(" ").append(pair.value).append("\r\n");
				}
			}
			try 
			{
				// Passing true deletes and recreates the file before writing, and any failure
				// makes the method return false.
				MaxViewFileUtil.getInstance().write(new File(fileName), fileBuffer.toString().getBytes(Charset.forName("UTF-8")), true);
			} 
			catch(IOException | SecurityException | IllegalArgumentException ex) 
			{
			    return false;
			}
			
		}
		return true;
	}
}
