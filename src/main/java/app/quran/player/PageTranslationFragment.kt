/*
 * Shows one Quran page's translated ayahs as a list. newInstance packs the page number and ayah
 * list into the arguments, and onCreate reads them back under the same keys. onCreateView inflates
 * the binding, which onViewCreated needs before it fills the list, the page-juz header and the
 * host's toolbar title. With a null or empty ayah list, nothing is bound and the views keep their
 * layout defaults.
 */
package app.quran.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding3.FragmentTranslationPageBinding
import adapter.TranslationSearchAdapter
import org.greenrobot.quranread.R.string as StringIds
import org.greenrobot.quranread.QuranReadActivity
import org.greenrobot.quranread.model.TranslationModel

class PageTranslationFragment : Fragment() {

    // layout
    private lateinit var binding: FragmentTranslationPageBinding

    // local properties
    private var pageNumber: Int? = null
    /**
     * Null when there are no arguments or the list key is missing; toList makes a read-only copy
     * of the parceled list.
     */
    private var ayahList: List<TranslationModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            pageNumber = it.getInt("pageNumber")
            ayahList = it.getParcelableArrayList<TranslationModel>("pageAyahList")
                ?.toList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentTranslationPageBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ayahList?.let {

            if (it.isNotEmpty()) {

                // The first ayah fills the header: with ayahPageNumber 5 and juzNumber 1, the
                // page-juz string's two format slots get 5 and then 1.
                val first = it[0]

                // Ayah click callback does nothing
                val searchAdapter = TranslationSearchAdapter(it) { _ -> }

                binding.translationRv.adapter = searchAdapter

                // Header and title come from the first ayah only.
                binding.pageJuzNumber.text = getString(StringIds.mn_qr_page_x_juz_x)
                    .format(first.ayahPageNumber, first.juzNumber)

                // The title changes only when the name is non-null and the host is a
                // QuranReadActivity; otherwise the toolbar keeps its current title.
                first.surahLocaleName?.let { name ->
                    (activity as? QuranReadActivity)?.setToolbarTitle(name)
                }

            }



        }

    }

    companion object Factory {
        fun newInstance(
            pageNumber: Int,
            ayahsTranslationList: ArrayList<TranslationModel>
        ) = PageTranslationFragment().apply {
            // These keys must match the ones read in onCreate, or the fields stay null.
            arguments = Bundle().apply {
                putInt("pageNumber", pageNumber)
                putParcelableArrayList("pageAyahList", ayahsTranslationList)
            }
        }
    }
}
