/*
 * Shows a full-screen dialog whose continue button opens the Google Play subscription management
 * page for this app and whose dismiss button closes it. The binding lives from onCreateView to
 * onDestroyView, onViewCreated wires the buttons through setupViews, and onStart stretches the
 * window after the dialog is shown. Continue goes through onContinueClicked to
 * openSubscriptionsPage, which closes the dialog only if the page could be launched.
 */
package app.premium.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding2.SubscriptionDialogBinding
import extensions.onClick
import androidx.fragment.app.DialogFragment

class SubscriptionsDialogFragment : DialogFragment() {

    private var binding: SubscriptionDialogBinding? = null
    /**
     * Throws NullPointerException if read outside the span from onCreateView to onDestroyView.
     */
    private val getBinding get() = binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SubscriptionDialogBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
        // Resizing waits for super.onStart, where DialogFragment shows its dialog window.
        super.onStart()

        // Match Full Screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Setup the views and click listeners
     * */
    private fun setupViews() {
        getBinding.tvBtnContinue.onClick(::onContinueClicked)
        getBinding.ivBtnDismiss.onClick(::closeDialog)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#9913161A")))
    }


    /**
     * Open the subscription page
     * */
    @Suppress("UNUSED_PARAMETER")
    private fun onContinueClicked(view: View) {
        openSubscriptionsPage()
    }



    /**
     * close the dialog
     * */
    @Suppress("UNUSED_PARAMETER")
    private fun closeDialog(view: View) {
        dismiss()
    }


    /**
     * Open Google Play Subscription page directly
     */
    private fun openSubscriptionsPage() {
        try {
            val packageName = requireContext().packageName
            // The app's own package id goes in the query, e.g. package "com.example.app" yields a
            // URL ending in subscriptions?package=com.example.app.
            val url = "https://play.google.com/store/account/subscriptions?package=$packageName"

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
            // Reached only if startActivity did not throw, so a failed launch leaves the dialog
            // open.
            dismiss()

        } catch (e: ActivityNotFoundException) {
            // ActivityNotFoundException means no installed app handles the VIEW intent for this
            // URL, so the user gets a short toast instead.
            Toast.makeText(requireContext(), "Cant open the browser", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
}
