/*
 * Builds a centered vertical panel of a title, a message and a hidden action button, which a
 * screen places over its content when a list is empty. setMessage or setTexts fill the texts,
 * setIcon puts a drawable above the title, and setAction reveals the button. show adds the panel
 * to a parent only when it is not already there, then makes it visible. hide only makes it gone
 * and leaves it attached.
 */
package org.greenrobot.quranrepo.widgets

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.res.StringResources
import androidx.core.content.ContextCompat
import app.res.ColorResources

/**
 * A title and a message shown in place of an empty list.
 */
class PageAlert(context: Context) : LinearLayout(context) {
  val titleView = AppCompatTextView(context)
  val messageView = AppCompatTextView(context)
  /**
   * Starts gone, and only setAction makes it visible; nothing in this class hides it again.
   */
  val actionView = AppCompatButton(context)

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
    actionView.visibility = GONE
    addView(actionView)
  }


  /**
   * The drawable goes in the top slot of the title, so it sits above the title text; null removes
   * it.
   */
  fun setIcon(icon: Drawable?) {
    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon, null, null)
  }

  fun setMessage(title: CharSequence, message: CharSequence) {
    titleView.text = title
    messageView.text = message
  }

  /** A button under the message that runs the action (a retry). */
  fun setAction(textRes: Int, action: Runnable) {
    actionView.setText(textRes)
    actionView.visibility = VISIBLE
    actionView.setOnClickListener { action.run() }
  }

  /** The no-internet message with a retry button. */
  fun setupForNoInternet(retry: Runnable) {
    setIcon(null)
    setMessage(context.getString(StringResources.strTitleNoInternet), context.getString(StringResources.strMsgNoInternetLong))
    setAction(StringResources.strLabelRefresh, retry)
  }

  /** Shows the alert over the parent's content, once. */
  fun show(parent: ViewGroup) {
    // A view can have only one parent, so the panel leaves its old one first, because adding it to
    // a second parent while it is attached would throw IllegalStateException. Calling show again
    // on the same parent adds nothing.
    if (this.parent !== parent) {
      (this.parent as? ViewGroup)?.removeView(this)
      attachTo(parent)
    }
    visibility = VISIBLE
  }

  fun hide() {
    visibility = GONE
  }

  fun setTexts(titleRes: Int, messageRes: Int) {
    titleView.setText(titleRes)
    messageView.setText(messageRes)
  }

  fun attachTo(parent: ViewGroup) {
    parent.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
  }
}
