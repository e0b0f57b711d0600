/*
 * Holds a language code and a changeable, possibly null name as a list item.
 */
package translation

class LanguageName(private val langCode: String, var name: String?) : ListItem()
