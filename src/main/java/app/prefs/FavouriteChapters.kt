/*
 * Keeps favourite chapter numbers in private preferences as a set of strings. Adding or removing a
 * chapter copies the stored set, changes the copy and commits it synchronously.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.edit

@SuppressLint("ApplySharedPref")
object FavouriteChapters {

    private fun getPrefs(context: Context) = context.getSharedPreferences("sp_favourite_chapters", Context.MODE_PRIVATE)

    fun addChapter(ctx: Context, chapter: Int) {
        // The set is copied into a new HashSet because the set returned by getStringSet must not
        // be changed in place. Adding a chapter that is already there leaves the set unchanged.
        val chapters = getPrefs(ctx).getStringSet("key.favourite_chapters", emptySet())!!.toHashSet()
        chapters.add(chapter.toString())
        // commit = true writes to disk before returning, which is why the ApplySharedPref lint
        // warning is suppressed.
        getPrefs(ctx).edit(commit = true) {
            putStringSet("key.favourite_chapters", chapters)
        }
    }

    fun getChapters(ctx: Context): List<Int> {
        // The chapters come back in no set order, and any stored string that is not an integer
        // makes toInt throw.
        return getPrefs(ctx).getStringSet("key.favourite_chapters", emptySet())?.map { it.toInt() } ?: emptyList()
    }

    fun isFavourite(ctx: Context, chapter: Int): Boolean {
        return getPrefs(ctx).getStringSet("key.favourite_chapters", emptySet())!!.contains(chapter.toString())
    }

    fun removeChapter(ctx: Context, chapter: Int) {
        val chapters = getPrefs(ctx).getStringSet("key.favourite_chapters", emptySet())!!.toHashSet()
        chapters.remove(chapter.toString())
        getPrefs(ctx).edit(commit = true) {
            putStringSet("key.favourite_chapters", chapters)
        }
    }
}
