/*
 * Spinner entry whose label comes from the constructor argument, replacing the empty default
 * inherited from SpinnerItem.
 */
package org.greenrobot.quranrepo.views.reader.juzSpinner

import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem

class JuzItem(label: CharSequence) : SpinnerItem() {
    private var key: String = ""
    private var value: String = ""

    init {
        this.label = label
    }

    var selectedIndex = -1
}
