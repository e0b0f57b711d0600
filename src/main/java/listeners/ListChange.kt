package listeners

/** Kind of a structural change reported by collections.ObservableList. */
object ListChange {
    enum class UpdateType { ADD, REMOVE, SET, CLEAR }
}
