/*
 * Base for spinner entries: adds a mutable display label that starts as an empty string.
 */
package org.greenrobot.quranrepo.views.reader.spinner

import listener.SpinnerItemBase

abstract class SpinnerItem : SpinnerItemBase() {
    var label: CharSequence = ""
}
