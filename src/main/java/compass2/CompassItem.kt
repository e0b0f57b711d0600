package compass2

import androidx.annotation.DrawableRes

/** The compass list and its preview name the same model. */
typealias CompassItemView = CompassItem

/**
 * One compass design: its dial (bgId) and needle (fgId) images, and whether it is the chosen one.
 * The list shows the same two images small.
 */
data class CompassItem(
    val id: Int,
    @DrawableRes val bgId: Int,
    @DrawableRes val fgId: Int,
    val isSelected: Boolean = false,
) {
    val imgResId: Int get() = bgId
    val imgExtResId: Int get() = fgId
}
