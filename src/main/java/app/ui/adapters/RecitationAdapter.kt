/*
 * Lists recitations in one of two modes, chosen by isSelectionMode. In one mode it is a
 * single-choice radio list that saves the tapped reciter's slug. In the other it is a plain list
 * where a tap opens ChapterFragment for that recitation. Each model's isChecked flag records which
 * recitation is checked. selectedPosition caches the index of the checked one so the next tap can
 * uncheck it and refresh both rows. setModels replaces the data, and bind recomputes
 * selectedPosition from whichever model arrives checked.
 */
package app.ui.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SettingsRecitationItemBinding
import app.prefs.ReciterUtils
import app.settings.audio.ChapterFragment
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel
import reciter.settings.BaseReciterFragment

class RecitationAdapter(private val fragment: BaseReciterFragment?) : RecyclerView.Adapter<RecitationAdapter.RecitationViewHolder>() {

    private var models: ArrayList<RecitationInfoModel>
    /**
     * -1 means no checked row is known yet.
     */
    private var selectedPosition: Int
    var isSelectionMode = false

    init {
        models = ArrayList()
        selectedPosition = -1
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecitationViewHolder {
        return RecitationViewHolder(SettingsRecitationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecitationViewHolder, position: Int) {
        holder.bind(models[position])
    }

    inner class RecitationViewHolder(private val binding: SettingsRecitationItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Unchecks the old model, checks the new one, refreshes both rows and records the new
         * index. When selectedPosition is -1, the first lookup throws and only the new row is
         * updated.
         */
        private fun selectPosition(position: Int) {
            try {
                models[selectedPosition].isChecked = false
                notifyItemChanged(selectedPosition)
            } catch (ignored: Exception) {
                // No previous selection to clear
            }
            models[position].isChecked = true
            notifyItemChanged(position)
            selectedPosition = position
        }

        init {
            // Making the radio button non-clickable lets taps reach the row root, whose listener
            // handles them.
            binding.radio.isClickable = false
            binding.radio.isFocusable = false
            // isSelectionMode is read only when a holder is created. The flag therefore has to be
            // set before rows are created, because existing holders keep the layout they were
            // built with.
            binding.radio.isVisible = !isSelectionMode
            if (isSelectionMode) {
                (binding.reciter.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = 0
            }
        }

        fun bind(model: RecitationInfoModel) {

            binding.run {

                root.setOnClickListener {
                    if (isSelectionMode) {
                        fragment?.navigateTo(
                            ChapterFragment::class.java,
                            Bundle().apply {
                                putSerializable("key.reciter_slug", model)
                            }
                        )
                    } else {
                        selectPosition(bindingAdapterPosition)
                        // The radio is checked directly so the tapped row shows its state at once,
                        // before the rebind requested by notifyItemChanged.
                        radio.isChecked = true
                        // The slug is saved on every tap in this mode, including a repeat tap on a
                        // row that is already checked.
                        ReciterUtils.saveRecitationReciter(it.context, model.slug)
                    }
                }

                reciter.text = model.reciterName

                if (model.styleName.isNullOrEmpty()) {

                    style.isGone = true

                } else {

                    style.run {
                        isVisible = true
                        text = model.styleName
                    }
                }

                radio.isChecked = model.isChecked

                // Binding picks up a selection that is already in the data. For example, if
                // models[3] arrives checked, selectedPosition becomes 3, and a later tap on row 5
                // unchecks row 3.
                if (model.isChecked) {
                    selectedPosition = bindingAdapterPosition
                }

            }
        }

    }

    /**
     * The list is copied, no notify call is made and selectedPosition keeps its old value. The
     * caller must notify the adapter for the new items to be drawn.
     */
    fun setModels(models: List<RecitationInfoModel>) {
        this.models = ArrayList(models)
    }

}
