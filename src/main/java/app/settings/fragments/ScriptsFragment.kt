/*
 * Shows one radio row per script key, with its display name and a Basmala preview, and saves the
 * tapped script as the reader's selection. A QPC page script first needs a connection, and once it
 * is saved a font download job tagged with its key is enqueued.
 */
package app.settings.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.binding2.SettingsScriptItemBinding
import app.prefs.ReciterUtils
import app.quran.fonts.FontNameMaps
import app.quran.fonts.getBasmalaText
import app.quran.fonts.getFontDisplayName
import app.quran.fonts.isKfqpcFont
import app.receivers.ConnectivityReceiver
import app.res.StringResources
import org.greenrobot.quranrepo.utils.services.KFQPCScriptFontsDownloadWorker

/**
 * The Arabic script of the reader, one radio row each. Choosing the QPC page script starts the
 * download of its script file and page fonts (tagged with the script key).
 */
class ScriptsFragment : BaseSettingsFragment() {
    override fun getTitle(ctx: Context) = ctx.getString(StringResources.strTitleSelectScripts)

    override fun getLayoutId() = 0

    /**
     * setupViews inflates the rows straight into this vertical layout and casts the view to
     * LinearLayout.
     */
    override fun createCustomView(ctx: Context): View = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }

    override fun setupViews(ctx: Context, view: View, savedInstanceState: Bundle?) {
        val rows = FontNameMaps.scriptKeys().associateWith { key ->
            SettingsScriptItemBinding.inflate(layoutInflater, view as LinearLayout, true).apply {
                radio.text = key.getFontDisplayName()
                // The preview keeps the text before the first hair space, or the whole text when
                // there is none.
                preview.text = key.getBasmalaText().substringBefore('\u200a')
            }
        }
        // Rechecks each radio against the stored selection, so a tap refused for lack of a
        // connection shows the previous script again.
        fun showChecked() = rows.forEach { (key, row) -> row.radio.isChecked = key == ReciterUtils.getSelectedScript(ctx) }
        rows.forEach { (key, row) -> row.radio.setOnClickListener { choose(ctx, key); showChecked() } }
        showChecked()
    }

    private fun choose(ctx: Context, key: String) {
        // Only QPC scripts need the network; any other script is saved at once.
        if (key.isKfqpcFont() && !ConnectivityReceiver.ensureConnected(ctx)) return
        ReciterUtils.setSelectedScript(ctx, key)
        if (key.isKfqpcFont()) {
            val request = OneTimeWorkRequestBuilder<KFQPCScriptFontsDownloadWorker>()
                .setInputData(workDataOf(KFQPCScriptFontsDownloadWorker.KEY to key))
                .addTag(key)
                .build()
            WorkManager.getInstance(ctx).enqueue(request)
        }
    }
}
