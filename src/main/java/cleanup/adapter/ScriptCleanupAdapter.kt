/*
 * Lists downloaded Quran scripts, each with a delete icon, and on confirmed deletion removes the
 * script's files and marks the row cleared. The flow matches the recitation and tafsir cleanup
 * adapters. bind sets the title, subtitle and icon from the model, the icon opens a confirmation
 * dialog, and the positive button runs deleteScript, which flips isCleared and rebinds the row.
 * Unlike those adapters, deletion first checks whether this script is the one currently selected
 * and changes the selection if so.
 */
package cleanup.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.StorageCleanupItemBinding
import app.cleanup.ScriptCleanupItemModel
import app.prefs.ReciterUtils
import app.quran.fonts.getFontDisplayName
import app.res.DrawableRes
import app.res.StringResources
import app.ui.ext.layoutInflater
import app.util.AppDirectories
import ui.peacedialog.PeaceDialog

/**
 * Items are held by reference, and isCleared is written back into these same objects, so the
 * cleared state lasts across rebinding and scrolling.
 */
class ScriptCleanupAdapter(
    private val items: List<ScriptCleanupItemModel>,
    private val fileUtils: AppDirectories
) : RecyclerView.Adapter<ScriptCleanupAdapter.ScriptViewHolder>() {

    inner class ScriptViewHolder(private val binding: StorageCleanupItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ScriptCleanupItemModel) {
            // The title comes from the script key's display name rather than from a stored label.
            var displayName = model.scriptKey.getFontDisplayName()

            binding.title.text = displayName
            // The subtitle arguments are a fixed 1 for the script itself plus the model's font
            // download count.
            binding.subtitle.text = binding.root.context.getString(StringResources.nScriptsAndFonts, 1, model.fontDownloadsCount)
            binding.iconDelete.setImageResource(if (!model.isCleared) DrawableRes.dr_icon_delete else DrawableRes.dr_icon_check)

            if (!model.isCleared) {
                binding.iconDelete.setOnClickListener { onItemClick(model, it) }
            } else {
                binding.iconDelete.setOnClickListener(null)
            }

            // Disable clicking and focus if already cleared
            binding.iconDelete.isClickable = !model.isCleared
            binding.iconDelete.isFocusable = !model.isCleared
        }

        private fun onItemClick(model: ScriptCleanupItemModel, view: View) {
            showDeleteDialog(model)
        }

        private fun showDeleteDialog(model: ScriptCleanupItemModel) {
            // The message repeats the display name so the user confirms the right script; the
            // cancel button passes no listener and changes nothing.
            PeaceDialog.builder(itemView.context)
                .setTitle(StringResources.titleScriptCleanup)
                .setMessage(itemView.context.getString(StringResources.msgScriptCleanup, model.scriptKey.getFontDisplayName()))
                .setTheme(4)
                .setLayoutRes(4)
                .setNegativeButton(StringResources.strLabelCancel, null)
                .setGravity(5)
                .setPositiveButton(StringResources.strLabelDelete, -2345659) { _, _ ->
                    deleteScript(model)
                }
                .setTouchOutsideEnabled(true)
                .show()
        }

        /**
         * The selection is reset before any file is touched, so the selected script never points
         * at files that are about to be removed; scheherazade becomes the selection in that case.
         */
        private fun deleteScript(model: ScriptCleanupItemModel) {
            // Switch font if it's the selected one
            if (ReciterUtils.getSelectedScript(binding.root.context) == model.scriptKey) {
                ReciterUtils.setSelectedScript(binding.root.context, "scheherazade")
            }

            // Two stores are cleared for each key: a single file from getTranslationFile and a
            // directory tree from getSubFile.
            fileUtils.getTranslationFile(model.scriptKey).delete()

            val subFile = fileUtils.getSubFile(model.scriptKey)
            subFile.deleteRecursively()

            model.isCleared = true
            // Rebinds just this row, so it switches to the check icon and stops taking taps.
            notifyItemChanged(bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScriptViewHolder {
        val binding = StorageCleanupItemBinding.inflate(parent.layoutInflater, parent, false)
        return ScriptViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScriptViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
