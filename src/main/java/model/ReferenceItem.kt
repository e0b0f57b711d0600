package model

import quran.Ayah

/**
 * One row of the reference screen. View types: 0 description, 1 a place's title (chapter and
 * verse range, bookmark toggle, open in reader), 2 one verse of it.
 */
class ReferenceItem(
    val viewType: Int,
    val chapter: Int = 0,
    val startVerse: Int = 0,
    val endVerse: Int = 0,
    val title: String? = null,
    val verse: Ayah? = null
) {
    var isBookmarked = false
}
