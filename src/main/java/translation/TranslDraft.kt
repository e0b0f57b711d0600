/*
 * Mutable holder that keeps, per language code, a checked flag, text and translation models.
 */
package translation

class TranslDraft(private val langCode: String) {
    var isChecked = false
    var text = ""
    var items = ArrayList<TranslModel>()
}
