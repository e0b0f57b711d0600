package common

import android.content.Context
import org.greenrobot.elifba.R

/** Base URL of the Elifba content API: the system property app.server.url when set, else the setting mn_elf_api_base_url. */
object ApiUrls {
    fun getBaseUrl(app: Context?): String =
        System.getProperty("app.server.url") ?: app?.getString(R.string.mn_elf_api_base_url) ?: ""
}
