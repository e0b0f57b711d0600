package org.greenrobot.quranrepo.widgets

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.res.ColorResources

/**
 * A title and a message shown in place of an empty list.
 */
class PageAlert(context: Context) : LinearLayout(context) {
  val titleView = AppCompatTextView(context)
  val messageView = AppCompatTextView(context)

  init {
    orientation = VERTICAL
    gravity = Gravity.CENTER
    val color = ContextCompat.getColor(context, ColorResources.colorText)
    titleView.setTextColor(color)
    titleView.textSize = 18f
    messageView.setTextColor(color)
    messageView.gravity = Gravity.CENTER
    addView(titleView)
    addView(messageView)
  }

  fun setTexts(titleRes: Int, messageRes: Int) {
    titleView.setText(titleRes)
    messageView.setText(messageRes)
  }

  fun attachTo(parent: ViewGroup) {
    parent.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
  }
}
