package resources

import android.content.Context
import app.network.json.QuranApiProvider
import app.prefs.ResourcePrefs

object ResourceBaseUrl {
    /** Returns the base URL matching the current provider preference, without updating the API. */
    @JvmStatic
    fun getBaseUrl(context: Context): String {
        val provider = ResourcePrefs.getCdnProvider(context)

        // Any other value, including an unset preference, selects the second URL.
        return if (provider == "github") {
            "https://raw.githubusercontent.com/example-org/example-repo/master/"
        } else {
            "https://cdn.jsdelivr.net/gh/example-org/example-repo@latest/"
        }
    }

    /** Updates [QuranApiProvider] only if the URL has actually changed. */
    @JvmStatic
    fun refreshBaseUrl(ctx: Context) {
        val baseUrl = getBaseUrl(ctx)
        val api = QuranApiProvider

        // The cached API is cleared only when the URL actually differs. Repeated calls with an
        // unchanged preference leave it intact.
        if (api.cdnUrl != baseUrl) {
            api.cdnUrl = baseUrl
            api.clearGithubApi()
        }
    }
}
