/*
 * Reads Android resources and assets. It can PNG-encode a bitmap into an in-memory stream, resolve
 * strings under a chosen locale, look strings up by resource name and read a whole asset file into
 * a String. Failed lookups and failed asset reads return null or an empty string instead of
 * throwing.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

object ResourceUtils {
    @JvmStatic
    fun bitmapToStream(bitmap: Bitmap): InputStream {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect; the whole encoded image is held
        // in memory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return ByteArrayInputStream(stream.toByteArray())
    }

    @JvmStatic
    fun getLocalizedResources(context: Context, desiredLocale: Locale): Resources {
        val config = context.resources.configuration
        // The configuration is copied so the locale change does not touch the caller's own
        // resources; createConfigurationContext then yields Resources resolved for that locale
        // alone.
        val conf = Configuration(config)
        conf.setLocale(desiredLocale)
        val localizedContext = context.createConfigurationContext(conf)
        return localizedContext.resources
    }

    @JvmStatic
    fun getLocalizedString(context: Context, resId: Int, desiredLocale: Locale): String? {
        // Any failure, such as an unknown resId, is swallowed and leaves the result null.
        var string: String? = null
        try {
            string = getLocalizedResources(context, desiredLocale).getString(resId)
        } catch (ignored: Exception) {
        }

        return string
    }

    /**
     * The string resource of the app's package with this name, or "" when there is none.
     */
    @JvmStatic
    fun getString(context: Context, name: String): String {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }

    @JvmStatic
    fun readAssetText(context: Context, filename: String): String {
        var data = ""
        try {
            context.assets.open(filename).use { inputStream ->
                ByteArrayOutputStream().use { outputStream ->
                    val buffer = ByteArray(1024)
                    // Copies up to 1024 bytes at a time until read returns -1 at the end of the
                    // stream.
                    do {
                        val bytesRead = inputStream.read(buffer)
                        if (bytesRead == -1)
                            break
                        outputStream.write(buffer, 0, bytesRead)
                    } while (true)
                    // Bytes are decoded with the platform default charset; if an IOException
                    // occurs partway through, data stays empty even if some bytes were read.
                    data = outputStream.toString()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return data
    }
}
