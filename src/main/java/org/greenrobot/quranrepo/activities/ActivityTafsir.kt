/*
 * Shows one verse's tafsir fetched over HTTP. The chapter and verse come from the intent (1:1 when
 * missing), and the view is built in code. Requests go through fetch on a single worker thread,
 * and their results come back on the UI thread. loadTafsirs gets the list of available tafsirs,
 * then choose saves one in preferences and fetches its text for the verse. The picker lists the
 * same groups and, on Done, passes the checked model to choose; chosenKey reads the saved key, so
 * the choice carries over to later visits.
 */
package org.greenrobot.quranrepo.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.models.TafsirGroup
import app.reader.ReaderData
import app.reader.ReaderIntents
import app.res.StringResources
import app.tafsir.TafsirGroupAdapter
import com.allarix.muslim.R
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import org.greenrobot.quranrepo.activities.base.BaseActivity
import org.greenrobot.quranrepo.api.models.tafsir.AvailableTafsirsModel
import org.greenrobot.quranrepo.api.models.tafsir.TafsirInfoModel
import org.greenrobot.quranrepo.api.models.tafsir.TafsirModel
import ui.peacedialog.PeaceDialog

/**
 * The tafsir of one verse, from the tafsir server. The picker lists the server's tafsirs grouped
 * by language; the chosen one is kept and its text of the verse is shown.
 */
class ActivityTafsir : BaseActivity() {
  /**
   * ignoreUnknownKeys lets server JSON carry fields the models lack without failing decoding.
   */
  private val json = Json { ignoreUnknownKeys = true }
  /**
   * One worker thread runs requests in order, so results arrive in request order and a later
   * choice's text is written last.
   */
  private val executor = Executors.newSingleThreadExecutor()
  private lateinit var textView: AppCompatTextView
  private lateinit var pickButton: AppCompatButton
  private var groups: List<TafsirGroup> = emptyList()
  private var chapter = 1
  private var verse = 1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    chapter = intent.getIntExtra(ReaderIntents.KEY_CHAPTER_NO, 1)
    verse = intent.getIntExtra(ReaderIntents.KEY_VERSE_FROM, 1)
    val root = LinearLayout(this)
    root.orientation = LinearLayout.VERTICAL
    val pad = dpToPx(16f)
    val title = AppCompatTextView(this)
    title.setPadding(pad, pad, pad, 0)
    title.textSize = 18f
    title.text = getString(StringResources.strTitleTafsir) + " · " +
      ReaderData.getInstance(this).getChapterName(this, chapter) + " " + chapter + ":" + verse
    root.addView(title)
    pickButton = AppCompatButton(this)
    pickButton.setOnClickListener { showPicker() }
    root.addView(pickButton)
    textView = AppCompatTextView(this)
    textView.setPadding(pad, pad, pad, pad)
    val scroll = ScrollView(this)
    scroll.addView(textView)
    root.addView(scroll)
    setContentView(root)
    loadTafsirs()
  }

  override fun onDestroy() {
    // shutdownNow drops queued requests; a result already posted is skipped by the isDestroyed
    // check in fetch.
    executor.shutdownNow()
    super.onDestroy()
  }

  private fun serverUrl(path: String): String {
    // A JVM system property, when set, takes precedence over the server URL resource.
    val base = System.getProperty("app.server.url") ?: getString(R.string.quranrepo_server_url)
    // A base without a trailing slash gets one, so "base" and "quranrepo/x" join as
    // "base/quranrepo/x"; a base that already has one is not doubled.
    return (if (base.endsWith("/")) base else "$base/") + path
  }

  /** Hands on the text of a 200 answer, else null, with the answer's code (0: no connection). */
  private fun fetch(path: String, onText: (String?, Int) -> Unit) {
    executor.execute {
      // code stays 0 when opening or connecting throws, which callers read as no connection; if
      // reading a 200 body throws, code is 200 with null text, so callers show the load-failed
      // message.
      var code = 0
      val text = try {
        val connection = URL(serverUrl(path)).openConnection() as HttpURLConnection
        try {
          code = connection.responseCode
          if (code == 200) connection.inputStream.bufferedReader().readText() else null
        } finally {
          // Disconnect runs in finally, so the connection is released even when reading throws.
          connection.disconnect()
        }
      } catch (e: Exception) {
        null
      }
      runOnUiThread { if (!isDestroyed) onText(text, code) }
    }
  }

  /**
   * The available tafsirs, one group per language; the kept choice, else the first, is shown.
   */
  private fun loadTafsirs() {
    fetch("quranrepo/tafsirs/available_tafsirs.json") { text, code ->
      if (text == null) {
        textView.setText(if (code == 0) StringResources.strMsgNoInternetLong else StringResources.msgTafsirLoadFailed)
        return@fetch
      }
      val available = try {
        json.decodeFromString(AvailableTafsirsModel.serializer(), text)
      } catch (e: Exception) {
        textView.setText(StringResources.msgTafsirLoadFailed)
        return@fetch
      }
      // Each language entry of the server map becomes one group holding that language's models.
      groups = available.tafsirs.map { (language, list) -> TafsirGroup(language, list) }
      // The saved key is used if the server still offers it, else the first model; with no models
      // nothing is chosen and the text stays empty.
      val chosen = chosenKey(this)
      val all = groups.flatMap { it.models }
      (all.firstOrNull { it.key == chosen } ?: all.firstOrNull())?.let { choose(it) }
    }
  }

  private fun choose(model: TafsirInfoModel) {
    // Exactly the chosen model is checked across all groups, so the picker opens with one
    // selection.
    groups.forEach { group -> group.models.forEach { it.isChecked = it == model } }
    // The key is saved even on fallback, so the first model replaces a saved key the server no
    // longer offers.
    getSharedPreferences("sp_reader", Context.MODE_PRIVATE).edit().putString("key.tafsir", model.key).apply()
    pickButton.text = model.name
    // E.g. chapter 2, verse 255 requests "quranrepo/tafsirs/<slug>/2_255.json".
    fetch("quranrepo/tafsirs/${model.slug}/${chapter}_$verse.json") { text, code ->
      textView.text = when {
        text != null -> try {
          json.decodeFromString(TafsirModel.serializer(), text).text
        } catch (e: Exception) {
          getString(StringResources.msgTafsirLoadFailed)
        }
        // A 404 means this tafsir has no text for the verse, shown as "not available" rather than
        // as a failure.
        code == 404 -> getString(StringResources.strMsgTafsirsNoAvailable)
        code == 0 -> getString(StringResources.strMsgNoInternetLong)
        else -> getString(StringResources.msgTafsirLoadFailed)
      }
    }
  }

  private fun showPicker() {
    val list = RecyclerView(this)
    list.layoutManager = LinearLayoutManager(this)
    // Built from the current groups; before the list has loaded it is empty, and Done does nothing
    // because no model is checked.
    list.adapter = TafsirGroupAdapter(groups)
    PeaceDialog.builder(this)
      .setTitle(StringResources.strTitleTafsir)
      .setCustomView(list)
      .setPositiveButton(StringResources.strLabelDone) { _, _ ->
        groups.flatMap { it.models }.firstOrNull { it.isChecked }?.let { choose(it) }
      }
      .show()
  }

  companion object {
    fun chosenKey(context: Context): String? =
      context.getSharedPreferences("sp_reader", Context.MODE_PRIVATE).getString("key.tafsir", null)
  }
}
