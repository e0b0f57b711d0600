package utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** True when the fragment can't act now: not added, or its activity is finishing. */
fun Fragment.isUnusable(): Boolean = !isAdded || activity?.isFinishing != false

/** True while a dialog fragment is shown among the fragment's children. */
fun isDialogDisplayed(fragment: Fragment): Boolean =
    fragment.childFragmentManager.fragments.any { it is DialogFragment && it.isAdded }
