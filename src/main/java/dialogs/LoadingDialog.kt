package dialogs

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** A plain wait dialog: a message and the buttons its caller adds. */
class LoadingDialog(context: Context) : AlertDialog(context) {
    fun setMessage(@StringRes message: Int) = setMessage(context.getString(message))
}
