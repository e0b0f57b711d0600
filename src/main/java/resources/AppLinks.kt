/*
 * Opens one of five web pages, chosen by a key, in a Custom Tab colored to match the page
 * background. openUrl shows a cancellable loading dialog, asks UrlLoader for the link set and
 * picks the link for the key. Errors from loading or from launching the tab both reach
 * handleError, which closes the dialog and, except for a CancellationException, reports the error
 * and shows a message.
 */
package resources

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.res.ColorResources
import app.res.StringResources
import app.util.ToastDialogs
import dialogs.LoadingDialog
import java.util.concurrent.CancellationException
import reporting.ErrorReporter

object AppLinks {

    private fun openUrl(context: Context, key: String) {
        val loader = UrlLoader(context)
        val progressDialog = LoadingDialog(context)
        progressDialog.setMessage(StringResources.strTextPleaseWait)
        progressDialog.setButton(
            DialogInterface.BUTTON_NEUTRAL,
            context.getString(StringResources.strLabelCancel)
        ) { _, _ ->
            loader.cancel(); progressDialog.dismiss()
        }
        progressDialog.show()

        // This is a local function so it can capture the dialog and context; it also serves as the
        // loader's error callback.
        fun handleError(e: Exception) {
            e.printStackTrace()
            progressDialog.dismiss()
            // A CancellationException counts as a deliberate stop: the dialog is closed but
            // nothing is reported or shown.
            if (e is CancellationException) return
            ErrorReporter.report(e)
            ToastDialogs.showConfirmDialog(
                context,
                context.getString(StringResources.strMsgSomethingWrong),
                "${context.getString(StringResources.strMsgCouldNotOpenPage)} ${context.getString(StringResources.strMsgTryLater)}",
                context.getString(StringResources.strLabelClose),
                null
            )
        }

        // The result is destructured by position, so its first five components must be privacy
        // policy, about, help, feedback and discord, in that order; an unknown key gives a null
        // url.
        loader.load({ (privacyPolicyUrl, aboutUrl, helpUrl, feedbackUrl, discordUrl) ->
            val url = when (key) {
                "about" -> aboutUrl
                "privacy-policy" -> privacyPolicyUrl
                "help" -> helpUrl
                "feedback" -> feedbackUrl
                "discord" -> discordUrl
                else -> null
            }
            try {
                val customTabsIntent = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources.colorBGPage
                        )
                    )
                    .setNavigationBarColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources.colorBGPage
                        )
                    )
                    .build()
                val customTabs = CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(customTabsIntent)
                    .setShowTitle(true)
                    .setUrlBarHidingEnabled(true)
                    .build()
                customTabs.launchUrl(context, Uri.parse(url))
                // The dialog is closed only after the launch succeeds; if the launch throws,
                // handleError closes it.
                progressDialog.dismiss()
            } catch (e: Exception) {
                handleError(e)
            }
        }, ::handleError)
    }

    @JvmStatic
    fun openAbout(context: Context) = openUrl(context, "about")

    @JvmStatic
    fun openPrivacyPolicy(context: Context) = openUrl(context, "privacy-policy")

    @JvmStatic
    fun openHelp(context: Context) = openUrl(context, "help")

    @JvmStatic
    fun openFeedback(context: Context) = openUrl(context, "feedback")

    @JvmStatic
    fun openDiscord(context: Context) = openUrl(context, "discord")
}
