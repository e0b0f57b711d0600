/*
 * Builds one AyahTextView row per number from the fragment's current reader data, which is read
 * once at construction. The numbers are juz numbers when loadChapter is set and chapter numbers
 * otherwise. A tap opens the juz or starts the reader at the chapter. Unlike the grid cards, rows
 * have no favourite state.
 */
package app.chapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chapter.views.AyahTextView
import app.reader.ReaderIntents
import quran.reader.index.BaseIndexFragment

/**
 * One row per chapter, opening it in the reader. With loadChapter the juz are listed instead.
 */
class ChapterListAdapter(
  private val fragment: BaseIndexFragment,
  context: Context,
  private val loadChapter: Boolean
) : RecyclerView.Adapter<ChapterListAdapter.RowHolder>() {
  private val data = fragment.currentReaderData
  /**
   * Chosen once, so every bind in this adapter takes the same branch.
   */
  private val numbers = if (loadChapter) data.juzNumbers else data.chapterNumbers

  inner class RowHolder(val row: AyahTextView) : RecyclerView.ViewHolder(row)

  override fun getItemCount() = numbers.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(AyahTextView(parent.context))

  override fun onBindViewHolder(holder: RowHolder, position: Int) {
    val row = holder.row
    val number = numbers[position]
    row.setChapterNumber(number)
    if (loadChapter) {
      row.setChapterNames(data.getJuzName(row.context, number), "")
      // Each bind replaces the click listener, so a recycled row opens the number it now shows
      // rather than the one it held before.
      row.setOnClickListener { ReaderIntents.openJuz(it.context, number) }
    } else {
      row.setChapterNames(data.getChapterName(row.context, number), data.getChapterSubtitle(number))
      row.setOnClickListener { ReaderIntents.startReader(it.context, number) }
    }
  }
}
