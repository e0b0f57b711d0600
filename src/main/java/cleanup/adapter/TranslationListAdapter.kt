/*
 * Shows two kinds of rows: language headers as plain text views, and downloaded translations as
 * cleanup items. Tapping a translation's delete icon opens a confirm dialog. Confirming deletes
 * its file, drops its slug from the saved selection, and marks the item cleared, so the icon turns
 * into a check and no longer responds to taps.
 */
package cleanup.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.StorageCleanupItemBinding
import app.cleanup.BookCleanupItem
import app.habit.adapter.ItemListAdapter
import app.prefs.ReciterUtils
import app.res.DrawableRes
import app.res.StringResources
import app.util.AppDirectories
import translation.LanguageName
import translation.ListItem
import ui.peacedialog.PeaceDialog

/**
 * The downloaded translations under their language headers; a translation's file is deleted
 * (and the translation unselected) after the confirm dialog.
 */
class TranslationListAdapter(context: Context, items: List<ListItem>) : ItemListAdapter(context, items) {

    class Holder(view: android.view.View, val binding: StorageCleanupItemBinding?) : RecyclerView.ViewHolder(view)

    /**
     * View type 0 gets a header holder with a null binding. Every other type gets an inflated
     * cleanup row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) Holder(createTextView(parent.context), null)
        else StorageCleanupItemBinding.inflate(inflater, parent, false).let { Holder(it.root, it) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is LanguageName) {
            (holder.itemView as TextView).text = item.name
            return
        }
        val binding = (holder as Holder).binding ?: return
        // Any item that is not a LanguageName is cast to BookCleanupItem, so an item of another
        // type throws here.
        val book = (item as BookCleanupItem).bookInfo
        binding.title.text = book.title
        binding.subtitle.text = book.subtitle
        binding.iconDelete.setImageResource(if (item.isCleared) DrawableRes.dr_icon_check else DrawableRes.dr_icon_delete)
        binding.iconDelete.setOnClickListener(if (item.isCleared) null else { v ->
            PeaceDialog.builder(v.context)
                .setTitle(StringResources.strTitleTranslDelete)
                .setMessage(v.context.getString(StringResources.msgDeleteTranslation, book.title))
                .setNegativeButton(StringResources.strLabelCancel, null)
                .setPositiveButton(StringResources.strLabelDelete) { _, _ ->
                    AppDirectories.from(v.context).getTranslationFile(book.slug).delete()
                    val selected = ReciterUtils.getSelectedIds(v.context)
                    // The selection is saved only when the slug was in it, so deleting an
                    // unselected translation writes nothing.
                    if (selected.remove(book.slug)) ReciterUtils.setSelectedIds(v.context, selected)
                    item.isCleared = true
                    // The position is read when the dialog is confirmed, not when the row was
                    // bound.
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
                .show()
        })
    }
}
