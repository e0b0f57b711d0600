/*
 * Wraps a Surah as a list item with a mutable cleared flag.
 */
package app.cleanup

import book.Surah
import translation.ListItem

class BookCleanupItem(val bookInfo:Surah): ListItem() {
    var isCleared: Boolean = false
}
