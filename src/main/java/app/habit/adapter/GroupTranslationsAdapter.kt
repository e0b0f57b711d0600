package app.habit.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SettingsTranslationItemBinding
import app.ui.ext.layoutInflater
import listener.GroupListener
import translation.TranslModel

/**
 * The translations of one GroupAdapter group, a check box each; a change happens only when the
 * group listener lets it, and is then kept in the item.
 */
class GroupTranslationsAdapter(
    private val impl: GroupListener,
    private val drafts: List<TranslModel>,
) : RecyclerView.Adapter<GroupTranslationsAdapter.Holder>() {

    class Holder(val binding: SettingsTranslationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(SettingsTranslationItemBinding.inflate(parent.layoutInflater, parent, false))

    override fun getItemCount() = drafts.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = drafts[position]
        holder.binding.checkBox.apply {
            setTexts(item.bookInfo.title, item.bookInfo.subtitle)
            isChecked = item.isChecked
            setBeforeCheckChangeListener { button, checked ->
                impl.canChangeCheck(button.context, item, checked).also { if (it) item.isChecked = checked }
            }
        }
    }
}
