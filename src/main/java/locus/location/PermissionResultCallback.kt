/*
 * Observes a permission result string, clears the pending-request flag, reports success or failure
 * through an IntCallback and then unregisters itself from the location client.
 */
package locus.location

import android.util.Log
import androidx.lifecycle.Observer
import callback.IntCallback

internal class PermissionResultCallback(private val onResult: IntCallback) :
    Observer<String> {
    override fun onChanged(value: String) {
        if (DebugLog.isEnabled()) {
            Log.d(
                PermissionResultCallback::class.java.simpleName, "Received Permission broadcast"
            )
        }
        // Cleared first, so the flag is already false by the time onResult runs.
        LocationState.pendingRequest().set(false)

        // Only the exact string "granted" counts as success; any other value, including an empty
        // one, becomes the error message.
        if (value == "granted") {
            if (DebugLog.isEnabled()) {
                Log.d(PermissionResultCallback::class.java.simpleName, "Permission granted")
            }
            // A null argument tells the caller the permission was granted.
            onResult.invoke(null)
        } else {
            if (DebugLog.isEnabled()) {
                Log.d(PermissionResultCallback::class.java.simpleName, value)
            }
            onResult.invoke(Throwable(value))
        }
        // A single result is expected, so stop listening afterwards
        LocationState.client().removeListener(this)
    }
}
