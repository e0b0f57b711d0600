package app.map

import android.content.Context

import app.util.ResourceUtils

object MapServerConfig {

    fun getTileServerUrl(context: Context): String {
        val url = ResourceUtils.getString(context, "map_tile_server_url")
        // A blank or empty resource value falls back to the provider string.
        return url.ifBlank { StringProvider.instance.getDecodedString() }
    }
}
