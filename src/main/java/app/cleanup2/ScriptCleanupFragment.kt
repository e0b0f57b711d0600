/*
 * Fills the scripts list of the storage cleanup screen. When the view is created, it checks each
 * script key's folder and file in the app directories. It keeps the keys that have something on
 * disk and hands them with their font counts to ScriptCleanupAdapter.
 */
package app.cleanup2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RecyclerPanelBinding
import app.cleanup.ScriptCleanupItemModel
import app.quran.fonts.FontNameMaps
import app.res.LayoutIds
import app.res.StringResources
import app.util.AppDirectories
import cleanup.adapter.ScriptCleanupAdapter

/** The downloaded scripts: each with its script file or page fonts, with the font count. */
class ScriptCleanupFragment : BaseCleanupFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.frag_storage_cleanup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dirs = AppDirectories.from(view.context)
        val items = FontNameMaps.scriptKeys().mapNotNull { key ->
            val fonts = dirs.getSubFile(key).listFiles()?.count { it.isFile } ?: 0
            // A key is dropped only when it has no font files and its file is empty or absent,
            // since File.length gives 0 for a missing file. For example, 0 fonts with a 0-byte
            // file hides the script, while 3 fonts keeps it with a count of 3.
            if (fonts == 0 && dirs.getTranslationFile(key).length() == 0L) null
            else ScriptCleanupItemModel(key, fonts)
        }
        val b = RecyclerPanelBinding.bind(view)
        b.list.layoutManager = LinearLayoutManager(view.context)
        b.list.adapter = ScriptCleanupAdapter(items, dirs)
    }

    override fun getTitle(ctx: Context) = ctx.getString(StringResources.strTitleScripts)
}
