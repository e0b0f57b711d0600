/*
 * Shows a full-width dialog with a transparent window background that offers a subscription.
 * Tapping subscribe dismisses the dialog and launches the intent exposed by
 * RamadanHabitTrackerModule through an activity-result launcher. A RESULT_OK result marks the
 * module as subscribed and sets isEditable on the activity-scoped HabitViewModel. If the module
 * exposes no intent, the subscribe view gets no click handler.
 */
package app.habit.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.databinding.DialogBePremiumBinding
import extensions.onClick
import org.greenrobot.ramadanhabittracker.RamadanHabitTrackerModule
import org.greenrobot.ramadanhabittracker.room.HabitViewModel

class PermissionRequestDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): PermissionRequestDialogFragment {
            return PermissionRequestDialogFragment()
        }
    }

    private var _binding: DialogBePremiumBinding? = null
    private val binding get() = _binding!!
    private val viewModel: HabitViewModel by activityViewModels()

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleActivityResult(result) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBePremiumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        // Sizing is applied in onStart because the dialog window exists by then; this widens it to
        // the screen and lets the height follow the content.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun setupViews() {
        setupBackground()
        setupButtons()
        setupSubscribeButton()
    }

    private fun setupBackground() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupButtons() {
        _binding?.apply {
            // The binding and view are accessed with safe calls, so the listener is simply not set
            // when either is absent.
            icCloseIv?.onClick { onCloseClick(it) }
        }
    }

    private fun setupSubscribeButton() {
        val subscriptionIntent = RamadanHabitTrackerModule.getInstance().subscriptionIntent
        if (subscriptionIntent == null) {
            return
        }
        _binding?.subscribeTv?.onClick { view ->
            launchIntentAndDismiss(subscriptionIntent, view)
        }
    }

    private fun launchIntentAndDismiss(intent: Intent, view: View) {
        dismiss()
        settingsLauncher.launch(intent)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun handleActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves the subscription state unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            RamadanHabitTrackerModule.getInstance().subscribed = true
            viewModel.isEditable = true
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here because the view is gone while the fragment may live on.
        _binding = null
    }
}
