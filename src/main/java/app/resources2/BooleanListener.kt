package app.resources2

/** Told the new state of an entitlement after each refresh. */
fun interface BooleanListener {
    fun onChanged(active: Boolean)
}
