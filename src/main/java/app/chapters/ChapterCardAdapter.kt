/*
 * Shows favourite chapter numbers as clickable cards in a RecyclerView, with names read from the
 * owning fragment's currentReaderData. Tapping a card opens the reader at that chapter. The card's
 * favourite button opens a confirmation dialog that shows a bordered copy of the card, and
 * choosing Remove hands the chapter to the fragment's favChaptersModel.
 */
package app.chapters

import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.chapter.views.AyahTextView
import app.res.DrawableRes
import app.res.StringResources
import app.ui.ext.dpToPx
import app.ui.ext.setAllMargins
import app.reader.ReaderIntents
import quran.reader.index.FavouritesIndexFragment
import ui.peacedialog.PeaceDialog

/**
 * Stable ids are turned on here, and getItemId returns the chapter number of each item.
 */
class ChapterCardAdapter(private val fragment: FavouritesIndexFragment) : RecyclerView.Adapter<ChapterCardAdapter.ChapterViewHolder>() {

  init {
    setHasStableIds(true)
  }

  private var chapters: List<Int> = listOf()

  /**
   * Only the reference is replaced and no notify call is made here, so rows change only once the
   * adapter is notified.
   */
  fun setChapters(chapters: List<Int>) {
    this.chapters = chapters
  }

  inner class ChapterViewHolder(private val chapterCard: AyahTextView) : RecyclerView.ViewHolder(chapterCard) {

    fun bind(chapter: Int) {
      val chapterName = fragment.currentReaderData.getChapterName(itemView.context, chapter)
      val chapterSubtitle = fragment.currentReaderData.getChapterSubtitle(chapter)
      chapterCard.setChapterNumber(chapter)
      chapterCard.setChapterNames(chapterName, chapterSubtitle)
      // Listeners are set again on every bind, so a recycled holder always acts on the chapter it
      // now shows.
      chapterCard.setOnClickListener { chapterCard ->
        val context = chapterCard.context
        ReaderIntents.startReader(context, chapter)
      }

      chapterCard.setOnFavoriteButtonClickListener {
        // The name and subtitle computed above are passed along so the dialog copy matches the
        // card.
        showRemoveFavouriteDialog(chapter, chapterName, chapterSubtitle)
      }
    }

    private fun showRemoveFavouriteDialog(chapter: Int, chapterName: String, chapterSubtitle: String) {
      val context = itemView.context
      // Theme flag is left to the view's default
      val symetricCard = AyahTextView(context)
      symetricCard.setChapterNumber(chapter)
      symetricCard.setChapterNames(chapterName, chapterSubtitle)
      symetricCard.setBackgroundResource(DrawableRes.dr_bg_chapter_card_bordered)
      val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      // The 10 dp margins go into LinearLayout params, which the dialog's content uses for layout.
      layoutParams.setAllMargins(itemView.context.dpToPx(10f))
      symetricCard.layoutParams = layoutParams
      // Cancel sits in the positive slot with no listener, and Remove is the neutral button that
      // triggers the removal.
      PeaceDialog.builder(context)
        .setTitle(StringResources.titleRemoveFromFavourites)
        .setCustomView(symetricCard)
        .setGravity(6)
        .setPositiveButton(StringResources.strLabelCancel, null)
        .setNeutralButton(StringResources.strLabelRemove) { mPeaceDialog, which ->
          removeFavourite(context, chapter, mPeaceDialog, which)
        }
        .show()

    }
  }


  override fun getItemCount(): Int {
    return this.chapters.size
  }

  /**
   * Positions 0 and 1 of the list [2, 36] get ids 2 and 36, so each chapter must appear only once
   * for the ids to stay unique.
   */
  override fun getItemId(position: Int): Long {
    return this.chapters[position].toLong()
  }

  override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
    holder.bind(this.chapters[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
    val symetricCard = AyahTextView(parent.context, true)
    symetricCard.setBackgroundResource(DrawableRes.dr_bg_chapter_card)
    // The margins below are applied only if the new card already has MarginLayoutParams; otherwise
    // the safe cast gives null and the call is skipped.
    symetricCard.setElevation(parent.context.dpToPx(2f).toFloat())
    (symetricCard.layoutParams as? ViewGroup.MarginLayoutParams)?.setAllMargins(
      parent.context.dpToPx(5f)
    )
    return ChapterViewHolder(symetricCard)
  }

  private fun removeFavourite(context: Context, chapter: Int, mPeaceDialog: DialogInterface, which: Int) {
    fragment.favChaptersModel.removeFavourite(context, chapter)
  }

}
