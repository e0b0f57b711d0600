/*
 * Lists every chapter for one reciter with its download state and lets the user download or delete
 * a chapter's audio. setupViews builds the rows and checks the files on disk. downloadChapter
 * enqueues a WorkManager job tagged with the reciter slug and "chapter:N", and the observer of the
 * slug tag routes each job's state back to its row. A row's downloaded flag is recomputed from the
 * verse files whenever a job update arrives.
 */
package app.settings.audio

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.binding2.RecyclerListBinding
import app.models.ChapterItem
import app.reader.ReaderData
import app.receivers.ConnectivityReceiver
import app.res.LayoutIds
import app.res.StringResources
import app.settings.fragments.BaseSettingsFragment
import app.ui.adapters.ChapterListAdapter
import app.util.AppDirectories
import com.google.gson.Gson
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoBaseModel
import org.greenrobot.quranrepo.utils.services.RecitationChapterDownloadWorker
import ui.peacedialog.PeaceDialog
import java.io.File

/**
 * Manage audio of one reciter ("key.reciter_slug"): its chapters, each downloaded by
 * RecitationChapterDownloadWorker or deleted. A chapter counts as downloaded when every verse
 * file is there.
 */
class ChapterFragment : BaseSettingsFragment() {
    private lateinit var reciter: RecitationInfoBaseModel
    private lateinit var binding: RecyclerListBinding
    private var adapter: ChapterListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reciter is read here so that getTitle and setupViews can use it; a missing arguments
        // bundle throws.
        reciter = requireArguments().getSerializable("key.reciter_slug") as RecitationInfoBaseModel
    }

    override fun getTitle(ctx: Context) = reciter.reciterName

    override fun getLayoutId() = LayoutIds.frag_settings_transl

    override fun setupViews(ctx: Context, view: View, savedInstanceState: Bundle?) {
        binding = RecyclerListBinding.bind(view)
        binding.loader.visibility = View.GONE
        val data = ReaderData.getInstance(ctx)
        val chapters = data.chapterNumbers.map { n ->
            ChapterItem(reciter, ChapterItem.Chapter(n, data.getVerseCount(n), data.getChapterName(ctx, n)))
                .also { it.isDownloaded = isDownloaded(ctx, it) }
        }
        adapter = ChapterListAdapter(this, chapters)
        binding.list.layoutManager = LinearLayoutManager(ctx)
        binding.list.adapter = adapter
        // Observing by the slug tag reports this reciter's jobs that WorkManager still keeps,
        // including jobs enqueued before the screen opened.
        WorkManager.getInstance(ctx).getWorkInfosByTagLiveData(reciter.slug)
            .observe(viewLifecycleOwner) { infos -> onWorkInfos(ctx, infos) }
    }

    private fun onWorkInfos(ctx: Context, infos: List<WorkInfo>) {
        val adapter = adapter ?: return
        infos.forEach { info ->
            val number = info.tags.firstNotNullOfOrNull { it.removePrefix("chapter:").toIntOrNull() } ?: return@forEach
            val index = adapter.chapters.indexOfFirst { it.chapter.number == number }
            if (index < 0) return@forEach
            val item = adapter.chapters[index]
            // Succeeded, failed and cancelled jobs all count as finished, so progress stops for
            // each of them and the disk check below decides the shown state.
            item.isDownloading = !info.state.isFinished
            item.isDownloaded = isDownloaded(ctx, item)
            adapter.notifyItemChanged(index)
        }
    }

    private fun isDownloaded(ctx: Context, item: ChapterItem): Boolean {
        val dirs = AppDirectories.from(ctx)
        // Every verse file from 1 to verseCount must have content; one missing or empty verse
        // marks the chapter as not downloaded.
        return (1..item.chapter.verseCount).all { dirs.getAudioFile(reciter.slug, item.chapter.number, it).length() > 0 }
    }

    fun downloadChapter(model: ChapterItem, position: Int) {
        val ctx = requireContext()
        // Without a connection nothing is enqueued and the row stays as it was.
        if (!ConnectivityReceiver.ensureConnected(ctx)) return
        val request = OneTimeWorkRequestBuilder<RecitationChapterDownloadWorker>()
            .setInputData(Data.Builder().putString("key.recitation_chapter_model", Gson().toJson(model)).build())
            .addTag(reciter.slug)
            .addTag("chapter:" + model.chapter.number)
            .build()
        // The row shows progress at once, before the job's first state update reaches onWorkInfos.
        model.isDownloading = true
        adapter?.notifyItemChanged(position)
        WorkManager.getInstance(ctx).enqueue(request)
    }

    fun deleteChapter(model: ChapterItem, position: Int) {
        val ctx = requireContext()
        PeaceDialog.builder(ctx)
            .setTitle(StringResources.titleRecitationCleanup)
            .setMessage(ctx.getString(StringResources.msgRecitationCleanup, model.title))
            .setNegativeButton(StringResources.strLabelCancel, null)
            .setPositiveButton(StringResources.strLabelDelete) { _, _ ->
                File(AppDirectories.from(ctx).audioDir, AppDirectories.joinPath(reciter.slug, model.chapter.number.toString()))
                    .deleteRecursively()
                // The flag is cleared after the chapter's folder under the reciter's audio folder
                // is deleted, without rechecking the files.
                model.isDownloaded = false
                adapter?.notifyItemChanged(position)
            }
            .show()
    }
}
