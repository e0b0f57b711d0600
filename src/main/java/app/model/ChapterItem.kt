/*
 * Immutable BaseEvent holder of a number, a count and two display strings.
 */
package app.model

class ChapterItem(val number: Int, val count: Int, val titleText: String, val chapterNameText: String) : BaseEvent()
