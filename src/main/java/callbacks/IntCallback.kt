package callbacks

/** A callback taking a list position, called as a function. */
typealias IntCallback = (Int) -> Unit
