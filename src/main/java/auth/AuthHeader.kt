package auth

/**
 * The header that MuslimSalahApi sends with each request: an API key, read from the system
 * property app.api.key when set, else empty.
 */
object AuthHeader {
    fun headerName(): String = "X-Api-Key"

    fun headerValue(): String = System.getProperty("app.api.key", "")
}
