/*
 * Wraps a Surah as a serializable list item with mutable checked, downloading and expanded flags
 * and a growing list of short info strings. Identity rests only on the book's slug, so two models
 * with different flags still count as the same entry.
 */
package translation

import book.Surah
import java.io.Serializable

class TranslModel(val bookInfo: Surah) : ListItem(), Serializable {

    var isChecked: Boolean = false
    var isDownloading: Boolean = false

    var isExpanded: Boolean = false

    val miniInfos = ArrayList<String>()

    fun addMiniInfo(miniInfo: String) {
        miniInfos.add(miniInfo)
    }

    /**
     * isExpanded is left out of this text, so two models that differ only in that flag print the
     * same.
     */
    override fun toString(): String {
        return "TranslModel(bookInfo=$bookInfo, isChecked=$isChecked, isDownloading=$isDownloading, miniInfos=$miniInfos)"
    }

    // Models are equal when they refer to the same book, regardless of their state.
    override fun equals(other: Any?): Boolean {
        if (other !is TranslModel) return false
        return other.bookInfo.slug == bookInfo.slug
    }

    /**
     * Hashes the same slug that equals compares, so equal models land in the same bucket of a set
     * or map.
     */
    override fun hashCode(): Int {
        return bookInfo.slug.hashCode()
    }
}
