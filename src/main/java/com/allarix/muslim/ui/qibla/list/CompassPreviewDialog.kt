/*
 * A bottom sheet that previews a compass by loading a background and a foreground drawable into
 * two image views. newInstance puts both resource ids into the arguments bundle, which onCreate
 * reads back, and it stores the apply callback in a field. When the view is created, the sheet is
 * opened fully expanded. Close dismisses the sheet; apply first runs the callback and then
 * dismisses.
 */
package com.allarix.muslim.ui.qibla.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.allarix.muslim.R
import app.databinding2.CompassPreviewBinding
import extensions.onClick

class CompassPreviewDialog :
    BottomSheetDialogFragment() {
    private var _binding: CompassPreviewBinding? = null
    private val binding: CompassPreviewBinding
        get() = _binding!!

    /**
     * Drawable resource ids; each stays 0 when no arguments are set.
     */
    private var compassBgId: Int = 0
    private var compassFgId: Int = 0
    /**
     * Set only by newInstance; while it is null, apply just dismisses the sheet.
     */
    private var onApplyClicked: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            compassBgId = it.getInt(PARAM_COMPASS_BG_ID)
            compassFgId = it.getInt(PARAM_COMPASS_FG_ID)
        }
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_QiblaFinder_BottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = CompassPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() = with(binding) {
        // The handlers take a View so they fit the callback type that onClick expects.
        ivCloseDialog onClick ::onCloseClicked
        tvBtnSavePattern onClick ::onApplyButtonClicked

        // Glide is tied to this fragment's lifecycle and loads the image from its resource id.
        Glide.with(this@CompassPreviewDialog)
            .load(compassBgId)
            .into(binding.ivCompassBg)

        Glide.with(this@CompassPreviewDialog)
            .load(compassFgId)
            .into(binding.ivCompassFg)

        // Forcing STATE_EXPANDED shows the whole preview at once, with no drag needed to open it.
        val dialog = this@CompassPreviewDialog.dialog as? BottomSheetDialog
        dialog?.behavior?.apply { state = BottomSheetBehavior.STATE_EXPANDED }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onApplyButtonClicked(view: View) {
        // The callback runs before dismiss, so the caller's confirmation starts while the sheet is
        // still showing.
        onApplyClicked?.invoke()
        dismiss()
    }

    companion object Factory {
        private const val PARAM_COMPASS_BG_ID = "param_compass_bg_id"
        private const val PARAM_COMPASS_FG_ID = "param_compass_fg_id"

        fun newInstance(
            @DrawableRes compassBgId: Int,
            @DrawableRes compassFgId: Int,
            onApplyClicked: () -> Unit
        ): CompassPreviewDialog {
            return CompassPreviewDialog().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_COMPASS_BG_ID, compassBgId)
                    putInt(PARAM_COMPASS_FG_ID, compassFgId)
                }
                this.onApplyClicked = onApplyClicked
            }
        }
    }
}
