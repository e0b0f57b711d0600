/*
 * Binds a SurahItem to an AyahTextView card that shows its number and names; tapping the card
 * opens the reader at that chapter number.
 */
package viewholders

import android.view.View
import app.chapter.views.AyahTextView
import app.model.BaseEvent
import app.model.SurahItem
import app.reader.ReaderIntents

class ChapterCardHolder(
    private val chapterCard: AyahTextView,
    withMargins: Boolean
) : BaseHolder(chapterCard) {

    init {
        applyCardStyle(chapterCard, withMargins)
    }

    private fun openChapter(model: BaseEvent, view: View) {
        ReaderIntents.openChapter(view.context, (model as SurahItem).number)
    }

    override fun bind(model: BaseEvent, position: Int) {
        // Any other model type is ignored, so a recycled view keeps its previous text and click
        // listener.
        if (model is SurahItem) {
            chapterCard.setChapterNumber(model.number)
            chapterCard.setChapterNames(model.name, model.nameTranslation)

            chapterCard.setOnClickListener {
                openChapter(model, it)
            }
        }
    }
}
