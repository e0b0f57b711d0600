/*
 * Shows the list of translation reciters and mirrors the Quran reciter tab, but uses the
 * translation-specific repository calls, preference checks and result key. When the view is
 * created it records the selected translation reciter, then loads from the API or from stored
 * data, as ResourcePrefsWriter.needsTranslationRecitationsUpdate decides. The repository callback
 * shows a non-empty list and keeps it in translations, or shows the empty alert. Search text
 * narrows that list by reciter code or name, and buildResultBundle flags a changed selection for
 * the tab host.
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
import app.ui.adapters.TranslationAdapter
import app.util.StringUtils
import data.RecitationRepository
import org.greenrobot.quranrepo.api.models.recitation.RecitationTranslationInfoModel
import java.util.regex.Pattern

/**
 * Fragment for displaying translation reciters.
 */
class TranslationRecitersFragment : BaseReciterFragment() {

    /**
     * One adapter serves the whole life of the fragment; submitList updates its models and sets it
     * on the list.
     */
    private val adapter = TranslationAdapter(this)
    /**
     * Stays null until a non-empty load arrives, so filtering before that is a no-op.
     */
    private var translations: List<RecitationTranslationInfoModel>? = null
    /**
     * The translation reciter selected when the view was created, compared later in
     * buildResultBundle.
     */
    private var selectedReciter: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        // Reads the selection before loading starts, so the snapshot reflects the state before the
        // user makes any change on this screen.
        selectedReciter = ReciterUtils.getSelectedTranslationReciter(context)
        loadInitial(context)
    }

    private fun loadInitial(context: Context) {
        adapter.isSelectionMode = isManageAudio()
        loadData(context, ResourcePrefsWriter.needsTranslationRecitationsUpdate(context))
    }

    override fun buildResultBundle(ctx: Context): Bundle? {
        // With no recorded selection, this tab never reports a change.
        val sel = selectedReciter ?: return null
        val current = ReciterUtils.getSelectedTranslationReciter(ctx)
        if (current != sel) {
            // The key differs from the Quran tab's key, so the host can merge both bundles without
            // a clash.
            return bundleOf("translation_reciter.changed" to true)
        }
        return null
    }

    override fun loadData(context: Context, loadFromApi: Boolean) {
        // A forced API load without a connection shows the no-internet alert and stops. A load
        // from stored data skips this check.
        if (loadFromApi) {
            if (!ConnectivityReceiver.isConnected(context)) {
                showNoInternet(context)
                return
            }
        }

        showLoading()

        // The lambda runs once the repository finishes, and fetchTranslations then reads the
        // loaded list from it.
        RecitationRepository.loadTranslationRecitations(
            context,
            loadFromApi
        ) { fetchTranslations(context) }
    }

    private fun fetchTranslations(context: Context) {
        val items = RecitationRepository.getTranslationRecitations()
        if (!items.isNullOrEmpty()) {
            showTranslations(context, items)
        } else {
            showEmpty(context)
        }
        // Clears the loading flag on both paths, which lets the host's refresh reach this tab
        // again.
        hideLoading()
    }

    private fun showTranslations(context: Context, items: List<RecitationTranslationInfoModel>) {
        translations = items

        val layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager

        val animator = binding.list.itemAnimator
        // Disabling change animations avoids a cross-fade when rows are rebound after filtering.
        if (animator is SimpleItemAnimator) {
            (animator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        }

        submitList(items)
    }

    override fun filter(constraint: CharSequence) {
        val items = translations

        if (items == null) {
            return
        }

        if (constraint.isEmpty()) {
            // An empty query restores the full list, but only when the shown count differs. For
            // example, 12 items filtered to 2 are resubmitted as all 12; a list showing all 12 is
            // left alone.
            if (adapter.itemCount != items.size) {
                submitList(items)
            }
            return
        }

        val safeConstraint = constraint.toString()
        // The query goes through StringUtils.quoteRegex and is compiled case-insensitive; find()
        // matches it anywhere in the text.
        val pattern = Pattern.compile(
            StringUtils.quoteRegex(safeConstraint),
            Pattern.CASE_INSENSITIVE or Pattern.DOTALL
        )

        val filteredList = ArrayList<RecitationTranslationInfoModel>()

        for (item in items) {
            val code = item.reciter
            val englishName = item.reciterName

            // Matching either the reciter code or the reciter name keeps the item.
            if (pattern.matcher(code).find() || pattern.matcher(englishName).find()) {
                filteredList.add(item)
            }
        }

        submitList(filteredList)
    }

    private fun submitList(items: List<RecitationTranslationInfoModel>) {
        adapter.setModels(items)
        // Sets the adapter again on each submission, as the Quran tab does.
        binding.list.setAdapter(adapter)
    }
}
