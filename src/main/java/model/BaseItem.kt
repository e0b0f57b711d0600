package model

/** Base of the simple list items (ListItem): id, position in its list, selection and a description. */
open class BaseItem {
    var id = 0
    private var position = 0

    fun setPosition(position: Int) {
        this.position = position
    }

    fun getPosition() = position
    var isSelected = false
    var description: String? = null
}
