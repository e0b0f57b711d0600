/*
 * Adapts a Kotlin lambda to a LiveData Observer by passing each changed value to it.
 */
package app.resources2

import androidx.lifecycle.Observer

internal class LambdaObserver<T>(
    private val observer: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        observer(value)
    }
}
