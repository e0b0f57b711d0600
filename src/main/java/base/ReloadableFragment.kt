package base

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Base of the reader's list fragments; the host asks them to reload their chapters.
 */
abstract class ReloadableFragment : Fragment() {
  open fun loadChapters(ctx: Context) {}
}
