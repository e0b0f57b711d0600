/*
 * Shows one onboarding page: a title, text and image taken from resource ids, plus a lottie view
 * that can be hidden. newInstance puts the ids into the arguments, onCreate reads them into
 * fields, and onViewCreated applies them to the inflated binding. A tap on the page goes to the
 * host activity through OnboardingListener.goNext. The listener is held only between onAttach and
 * onDetach.
 */
package com.allarix.muslim.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import databinding.OnboardingPageBinding
import intro.OnboardingListener
import extensions.setClickAction

class OnboardingPageFragment : Fragment() {
    private lateinit var binding: OnboardingPageBinding

    /**
     * Null when the host does not implement OnboardingListener or after onDetach; taps are then
     * ignored.
     */
    private var listener: OnboardingListener? = null

    private var titleRes = 0
    private var textRes = 0
    private var drawableRes = 0
    /**
     * Read from the arguments in onCreate and applied in onViewCreated.
     */
    private var lottieVisible = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingPageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null instead of throwing when the activity is not an
        // OnboardingListener.
        listener = activity as? OnboardingListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no arguments, every field keeps its default (0 or false).
        arguments?.let {
            titleRes = it.getInt(TITLE)
            textRes = it.getInt(TEXT)
            drawableRes = it.getInt(DRAWABLE)
            lottieVisible = it.getBoolean(LOTTIE_VISIBLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = getString(titleRes)
        binding.text.text = getString(textRes)
        binding.image.setImageResource(drawableRes)

        // INVISIBLE rather than GONE keeps the lottie view's space, so the layout is the same
        // whether or not it is shown.
        binding.lottie.visibility = if(lottieVisible) View.VISIBLE else View.INVISIBLE

        // The clicked view is passed on but notifyNextClicked does not use it.
        binding.mainLL.setClickAction { root ->
            notifyNextClicked(root)
        }
    }

    private fun notifyNextClicked(view: View) {
        listener?.goNext()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped here so a detached page cannot call into the old activity.
        listener = null
    }

    companion object {
        /**
         * isLottie defaults to false, so callers set it only for pages that show the lottie view.
         */
        fun newInstance(
                @StringRes title: Int,
                @StringRes text: Int,
                @DrawableRes drawable: Int,
                isLottie: Boolean = false
        ): OnboardingPageFragment = OnboardingPageFragment().also {
            it.arguments = bundleOf(
                    TITLE to title,
                    TEXT to text,
                    DRAWABLE to drawable,
                    LOTTIE_VISIBLE to isLottie
            )
        }

        /**
         * Bundle keys shared by newInstance and onCreate; both sides must use the same keys.
         */
        private const val TITLE = "title"
        private const val TEXT = "text"
        private const val DRAWABLE = "drawable"
        private const val LOTTIE_VISIBLE = "lottie_visible"
    }
}
