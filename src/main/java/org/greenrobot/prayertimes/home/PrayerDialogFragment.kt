/*
 * Shows a yes/no dialog: yes reports a confirmation to the host and then closes the dialog, and no
 * only closes it. The view binding exists only between onCreateView and onDestroyView, and the
 * click listeners set there lead to confirmAndDismiss or dismissOnClick, both of which end in
 * dismiss().
 */
package org.greenrobot.prayertimes.home

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.binding.PermissionDialogBinding

class PrayerDialogFragment : DialogFragment() {

    /**
     * Implemented by the parent fragment or, failing that, by the activity, to learn that the user
     * pressed yes.
     */
    interface DialogResultListener {
        fun onConfirm()
    }

    private var binding: PermissionDialogBinding? = null
    private fun requireBinding(): PermissionDialogBinding = checkNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PermissionDialogBinding.inflate(inflater, container, false)
        requireBinding().btnNo.setOnClickListener { dismissOnClick(it) }
        requireBinding().btnYes.setOnClickListener { confirmAndDismiss(it) }
        // A fully transparent color lets the layout's own background show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))

        return requireBinding().getRootView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog across the screen width while its height follows the content.
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The parent fragment takes precedence over the activity; if neither implements the listener,
     * nothing is notified and the dialog still closes.
     */
    private fun confirmAndDismiss(it: View) {
        ((parentFragment as? DialogResultListener)
            ?: (activity as? DialogResultListener))?.onConfirm()
        dismiss()
    }

    private fun dismissOnClick(it: View) {
        dismiss()
    }
}
