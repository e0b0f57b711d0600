/*
 * Exposes the favourite chapter indices as LiveData loaded from FavouriteChapters. Adding or
 * removing writes to storage first, then reloads the whole list into the LiveData, then shows a
 * toast. isFavourite asks storage directly instead of the LiveData. refreshFavourites sets value,
 * so it must be called on the main thread.
 */
package app.favourites

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.FavouriteChapters
import app.res.StringResources
import app.util.ToastDialogs

class FavouritesViewModel : ViewModel() {
    private val mutableFavourites = MutableLiveData<List<Int>>()
    val favourites: LiveData<List<Int>> = mutableFavourites

    fun addFavourite(ctx: Context, index: Int) {
        FavouriteChapters.addChapter(ctx, index)
        refreshFavourites(ctx)
        ToastDialogs.showResToast(ctx, StringResources.msgChapterAddedToFavourites, 0)
    }

    fun isFavourite(ctx: Context, index: Int): Boolean = FavouriteChapters.isFavourite(ctx, index)

    fun refreshFavourites(ctx: Context) {
        mutableFavourites.value = FavouriteChapters.getChapters(ctx)
    }

    fun removeFavourite(ctx: Context, index: Int) {
        FavouriteChapters.removeChapter(ctx, index)
        refreshFavourites(ctx)
        ToastDialogs.showResToast(ctx, StringResources.msgChapterRemovedFromFavourites, 0)
    }
}
