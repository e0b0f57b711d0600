/*
 * Shows a searchable list of duas and a daily dua, both taken from the activity-scoped view model,
 * and opens a first-run tutorial over three icons. The full list is read once into allDuas. Every
 * list shown goes through restoreDuas, which removes duplicates, passes the result to the view
 * model and builds a new adapter. Search filters that list and slides the details block out;
 * clearing the field restores the full list and slides the block back in. While the tutorial runs,
 * backCallback swallows back presses.
 */
package com.allarix.muslim.ui

import app.adapters.AyahDuaAdapter
import android.animation.Animator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.allarix.muslim.R
import com.allarix.muslim.model.DailyDuaViewModel
import com.allarix.muslim.room.SavedAyatDua
import com.allarix.muslim.util.DailyType
import common.isFragmentInvalid
import databinding.FragmentDuaBinding
import extensions.applyInsets
import extensions.defaultInsets
import extensions.navigate
import extensions.setOnDebouncedClick
import extensions.systemBarsInsets
import guide.TutorialGuide
import guideoptions.DismissMode
import app.ayah.AppPrefs
import app.ayah.AyahShareHelper
import java.util.Calendar
import java.util.Locale

class DuaFragment : Fragment() {
    /**
     * Assigned at the start of onViewCreated. The text watcher and loadDailyDua read it, so it
     * must be set before either runs.
     */
    private lateinit var allDuas : List<SavedAyatDua>
    private val viewModel: DailyDuaViewModel by activityViewModels()
    private val backCallback = BackPressCallback()
    private var _binding: FragmentDuaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDuaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        allDuas = viewModel.getAyahsByType("dua");
        // Tied to viewLifecycleOwner, so the callback is removed with the view. It starts disabled
        // until showTutorial enables it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        // loadDailyDua takes a modulo by the list size, so an empty list skips it. With an empty
        // list, no list adapter is set and no tutorial is shown.
        if (allDuas.isNotEmpty()) {
            loadDailyDua()
        }

