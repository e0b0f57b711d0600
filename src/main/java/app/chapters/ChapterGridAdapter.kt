/*
 * Shows one card per number from the fragment's current reader data, which is read once at
 * construction. The numbers are juz numbers when loadChapter is set and chapter numbers otherwise.
 * Chapter cards open the reader and toggle a favourite through the fragment's favourites model.
 * Juz cards only open the juz. onFavouritesChanged marks all items as changed, so the cards on
 * screen bind again and read their favourite state from the model afresh.
 */
package app.chapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chapter.views.AyahTextView
import app.reader.ReaderIntents
import app.res.DrawableRes
import quran.reader.index.BaseIndexFragment

/**
 * Chapter cards with a favourite button each. With loadChapter the juz are listed instead, as
 * cards that open the juz.
 */
class ChapterGridAdapter(
  private val fragment: BaseIndexFragment,
  context: Context,
  private val loadChapter: Boolean
) : RecyclerView.Adapter<ChapterGridAdapter.CardHolder>() {
  private val data = fragment.currentReaderData
  /**
   * The kind is fixed for the adapter's lifetime, so a recycled holder always takes the same
   * branch in onBindViewHolder.
   */
  private val numbers = if (loadChapter) data.juzNumbers else data.chapterNumbers

  inner class CardHolder(val card: AyahTextView) : RecyclerView.ViewHolder(card)

  override fun getItemCount() = numbers.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
    // The second argument is true for chapter cards and false for juz cards.
    val card = AyahTextView(parent.context, !loadChapter)
    card.setBackgroundResource(DrawableRes.dr_bg_chapter_card)
    return CardHolder(card)
  }

  override fun onBindViewHolder(holder: CardHolder, position: Int) {
    val card = holder.card
    val context = card.context
    val number = numbers[position]
    card.setChapterNumber(number)
    if (loadChapter) {
      card.setChapterNames(data.getJuzName(context, number), "")
      card.setOnClickListener { ReaderIntents.openJuz(it.context, number) }
      // Juz cards stop here: they get no subtitle and no favourite state or button listener.
      return
    }
    card.setChapterNames(data.getChapterName(context, number), data.getChapterSubtitle(number))
    card.setOnClickListener { ReaderIntents.startReader(it.context, number) }
    val model = fragment.favChaptersModel
    card.setFavourite(model.isFavourite(context, number))
    card.setOnFavoriteButtonClickListener {
      // The model is asked at click time, not the value bound earlier, so the toggle follows the
      // current state even after other changes.
      if (model.isFavourite(context, number)) {
        model.removeFavourite(context, number)
      } else {
        model.addFavourite(context, number)
      }
    }
  }

  fun onFavouritesChanged() {
    notifyDataSetChanged()
  }
}
