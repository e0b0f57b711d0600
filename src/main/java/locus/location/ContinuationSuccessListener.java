/*
 * Implements the tasks library's OnSuccessListener, holding the IntCallback passed to its
 * constructor in a public final field.
 */
package locus.location;

import com.huawei.hmf.tasks.OnSuccessListener;

import callback.IntCallback;

public final class ContinuationSuccessListener implements OnSuccessListener {

	public final IntCallback continuation;

	public ContinuationSuccessListener(IntCallback continuation) {
		this.continuation = continuation;
	}
}
