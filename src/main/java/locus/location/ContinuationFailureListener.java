/*
 * Implements the tasks library's OnFailureListener, holding the IntCallback passed to its
 * constructor in a public final field.
 */
package locus.location;

import com.huawei.hmf.tasks.OnFailureListener;

import callback.IntCallback;

public final class ContinuationFailureListener implements OnFailureListener {

	public final IntCallback continuation;

	public ContinuationFailureListener(IntCallback continuation) {
		this.continuation = continuation;
	}
}
