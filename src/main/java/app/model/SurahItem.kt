/*
 * BaseEvent holder of a number, a private serial string, a name and its translation.
 */
package app.model

class SurahItem(val number: Int, private val textSerial: String, val name: String, val nameTranslation: String) : BaseEvent()
