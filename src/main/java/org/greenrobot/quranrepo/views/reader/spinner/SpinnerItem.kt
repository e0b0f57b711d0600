package org.greenrobot.quranrepo.views.reader.spinner

import listener.ListenerCallback

abstract class SpinnerItem : ListenerCallback() {
    /**
     * Mutable so subclasses set it after construction, as JuzItem does in init.
     */
    var label: CharSequence = ""
}
