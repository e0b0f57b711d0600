/*
 * Shows one row per downloaded tafsir with its file count and a delete icon that, after
 * confirmation in a dialog, removes the tafsir's folder. bind reads isCleared to choose between
 * the delete and check icons and to enable or disable the icon. deleteTafsir sets that flag and
 * asks the adapter to rebind the row. The list never changes size, so cleared entries stay visible
 * as checked rows.
 */
package cleanup.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.StorageCleanupItemBinding
import app.cleanup.TafsirCleanupItemModel
import app.res.DrawableRes
import app.res.StringResources
import app.ui.ext.layoutInflater
import app.util.AppDirectories
import java.io.File
import ui.peacedialog.PeaceDialog

class TafsirCleanupAdapter(
    private val items: List<TafsirCleanupItemModel>,
    private val fileUtils: AppDirectories
) : RecyclerView.Adapter<TafsirCleanupAdapter.TafsirViewHolder>() {

    inner class TafsirViewHolder(private val binding: StorageCleanupItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: TafsirCleanupItemModel) {
            binding.title.text = model.tafsirModel.name
            binding.subtitle.text = binding.root.context.getString(StringResources.nFiles, model.downloadsCount)
            binding.iconDelete.setImageResource(if (!model.isCleared) DrawableRes.dr_icon_delete else DrawableRes.dr_icon_check)

            // Clearing the listener matters because holders are recycled and may carry one from a
            // row that was still deletable.
            if (!model.isCleared) {
                binding.iconDelete.setOnClickListener { onItemClick(model, it) }
            } else {
                binding.iconDelete.setOnClickListener(null)
            }

            // Disable clicking and focus if already cleared
            binding.iconDelete.isClickable = !model.isCleared
            binding.iconDelete.isFocusable = !model.isCleared
        }

        private fun onItemClick(model: TafsirCleanupItemModel, view: View) {
            showDeleteDialog(model)
        }

        private fun showDeleteDialog(model: TafsirCleanupItemModel) {
            // The dialog names the tafsir being removed so the user confirms the right entry; only
            // the positive button deletes, and cancel passes no listener.
            PeaceDialog.builder(itemView.context)
                .setTitle(StringResources.titleTafsirCleanup)
                .setMessage(itemView.context.getString(StringResources.msgTafsirCleanup, model.tafsirModel.name))
                .setTheme(4)
                .setLayoutRes(4)
                .setNegativeButton(StringResources.strLabelCancel, null)
                .setGravity(5)
                .setPositiveButton(StringResources.strLabelDelete, -2345659) { _, _ ->
                    deleteTafsir(model)
                }
                .setTouchOutsideEnabled(true)
                .show()
        }

        private fun deleteTafsir(model: TafsirCleanupItemModel) {
            // The folder is named by the tafsir key inside tafsirsDir and is removed with all its
            // contents.
            File(fileUtils.tafsirsDir, model.tafsirModel.key).deleteRecursively()

            model.isCleared = true
            // Rebinds only this row so it shows the check icon and no longer responds to taps.
            notifyItemChanged(bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TafsirViewHolder {
        val binding = StorageCleanupItemBinding.inflate(parent.layoutInflater, parent, false)
        return TafsirViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TafsirViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
