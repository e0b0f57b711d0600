package base

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Fragment base of the reciter lists: arguments, empty when none were given. */
abstract class BaseFragment : Fragment() {
    fun requireArgs(): Bundle = arguments ?: Bundle()
}
