/*
 * BaseEvent holder of a number, serial text and two private name texts.
 */
package app.model

class JuzItem(val number: Int, val juzSerial: CharSequence, private val juzNameAr: CharSequence, private val juzNameTrans: CharSequence) : BaseEvent()
