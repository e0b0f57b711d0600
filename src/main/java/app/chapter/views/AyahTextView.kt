/*
 * Lays out a chapter card in code: a number column, a vertical name and subtitle pair that takes
 * the remaining width, and a heart button. The setters change only text or the heart image, so one
 * view can be reused across chapters, and the click listener is set on the heart alone.
 */
package app.chapter.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.res.ColorResources
import app.res.DrawableRes

/**
 * A chapter card: its number, its name and the meaning of the name, and, when asked for, a
 * favourite button.
 */
open class AyahTextView @JvmOverloads constructor(
  context: Context,
  showFavouriteButton: Boolean = false
) : LinearLayout(context) {
  private val numberView = AppCompatTextView(context)
  private val nameView = AppCompatTextView(context)
  private val subtitleView = AppCompatTextView(context)
  val favouriteButton = AppCompatImageView(context)

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // 12dp in pixels, for example 36 px at density 3.0. It also sets the width of the number
    // column.
    val pad = (12 * resources.displayMetrics.density).toInt()
    setPadding(pad, pad, pad, pad)
    val textColor = ContextCompat.getColor(context, ColorResources.colorText)
    numberView.setTextColor(textColor)
    // Three paddings wide, for example 108 px at density 3.0, so shorter numbers keep the same
    // column width.
    numberView.minWidth = pad * 3
    nameView.setTextColor(textColor)
    nameView.textSize = 16f
    subtitleView.setTextColor(textColor)
    subtitleView.textSize = 13f
    addView(numberView)
    val names = LinearLayout(context)
    names.orientation = VERTICAL
    names.addView(nameView)
    names.addView(subtitleView)
    // A width of 0 with weight 1 gives the names whatever width the number and the heart leave.
    addView(names, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    favouriteButton.setImageResource(DrawableRes.dr_icon_heart_filled)
    // GONE takes no space. The heart starts filled either way, until setFavourite is called.
    favouriteButton.visibility = if (showFavouriteButton) View.VISIBLE else View.GONE
    addView(favouriteButton)
    // createView is called from init, so a subclass override runs before that subclass's own
    // properties are initialised.
    createView()
  }

  /** A subclass's extra view at the end of the card. */
  protected open fun createView(): View? = null

  fun setChapterNumber(chapter: Int) {
    numberView.text = chapter.toString()
  }

  fun setChapterNames(name: String, subtitle: String) {
    nameView.text = name
    subtitleView.text = subtitle
  }

  fun setFavourite(favourite: Boolean) {
    // Switches between the filled and the outlined heart, without changing visibility.
    favouriteButton.setImageResource(
      if (favourite) DrawableRes.dr_icon_heart_filled else DrawableRes.icon_heart_outlined
    )
  }

  fun setOnFavoriteButtonClickListener(listener: OnClickListener) {
    favouriteButton.setOnClickListener(listener)
  }
}
