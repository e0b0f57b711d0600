/*
 * Immutable BaseEvent holder of number, page, index and two display strings.
 */
package app.model

class SectionItem(val number: Int, val page: Int, val index: Int, val titleText: String, val chapterNameText: String) : BaseEvent()
