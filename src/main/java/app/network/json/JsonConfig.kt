/*
 * Provides one shared kotlinx Json instance for network parsing, built once through configure.
 */
package app.network.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared JSON configuration.
 */
internal object JsonConfig {

    /**
     * Shared JSON instance used for networking.
     */
    val json: Json = Json {
        configure(this)
    }

    private fun configure(builder: JsonBuilder) {
        // Decoding accepts unknown fields and lenient syntax instead of failing.
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.explicitNulls = true
        builder.prettyPrint = false
    }
}
