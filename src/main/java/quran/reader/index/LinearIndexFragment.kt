/*
 * Shows all chapters in a vertical linear list. configureList sets a LinearLayoutManager and a
 * ChapterListAdapter built with loadChapter false; each later setupAdapter, as from loadChapters,
 * creates a new adapter and binds it on the UI thread.
 */
package quran.reader.index

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.chapters.ChapterListAdapter
import org.greenrobot.quranrepo.views.helper.RecyclerView2

class LinearIndexFragment : BaseIndexFragment() {

  private fun setLinearLayout(ctx: Context, view: RecyclerView2) {
    val manager = LinearLayoutManager(ctx)
    view.layoutManager = manager
  }

  private fun bindAdapter(view: RecyclerView2, adapter: ChapterListAdapter) {
    view.setAdapter(adapter)
  }

  override fun configureList(list: RecyclerView2, ctx: Context) {
    super.configureList(list, ctx)
    activity?.runOnUiThread {
      setLinearLayout(ctx, list)
    }
    setupAdapter(list, ctx, false)
  }

  override fun setupAdapter(
    list: RecyclerView2,
    ctx: Context,
    loadChapter: Boolean
  ) {
    super.setupAdapter(list, ctx, loadChapter)
    val adapter = ChapterListAdapter(this, ctx, loadChapter)
    // Skipped when the fragment has no activity, leaving the previous adapter in place.
    activity?.runOnUiThread { bindAdapter(list, adapter) }
  }

  companion object {
    fun create(): LinearIndexFragment {
      return LinearIndexFragment()
    }
  }
}
