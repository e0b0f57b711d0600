/*
 * Shows PeaceDialog dialogs and toasts, and runs an optional Runnable when a button is clicked or
 * a dialog is dismissed. The resource-id variants resolve their strings through the Context and
 * then call showCancelableDialog. All toasts share one weakly held reference, so each new toast
 * cancels the previous one if that toast is still reachable.
 */
package app.util

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.annotation.StringRes
import app.res.StringResources
import ui.peacedialog.PeaceDialog
import java.lang.ref.WeakReference

object ToastDialogs {
    /**
     * Held weakly so an old toast can still be collected; it is null until the first toast is
     * shown.
     */
    private var lastToast: WeakReference<Toast>? = null

    @JvmStatic
    fun showConfirmDialog(context: Context, title: String, message: String?, btn: String, runnable: Runnable?) {
        val builder = PeaceDialog.builder(context)
        builder.setTitle(title)
        if (message != null)
            builder.setMessage(message)
        // The only button is a negative one, and clicking it runs runnable when it is non-null.
        builder.setNegativeButton(btn) { dialog, id -> runOnClick(runnable, dialog, id) }
        builder.setDividerEnabled(true)
        builder.show()
    }

    private fun runOnClick(runnable: Runnable?, dialog: DialogInterface?, id: Int) {
        runnable?.run()
    }

    private fun runOnDismiss(runnable: Runnable, dialog: DialogInterface?) {
        runnable.run()
    }

    @JvmStatic
    fun showSimpleDialog(context: Context, titleRes: Int, messageRes: Int?, btnRes: Int, btnAttr: Int?, runnable: Runnable?) {
        // Leaves gravity at the default used by showDialog.
        showDialog(context, titleRes, messageRes, btnRes, btnAttr, runnable = runnable)
    }

    @JvmStatic
    fun showDialog(context: Context, @StringRes titleRes: Int, @StringRes messageRes: Int? = null, @StringRes btnRes: Int, btnAttr: Int? = null, gravity: Int = 4, runnable: Runnable?) {
        // A null messageRes becomes a null message, which showCancelableDialog replaces with a
        // newline.
        showCancelableDialog(context, context.getString(titleRes), messageRes?.let { context.getString(it) }, context.getString(btnRes), btnAttr, gravity, runnable)
    }

    @JvmStatic
    fun showCancelableDialog(context: Context, title: CharSequence, message: CharSequence? = null, btn: String, btnAttr: Int? = null, gravity: Int = 4, runnable: Runnable?) {
        val builder = PeaceDialog.builder(context)
        builder.setTitle(title)
        builder.setTheme(4)
        var text = message
        // A missing message becomes a single newline rather than being left unset.
        if (text == null)
            text = "\n"
        builder.setMessage(text)
        builder.setLayoutRes(4)
        builder.setGravity(gravity)
        // The cancel button has no listener, so runnable runs only from the positive button.
        builder.setNegativeButton(StringResources.strLabelCancel, null)
        // A null btnAttr is passed on as 0.
        builder.setPositiveButton(btn, btnAttr ?: 0) { dialog, which ->
            runOnClickCancel(runnable, dialog, which)
        }
        builder.show()
    }

    private fun runOnClickCancel(runnable: Runnable?, dialog: DialogInterface?, which: Int) {
        runnable?.run()
    }

    fun showNoInternetDialog(context: Context, cancelable: Boolean, runnable: Runnable?) {
        val builder = PeaceDialog.builder(context)
        builder.setTitle(StringResources.strTitleNoInternet)
        builder.setMessage(StringResources.strMsgNoInternetLong)
        builder.setNegativeButton(StringResources.strLabelClose, null)
        if (runnable != null)
            // The listener fires on every dismissal, not only when the close button is pressed.
            builder.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
                runOnDismiss(runnable, dialog)
            })
        builder.setCancelable(cancelable)
        builder.setDividerEnabled(true)
        builder.show()
    }

    /**
     * resId must name a string resource, otherwise getString throws.
     */
    fun showResToast(context: Context, resId: Int, duration: Int) {
        val text = context.getString(resId)
        showToastText(context, text, duration)
    }

    fun showToastText(context: Context?, text: CharSequence?, duration: Int) {
        try {
            // Any exception while cancelling the previous toast is ignored, so the new toast is
            // still shown.
            if (lastToast != null) {
                val toast: Toast? = lastToast!!.get()
                toast?.cancel()
            }
        } catch (ignored: Exception) {
        }

        // Each call creates a new toast and stores it so the next call can cancel it.
        lastToast = WeakReference(Toast.makeText(context, text, duration))
        lastToast!!.get()!!.show()
    }
}
