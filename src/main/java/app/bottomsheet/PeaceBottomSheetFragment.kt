/*
 * Base bottom sheet fragment that builds its content from a BottomSheetParams object and keeps the
 * window in step with the sheet's state. onCreate sets the theme, restores params saved by
 * onSaveInstanceState and fills in a default background color; onCreateDialog hands the same
 * params to PeaceBottomSheetDialog. setupDialog then builds the content (header plus custom view),
 * sets it on the dialog and configures the BottomSheetBehavior. Subclasses extend it through the
 * open hooks such as addCustomView and addHeader. showDialog and onDismiss share the showPending
 * flag so the sheet is not shown twice while a show is in flight.
 */
package app.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import utils.DeviceUtils
import app.util.DimenUtils
import utils.DrawableUtils
import app.res.ColorResources
import app.res.DrawableRes
import app.res.ResourceIds
import com.allarix.muslim.R
import app.ui.ext.getColor
import app.ui.ext.getDrawable
import app.ui.ext.screenHeight
import app.ui.ext.removeFromParent

open class PeaceBottomSheetFragment : BottomSheetDialogFragment() {
    fun interface OnDismissListener {
        fun onDismissed()
    }

    /**
     * Mutable settings read by the dialog, the content builders and the behavior setup; replaced
     * only when restored from saved state.
     */
    var params: BottomSheetParams = BottomSheetParams()
        private set
    private var dismissListener: OnDismissListener? = null
    /**
     * Set by showDialog and cleared in onDismiss; it covers the gap before isAdded turns true,
     * since show commits its transaction asynchronously.
     */
    private var showPending = false

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        attachContentView(dialog, style, params)
    }

    fun isAttached(): Boolean = isAdded

    override fun onCreateDialog(savedInstanceState: Bundle?): PeaceBottomSheetDialog {
        return PeaceBottomSheetDialog(
            requireContext(),
            theme,
            params
        )
    }

    /**
     * The flag is mirrored into params, which drive the hideable, draggable and touch-outside
     * settings; it only affects those if set before the dialog is created and configured.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        params.cancelable = cancelable
    }

    protected open fun handleKeyEvent(dialog: BottomSheetDialog, keyCode: Int, event: KeyEvent): Boolean = false

    val dialogLayout: LinearLayout
        get() = contentLayout!!

    private var contentLayout: LinearLayout? = null

    fun setDismissListener(listener: OnDismissListener?) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.PeaceBottomSheetTheme
        )
        // Params saved by onSaveInstanceState replace the defaults here; the !! throws if the key
        // holds something other than a BottomSheetParams.
        if (savedInstanceState?.containsKey("params") == true) {
            params = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable("params", BottomSheetParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable("params") as? BottomSheetParams
            })!!
        }
        super.onCreate(savedInstanceState)
        // -1 marks an unset background color, which is replaced by the theme's sheet background
        // color.
        if (params.backgroundColor == -1) {
            params.backgroundColor = requireContext().getColor(
                ColorResources.colorBackgroundSheetDialog
            )
        }
    }

    /**
     * contentLayout must be assigned first because dialogLayout reads it; the header goes in
     * before the custom view so it sits on top.
     */
    protected open fun createContentView(context: Context, params: BottomSheetParams): View {
        contentLayout = LinearLayout(context)
        dialogLayout.orientation = LinearLayout.VERTICAL
        addHeader(dialogLayout, params)
        addCustomView(dialogLayout, params)
        return dialogLayout
    }

    private fun createHeaderLayout(container: ViewGroup): LinearLayout {
        val context = container.context
        val layout = LinearLayout(context).apply {
            id = ResourceIds.peaceBottomSheetHeaderView
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        container.addView(layout, 0)
        return layout
    }

    private fun getHeaderBackground(context: Context): Drawable? {
        return context.getDrawable(
            DrawableRes.dr_bg_sheet_dialog_header
        )
    }

    /**
     * The drag handle goes at index 0 of the header, above any title added after it, with a 10dp
     * top margin.
     */
    protected open fun addDragIcon(container: LinearLayout, params: BottomSheetParams) {
        if (params.disableDrag) return
        val context = container.context
        container.addView(
            AppCompatImageView(context).apply {
                id = ResourceIds.dragIcon
                setImageResource(
                    DrawableRes.dr_icon_drag
                )
            },
            0,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DimenUtils.dpToPx(
                    context,
                    10f
                )
            }
        )
    }

    /**
     * On first build an empty title adds nothing; on update an existing title view is kept but
     * hidden, and a missing one is created only when there is text.
     */
    protected open fun addTitleView(parent: LinearLayout, params: BottomSheetParams, isUpdate: Boolean) {
        val titleEmpty = TextUtils.isEmpty(params.title)
        if (!isUpdate && titleEmpty) return
        val context = parent.context
        var title = parent.findViewById<AppCompatTextView?>(ResourceIds.title)
        if (!titleEmpty && title == null) {
            title = AppCompatTextView(ContextThemeWrapper(context, getTitleStyle()))
                .apply {
                    id = ResourceIds.title
                    parent.addView(this)
                }
        }
        title?.apply {
            text = params.title
            visibility = if (!titleEmpty) View.VISIBLE else View.GONE
        }
    }

    protected open fun getTitleStyle(): Int {
        return R.style.PeaceBottomSheetTitleStyle
    }

    protected open fun addCustomView(dialogLayout: LinearLayout, params: BottomSheetParams) {
        // A layout resource is inflated only when no view was supplied; the result is stored back
        // in params so later builds reuse it.
        if (params.customView == null && params.customLayoutRes != 0) {
            params.customView =
                LayoutInflater.from(context)
                    .inflate(params.customLayoutRes, dialogLayout, false)
        }
        if (params.customView != null) {
            // Detached from any previous parent first, since addView throws for a view that
            // already has one, e.g. when the content is built again.
            params.customView!!.removeFromParent()
            dialogLayout.addView(params.customView)
        }
        // When the header is hidden, a view with the close id inside the custom view, if present,
        // dismisses the sheet.
        if (!params.showHeader && params.customView != null) {
            params.customView!!.findViewById<View?>(ResourceIds.close)
                ?.setOnClickListener {
                    dismiss()
                }
        }
    }


    protected open fun attachContentView(dialog: Dialog, style: Int, params: BottomSheetParams) {
        val context = dialog.context
        val contentView = createContentView(context, params)
        dialog.setContentView(contentView)
        configureBottomSheet(dialog, contentView, params)
    }

    /**
     * Runs after setContentView, so the content's parent is the sheet container whose behavior
     * BottomSheetBehavior.from looks up; from throws if that parent carries no such behavior.
     */
    protected open fun configureBottomSheet(dialog: Dialog, dialogLayout: View, params: BottomSheetParams) {
        dialog.window?.decorView?.clipToOutline = true
        dialogLayout.apply {
            clipToOutline = true
            (this as ViewGroup).clipChildren = true
        }
        val parent = dialogLayout.parent as ViewGroup
        parent.apply {
            clipToOutline = true
            clipChildren = true
            matchParentHeight(this)
            if (!params.roundedCorners) {
                updateBackground(this, false)
            }
        }

        // setup behavior
        val parentBehavior = BottomSheetBehavior.from(parent)
        // Hiding and dragging both require cancelable, so a non-cancelable sheet can be neither
        // swiped away nor dragged.
        parentBehavior.setHideable(params.cancelable && !params.disableHide)
        parentBehavior.setDraggable(params.cancelable && !params.disableDrag)
        parentBehavior.setState(params.initialState)
        // The collapsed state is skipped only when the keyboard is reported shown at setup time.
        if (DeviceUtils.isKeyboardShown(dialogLayout.context)) {
            parentBehavior.setSkipCollapsed(true)
        }
        parentBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(view: View, slideOffset: Float) {
                }

                // Each state change refreshes the window and hides the keyboard for whichever view
                // has focus.
                override fun onStateChanged(view: View, newState: Int) {
                    updateWindowForState(
                        dialog,
                        parent,
                        newState
                    )
                    dialog.currentFocus?.apply {
                        ContextCompat.getSystemService(dialog.context, InputMethodManager::class.java)
                            ?.hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        )

        // Key events go to handleKeyEvent; its default returns false, so the dialog's normal
        // handling, such as back, still runs.
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            handleKeyEvent(dialogInterface as BottomSheetDialog, keyCode, event)
        }
        dialog.setOnShowListener {
            updateWindowForState(dialog, parent, params.initialState)
        }
        // Layout changes can move the sheet into or out of full height without a state change, so
        // the window is refreshed here too.
        parent.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            updateWindowForState(dialog, parent, parentBehavior.getState())
        }
    }

    protected open fun addHeader(
        dialogLayout: ViewGroup,
        params: BottomSheetParams
    ) {
        // showHeader is read from the fragment's params field, while the title and drag checks use
        // the params argument.
        if (!this.params.showHeader) return
        val context = dialogLayout.context
        applyDefaultTitle(context)

        val titleEmpty = params.title.isNullOrEmpty()
        // No title and no drag handle leave nothing to show, so no header layout is created.
        if (titleEmpty && params.disableDrag) return

        val header = createHeaderLayout(dialogLayout)
        addDragIcon(header, params)
        addTitleView(header, params, false)
        // The header background is used only when there is a title, so a lone drag handle sits on
        // the sheet's own background.
        if (!titleEmpty) {
            header.background = getHeaderBackground(dialogLayout.context)
        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Returns early if the fragment is already added or a show is pending, e.g. after a quick
        // double tap.
        if (isAttached() || showPending) return
        showPending = true
        show(fragmentManager, javaClass.simpleName)
    }

    /**
     * Re-applies the title after params change: it reuses the existing header, creates one only
     * when there is now a title, and clears the header background when the title is empty. Does
     * nothing before the content exists.
     */
    fun refreshHeader() {
        val content = contentLayout ?: return
        val context = content.context
        applyDefaultTitle(context)
        val titleEmpty = params.title.isNullOrEmpty()
        val header = content.findViewById<LinearLayout?>(ResourceIds.peaceBottomSheetHeaderView)
            ?: if (!titleEmpty) {
                createHeaderLayout(content)
            } else null
        header?.apply {
            addTitleView(header, params, true)
            background = if (!titleEmpty) {
                getHeaderBackground(context)
            } else null
        }
    }

    /**
     * Exceptions from the base dismiss are swallowed, so callers need not check the fragment's
     * state first.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (ignored: Exception) {

        }
    }

    /**
     * Clearing showPending lets showDialog show the sheet again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showPending = false
        dismissListener?.onDismissed()
    }

    private fun applyDefaultTitle(context: Context) {
        if (params.titleRes == 0) return
        // An explicit title wins; titleRes fills it only when title is null, and a titleRes of 0
        // means no resource.
        params.title = params.title ?: context.getString(params.titleRes)
    }

    private fun updateWindowForState(dialog: Dialog, parent: View, newState: Int) {
        // Full screen means expanded and within 10px of screen height, e.g. on a 2000px screen a
        // 1995px sheet counts and a 1980px one does not.
        val isFullScreen = newState == BottomSheetBehavior.STATE_EXPANDED
        val heightMatchParent = parent.height >= parent.context.screenHeight - 10
        val shouldFullscreen = isFullScreen && heightMatchParent
        updateBackground(parent, shouldFullscreen)
        // The corner shape is always refreshed; dim, status bar color and status bar mode change
        // only when adaptFullscreen is set.
        if (!params.adaptFullscreen) return
        val window = dialog.window
        window?.setDimAmount(
            if (shouldFullscreen) 0.0f else params.dimAmount
        )
        window?.statusBarColor = if (shouldFullscreen) {
            params.backgroundColor
        } else {
            Color.TRANSPARENT
        }
        // The status bar mode is left alone when DeviceUtils.isImmersive reports true.
        if (!DeviceUtils.isImmersive(parent.context)) {
            if (shouldFullscreen)
                DeviceUtils.setFullscreenStatusBar(window!!)
            else DeviceUtils.resetStatusBar(window!!)
        }
    }

    /**
     * Stretches the sheet container to full height only when fullHeight is set; requestLayout
     * applies the new height.
     */
    private fun matchParentHeight(parent: ViewGroup) {
        if (!params.fullHeight) return
        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        parent.requestLayout()
    }

    @Suppress("DEPRECATION")
    private fun updateBackground(
        parent: View,
        isFullScreen: Boolean
    ) {
        // Corners are rounded only when roundedCorners is set and the sheet is not in adapted full
        // screen; e.g. with roundedCorners and adaptFullscreen set, an expanded full-height sheet
        // gets null corners.
        val corners = if (params.roundedCorners && (
                    !params.adaptFullscreen
                            || !isFullScreen
                    )
        ) {
            DimenUtils.dpArrayToPx(
                context,
                15f, 15f, 0f, 0f
            )
        } else null
        parent.background = DrawableUtils.toDrawable(params.backgroundColor, corners)
    }

    /**
     * Params are saved under the same key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(
            "params", params
        )
    }
}
