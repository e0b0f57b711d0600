/*
 * Shows a fixed list of audio chapters, with one row for each chapter: its number, its title and a
 * control that depends on its download state. Tapping a row asks the owning ChapterFragment to
 * delete or download that chapter, passing the row's current adapter position. The adapter never
 * changes the list or any ChapterItem itself. A row is redrawn only when the fragment or other
 * code notifies the adapter after changing a chapter's state.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ManageAudioChapterItemBinding
import app.models.ChapterItem
import app.res.ColorResources
import app.res.DrawableRes
import app.settings.audio.ChapterFragment
import app.ui.ext.getColor

class ChapterListAdapter(
    private val fragment: ChapterFragment,
    val chapters: List<ChapterItem>
) : RecyclerView.Adapter<ChapterListAdapter.ChapterViewHolder>() {

    override fun getItemCount(): Int {
        return chapters.size
    }

    /**
     * Ids equal positions. RecyclerView only uses them when stable ids are enabled, and this class
     * does not enable them.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        return ChapterViewHolder(
            ManageAudioChapterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        holder.bind(chapters[position])
    }

    inner class ChapterViewHolder(private val binding: ManageAudioChapterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ChapterItem) {

            binding.run {

                val context = binding.root.context

                // String.format with no locale argument uses the default locale, so the digits of
                // the chapter number follow that locale.
                serial.text = String.format(
                    "%d",
                    model.getChapter().number
                )

                title.text = model.getTitle()

                // There are three states. While downloading, this icon is hidden and the loader is
                // shown. When downloaded, the icon shows the cleanup image tinted with the danger
                // color. Otherwise it shows the download image with the normal icon tint.
                iconDownload.run {

                    this.visibility = if (model.isDownloading()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    this.setImageResource(
                        if (model.isDownloaded()) {
                            DrawableRes.ic_cleanup
                        } else {
                            DrawableRes.btn_download_blue
                        }
                    )

                    this.setColorFilter(
                        context.getColor(
                            if (model.isDownloaded()) {
                                ColorResources.colorDanger
                            } else {
                                ColorResources.colorIcon
                            }
                        )
                    )
                }

                loader.visibility = if (model.isDownloading()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // The listener is set again on every bind, so it always acts on the model currently
            // shown in the row.
            binding.root.setOnClickListener {

                // Taps made while a download is in progress do nothing, so a chapter cannot be
                // deleted or downloaded twice mid-transfer.
                if (model.isDownloading()) {
                    return@setOnClickListener
                }

                if (model.isDownloaded()) {
                    // bindingAdapterPosition is read when the tap happens, not when the row is
                    // bound. It still points at the right row after items above it are inserted or
                    // removed. It is NO_POSITION (-1) if the row has been removed but not yet laid
                    // out again.
                    fragment.deleteChapter(model, bindingAdapterPosition)
                } else {
                    fragment.downloadChapter(model, bindingAdapterPosition)
                }
            }
        }

    }
}
