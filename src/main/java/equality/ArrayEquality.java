/*
 * Static equality checks for pairs of short, int, byte or long arrays.
 */
package equality;

import java.util.Arrays;

abstract class ArrayEquality {

	/**
	 * Two null arrays compare equal, and one null gives false; otherwise both lengths and every
	 * element must match.
	 */
	public static boolean shortArraysEqual(short[] array1, short[] array2) {

		return Arrays.equals((array1 == null) ? null : array1, (array2 == null) ? null : array2);
	}

	public static boolean intArraysEqual(int[] array1, int[] array2) {

		return Arrays.equals((array1 == null) ? null : array1, (array2 == null) ? null : array2);
	}

	public static boolean byteArraysEqual(byte[] array1, byte[] array2) {

		return Arrays.equals((array1 == null) ? null : array1, (array2 == null) ? null : array2);
	}

	public static boolean longArraysEqual(long[] array1, long[] array2) {

		return Arrays.equals((array1 == null) ? null : array1, (array2 == null) ? null : array2);
	}

}
