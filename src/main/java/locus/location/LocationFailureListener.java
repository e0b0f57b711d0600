/*
 * Implements the tasks library's OnFailureListener and carries three values fixed at construction:
 * an a_2 instance, a LocationRequest and an IntCallback. Each is kept in a public final field that
 * cannot be reassigned.
 */
package locus.location;

import com.birjuvachhani.locus.a_2;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.location.LocationRequest;

import callback.IntCallback;

public final class LocationFailureListener implements OnFailureListener {

	public final a_2 provider;
	public final LocationRequest request;
	public final IntCallback continuation;

	/**
	 * The arguments come in the order a_2, request, callback, unlike LocationSuccessListener,
	 * which takes the callback first.
	 */
	public LocationFailureListener(a_2 provider, LocationRequest request, IntCallback continuation) {
		this.provider = provider;
		this.request = request;
		this.continuation = continuation;
	}
}
