package app.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.Serializable

/**
 * Settings of a PeaceBottomSheetFragment, kept across recreation (the custom view is not).
 * A backgroundColor of -1 means the theme's sheet colour.
 */
class BottomSheetParams : Serializable {
    var title: String? = null
    var titleRes = 0
    var showHeader = true
    var cancelable = true
    var disableHide = false
    var disableDrag = false
    var disableTouchOutside = false
    var initialState = BottomSheetBehavior.STATE_EXPANDED
    var fullHeight = false
    var adaptFullscreen = false
    var roundedCorners = true
    var backgroundColor = -1
    var dimEnabled = true
    var dimAmount = 0.5f
    var noAnimations = false
    var enterAnimationOnly = false
    var exitAnimationOnly = false
    var customLayoutRes = 0
    @Transient
    var customView: View? = null
}
