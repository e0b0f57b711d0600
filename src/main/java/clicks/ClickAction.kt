package clicks

import android.view.View

/** Sets a click listener that hands the clicked view to [action]. */
fun View.setClickAction(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
