/*
 * Base for the chapter index screens: it shows a loader, waits for ReaderData, then has a subclass
 * lay out and fill the list. onViewCreated must run first, since it sets the favourites model and
 * binding that configureList, loadChapters and scrollToTop read. Each data delivery runs
 * configureList on the main thread, and loadChapters rebuilds the adapter through setupAdapter.
 */
package quran.reader.index

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import base.ReloadableFragment
import callbacks.ReaderDataListener
import app.binding2.ListLoaderBinding
import app.favourites.FavouritesViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ScrollToTopListener
import org.greenrobot.quranrepo.activities.ActivityReaderIndexPage
import org.greenrobot.quranrepo.views.helper.RecyclerView2
import app.reader.ReaderData
import app.res.LayoutIds
import app.res.StringResources

abstract class BaseIndexFragment : ReloadableFragment(),
  ScrollToTopListener {

  /**
   * Scoped to the host activity, so every index fragment there shares one favourites model; it is
   * set in onViewCreated before any list setup.
   */
  lateinit var favChaptersModel: FavouritesViewModel
  protected lateinit var binding: ListLoaderBinding
  /**
   * Written from the listener callback and empty until the first delivery.
   */
  private val readerData = AtomicReference<ReaderData>()
  // Flag of the last adapter setup; loadChapters passes its inverse
  private var loadPending = false
  val currentReaderData: ReaderData get() = readerData.get()

  protected open fun configureList(list: RecyclerView2, ctx: Context) {
    val anim = list.itemAnimator
    if (anim is SimpleItemAnimator) {
      // Rebinding a changed item then happens without the cross-fade change animation.
      anim.supportsChangeAnimations = false
    }
  }

  protected open fun setupAdapter(list: RecyclerView2, ctx: Context, loadPendingChapter: Boolean) {
    loadPending = loadPendingChapter
  }

  override fun scrollToTop(smooth: Boolean) {
    // Subclasses install the layout manager later, on the UI thread; until then scrolling is
    // skipped.
    if (binding.list.layoutManager != null) {
      if (smooth) {
        binding.list.smoothScrollToPosition(0)
      } else {
        binding.list.scrollToPosition(0)
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    if (context is ActivityReaderIndexPage) {
      context.setIndexFragment(this)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(LayoutIds.frag_reader_index, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    val activity = requireActivity()
    favChaptersModel = ViewModelProvider(activity)[FavouritesViewModel::class.java]
    favChaptersModel.refreshFavourites(view.context)

    binding = ListLoaderBinding.bind(view)
    binding.loader.visibility = View.VISIBLE
    // The binding must be set before registering, because the callback uses it.
    ReaderData.register(
      view.context,
      object : ReaderDataListener<ReaderData> {
        override fun onReaderData(r: ReaderData) {
          readerData.set(r)
          binding.loader.visibility = View.VISIBLE
          // lifecycleScope belongs to the fragment, not its view, so this work is cancelled only
          // when the fragment is destroyed.
          lifecycleScope.launch(Dispatchers.Main) {
            configureList(binding.list, view.context)
            binding.loader.visibility = View.GONE
          }
        }
      }
    )
  }

  override fun loadChapters(ctx: Context) {
    binding.loader.visibility = View.VISIBLE
    lifecycleScope.launch {
      val list = binding.list
      // Example: after configureList's setupAdapter(false) the flag is false, so this call passes
      // true and stores it; a second call then passes false.
      setupAdapter(list, ctx, !loadPending)
      withContext(Dispatchers.Main) {
        binding.loader.visibility = View.GONE
      }
    }
  }
}
