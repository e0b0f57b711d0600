/*
 * Lists the tafsir folders on disk that hold files, so the user can clean them up. onViewCreated
 * resolves the app directories and then calls loadTafsirs. loadTafsirs shows the loader and waits
 * for TafsirRepository to finish loading. scanTafsirFiles then walks the tafsir directory on the
 * IO dispatcher, and bindList hands the result to the adapter on the main thread.
 */
package app.cleanup2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RecyclerPanelBinding
import app.cleanup.TafsirCleanupItemModel
import app.data.TafsirRepository
import app.res.LayoutIds
import app.res.StringResources
import app.util.AppDirectories
import cleanup.adapter.TafsirCleanupAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TafsirCleanupFragment : BaseCleanupFragment() {
    /**
     * Assigned in onViewCreated before loading starts. Both the scan and the adapter read it, so
     * touching it earlier throws.
     */
    private lateinit var fileUtils: AppDirectories

    private fun loadTafsirs(b: RecyclerPanelBinding) {
        b.loader.visibility = View.VISIBLE
        // The scan starts only when this callback runs, after the repository load.
        TafsirRepository.load(b.root.context, false) { scanTafsirFiles(b) }
    }

    private fun scanTafsirFiles(b: RecyclerPanelBinding) {
        val list = ArrayList<TafsirCleanupItemModel>()
        CoroutineScope(Dispatchers.IO).launch {
            fileUtils.tafsirsDir.listFiles()
            ?.filter { it.isDirectory }
            ?.forEach { dir ->
                val size = dir.listFiles()?.filter { it.isFile }?.size ?: 0
                // Folders with no files are left out of the list entirely.
                if (size > 0) list.add(
                    TafsirCleanupItemModel(
                        // Folders without known metadata get a placeholder model named after the folder
                        TafsirRepository.getInfo(dir.name) ?: TafsirRepository.createInfo(
                            key = dir.name,
                            name = dir.name
                        ), size
                    )
                )
            }
            // The list is built on the IO thread and only handed to views on Main. If the tafsir
            // directory cannot be listed, an empty list is bound and the loader still hides.
            withContext(Dispatchers.Main) { bindList(b, list) }
        }
    }

    private fun bindList(b: RecyclerPanelBinding, list: List<TafsirCleanupItemModel>) {
        b.list.adapter = TafsirCleanupAdapter(list, fileUtils)
        b.list.layoutManager = LinearLayoutManager(b.root.context)
        b.loader.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.frag_storage_cleanup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fileUtils = AppDirectories.from(view.context)
        val b = RecyclerPanelBinding.bind(view)
        loadTafsirs(b)
    }

    override fun getTitle(ctx: Context) = ctx.getString(StringResources.strTitleTafsir)
}
