package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.util.ToastDialogs

/**
 * [BroadcastReceiver] to listen for network connectivity changes.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    /** Listener interface for connectivity events */
    interface ConnectivityListener {
        fun onConnectionAvailable()
        fun onConnectionLost()
    }

    /**
     * A set, so adding the same listener twice keeps one entry and a single removeListener drops
     * it.
     */
    private val listeners = HashSet<ConnectivityListener>()

    /** Register a listener for connectivity events */
    fun addListener(listener: ConnectivityListener) {
        listeners.add(listener)
    }

    /** Unregister a listener */
    fun removeListener(listener: ConnectivityListener) {
        listeners.remove(listener)
    }

    /** Notify all registered listeners about the current connectivity state */
    private fun notifyListeners() {
        val previous = state
        listeners.forEach {
            state = previous
            notifyListener(it)
        }
    }

    /** Tracks last known connection state */
    private var connected = false

    /** Tracks the last notified state to avoid duplicate notifications */
    private var state: String? = null

    /**
     * Notify a specific listener about connectivity changes.
     */
    private fun notifyListener(listener: ConnectivityListener?) {
        listener ?: return

        // state starts as null, so the first broadcast always notifies, whether connected or not.
        if (connected) {
            // A repeat of the last notified state returns without calling the listener, so
            // identical broadcasts do not fire callbacks twice.
            if (CONNECTION_AVAILABLE == state) return
            state = CONNECTION_AVAILABLE
            listener.onConnectionAvailable()
        } else {
            if (CONNECTION_UNAVAILABLE == state) return
            state = CONNECTION_UNAVAILABLE
            listener.onConnectionLost()
        }
    }

    /**
     * Broadcast receiver entry point for connectivity changes.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without extras are ignored, with no state change and no notification.
        if (intent.extras == null) return

        // connected turns false only when the broadcast sets EXTRA_NO_CONNECTIVITY. If there is no
        // connection and that extra is absent, the previous value is kept.
        if (isConnected(context)) {
            connected = true
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            connected = false
        }

        // Runs even when connected did not change. notifyListener drops the duplicate.
        notifyListeners()
    }

    companion object {

        /** Internal constants for connectivity status */
        private const val CONNECTION_AVAILABLE = "AVAILABLE"
        private const val CONNECTION_UNAVAILABLE = "UNAVAILABLE"

        /** Intent filter for connectivity changes */
        private val connectivityFilter: IntentFilter =
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

        /** Get the default intent filter for connectivity */
        @JvmStatic
        val intentFilter: IntentFilter get() = connectivityFilter

        /**
         * Checks if the device is connected to a network (Wi-Fi, mobile,
         * ethernet or Bluetooth).
         */
        @JvmStatic
        fun isConnected(context: Context): Boolean {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager

            // No active network, or no capabilities for it, counts as disconnected.
            val network = cm.activeNetwork ?: return false
            val capabilities = cm.getNetworkCapabilities(network) ?: return false

            // Only these four transports count. A network with none of them counts as
            // disconnected.
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        }

        /**
         * Ensures connectivity is available. If not, shows a "no internet"
         * dialog and returns false.
         */
        fun ensureConnected(
            context: Context,
            cancelable: Boolean = true,
            retryBlock: Runnable? = null,
        ): Boolean {

            // The dialog appears on every failed check and receives retryBlock. Callers should
            // stop their work when this returns false.
            if (!isConnected(context)) {
                ToastDialogs.showNoInternetDialog(context, cancelable, retryBlock)
                return false
            }

            return true
        }
    }
}
