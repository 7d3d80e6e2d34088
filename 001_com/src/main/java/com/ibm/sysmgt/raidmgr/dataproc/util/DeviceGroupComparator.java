package com.ibm.sysmgt.raidmgr.dataproc.util;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders device group names (such as "Enclosure 2" and "Enclosure 10") as text, taking runs of
 * digits by their numeric value, so that group 10 comes after group 2.
 */
public class DeviceGroupComparator implements Comparator, Serializable {
	private static final long serialVersionUID = 1L;

	public int compare(Object o1, Object o2) {
		final String s1 = String.valueOf(o1);
		final String s2 = String.valueOf(o2);
		int i = 0;
		int j = 0;
		while (i < s1.length() && j < s2.length()) {
			final char c1 = s1.charAt(i);
			final char c2 = s2.charAt(j);
			if (Character.isDigit(c1) && Character.isDigit(c2)) {
				int endI = i;
				int endJ = j;
				while (endI < s1.length() && Character.isDigit(s1.charAt(endI)))
					endI++;
				while (endJ < s2.length() && Character.isDigit(s2.charAt(endJ)))
					endJ++;
				final int result = new java.math.BigInteger(s1.substring(i, endI))
						.compareTo(new java.math.BigInteger(s2.substring(j, endJ)));
				if (result != 0)
					return result;
				i = endI;
				j = endJ;
			} else {
				if (c1 != c2)
					return c1 - c2;
				i++;
				j++;
			}
		}
		if ((s1.length() - i) != (s2.length() - j))
			return (s1.length() - i) - (s2.length() - j);
		return s1.compareTo(s2);
	}
}
