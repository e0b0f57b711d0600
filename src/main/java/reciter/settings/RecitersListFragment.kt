/*
 * Shows the list of Quran reciters, loads it through RecitationRepository and filters it by search
 * text. On view creation it records the reciter selected at that moment, then loads from the API
 * or from stored data, as ResourcePrefsWriter.needsRecitationsUpdate decides. When the repository
 * calls back, a non-empty list is kept in reciters and shown; otherwise the empty alert appears
 * with a refresh action. buildResultBundle compares the recorded reciter with the current
 * selection so the tab host can report a change.
 */
package reciter.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.prefs.ReciterUtils
import app.prefs.ResourcePrefsWriter
import app.receivers.ConnectivityReceiver
import app.ui.adapters.RecitationAdapter
import app.util.StringUtils
import data.RecitationRepository
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel
import java.util.regex.Pattern

/**
 * Fragment for displaying Quran reciters.
 */
class RecitersListFragment : BaseReciterFragment() {

    /**
     * A single adapter is created with the fragment and reused for every list submitted.
     */
    private val adapter = RecitationAdapter(this)
    /**
     * Stays null until the first non-empty load; filter does nothing until then.
     */
    private var reciters: List<RecitationInfoModel>? = null
    /**
     * A snapshot of the selection taken when the view is created, used only by buildResultBundle.
     */
    private var selectedReciter: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        selectedReciter = ReciterUtils.getSelectedReciter(context)
        loadInitial(context)
    }

    private fun loadInitial(context: Context) {
        adapter.isSelectionMode = isManageAudio()
        loadData(context, ResourcePrefsWriter.needsRecitationsUpdate(context))
    }

    override fun buildResultBundle(ctx: Context): Bundle? {
        // With no snapshot, no change is reported, even if a reciter was picked later.
        val sel = selectedReciter ?: return null
        val current = ReciterUtils.getSelectedReciter(ctx)
        if (current != sel) {
            // For example, a snapshot of "a" and a current value of "b" yield this bundle; equal
            // values yield null.
            return bundleOf("reciter.changed" to true)
        }
        return null
    }

    override fun loadData(context: Context, loadFromApi: Boolean) {
        // Only API loads need a connection. Loading stored data goes ahead offline.
        if (loadFromApi) {
            if (!ConnectivityReceiver.isConnected(context)) {
                showNoInternet(context)
                return
            }
        }

        showLoading()

        // The repository calls fetchReciters when it finishes, and fetchReciters reads the results
        // back from it.
        RecitationRepository.loadRecitations(context, loadFromApi) { fetchReciters(context) }
    }

    private fun fetchReciters(context: Context) {
        val items = RecitationRepository.getRecitations()
        if (!items.isNullOrEmpty()) {
            showReciters(context, items)
        } else {
            showEmpty(context)
        }
        // On the list path this is what removes the loader; on the empty path showAlert has
        // already hidden it.
        hideLoading()
    }

    private fun showReciters(context: Context, items: List<RecitationInfoModel>) {
        reciters = items

        val layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager

        val animator = binding.list.itemAnimator
        // Turning off change animations stops rebound rows from cross-fading.
        if (animator is SimpleItemAnimator) {
            (animator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        }

        submitList(items)
    }

    override fun filter(constraint: CharSequence) {
        val items = reciters

        if (items == null) {
            return
        }

        if (constraint.isEmpty()) {
            // Resubmits the full list only when the adapter shows a different count. For example,
            // 40 items filtered down to 3 are resubmitted as all 40.
            if (adapter.itemCount != items.size) {
                submitList(items)
            }
            return
        }

        val safeConstraint = constraint.toString()
        // Builds a case-insensitive pattern from the query after StringUtils.quoteRegex, and
        // find() accepts a match anywhere in the text.
        val pattern = Pattern.compile(
            StringUtils.quoteRegex(safeConstraint),
            Pattern.CASE_INSENSITIVE or Pattern.DOTALL
        )

        val filteredList = ArrayList<RecitationInfoModel>()

        for (item in items) {
            val code = item.reciter
            val englishName = item.reciterName

            // An item is kept if either its reciter code or its reciter name matches.
            if (pattern.matcher(code).find() || pattern.matcher(englishName).find()) {
                filteredList.add(item)
            }
        }

        submitList(filteredList)
    }

    private fun submitList(items: List<RecitationInfoModel>) {
        adapter.setModels(items)
        // Sets the adapter again after each update of the models.
        binding.list.setAdapter(adapter)
    }
}
