package model

import java.io.Serializable

/** A Quran and science topic with the places (chapter, first verse, last verse) it refers to. */
class ScienceItem(
    val imageRes: Int,
    val title: String,
    val description: String?,
    val places: List<Triple<Int, Int, Int>>
) : Serializable {
    val referenceCount: Int get() = places.size
}
