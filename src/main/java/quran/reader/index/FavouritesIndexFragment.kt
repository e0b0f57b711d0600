/*
 * Shows favourite chapters as cards in a one- or two-column grid, or a PageAlert when there are
 * none. configureList seeds the list from stored FavouriteChapters, then observes the shared model
 * so each change passes through updateList.
 */
package quran.reader.index

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chapters.ChapterCardAdapter
import org.greenrobot.quranrepo.views.helper.RecyclerView2
import org.greenrobot.quranrepo.widgets.PageAlert
import app.prefs.FavouriteChapters
import app.res.LayoutIds
import app.res.StringResources
import util.DeviceUtils

class FavouritesIndexFragment : BaseIndexFragment() {
  private var pageAlert: PageAlert? = null

  private fun setGridLayout(
    view: RecyclerView2,
    context: Context
  ) {
    view.layoutManager = GridLayoutManager(
      context,
      if (DeviceUtils.isLargeScreen(context)) 2 else 1,
      RecyclerView.VERTICAL,
      false
    )
  }

  private fun updateFavourites(
    context: Context,
    view: RecyclerView2,
    adapter: ChapterCardAdapter,
    list: List<Int>
  ) {
    updateList(context, view, adapter, list)
  }

  private fun showEmptyAlert(
    context: Context,
    view: RecyclerView2
  ) {
    // Only one alert is ever made; later empty lists just make it visible again in updateList.
    if (pageAlert != null) {
      return
    }
    pageAlert = PageAlert(context).apply {
      setTexts(StringResources.noItems, StringResources.msgNoFavouriteChapters)
      // Attached to the list's parent, because the list itself is set to GONE while empty.
      attachTo(view.parent as ViewGroup)
    }
  }

  private fun updateList(
    context: Context,
    view: RecyclerView2,
    adapter: ChapterCardAdapter,
    list: List<Int>
  ) {
    // Example: [] hides the list and creates the alert; [1, 5] shows the list, hides the alert and
    // rebinds everything; a later [] only re-shows the existing alert.
    val showList = list.isNotEmpty()
    view.visibility = if (showList) View.VISIBLE else View.GONE
    (pageAlert)?.apply {
      visibility = if (showList) View.GONE else View.VISIBLE
    }
    if (!showList) {
      showEmptyAlert(context, view)
    } else {
      adapter.setChapters(list)
      adapter.notifyDataSetChanged()
    }
  }

  override fun configureList(
    list: RecyclerView2,
    ctx: Context
  ) {
    super.configureList(list, ctx)
    list.post {
      setGridLayout(list, ctx)
    }
    val adapter = ChapterCardAdapter(this)
    list.setAdapter(adapter)
    list.visibility = View.GONE
    updateList(ctx, list, adapter, FavouriteChapters.getChapters(ctx))
    // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
    favChaptersModel.favourites.observe(viewLifecycleOwner) {
      updateFavourites(ctx, list, adapter, it)
    }
  }
}
