/*
 * Abstract holder of one static method, doNothing, which returns immediately without effect.
 */
package locus.location;

public abstract class LocationUtils {

	public static void doNothing() {
	}
}
