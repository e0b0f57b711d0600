package cleanup.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.StorageCleanupItemBinding
import app.cleanup.TafsirCleanupItem
import app.res.DrawableRes
import app.res.StringResources
import app.ui.ext.getLayoutInflater
import app.util.AppDirectories
import java.io.File
import ui.peacedialog.PeaceDialog

class TafsirCleanupAdapter(
    private val items: List<TafsirCleanupItem>,
    private val fileUtils: AppDirectories
) : RecyclerView.Adapter<TafsirCleanupAdapter.TafsirViewHolder>() {

    inner class TafsirViewHolder(private val binding: StorageCleanupItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: TafsirCleanupItem) {
            binding.title.text = model.tafsir.name
            binding.subtitle.text = binding.root.context.getString(StringResources.nFiles, model.downloadsCount)
            // The check icon marks an item whose files are already deleted.
            binding.iconDelete.setImageResource(if (!model.isCleared) DrawableRes.dr_icon_delete else DrawableRes.dr_icon_check)

            if (!model.isCleared) {
                binding.iconDelete.setOnClickListener { onItemClick(model, it) }
            } else {
                // Holders are recycled, so a cleared item must drop the listener that a previous
                // item set.
                binding.iconDelete.setOnClickListener(null)
            }

            // Disable clicking and focus if already cleared
            binding.iconDelete.isClickable = !model.isCleared
            binding.iconDelete.isFocusable = !model.isCleared
        }

        private fun onItemClick(model: TafsirCleanupItem, view: View) {
            showDeleteDialog(model)
        }

        private fun showDeleteDialog(model: TafsirCleanupItem) {
            // Files are deleted only from the positive button. Cancel or an outside touch leaves
            // them in place.
            PeaceDialog.newBuilder(itemView.context)
                .setTitle3(StringResources.titleTafsirCleanup)
                .setMessage(itemView.context.getString(StringResources.msgTafsirCleanup, model.tafsir.name))
                .setTheme(4)
                .setLayoutRes(4)
                .setNegativeButton(StringResources.strLabelCancel, null)
                .setGravity(5)
                .setPositiveButton(StringResources.strLabelDelete, -2345659) { _, _ ->
                    deleteTafsir(model)
                }
                .setTouchOutsideEnabled(true)
                .show2()
        }

        private fun deleteTafsir(model: TafsirCleanupItem) {
            // Removes the tafsir's whole folder, named by its key, under tafsirsDir.
            File(fileUtils.tafsirsDir, model.tafsir.key).deleteRecursively()

            // The flag lives on the shared item, so it survives rebinding. notifyItemChanged
            // rebinds the row to show the check and disable the click.
            model.isCleared = true
            notifyItemChanged(bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TafsirViewHolder {
        val binding = StorageCleanupItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        return TafsirViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TafsirViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
