package locus.location;

/**
 * Location API provider.
 */
public enum LocationProvider {

	/**
	 * Huawei Location Mobile Services.
	 */
	HMS,

	/**
	 * Google Play Services Location.
	 */
	GMS,

	/**
	 * No Location Provider Available.
	 */
	NONE,
}
