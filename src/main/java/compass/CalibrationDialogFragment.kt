/*
 * A dialog with a single OK button that dismisses it. The layout is inflated through view binding
 * in onCreateView, and the click is wired in onViewCreated. onStart stretches the window to full
 * width, and the binding lives only between onCreateView and onDestroyView.
 */
package compass

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding2.DialogCalibrationBinding
import extensions.clicks

class CalibrationDialogFragment : DialogFragment() {

    private var binding: DialogCalibrationBinding? = null
    /**
     * Throws IllegalStateException when read while binding is null, which is before onCreateView
     * or after onDestroyView.
     */
    private val requireBinding get() = checkNotNull(binding)

    private fun setupViews() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        with(requireBinding) {
            tvBtnOk.clicks { onOkClicked(it) }
        }
    }

    private fun onOkClicked(v: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCalibrationBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Width fills the parent and height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
