/*
 * Shows a full-screen dialog whose continue button starts SubscriptionActivity through Navigator
 * and whose dismiss button closes it. The view binding is created in onCreateView, used by
 * setupViews from onViewCreated, and cleared in onDestroyView, while onStart stretches the window
 * once the dialog is showing.
 */
package app.premium.dialog

import navigation.Navigator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.PremiumDialogBinding
import com.allarix.muslim.ui.subscription.SubscriptionActivity
import extensions.onClick
import androidx.fragment.app.DialogFragment

class PremiumDialogFragment : DialogFragment() {

    private var binding: PremiumDialogBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if used before onCreateView or after
     * onDestroyView.
     */
    private val getBinding get() = binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PremiumDialogBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view hierarchy be collected while the fragment object
        // itself survives.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    /**
     * Make the dialog match the Full-Screen
     * */
    override fun onStart() {
        // DialogFragment shows its dialog during super.onStart, so the window is resized only
        // after this call.
        super.onStart()

        // Match Full Screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Setup the views and click listeners
     * */
    private fun setupViews() {
        getBinding.tvBtnContinue.onClick(::openPremium)
        getBinding.ivBtnDismiss.onClick(::closeDialog)

        // Color.parseColor reads the ARGB hex string and would throw IllegalArgumentException if
        // it were malformed.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#9913161A")))
    }


    /**
     * Open the premium page
     * */
    @Suppress("UNUSED_PARAMETER")
    private fun openPremium(view: View) {
        startActivity(Navigator.createIntent(requireContext(), SubscriptionActivity::class.java, "settings_menu_premium"))
    }

    /**
     * close the dialog
     * */
    @Suppress("UNUSED_PARAMETER")
    private fun closeDialog(view: View) {
        dismiss()
    }
}
