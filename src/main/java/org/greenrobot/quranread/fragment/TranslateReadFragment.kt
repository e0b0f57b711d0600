/*
 * Shows translations in a right-to-left ViewPager2 with one pager item per page number, built by
 * grouping the view model's translations by page. The pager position and the view model's
 * mutablePage stay in step: the page is read once when the view is created and written back on
 * every page change. The fragment registers itself as the host activity's toolbar listener in
 * onCreate and again in onResume. The LANGUAGE toolbar item opens a language dialog once the
 * translation databases have loaded, and any other item saves a bookmark for the current page.
 */
package org.greenrobot.quranread.fragment

import adapter.TranslationPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.binding3.FragmentTranslateReadBinding
import org.greenrobot.quranread.QuranReadActivity
import org.greenrobot.quranread.model.QuranViewModel
import org.greenrobot.quranread.room.Bookmark
import reader.HomeMenuItem
import reader.LanguageDialog

class TranslateReadFragment : Fragment(), QuranReadActivity.ToolbarClickListener {
    private lateinit var binding: FragmentTranslateReadBinding
    private val viewModel by activityViewModels<QuranViewModel>()

    private fun nextPage(view: View?) {
        binding.mealPager.currentItem += 1
    }

    private fun previousPage(view: View?) {
        binding.mealPager.currentItem -= 1
    }

    override fun onToolbarItemSelected(itemNumber: HomeMenuItem) {
        if (itemNumber == HomeMenuItem.LANGUAGE) {
            // A new observer is added on each tap and removed on the first non-null list, so the
            // dialog opens once per tap, at once if the list is already loaded.
            viewModel.translationDatabases.observe(viewLifecycleOwner) { languages ->
                languages?.let {
                    viewModel.translationDatabases.removeObservers(viewLifecycleOwner)
                    activity?.let { hostActivity ->
                        LanguageDialog.show(hostActivity, languages, viewModel)
                    }
                }
            }
        } else {
            // Any item other than LANGUAGE saves the bookmark built from the first translation
            // on the page and the current page.
            val translations = viewModel.pageTranslations.value
            if (translations.isNullOrEmpty()) return
            // Converts the zero-based pager item to a page number, so item 4 is stored as page 5.
            val currentPage = binding.mealPager.currentItem + 1
            val surah = translations[0]
            // The bookmark is stamped with the current time in milliseconds.
            val bookMark = Bookmark(surah.surahLocaleName, surah.surahArabicName, currentPage, System.currentTimeMillis(), false, false)
            viewModel.addBookmark(bookMark)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { it }

        // The cast throws if the host is not a QuranReadActivity or the fragment has no activity.
        val toolbarClickListener = activity as QuranReadActivity
        toolbarClickListener.setToolbarClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTranslateReadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registering again on each resume points the toolbar listener back at this fragment
        // whenever it returns to the foreground.
        val toolbarClickListener = activity as QuranReadActivity
        toolbarClickListener.setToolbarClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // groupBy keeps keys in order of first appearance, so pages 1, 1, 2 give [[a, b], [c]]. If
        // translations is null, no adapter is set and the pager shows nothing.
        val translations = viewModel.translations.value?.groupBy { translation ->
            translation.ayahPageNumber
        }?.values?.toList()

        binding.mealPager.adapter = if (translations != null) TranslationPagerAdapter(this, translations) else null
        // Observed so that the page's translations, which the bookmark item reads, follow the page.
        viewModel.pageTranslations.observe(viewLifecycleOwner) { }

        // Pager items are zero-based and page numbers are one-based, so page 1 opens item 0.
        // mutablePage must already hold a value here, or the !! throws.
        binding.mealPager.currentItem = viewModel.mutablePage.value!! - 1
        binding.mealPager.layoutDirection = View.LAYOUT_DIRECTION_RTL

        binding.mealPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 is written as page 1, so the page survives view recreation through
                // the view model.
                viewModel.mutablePage.value = position + 1
            }
        })

        // The pager runs right to left, so the left arrow moves to the next item and the right
        // arrow moves back.
        binding.arrowLeftIv.setOnClickListener { nextPage(it) }
        binding.arrowRightIv.setOnClickListener { previousPage(it) }
    }
}
