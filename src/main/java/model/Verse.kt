package model

import android.content.Context
import org.json.JSONObject

/**
 * One record of a home section (assets/quranrepo/references.json): a dua, a topic or a prophet
 * with the places the Quran holds it, each (chapter, first verse, last verse). Type 1 is the
 * prophetic duas entry, 2 a Quran reference; other types are duas.
 */
class Verse(
    val type: Int,
    val title: String,
    val subtitle: String?,
    val image: String?,
    val places: List<Triple<Int, Int, Int>>
) {
    val surahs: IntArray get() = places.map { it.first }.toIntArray()
    val ayahs: Array<String> get() = places.map { "${it.second}-${it.third}" }.toTypedArray()

    /** The drawable named by the record, 0 if none. */
    fun imageRes(context: Context): Int =
        if (image.isNullOrEmpty()) 0 else context.resources.getIdentifier(image, "drawable", context.packageName)

    companion object {
        @JvmStatic
        fun load(context: Context, section: String): List<Verse> {
            val root = context.assets.open("quranrepo/references.json").use { JSONObject(it.readBytes().decodeToString()) }
            val records = root.getJSONArray(section)
            return (0 until records.length()).map { i ->
                val o = records.getJSONObject(i)
                val places = o.getJSONArray("places")
                Verse(
                    o.optInt("type", 2), o.getString("title"), o.optString("subtitle").ifEmpty { null },
                    o.optString("image").ifEmpty { null },
                    (0 until places.length()).map { j ->
                        places.getJSONArray(j).let { Triple(it.getInt(0), it.getInt(1), it.getInt(2)) }
                    })
            }
        }
    }
}
