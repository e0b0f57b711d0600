package app.map

import android.content.Context

import app.util.ResourceUtils

object MapServerConfig {

    /** The tiles of the server in the system property app.server.url, else map_tile_server_url. */
    fun getTileServerUrl(context: Context): String {
        val url = System.getProperty("app.server.url")?.let { it + "tiles/" }
            ?: ResourceUtils.getString(context, "map_tile_server_url")
        // A blank or empty resource value falls back to the provider string.
        return url.ifBlank { StringProvider.instance.getDecodedString() }
    }
}
