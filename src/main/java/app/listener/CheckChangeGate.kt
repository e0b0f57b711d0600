package app.listener

import android.content.Context
import translation.TranslModel

/** Asked before a translation's check box changes; false keeps it as it is. */
fun interface CheckChangeGate {
    fun canChangeCheck(context: Context, item: TranslModel, checked: Boolean): Boolean
}
