/*
 * Holds a two-part version as two ints and orders versions by major number first, then by minor.
 */
package com.norletix.live.utils;

/**
 * A major.minor version. Versions compare by number, so 1.10 is later than 1.9.
 */
public class Version implements Comparable<Version> {
	private final int _major;
	private final int _minor;

	public Version(int major, int minor) {
		_major = major;
		_minor = minor;
	}

	/**
	 * Reads "major.minor"; a version with no minor part, such as "2", is 2.0.
	 */
	public static Version fromString(String version) {
		// The dot is escaped because split takes a regular expression. Parts after the second,
		// such as the 3 in 1.2.3, are ignored, and a non-numeric part makes parseInt throw
		// NumberFormatException.
		String[] parts = version.split("\\.");
		return new Version(Integer.parseInt(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
	}

	@Override
	public int compareTo(Version other) {
		// Example: comparing 1.10 with 1.9, the majors are equal, so the minors 10 and 9 decide
		// and the result is positive.
		return _major != other._major ? Integer.compare(_major, other._major) : Integer.compare(_minor, other._minor);
	}

	@Override
	public String toString() {
		// The minor is always printed, so a version read from "2" prints as 2.0.
		return _major + "." + _minor;
	}
}
