/*
 * A Play services cancellation token whose state always reads as not cancelled.
 */
package locus.location

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnTokenCanceledListener

internal class NeverCancelToken : CancellationToken() {
    /**
     * The listener is dropped unstored, so it can never be invoked.
     */
    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken =
        this

    override fun isCancellationRequested() = false
}
