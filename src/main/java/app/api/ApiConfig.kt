package app.api

import com.allarix.muslim.R
import core.AppContext

/**
 * Where the IP lookup services live: the system property app.server.url when set, else the
 * rest_api_server_url setting (this machine). The API key is the rest_api_key setting.
 */
object ApiConfig {
    private fun server(): String =
        System.getProperty("app.server.url") ?: AppContext.application.getString(R.string.rest_api_server_url)

    fun ipQualityScoreBaseUrl(): String = server()

    fun proIpBaseUrl(): String = server()

    fun apiKeyParamName(): String = "key"

    fun apiKey(): String = AppContext.application.getString(R.string.rest_api_key)
}
