/*
 * A RecyclerView adapter shows groups of translation drafts as collapsible rows. Each row has a
 * title with a rotated chevron and a nested list built by GroupTranslationsAdapter. A group's
 * isChecked flag marks it as expanded. Tapping the title flips that flag and rebinds the row.
 * updateSelection and removeBySlug change the shared groups list in place and then notify the
 * adapter, so the rows follow the list.
 */
package app.habit.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TranslationGroupItemBinding
import app.res.ColorResources
import app.res.DrawableRes
import app.res.StringResources
import app.ui.ext.getColor as getColorCompat
import app.ui.ext.getDrawable as getDrawableCompat
import app.ui.ext.layoutInflater
import app.ui.ext.isRtl
import app.ui.ext.rotateDrawable
import listener.GroupListener
import translation.TranslDraft
import translation.TranslModel

/**
 * The adapter changes the groups list passed in directly, so the caller's list sees each removal
 * and each flag change.
 */
class GroupAdapter(
    private val groups: MutableList<TranslDraft>,
    private val impl: GroupListener,
) : RecyclerView.Adapter<GroupAdapter.GroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
        GroupViewHolder(TranslationGroupItemBinding.inflate(parent.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bindGroup(groups[position])
    }

    override fun getItemCount(): Int = groups.size

    inner class GroupViewHolder(private val binding: TranslationGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This runs once per holder, not per bind, so a recycled holder keeps its layout manager
         * and its outline clipping.
         */
        init {
            binding.list.layoutManager = LinearLayoutManager(binding.root.context)
            binding.root.clipToOutline = true
        }

        /**
         * Flipping the flag alone changes nothing on screen; notifyItemChanged makes bindGroup run
         * again for this row with the new state.
         */
        private fun toggleGroup(group: TranslDraft, adapter: GroupAdapter, holder: GroupViewHolder, v: View) {
            group.isChecked = !group.isChecked
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        }

        /**
         * For itemCount 0 or 1 the singular string is used; for 3 the plural is used. The count
         * line is scaled to 0.8 and colored, then joined under the text with a newline.
         */
        private fun buildTitle(text: String, itemCount: Int): CharSequence {
            val itemsText =
                if (itemCount <= 1) itemView.context.getString(StringResources.nItem, itemCount)
                else itemView.context.getString(StringResources.nItems, itemCount)

            return SpannableString(itemsText).apply {
                setSpan(RelativeSizeSpan(0.8f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val color = itemView.context.getColorCompat(ColorResources.home_text_dark_blue)
                setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let { itemsSpan ->
                TextUtils.concat(text, "\n", itemsSpan)
            }
        }

        fun bindGroup(group: TranslDraft) {
            binding.title.apply {
                // Only collapsed groups show the item count; expanded ones show the bare text
                // above their visible list.
                text =
                    if (group.isChecked) group.text
                    else buildTitle(group.text, group.items.size)
                gravity =
                    if (itemView.context.isRtl) Gravity.RIGHT
                    else Gravity.LEFT
                val chevron =
                    itemView.context.getDrawableCompat(DrawableRes.dr_icon_chevron_right)
                        .rotateDrawable(
                            itemView.context,
                            if (group.isChecked) -90f else 90F
                        )
                setDrawables(null, null, chevron, null)
                setOnClickListener { toggleGroup(group, this@GroupAdapter, this@GroupViewHolder, it) }
            }
            binding.list.run {
                visibility = if (group.isChecked) View.VISIBLE else View.GONE
                // A new nested adapter is set on each bind, so the inner list always shows the
                // group's current items.
                adapter = GroupTranslationsAdapter(
                    impl = impl,
                    drafts = group.items,
                )
            }
        }
    }

    /**
     * When isActive is true, the matching draft becomes checked and every other draft becomes
     * unchecked. When it is false, only the match is unchecked and the others keep their state.
     */
    fun updateSelection(id: String?, isActive: Boolean) {
        // Only the first item whose slug matches is treated as the match; all others get the other update.
        var matched = false
        groups.forEach { group ->
            group.items.forEach { draft ->
                if (matched || id != draft.bookInfo.slug) {
                    draft.applyUnmatched(isActive)
                } else {
                    matched = true
                    draft.applyMatched(isActive)
                }
            }
        }
        // Every draft in every group may have changed, so all rows are rebound.
        notifyDataSetChanged()
    }

    fun removeBySlug(slug: String) {
        var groupIndex = -1
        var itemIndex = -1
        groups.forEachIndexed { i, group ->
            // First match inside each group; a later group with a match takes precedence.
            for ((j, draft) in group.items.withIndex()) {
                if (slug == draft.bookInfo.slug) {
                    groupIndex = i
                    itemIndex = j
                    break
                }
            }
        }
        // Both indices are set together, so nothing happens when no slug matches.
        if (groupIndex != -1 && itemIndex != -1) {
            groups[groupIndex].items.removeAt(itemIndex)
            // Only the group's row is rebound; this refreshes its count title and its nested list.
            notifyItemChanged(groupIndex)
        }
    }
}

/** The draft of the chosen id: checked while active. */
private fun TranslModel.applyMatched(isActive: Boolean) {
    isChecked = isActive
}

/** Any other draft: unchecked once another one is active, so one translation stays chosen. */
private fun TranslModel.applyUnmatched(isActive: Boolean) {
    if (isActive) isChecked = false
}
