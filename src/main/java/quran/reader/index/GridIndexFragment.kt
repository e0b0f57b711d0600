/*
 * Shows all chapters in a grid, two columns on large screens and one otherwise. configureList
 * installs the layout and a ChapterGridAdapter built with loadChapter false; each later
 * setupAdapter, as from loadChapters, builds a fresh adapter and binds it on the UI thread.
 */
package quran.reader.index

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chapters.ChapterGridAdapter
import org.greenrobot.quranrepo.views.helper.RecyclerView2
import util.DeviceUtils

class GridIndexFragment : BaseIndexFragment() {

  private fun setGridLayout(
    context: Context,
    view: RecyclerView2
  ) {
    view.layoutManager = GridLayoutManager(
      context,
      if (DeviceUtils.isLargeScreen(context)) 2 else 1,
      RecyclerView.VERTICAL,
      false
    )
  }

  private fun bindAdapter(
    view: RecyclerView2,
    adapter: ChapterGridAdapter,
    fragment: GridIndexFragment
  ) {
    view.setAdapter(adapter)

    // Each bind adds another observer on the view lifecycle; a favourites change only calls
    // onFavouritesChanged, and the new list is not passed on.
    fragment.favChaptersModel.favourites.observe(fragment.viewLifecycleOwner) {
      refreshAdapter(adapter, it)
    }
  }

  private fun refreshAdapter(
    adapter: ChapterGridAdapter,
    list: List<Int>
  ) {
    adapter.onFavouritesChanged()
  }

  override fun configureList(
    list: RecyclerView2,
    ctx: Context
  ) {
    super.configureList(list, ctx)
    // runOnUiThread runs at once when already on the UI thread; with no activity attached, no
    // layout is set.
    activity?.runOnUiThread {
      setGridLayout(ctx, list)
    }
    setupAdapter(list, ctx, false)
  }

  override fun setupAdapter(
    list: RecyclerView2,
    ctx: Context,
    loadChapter: Boolean
  ) {
    super.setupAdapter(list, ctx, loadChapter)
    val adapter = ChapterGridAdapter(this, ctx, loadChapter)
    activity?.runOnUiThread { bindAdapter(list, adapter, this) }
  }

  companion object {
    fun create(): GridIndexFragment {
      return GridIndexFragment()
    }
  }
}
