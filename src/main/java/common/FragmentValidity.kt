package common

import androidx.fragment.app.Fragment

/** True once the fragment can no longer show anything: not added, detached or without a view. */
fun Fragment.isFragmentInvalid(): Boolean = !isAdded || isDetached || activity == null || view == null
