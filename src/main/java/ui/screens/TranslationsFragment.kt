/*
 * Lists translations in a RecyclerView, each of which can be checked, backed by a set of selected
 * ids. The set is loaded in onViewCreated before the list is built. The same set is then handed to
 * the TranslationsLoader callback run by taskRunner and to the adapter's check handler, which
 * updates it through SelectionUtils. The task runner is cancelled when the fragment is destroyed.
 */
package ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.async.CallableTaskRunner
import app.habit.adapter.HomeListAdapter
import app.prefs.ReciterUtils
import app.quran.fonts.SelectionUtils
import app.settings.fragments.TranslationsLoader
import app.util.AppDirectories
import translation.TranslModel

class TranslationsFragment : BaseFragment() {
    private val taskRunner = CallableTaskRunner()

    /**
     * Replaced in onViewCreated, so the loader and the adapter share that later instance.
     */
    private var selectedIds: MutableSet<String> = HashSet()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole fragment view is this list; onViewCreated casts it back.
        return RecyclerView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before setupRecyclerView, since the loader callback takes selectedIds when it
        // is constructed.
        selectedIds = ReciterUtils.getSelectedIds(view.context)

        this.setupRecyclerView(view as RecyclerView)
    }

    override fun onDestroy() {
        taskRunner.cancel()

        super.onDestroy()
    }

    private fun setupRecyclerView(view: RecyclerView) {
        view.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        view.layoutManager = LinearLayoutManager(view.context)

        this.loadTranslations(view)
    }

    private fun loadTranslations(view: RecyclerView) {
        taskRunner.start(
            object : TranslationsLoader.Callback(
                appDirectories = AppDirectories.from(view.context),
                selectedIds = selectedIds,
            ) {
                override fun onComplete(translItems: List<TranslModel?>) {
                    // On an empty result no adapter is set, so the list stays blank.
                    if (translItems.isNotEmpty()) {
                        showTranslations(view, translItems = translItems)
                    }
                }
            }
        )
    }

    private fun showTranslations(view: RecyclerView, translItems: List<TranslModel?>) {
        // Each check change goes to SelectionUtils with the shared set and allowCommit = true.
        view.adapter = HomeListAdapter(
            view.context,
            translItems
        ) { context, item, checked ->
            SelectionUtils.updateSelection(
                context = context,
                selectedIds = selectedIds,
                item = item,
                checked = checked,
                allowCommit = true
            )
        }
    }
}
