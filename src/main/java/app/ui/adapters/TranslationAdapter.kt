/*
 * Lists translation recitations with the same two modes as the recitation list, driven by
 * isSelectionMode. In selection mode, a tap opens ChapterFragment with the tapped model.
 * Otherwise, a tap moves the isChecked flag to that model and saves its slug as the translation
 * reciter. Each row is a single PeaceRadioButton built in code rather than an inflated layout. The
 * whole row acts as the radio button and shows the reciter name plus a subtitle built from the
 * language and book. selectedPosition is set both by taps and by bind, so the next tap can uncheck
 * the previous model.
 */
package app.ui.adapters

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.prefs.ReciterUtils
import app.res.DrawableRes
import app.res.StringResources
import com.allarix.muslim.R
import app.settings.audio.ChapterFragment
import app.ui.ext.dpToPx
import app.ui.ext.setHorizontalPadding
import app.ui.ext.setVerticalPadding
import org.greenrobot.quranrepo.api.models.recitation.RecitationTranslationInfoModel
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton
import reciter.settings.BaseReciterFragment

class TranslationAdapter(
    private val fragment: BaseReciterFragment,
) : RecyclerView.Adapter<TranslationAdapter.TranslationViewHolder>(){

    private var models: ArrayList<RecitationTranslationInfoModel>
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslationViewHolder {
        val context = parent.context
        // The row fills the parent's width and wraps its content height, with a hover background.
        // Padding and the gap between the radio indicator and the text are given in dp and
        // converted with dpToPx.
        return TranslationViewHolder(PeaceRadioButton(context).apply {
            setBackgroundResource(DrawableRes.dr_bg_hover)
            setHorizontalPadding(context.dpToPx(20f))
            setVerticalPadding(context.dpToPx(10f))
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextAppearance(R.style.TextAppearanceCommonTitle)
            spaceBetween = context.dpToPx(15f)
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
    }

    override fun onBindViewHolder(holder: TranslationViewHolder, position: Int) {
        holder.bind(models[position])
    }

    inner class TranslationViewHolder(private val radioButton: PeaceRadioButton) :
        RecyclerView.ViewHolder(radioButton) {

        init {
            radioButton.isClickable = false
            radioButton.isFocusable = false
            // isSelectionMode is read only when a holder is created. In selection mode the radio
            // indicator is hidden and the gap is set to 0, so the text starts at the padding edge.
            // Holders created earlier keep their old layout.
            radioButton.compoundButton.isVisible = !isSelectionMode
            if (isSelectionMode) {
                radioButton.spaceBetween = 0
            }
        }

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

        fun bind(model: RecitationTranslationInfoModel) = with(radioButton) {
            setTitleAndSubtitle(
                model.reciterName,
                context.getString(StringResources.textTranslationReciterInfo, model.langName, model.book ?: "")
            )
            isChecked = model.isChecked
            // Binding picks up a selection that is already in the data. For example, if models[2]
            // arrives checked, selectedPosition becomes 2, and the next tap elsewhere unchecks it.
            if (model.isChecked) {
                selectedPosition = bindingAdapterPosition
            }
            isVisible = true
            setOnClickListener {
                if (isSelectionMode) {
                    fragment.navigateTo(
                        ChapterFragment::class.java,
                        Bundle().apply {
                            putSerializable("key.reciter_slug", model)
                        })
                } else {
                    // The tapped button's check state is not set here. It changes when
                    // notifyItemChanged triggers a rebind, which copies model.isChecked to the
                    // view.
                    selectPosition(bindingAdapterPosition)
                    ReciterUtils.saveTranslationReciter(it.context, model.slug)
                }
            }
        }

    }

    /**
     * The list is copied, no notify call is made and selectedPosition is not reset. The caller
     * must notify the adapter for the new items to appear.
     */
    fun setModels(models: List<RecitationTranslationInfoModel>) {
        this.models = ArrayList(models)
    }

}
