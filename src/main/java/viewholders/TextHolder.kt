/*
 * Binds a JuzItem to a card layout that shows its serial text, and opens the reader at that juz
 * number on tap.
 */
package viewholders

import android.view.View
import app.binding2.JuzSpinnerItemBinding
import app.model.BaseEvent
import app.model.JuzItem
import app.reader.ReaderIntents

class TextHolder(
    private val binding: JuzSpinnerItemBinding,
    withMargins: Boolean
) : BaseHolder(binding.root) {

    init {
        applyCardStyle(binding.root, withMargins)
    }

    private fun openItem(model: BaseEvent, view: View) {
        ReaderIntents.openJuz(view.context, (model as JuzItem).number)
    }

    override fun bind(model: BaseEvent, position: Int) {
        // Precondition: the model must be a JuzItem, because any other type throws
        // ClassCastException at this cast.
        val item = model as JuzItem
        binding.text.setText(item.juzSerial)

        binding.root.setOnClickListener {
            openItem(model, it)
        }
    }
}
