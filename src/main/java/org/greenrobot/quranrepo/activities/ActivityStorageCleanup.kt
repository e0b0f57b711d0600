/*
 * Builds the storage cleanup screen in frags_container. An overview column holds one card for each
 * of three cleanup fragments, with a list of downloaded recitations below the cards. A card's
 * button hides the overview and adds its fragment on the back stack. The header's back pops that
 * entry, and when the stack is empty a listener shows the overview and the screen title again. The
 * recitation list is filled once the repository has loaded: an IO coroutine scans the audio
 * directory, then the adapter is set on the main thread.
 */
package org.greenrobot.quranrepo.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RecyclerPanelBinding
import app.binding2.StorageCleanupCardBinding
import app.cleanup2.ScriptCleanupFragment
import app.cleanup2.TafsirCleanupFragment
import app.cleanup2.TranslationCleanupFragment
import app.cleanup.RecitationCleanupItemModel
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources
import app.util.AppDirectories
import cleanup.adapter.RecitationCleanupAdapter
import data.RecitationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.quranrepo.activities.base.BaseActivity
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel
import org.greenrobot.quranrepo.views.BoldHeader

/**
 * Storage cleanup: a card for each of the downloaded translations, tafsirs and scripts (its
 * "free up" opens that list), then the downloaded recitations (one row per reciter folder holding
 * files, with the file count); each is deleted after the confirm dialog.
 */
class ActivityStorageCleanup : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_storage_cleanup)
        val header = findViewById<BoldHeader>(ResourceIds.header)
        header.setTitleText(getString(StringResources.titleStorageCleanup))
        header.setCallback(object : BoldHeader.HeaderListener {
            override fun onBackPressed() {
                // While a cleanup fragment is open, back pops it; only from the overview does back
                // close the screen.
                if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finish()
            }
        })
        val container = findViewById<ViewGroup>(ResourceIds.frags_container)
        val overview = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        container.addView(overview)
        // Constructor references let each card make fresh instances: one only to read the title
        // for the card, another on each button press.
        listOf(::TranslationCleanupFragment, ::TafsirCleanupFragment, ::ScriptCleanupFragment).forEach { create ->
            StorageCleanupCardBinding.inflate(layoutInflater, overview, true).apply {
                title.text = create().getTitle(this@ActivityStorageCleanup)
                description.setText(StringResources.storageCleanupMessage)
                buttonFreeUp.setText(StringResources.labelFreeUpSpace)
                buttonFreeUp.setOnClickListener {
                    // A new instance on every press, so a fragment popped earlier is never added
                    // again.
                    val fragment = create()
                    overview.visibility = View.GONE
                    header.setTitleText(fragment.getTitle(this@ActivityStorageCleanup))
                    supportFragmentManager.beginTransaction().add(ResourceIds.frags_container, fragment)
                        .addToBackStack(null).commit()
                }
            }
        }
        // Counting the stack, not the header button, restores the overview after the system back
        // pops too.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                overview.visibility = View.VISIBLE
                header.setTitleText(getString(StringResources.titleStorageCleanup))
            }
        }
        // The panel is inflated with the overview as parent for its layout params but not attached
        // (false), then added explicitly.
        val panel = RecyclerPanelBinding.bind(layoutInflater.inflate(LayoutIds.frag_storage_cleanup, overview, false))
        overview.addView(panel.root)
        loadRecitations(panel)
    }

    private fun loadRecitations(b: RecyclerPanelBinding) {
        b.loader.visibility = View.VISIBLE
        // The scan runs in the callback so repository recitations are known and reciter folders
        // can be matched by slug.
        RecitationRepository.loadRecitations(this, false) { scanRecitations(b) }
    }

    private fun scanRecitations(b: RecyclerPanelBinding) {
        val dirs = AppDirectories.from(this)
        CoroutineScope(Dispatchers.IO).launch {
            // A null recitation list gives an empty map; with duplicate slugs the last one wins.
            val known = RecitationRepository.getRecitations().orEmpty().associateBy { it.slug }
            // Only directories count; if listFiles returns null (no audio directory), orEmpty
            // gives an empty list.
            val items = dirs.audioDir.listFiles()?.filter { it.isDirectory }?.mapNotNull { dir ->
                val count = dir.walkTopDown().count { it.isFile }
                // Folders with no files are left out of the list.
                if (count == 0) return@mapNotNull null
                // A folder that matches no known recitation is shown under its folder name as both
                // slug and reciter name.
                val model = known[dir.name] ?: RecitationInfoModel(null).apply {
                    slug = dir.name
                    reciterName = dir.name
                }
                RecitationCleanupItemModel(model, count)
            }.orEmpty()
            // Views are only touched back on the main thread.
            withContext(Dispatchers.Main) {
                b.list.layoutManager = LinearLayoutManager(this@ActivityStorageCleanup)
                b.list.adapter = RecitationCleanupAdapter(items, dirs)
                b.loader.visibility = View.GONE
            }
        }
    }
}
