package app.common

/** The header that names the app to the resource storage. */
object AppHeaders {
    @JvmStatic
    fun headerName() = "X-App-Id"

    @JvmStatic
    fun headerValue() = "com.allarix.muslim"
}
