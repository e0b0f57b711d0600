package translation

/**
 * A row of the translation lists (language headers and translations); the list adapter stamps
 * each row with its position.
 */
open class ListItem {
    var position: Int = 0
}
