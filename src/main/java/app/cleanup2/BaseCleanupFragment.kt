package app.cleanup2

import android.content.Context
import androidx.fragment.app.Fragment

/** One list of the storage cleanup screen: its title shows in the screen's header. */
abstract class BaseCleanupFragment : Fragment() {
    abstract fun getTitle(ctx: Context): String
}
