/*
 * Builds a one-line log string from an AppLovin MaxError: the numeric code, a symbolic name when
 * the code is in the fixed table, the message, and the mediated network's message. The table is
 * built once, on first use.
 */
package ads

import com.applovin.mediation.MaxError

object AdErrorFormatter {

    private val errorCodes: Map<Int, String> by lazy { buildErrorCodes() }

    private fun buildErrorCodes(): Map<Int, String> {
        return mapOf(
            204 to "NO_FILL",
            -1 to "UNSPECIFIED",
            -23 to "FULLSCREEN_AD_ALREADY_SHOWING",
            -24 to "FULLSCREEN_AD_NOT_READY",
            -1000 to "NETWORK_ERROR",
            -1001 to "NETWORK_TIMEOUT",
            -1009 to "NO_NETWORK",
            -5001 to "AD_LOAD_FAILED",
            -5201 to "ERROR_CODE_INVALID_LOAD_STATE",
            -5205 to "AD_NOT_READY",
            -5209 to "INTERNAL_ERROR",
            -5601 to "NO_ACTIVITY",
            -5602 to "DONT_KEEP_ACTIVITIES_ENABLED",
            -5603 to "INVALID_AD_UNIT_ID"
        )
    }

    @JvmStatic
    fun formatError(error: MaxError): String {
        val code = error.code.let {
            // For example, code -1009 gives "-1009-NO_NETWORK", while an unlisted code such as 500
            // gives just "500".
            it.toString() + (errorCodes[it]?.let { name -> "-$name" } ?: "")
        }
        return "errorCode: $code, message: ${error.message}, mediatedNetworkMessage: ${error.mediatedNetworkErrorMessage}"
    }
}
