package auth

import org.greenrobot.elifba.ElifbaModule

/** The header the Elifba API requests carry: the app's package name. */
object AuthHeaders {
    fun name(): String = "X-Package-Name"

    fun value(): String = ElifbaModule.instance?.app?.packageName ?: ""
}
