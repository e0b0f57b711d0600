/*
 * Holds a list entry's index, title and subtitle, plus the adapter and view it is bound to.
 */
package org.greenrobot.quranrepo.widgets.list.base

import android.view.View
import model.BaseItem

class ListItem @JvmOverloads constructor(
    var index: Int = 0,
    var title: String? = null,
    var subtitle: String? = null
) : BaseItem() {

    var adapter: ItemAdapter? = null

    var view: View? = null
}
