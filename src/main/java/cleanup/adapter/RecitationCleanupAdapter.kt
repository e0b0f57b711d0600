/*
 * Shows one row per downloaded reciter with its file count and a delete icon, and tapping that
 * icon opens a confirmation dialog whose positive button removes the reciter's folder under the
 * audio directory. Each item's isCleared flag is set after deletion and kept on the shared model
 * list. That flag decides whether the row shows the check icon and whether the icon still reacts
 * to taps. The row is rebound through notifyItemChanged, so the change shows at once.
 */
package cleanup.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.StorageCleanupItemBinding
import app.cleanup.RecitationCleanupItemModel as RecitationCleanupItem
import app.res.DrawableRes
import app.res.StringResources
import app.ui.ext.layoutInflater
import app.util.AppDirectories
import java.io.File
import ui.peacedialog.PeaceDialog

/**
 * items is read by position and never resized, so the item count stays fixed; deletion only flips
 * a flag on the item.
 */
class RecitationCleanupAdapter(
    private val items: List<RecitationCleanupItem>,
    private val fileUtils: AppDirectories
) : RecyclerView.Adapter<RecitationCleanupAdapter.RecitationViewHolder>() {

    inner class RecitationViewHolder(private val binding: StorageCleanupItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: RecitationCleanupItem) {
            binding.title.text = model.recitationModel.reciterName
            binding.subtitle.text = binding.root.context.getString(StringResources.nFiles, model.downloadsCount)
            binding.iconDelete.setImageResource(if (!model.isCleared) DrawableRes.dr_icon_delete else DrawableRes.dr_icon_check)

            // Holders are recycled and may carry a listener from an earlier row, so the cleared
            // branch removes it explicitly.
            if (!model.isCleared) {
                binding.iconDelete.setOnClickListener { onItemClick(model, it) }
            } else {
                binding.iconDelete.setOnClickListener(null)
            }

            // Disable clicking and focus if already cleared
            binding.iconDelete.isClickable = !model.isCleared
            binding.iconDelete.isFocusable = !model.isCleared
        }

        private fun onItemClick(model: RecitationCleanupItem, view: View) {
            showDeleteDialog(model)
        }

        private fun showDeleteDialog(model: RecitationCleanupItem) {
            // The dialog names the reciter being removed; only the positive button deletes, and
            // cancel passes no listener.
            PeaceDialog.builder(itemView.context)
                .setTitle(StringResources.titleRecitationCleanup)
                .setMessage(itemView.context.getString(StringResources.msgRecitationCleanup, model.recitationModel.reciterName))
                .setTheme(4)
                .setLayoutRes(4)
                .setNegativeButton(StringResources.strLabelCancel, null)
                .setGravity(5)
                .setPositiveButton(StringResources.strLabelDelete, -2345659) { _, _ ->
                    deleteRecitation(model)
                }
                .setTouchOutsideEnabled(true)
                .show()
        }

        private fun deleteRecitation(model: RecitationCleanupItem) {
            // Removes the folder named by the recitation slug inside audioDir, together with
            // everything below it.
            File(fileUtils.audioDir, model.recitationModel.slug).deleteRecursively()

            model.isCleared = true
            // bindingAdapterPosition locates this row in the adapter, so only this row is rebound
            // with the check icon and the disabled click.
            notifyItemChanged(bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecitationViewHolder {
        val binding = StorageCleanupItemBinding.inflate(parent.layoutInflater, parent, false)
        return RecitationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecitationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
