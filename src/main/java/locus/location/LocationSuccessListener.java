/*
 * Implements the tasks library's OnSuccessListener and carries an IntCallback, an a_2 instance and
 * a LocationRequest, each set once by the constructor in a public final field.
 */
package locus.location;

import com.birjuvachhani.locus.a_2;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.LocationRequest;

import callback.IntCallback;

public final class LocationSuccessListener implements OnSuccessListener {

	public final IntCallback continuation;
	public final a_2 provider;
	public final LocationRequest request;

	/**
	 * The callback comes first here, while LocationFailureListener takes it last, so swapping the
	 * two classes at a call site needs reordered arguments.
	 */
	public LocationSuccessListener(IntCallback continuation, a_2 provider, LocationRequest request) {
		this.continuation = continuation;
		this.provider = provider;
		this.request = request;
	}
}
