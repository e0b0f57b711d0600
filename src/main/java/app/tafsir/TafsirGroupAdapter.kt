/*
 * Shows tafsir groups as collapsible cards, each holding a nested list of that group's tafsirs.
 * The adapter changes the shared TafsirGroup models in place. Tapping a title flips isExpanded and
 * rebinds that row, which swaps the title text, rotates the arrow and shows or hides the nested
 * list. Choosing a tafsir in any nested list clears isChecked in every group, sets it on the
 * chosen one and rebinds all rows.
 */
package app.tafsir

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.allarix.muslim.R
import app.binding2.TranslationGroupItemBinding
import app.models.TafsirGroup
import app.ui.ext.getColor as getColorCompat
import app.ui.ext.getDrawable as getDrawableCompat
import app.ui.ext.layoutInflater
import app.ui.ext.isRtl
import app.ui.ext.rotateDrawable

internal class TafsirGroupAdapter(private val models: List<TafsirGroup>) :
    RecyclerView.Adapter<TafsirGroupAdapter.GroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = TranslationGroupItemBinding.inflate(parent.layoutInflater, parent, false)
        return GroupViewHolder(binding)
    }

    override fun getItemCount() = models.size

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bind(models[position])
    }

    inner class GroupViewHolder(private val binding: TranslationGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Each holder owns a layout manager for its nested list. Change animations are off so
            // the rebinds after each tap redraw without a cross-fade.
            binding.list.layoutManager = LinearLayoutManager(binding.root.context)
            (binding.list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            binding.root.clipToOutline = true
        }

        @SuppressLint("RtlHardcoded")
        fun bind(group: TafsirGroup) = binding.let { binding ->
            binding.title.setText(if (group.isExpanded) {
                group.title
            } else {
                // Collapsed groups show the item count under the title, since their list is
                // hidden.
                buildTitleWithCount(group.title, group.models.size)
            })
            // Gravity is set to absolute RIGHT or LEFT by hand from the RTL check, hence the
            // RtlHardcoded suppression.
            binding.title.gravity = if (itemView.context.isRtl) Gravity.RIGHT else Gravity.LEFT
            val drawRes = itemView.context.getDrawableCompat(R.drawable.btn_arrow_right_dark)
            binding.title.setDrawables(null,
                                null,
                                drawRes!!.rotateDrawable(itemView.context, if (group.isExpanded) -90f else 90f),
                                null)
            binding.title.setOnClickListener {
                group.isExpanded = !group.isExpanded
                // bindingAdapterPosition is read at click time, so it matches the row's current
                // position even if rows moved since bind.
                notifyItemChanged(bindingAdapterPosition)
            }
            binding.list.visibility = if (group.isExpanded) View.VISIBLE else View.GONE
            binding.list.adapter =
                TafsirInfoAdapter(group.models) {
                    // Only one tafsir stays checked across all groups
                    models.forEach { it.models.forEach { it.isChecked = false } }
                    // it is the tapped index within this group's models, and the group is found
                    // from the row's current position.
                    models[bindingAdapterPosition].models[it].isChecked = true
                    // A full refresh is needed because the checks that were just cleared may sit
                    // in other groups' rows.
                    notifyDataSetChanged()
                }
        }

        /**
         * For example, count 3 picks nItems formatted with 3, while 0 or 1 picks nItem. That line
         * is shrunk to 80%, tinted and appended on a new line after the title.
         */
        private fun buildTitleWithCount(title: String, count: Int): CharSequence {
            val countStr =
                itemView.context.getString(
                    if (count <= 1) {
                        R.string.nItem
                    } else {
                        R.string.nItems
                    }, count)

            val countSpannable = SpannableString(countStr)
            countSpannable
                .setSpan(RelativeSizeSpan(0.8f), 0, countSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            countSpannable.setSpan(ForegroundColorSpan(itemView.context.getColorCompat(R.color.home_text_dark_blue)),
                                   0,
                                   countSpannable.length,
                                   Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return TextUtils.concat(title, "\n", countSpannable)
        }
    }
}
