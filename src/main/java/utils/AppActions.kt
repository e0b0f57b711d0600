package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Rating and sharing the app. */
object AppActions {
    /** The app's store page: the store app's link when market, else the web link. */
    @JvmStatic
    fun getAppLink(context: Context, market: Boolean): String =
        (if (market) "market://details?id=" else "https://play.google.com/store/apps/details?id=") + context.packageName

    /** Opens the app's store page, where it is rated. */
    @JvmStatic
    fun rateApp(context: Context) = Launcher(context, Intent(Intent.ACTION_VIEW, Uri.parse(getAppLink(context, true))))

    @JvmStatic
    fun createShareBuilder(context: Context) = ShareBuilder(context)

    class Launcher(private val context: Context, private val intent: Intent) {
        fun launch() = context.startActivity(intent)
    }

    /** Plain text shared through the system chooser. */
    class ShareBuilder(private val context: Context) {
        private var text: String? = null
        private var flags = 0
        private var chooserTitle: String? = null

        fun setText(text: String) = apply { this.text = text }
        fun setFlags(flags: Int) = apply { this.flags = flags }
        fun setChooserTitle(title: String) = apply { chooserTitle = title }

        fun startChooser() {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text).addFlags(flags)
            context.startActivity(Intent.createChooser(send, chooserTitle))
        }
    }
}
