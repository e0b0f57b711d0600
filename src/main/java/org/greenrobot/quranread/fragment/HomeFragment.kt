/*
 * Drives the home screen: a recent-bookmark list, surah and juz lists behind a two-tab switcher,
 * and a full-screen search dialog that filters surah names and translation text. Every way of
 * opening the reader works the same way: a page number is written into the activity-scoped view
 * model's mutablePage, then the fragment navigates. surahResults and translationResults are shared
 * state: the filter methods rebuild them, the text watcher clears them, and result clicks index
 * into them by adapter position. The search dialog opens only after this order of events: the
 * SEARCH toolbar item observes surahNames, which then observes translations, and once both lists
 * are non-empty the observers are removed and the dialog is shown.
 */
package org.greenrobot.quranread.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import utils.FragmentUtils
import utils.NavOptionsHolder
import kotlin.jvm.internal.Ref
import extensions.navigate
import adapter.BookmarkAdapter
import adapter.JuzAdapter
import adapter.SurahSearchAdapter
import adapter.TranslationSearchAdapter
import app.binding3.FragmentHomeBinding
import org.greenrobot.quranread.QuranReadActivity
import org.greenrobot.quranread.R
import org.greenrobot.quranread.model.JuzModel
import org.greenrobot.quranread.model.QuranViewModel
import org.greenrobot.quranread.model.SurahTranslatedNameModel
import org.greenrobot.quranread.model.TranslationModel
import org.greenrobot.quranread.room.Bookmark
import reader.HomeMenuItem

/**
 * Implements ToolbarClickListener so the activity routes toolbar item taps here; onCreate and
 * onResume both register this fragment with the activity.
 */
class HomeFragment: Fragment(), QuranReadActivity.ToolbarClickListener {

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to the hosting activity, so every fragment that asks for it with activityViewModels
     * gets this same instance and its mutablePage.
     */
    private val viewModel by activityViewModels<QuranViewModel>()
    /**
     * Holds the surah list last shown by the search dialog; onSurahResultClick reads it by adapter
     * position, so it must match what the adapter displays.
     */
    private var surahResults = ArrayList<SurahTranslatedNameModel>()
    /**
     * Plays the same role for translation results, read by onTranslationResultClick.
     */
    private var translationResults = ArrayList<TranslationModel>()
    /**
     * Created in onViewCreated; onResume comes later in the lifecycle, so the adapter exists by
     * the time onResume refreshes it.
     */
    lateinit var recentPageAdapter: BookmarkAdapter