        binding.apply {
            topBarLayout.defaultInsets { v, insets ->
                applyWindowInsets(v, insets)
            }
            icBackIv.setOnDebouncedClick { onBackClick(it) }
            topFavoriteIv.setOnDebouncedClick { onFavoriteClick(it) }
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Lengths 1 and 2 change nothing. For example, deleting back from "abc" to
                    // "ab" keeps the list filtered for "abc".
                    if (s.length >=3) {
                        filterDuas(s.toString())
                        fadeOutDetails()
                    }

                    // Only a fully empty field brings back the whole list.
                    if(s.isEmpty()){
                        restoreDuas(allDuas)
                        fadeInDetails()
                    }
                }
            }
        })
    }
    private fun onBackClick(view: View) {

        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onFavoriteClick(view: View) {
        (activity as? MainActivity)?.showMainInterstitial {
            openFavorites()
        }
    }

    private fun openFavorites() {
        val bundle = Bundle()
        bundle.putParcelable("daily_type", DailyType.DUA)
        findNavController().navigate(
            R.id.dailyFeaturesFragment,
            R.id.action_dailyFeaturesFragment_to_savedDuasFragment,
            bundle
        )
    }

    private fun filterDuas(query: String) {
        val filteredList = allDuas.filter {
            // Case-insensitive substring match on translatedName, using the root locale. For
            // example, the query "MORN" matches "Morning remembrance".
            it.translatedName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
        }
        restoreDuas(filteredList)
    }

    private fun restoreDuas(list: List<SavedAyatDua>) {
        // distinctBy keeps the first dua for each translatedName. The adapter and all three
        // callbacks capture this same list, so click positions index the rows that are shown.
        val uniqueDuas = list.distinctBy { it.translatedName }
        viewModel.setSavedAyatDuas(uniqueDuas)

        val adapter = AyahDuaAdapter(
            false,
            uniqueDuas,
            { position, v -> shareDua(uniqueDuas, position, v) },
            { position -> toggleFavorite(uniqueDuas, position) },
            { position -> openDua(uniqueDuas, position) }
        )
        // Each call replaces the previous adapter instead of updating it.
        binding.duaRecyclerView.adapter = adapter
    }

    private fun loadDailyDua() {
        restoreDuas(allDuas)
        // DAY_OF_YEAR runs from 1 to 366, so the pick cycles through the list. For example, day 45
        // with 7 duas gives index 3. The index is taken from the undeduplicated allDuas.
        val todayIndex = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % allDuas.size
        val todayDua = allDuas[todayIndex]
        val dailyList = listOf(todayDua)
        val dailyAdapter = AyahDuaAdapter(
            true,
            dailyList, { position, v -> shareDua(dailyList, position, v) },
            { position -> toggleFavorite(dailyList, position) },
            { position -> openDua(dailyList, position) })
        binding.dailyRecyclerView.adapter = dailyAdapter

        // The reference view is made visible only when there is text; otherwise it keeps its
        // layout visibility.
        if (todayDua.reference.isNotEmpty()) {
            binding.dailyReferenceText.text = todayDua.reference
            binding.dailyReferenceText.visibility = View.VISIBLE
        }

        binding.dailyArabicText.text = todayDua.arabicName
        binding.dailyTranslationText.text = todayDua.translatedName

        val prefs = AppPrefs

        if (!prefs.isDuaTutorialShown(requireContext())) {
            showTutorial()
        }
    }

    private fun showTutorial() {

        // The tutorial reads binding and a context, so it stops if the fragment can no longer use
        // them.
        if (isFragmentInvalid()) return

        val desc1 = getString(R.string.tutorial_step1_desc)
        val desc2 = getString(R.string.tutorial_step2_desc)
        val desc3 = getString(R.string.tutorial_step3_desc)

        val shareTarget = binding.shareIv
        val favTarget = binding.favoriteIv
        val arrowTarget = binding.rightArrowIv

        val tutorial = TutorialGuide.Builder(requireContext())
            .setTarget(shareTarget)
            .setText(desc1)
            .setDismissMode(DismissMode.anywhere)


        // Each dismissal moves the guide to the next target; the last one marks the tutorial as shown
        tutorial.setListener { target ->
            when (target) {
                shareTarget -> tutorial.setTarget(favTarget).setText(desc2).build()
                favTarget -> tutorial.setTarget(arrowTarget).setText(desc3).build()
                else -> {

                    // After the last step, back presses reach the normal dispatcher again.
                    backCallback.isEnabled = false

                    // Checked after re-enabling back, so back handling is restored even when the
                    // preference is not saved.
                    if (isFragmentInvalid()) return@setListener

                    context?.let {
                        AppPrefs.setDuaTutorialShown(it)
                    }
                    return@setListener
                }
            }
            tutorial.build().show()
        }.build().show()
        // Enabled right after the first step is shown, so back presses do nothing until the last
        // step is dismissed.
        backCallback.isEnabled = true
    }

    private fun openDua(list: List<SavedAyatDua>, pos: Int) {
        (activity as? MainActivity)?.showMainInterstitial {
            // Navigation waits until showMainInterstitial invokes this block.
            navigateToDetail(list[pos])
        }
    }

    private fun navigateToDetail(ayahDua: SavedAyatDua) {
        val bundle = Bundle().apply {
            putParcelable("selected_ayat_dua", ayahDua)
        }
        findNavController().navigate(
            R.id.dailyFeaturesFragment,
            R.id.action_dailyFeaturesFragment_to_ayahDetailFragment,
            bundle
        )
    }

    private fun shareDua(list: List<SavedAyatDua>, pos: Int, layout: LinearLayout) {
        val dua = list[pos]
        context?.let {
            AyahShareHelper.showAyahDialog(
                it,
                dua.arabicName,
                dua.translatedName,
                dua.reference,
                layout
            )
        }
    }

    private fun toggleFavorite(list: List<SavedAyatDua>, pos: Int) {
        val ayahDua = list[pos]
        // Flips the flag on the shared object held in the list, then persists it through the view
        // model.
        ayahDua.isFavorited = !ayahDua.isFavorited
        viewModel.updateAyatDua(ayahDua)
    }

    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat) {
        view.applyInsets(windowInsets.systemBarsInsets())
    }

    private fun fadeOutDetails() {
        YoYo.with(Techniques.FadeOutLeft)
            .duration(600)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Uses _binding because the animation can end after onDestroyView has cleared
                    // it. GONE also removes the block from layout, which alpha alone would not do.
                    _binding?.detailsLayout?.visibility = View.GONE
                }
            })
            .playOn(binding.detailsLayout)
    }
    private fun fadeInDetails() {
        YoYo.with(Techniques.FadeInLeft)
            .duration(600)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Set at the start because fadeOutDetails left the block GONE.
                    binding.detailsLayout.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
            })
            .playOn(binding.detailsLayout)
    }

    // Enabled only while the tutorial is showing
    private class BackPressCallback : OnBackPressedCallback(false) {
        /**
         * The empty body means that, while enabled, a back press is consumed and nothing else
         * happens.
         */
        override fun handleOnBackPressed() {}
    }

}
