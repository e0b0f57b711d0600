package listener

/** The base of the reader's spinner items (views.reader.spinner.SpinnerItem). */
open class SpinnerItemBase