    private fun selectTab(
        selectedButton: TextView,
        otherButton: TextView,
        selectedRv: RecyclerView,
        otherRv: RecyclerView
    ) {
        selectedButton.setBackgroundResource(R.drawable.mn_qr_selected)
        selectedButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.mn_qr_white))

        // A color of 0 is fully transparent, which clears the selected-tab drawable from the other
        // button.
        otherButton.setBackgroundColor(0)
        otherButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.mn_qr_grey))

        selectedRv.visibility = View.VISIBLE
        otherRv.visibility = View.GONE
    }

    /**
     * Appends to translationResults every entry whose c2text contains the text, ignoring case; for
     * example "merc" matches "Merciful". The method never clears the list itself, so
     * SearchTextWatcher clears it first. If the source list is empty, the adapter is left
     * untouched.
     */
    private fun filterTranslations(
        changedText: String,
        floatingWordsList: List<TranslationModel>,
        floatingDialogSearchAdapter: TranslationSearchAdapter,
    ) {
        if (floatingWordsList.isNotEmpty()) {
            floatingWordsList.forEach {
                if (it.c2text.contains(changedText, true)) {
                    translationResults.add(it)
                }
            }
            floatingDialogSearchAdapter.setItems(translationResults)
        }
    }

    private fun openTranslationAyah(translationModel: TranslationModel) {
        // Returns early when FragmentUtils reports the fragment unavailable, so nothing touches
        // the nav controller or the view model in that case.
        if (FragmentUtils.isUnavailable(this)) return
        val page = translationModel.ayahPageNumber
        viewModel.mutablePage.value = page
        findNavController().navigate(
            R.id.homeFragment,
            R.id.action_homeFragment_to_translateReadFragment,
            null,
            NavOptionsHolder.navOptions()
        )
    }

    private fun openSurah(number: Int) {
        if (FragmentUtils.isUnavailable(this)) return
        // Uses the page of the surah's first ayah. The value is null when the Quran isn't loaded
        // or no surah has this number, and that null is still stored.
        val page = viewModel.quran.value?.surahs?.firstOrNull { it.number == number }?.ayahs?.get(0)?.page
        viewModel.mutablePage.value = page
        findNavController().navigate(
            R.id.homeFragment,
            R.id.action_nav_home_to_quranArabicReadFragment,
            null,
            NavOptionsHolder.navOptions()
        )
    }

    /**
     * Each translations emission re-checks readiness against the surahsList captured here.
     */
    private fun observeSearchData(surahsList: List<SurahTranslatedNameModel>?) {
        viewModel.translations.observe(viewLifecycleOwner, FunctionObserver { wordsList ->
            showSearchDialogIfReady(surahsList, wordsList)
        })
    }

    // Shows the search dialog only once both lists have data.
    private fun showSearchDialogIfReady(
        surahsList: List<SurahTranslatedNameModel>?,
        wordsList: List<TranslationModel>?
    ) {
        if (!surahsList.isNullOrEmpty() && !wordsList.isNullOrEmpty()) {
            // The search observers go once the dialog is shown, so a later emission (a downloaded
            // translation) doesn't open it again.
            viewModel.surahNames.removeObserver(searchNamesObserver)
            // removeObservers(viewLifecycleOwner) drops every observer this view lifecycle has on
            // translations, not only the search one.
            viewModel.translations.removeObservers(viewLifecycleOwner)
            showSearchDialog(surahsList, wordsList)
        }
    }

    /**
     * Wraps a lambda as an Observer. Keeping a named instance such as searchNamesObserver lets
     * removeObserver find it later by identity.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }

    // Helper method to open a bookmark at a given position.
    private fun openBookmarkAt(translations: List<Bookmark>, position: Int) {
        // Positions index the list captured in onViewCreated. Unlike the other reader navigations,
        // this one passes no nav options.
        val model = translations[position]
        viewModel.mutablePage.value = model.pageNumber
        findNavController()
            .navigate(R.id.action_nav_home_to_quranArabicReadFragment)
    }

    // Helper method to bind surah list.
    private fun bindSurahs(surahsList: List<SurahTranslatedNameModel>?) {
        // A null list leaves whatever adapter the RecyclerView already has.
        surahsList?.let { list ->
            val dialogSurahsAdapter = SurahSearchAdapter(list) { position ->
                openSurahAt(list, position)
            }
            binding.homeSurahsRv.adapter = dialogSurahsAdapter
        }
    }

    // Helper method to open a surah at a given position.
    private fun openSurahAt(surahsList: List<SurahTranslatedNameModel>, position: Int) {
        val model = surahsList[position]
        openSurah(model.number)
    }

    // Helper method to bind juz list.
    private fun bindJuzs(juzsList: List<JuzModel>?) {
        // JuzAdapter needs the surah names too. If surahNames has no value yet, the juz
        // RecyclerView gets a null adapter, and this runs again only when juzs emits.
        juzsList?.let { juzs ->
            val names = viewModel.surahNames.value
            val juzAdapter = names?.let { surahNames ->
                JuzAdapter(juzs, surahNames) { pos ->
                    openJuzAt(juzs, pos)
                }
            }
            binding.homeJuzsRv.adapter = juzAdapter
        }
    }

    // Helper method to open the reader at the juz at a given position.
    private fun openJuzAt(translations: List<JuzModel>, position: Int) {
        val model = translations[position]
        // Maps a juz index to a reader page: index 1 gives page 1 and index 3 gives (3 - 1) * 20 +
        // 2 = 42.
        viewModel.mutablePage.value = if (model.index == 1) 1 else ((model.index - 1) * 20) + 2
        findNavController()
            .navigate(R.id.action_nav_home_to_quranArabicReadFragment, null, NavOptionsHolder.navOptions())
    }

    // Helper method to handle click on the surah button.
    private fun onSurahTabClick(view: View) {
        selectTab(binding.surahButton, binding.juzButton, binding.homeSurahsRv, binding.homeJuzsRv)
    }

    // Helper method to handle click on the juz button.
    private fun onJuzTabClick(view: View) {
        selectTab(binding.juzButton, binding.surahButton, binding.homeJuzsRv, binding.homeSurahsRv)
    }

    private fun showSearchDialog(surahsList: List<SurahTranslatedNameModel>, wordsList: List<TranslationModel>) {
        // show() comes before the findViewById calls, because an AlertDialog's content views only
        // exist once it has been shown.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.mn_qr_dialog_search)
            .show()

        // Set the width and height of the dialog to match the parent
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Set the background of the dialog to transparent
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Shared between the tab listeners and the text watcher
        val isSurahSearch = Ref.BooleanRef()
        // The flag starts true, so typing filters surahs until the word tab is picked.
        isSurahSearch.element = true

        // Get references to the views of the dialog
        val searchSurahTv: TextView? = dialog.findViewById(R.id.searchSurahTv)
        val searchWordTv: TextView? = dialog.findViewById(R.id.searchWordTv)
        val searchET: TextView? = dialog.findViewById(R.id.searchET)
        val dialogSurahsRv: RecyclerView? = dialog.findViewById(R.id.dialogSurahsRv)
        val dialogWordsRv: RecyclerView? = dialog.findViewById(R.id.dialogWordsRv)

        // Set up adapters for the surah and word results lists
        surahResults = ArrayList(surahsList)
        translationResults = ArrayList(wordsList)
        val dialogSearchAdapter = SurahSearchAdapter(surahsList) {
            onSurahResultClick(dialog, it)
        }
        val floatingDialogSearchAdapter = TranslationSearchAdapter(wordsList) {
            onTranslationResultClick(dialog, it)
        }
        dialogWordsRv?.adapter = floatingDialogSearchAdapter
        floatingDialogSearchAdapter.notifyDataSetChanged()
        dialogSurahsRv?.adapter = dialogSearchAdapter
        dialogSearchAdapter.notifyDataSetChanged()

        // Set up listeners for the tabs and search field
        searchET?.addTextChangedListener(SearchTextWatcher(
            isSurahSearch,
            this@HomeFragment,
            surahsList,
            dialogSearchAdapter,
            wordsList,
            floatingDialogSearchAdapter
        ))

        searchSurahTv?.setOnClickListener {
            selectSurahSearchTab(
                isSurahSearch,
                searchSurahTv,
                searchWordTv,
                dialogSurahsRv,
                dialogWordsRv,
                it
            )
        }
        searchWordTv?.setOnClickListener {
            selectWordSearchTab(
                isSurahSearch,
                searchWordTv,
                searchSurahTv,
                dialogWordsRv,
                dialogSurahsRv,
                it
            )
        }

        val closeIv = dialog.findViewById<ImageView>(R.id.closeIv)
        closeIv?.setOnClickListener {
            dismissDialog(dialog, it)
        }
    }

    /**
     * The dialog is dismissed before the lookup, and the position indexes translationResults, the
     * list this adapter last received.
     */
    private fun onTranslationResultClick(
        dialog: AlertDialog,
        position: Int
    ) {
        dialog.dismiss()
        val floatingWordModel = translationResults[position]
        openTranslationAyah(floatingWordModel)
    }

    /**
     * Only the flag and the styling change here. The current search text is not re-filtered, so
     * the newly visible tab shows whatever its adapter last got.
     */
    private fun selectSurahSearchTab(
        isSurahSearch: Ref.BooleanRef,
        searchSurahTv: TextView,
        searchWordTv: TextView?,
        dialogSurahsRv: RecyclerView?,
        dialogWordsRv: RecyclerView?,
        view: View
    ) {
        isSurahSearch.element = true
        searchSurahTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.mn_qr_white
            )
        )
        searchSurahTv.setBackgroundResource(R.drawable.mn_qr_yes_btn)
        searchWordTv?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.mn_qr_grey
            )
        )
        searchWordTv?.setBackgroundResource(R.drawable.mn_qr_cancel_btn)
        dialogSurahsRv?.visibility = View.VISIBLE
        dialogWordsRv?.visibility = View.GONE

    }

    /**
     * Mirrors selectSurahSearchTab with the roles swapped, and sets the flag to false.
     */
    private fun selectWordSearchTab(
        isSurahSearch: Ref.BooleanRef,
        searchWordTv: TextView,
        searchSurahTv: TextView?,
        dialogWordsRv: RecyclerView?,
        dialogSurahsRv: RecyclerView?,
        view: View
    ) {
        isSurahSearch.element = false
        searchWordTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.mn_qr_white))
        searchWordTv.setBackgroundResource(R.drawable.mn_qr_yes_btn)
        searchSurahTv?.setTextColor(ContextCompat.getColor(requireContext(), R.color.mn_qr_grey))
        searchSurahTv?.setBackgroundResource(R.drawable.mn_qr_cancel_btn)
        dialogWordsRv?.visibility = View.VISIBLE
        dialogSurahsRv?.visibility = View.GONE

    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()

    }

    /**
     * Surah clicks resolve through surahResults, so the position refers to the filtered list, not
     * the original order.
     */
    private fun onSurahResultClick(
        dialog: AlertDialog,
        position: Int
    ) {
        dialog.dismiss()
        val surahModel = surahResults[position]
        openSurah(surahModel.number)

    }

    /**
     * Keeps a reference to the fragment so it can reach the fragment's private result lists and
     * filter methods, which a nested class of HomeFragment is allowed to do.
     */
    private class SearchTextWatcher(
        private val isSurahSearch: Ref.BooleanRef,
        private val homeFragment: HomeFragment,
        private val surahs: List<SurahTranslatedNameModel>,
        private val dialogSurahsAdapter: SurahSearchAdapter,
        private val wordsList: List<TranslationModel>,
        private val floatingDialogSearchAdapter: TranslationSearchAdapter
    ) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            editable?.let { changedText ->
                if (isSurahSearch.element) {
                    homeFragment.surahResults.clear()
                    homeFragment.filterSurahs(
                        changedText.toString(),
                        surahs,
                        dialogSurahsAdapter
                    )
                } else {
                    homeFragment.translationResults.clear()
                    homeFragment.filterTranslations(
                        changedText.toString(),
                        wordsList,
                        floatingDialogSearchAdapter
                    )
                }
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    }

    /**
     * The name matched depends on the device language: "en" uses englishName, and any other
     * language looks up englishNameMap, falling back to englishName, so "fr" with no "fr" key
     * matches the English name. An empty search text matches every surah, because contains("") is
     * true.
     */
    fun filterSurahs(
        searchText: String,
        surahsList: List<SurahTranslatedNameModel>,
        dialogSearchAdapter: SurahSearchAdapter
    ) {
        if (surahsList.isNotEmpty()) {
            surahsList.forEach {
                val lang = Locale.getDefault().language
                val translatedNames: String =
                    if (lang == "en") it.englishName else it.englishNameMap[lang] ?: it.englishName
                if (translatedNames.contains(searchText, true)) surahResults.add(it)
            }
            dialogSearchAdapter.setItems(surahResults)
        }
    }

    /**
     * A field initialized at construction, so the same instance can be added and later removed.
     * Each surahNames emission adds a new translations observer through observeSearchData.
     */
    private val searchNamesObserver = FunctionObserver<List<SurahTranslatedNameModel>> { surahsList ->
        observeSearchData(surahsList)
    }

    override fun onToolbarItemSelected(itemNumber: HomeMenuItem) {
        if (itemNumber == HomeMenuItem.SEARCH) {
            // If surahNames already holds a value, LiveData delivers it to the new observer once
            // the lifecycle is started. After the dialog has removed the observer, another SEARCH
            // tap registers it again and so reopens the dialog.
            viewModel.surahNames.observe(viewLifecycleOwner, searchNamesObserver)
        } else if (itemNumber == HomeMenuItem.BOOKMARK) {
            if (FragmentUtils.isUnavailable(this)) return
            findNavController().navigate(
                R.id.homeFragment,
                R.id.action_homeFragment_to_bookmarkFragment
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Throws ClassCastException if the host is not a QuranReadActivity.
        val activity = activity as QuranReadActivity
        activity.setToolbarClickListener(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // toList() takes a snapshot, so later changes to bookmarkList appear only on the next
        // resume.
        val recentPageList = viewModel.bookmarkList.toList()
        recentPageAdapter.setItems(recentPageList)

        val activity = activity as QuranReadActivity
        // The listener is registered on every resume as well as in onCreate.
        activity.setToolbarClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recentPageList = viewModel.bookmarkList.toList()
        // Clicks resolve against this captured list, not the list that onResume later passes to
        // setItems.
        recentPageAdapter = BookmarkAdapter(recentPageList) { position ->
            openBookmarkAt(recentPageList, position)
        }
        binding.recentRv.adapter = recentPageAdapter

        // Add observer to surahNames to bind surah list
        viewModel.surahNames.observe(viewLifecycleOwner, FunctionObserver { surahsList ->
            bindSurahs(surahsList)
        })

        // Add observer to juzs to bind juz list
        viewModel.juzs.observe(viewLifecycleOwner, FunctionObserver { juzsList ->
            bindJuzs(juzsList)
        })

        // Set OnClickListener to surahButton to handle click on surah button
        binding.surahButton.setOnClickListener { onSurahTabClick(it) }

        // Set OnClickListener to juzButton to handle click on juz button
        binding.juzButton.setOnClickListener { onJuzTabClick(it) }
    }
}
