package common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/** Tells the listener when the app comes to the foreground (true) or leaves it (false). */
object ForegroundObserver {
    fun observe(listener: (Boolean) -> Unit) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = listener(true)
            override fun onStop(owner: LifecycleOwner) = listener(false)
        })
    }
}
