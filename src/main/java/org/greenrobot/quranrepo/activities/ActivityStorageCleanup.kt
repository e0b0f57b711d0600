package org.greenrobot.quranrepo.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RecyclerPanelBinding
import app.cleanup.RecitationCleanupItemModel
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources
import app.util.AppDirectories
import cleanup.adapter.RecitationCleanupAdapter
import data.SavedCity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.quranrepo.activities.base.BaseActivity
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel
import org.greenrobot.quranrepo.views.BoldHeader

/**
 * Storage cleanup: the downloaded recitations (one row per reciter folder holding files, with
 * the file count); each is deleted after the confirm dialog.
 */
class ActivityStorageCleanup : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_storage_cleanup)
        val header = findViewById<BoldHeader>(ResourceIds.header)
        header.setTitleText(getString(StringResources.titleStorageCleanup))
        header.setCallback(object : BoldHeader.HeaderListener {
            override fun onBackPressed() = finish()
        })
        val container = findViewById<ViewGroup>(ResourceIds.frags_container)
        val panel = RecyclerPanelBinding.bind(layoutInflater.inflate(LayoutIds.frag_storage_cleanup, container, false))
        container.addView(panel.root)
        loadRecitations(panel)
    }

    private fun loadRecitations(b: RecyclerPanelBinding) {
        b.loader.visibility = View.VISIBLE
        SavedCity.loadRecitations(this, false) { scanRecitations(b) }
    }

    private fun scanRecitations(b: RecyclerPanelBinding) {
        val dirs = AppDirectories.from(this)
        CoroutineScope(Dispatchers.IO).launch {
            val known = SavedCity.getRecitations().orEmpty().associateBy { it.slug }
            val items = dirs.audioDir.listFiles()?.filter { it.isDirectory }?.mapNotNull { dir ->
                val count = dir.walkTopDown().count { it.isFile }
                if (count == 0) return@mapNotNull null
                val model = known[dir.name] ?: RecitationInfoModel(null).apply {
                    slug = dir.name
                    reciterName = dir.name
                }
                RecitationCleanupItemModel(model, count)
            }.orEmpty()
            withContext(Dispatchers.Main) {
                b.list.layoutManager = LinearLayoutManager(this@ActivityStorageCleanup)
                b.list.adapter = RecitationCleanupAdapter(items, dirs)
                b.loader.visibility = View.GONE
            }
        }
    }
}
