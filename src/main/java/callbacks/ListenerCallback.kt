package callbacks

/** Receives the result of an asynchronous call. */
fun interface ListenerCallback<T> {
    fun accept(value: T)
}
