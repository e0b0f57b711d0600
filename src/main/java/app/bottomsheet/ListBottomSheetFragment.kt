/*
 * Shows a list inside the base bottom sheet: the adapter given to setListAdapter is wrapped in a
 * list view, and each item tap is forwarded to itemClickListener together with this fragment. The
 * adapter must be set before the content view is built, because addCustomView reads it then.
 */
package app.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import org.greenrobot.quranrepo.widgets.list.base.BaseListView
import org.greenrobot.quranrepo.widgets.list.base.ItemAdapter
import org.greenrobot.quranrepo.widgets.list.base.ListItem

open class ListBottomSheetFragment : PeaceBottomSheetFragment() {
    fun interface ItemClickListener {
        fun onItemClick(fragment: ListBottomSheetFragment, item: ListItem)
    }

    private var listAdapter: ItemAdapter? = null
    var itemClickListener: ItemClickListener? = null

    fun setListAdapter(adapter: ItemAdapter?) {
        listAdapter = adapter
    }

    /**
     * The base version is not called, so params.customView and customLayoutRes are ignored here;
     * with no adapter, nothing is added below the header.
     */
    override fun addCustomView(dialogLayout: LinearLayout, params: BottomSheetParams) {
        listAdapter ?: return
        val context = dialogLayout.context
        dialogLayout.addView(
            createListView(context, listAdapter!!
            )
        )
    }

    protected open fun createListView(
        context: Context, listAdapter: ItemAdapter
    ): View {
        return BaseListView(context).apply {
            setOnItemClickListener(object : BaseListView.OnItemClickListener {
                override fun onItemClick(item: ListItem) {
                    this@ListBottomSheetFragment.itemClickListener?.onItemClick(
                        this@ListBottomSheetFragment,
                        item
                    )
                }
            })
            // The adapter is assigned in a posted runnable, so the list is filled on a later pass
            // of the main loop rather than during dialog setup.
            post {
                this.adapter = this@ListBottomSheetFragment.listAdapter
            }
        }
    }



    /**
     * The adapter and listener live only in fields, so a fragment recreated from saved state has
     * no list to show and dismisses itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState ?: return
        try {
            dismiss()
        } catch (ignored: Exception) {

        }
    }

}
