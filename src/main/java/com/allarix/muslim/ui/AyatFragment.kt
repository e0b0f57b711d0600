/*
 * Shows a searchable list of ayat taken from the activity-scoped DailyDuaViewModel, plus one ayah
 * of the day chosen by day of year, and a three-step tutorial the first time that ayah is shown.
 * onViewCreated loads the "ayat" items into allAyahs, then loadDailyAyah fills both lists. Typing
 * in the search box refilters the results through filterAyahs and applyList and animates the
 * toolbar out or back in. Each adapter's share, favorite and detail taps come back as positions
 * that the helpers resolve against the exact list that adapter was given. The binding exists only
 * between onCreateView and onDestroyView.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.allarix.muslim.R
import com.allarix.muslim.model.DailyDuaViewModel
import com.allarix.muslim.room.SavedAyatDua
import com.allarix.muslim.util.DailyType
import app.databinding2.SearchBinding
import extensions.applyPadding
import extensions.clicks
import extensions.navigate
import extensions.setInsetsListener
import extensions.systemInsets
import guide.TutorialGuide
import guideoptions.DismissMode
import app.ayah.AppPrefs
import app.ayah.AyahShareHelper
import java.util.Calendar
import java.util.Locale
import utils.FragmentUtils

class AyatFragment : Fragment() {

    private var _binding: SearchBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so callbacks that can fire after the view is
     * gone read _binding with safe calls instead.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated; loadDailyAyah and the search helpers read it and would throw if
     * called before that.
     */
    private lateinit var allAyahs: List<SavedAyatDua>

    /**
     * Scoped to the activity, so the list passed to setSavedAyatDuas is shared with other
     * fragments using the same view model.
     */
    private val viewModel: DailyDuaViewModel by activityViewModels()

    private fun showTutorial() {
        if (FragmentUtils.isUnavailable(this)) return

        val layBackToAyah = getString(R.string.daily_ayah_tutorial_share)
        val layClickDetail = getString(R.string.daily_ayah_tutorial_favorite)
        val laySearchAyah = getString(R.string.daily_ayah_tutorial_detail)

        val closeTarget = binding.shareIv
        val backTarget = binding.favoriteIv
        val micTarget = binding.rightArrowIv

        // One builder is reused for all three steps; the listener below retargets it each time a
        // step is dismissed.
        val builder = TutorialGuide.Builder(requireContext())
            .setTarget(closeTarget)
            .setText(layBackToAyah)
            .setDismissMode(DismissMode.anywhere)

        // Each dismissal moves the guide to the next target; the last one marks the tutorial as shown
        builder.setListener { view ->
            when (view) {
                closeTarget -> builder.setTarget(backTarget).setText(layClickDetail).build()

                backTarget -> builder.setTarget(micTarget).setText(laySearchAyah).build()

                else -> {
                    // Disabling the callback on the last step gives the back button its normal
                    // behaviour again.
                    backPressedCallback.isEnabled = false
                    AppPrefs.setAyahTutorialShown(requireContext())
                    return@setListener
                }
            }
            builder.build().show()
        }.build().show()
        // While the guide is up, the enabled callback swallows back presses with its empty
        // handler.
        backPressedCallback.isEnabled = true
    }

    /**
     * Created disabled, so back presses pass through until showTutorial enables it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }

    private fun loadDailyAyah() {
        // The full list is shown first, whether or not a suggestion can be picked.
        applyList(allAyahs)

        if (allAyahs.isNotEmpty()) {
            // The ayah of the day rotates through the list by day of year
            val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            // DAY_OF_YEAR is 1 to 366 and the size is known to be non-zero here; for example, day
            // 200 with 7 ayahs gives 200 % 7 = 6. The pick comes from allAyahs, before applyList
            // removes duplicates.
            val suggestionIndex = today % allAyahs.size
            val suggestion = allAyahs[suggestionIndex]

            // A one-element list means the adapter only ever reports position 0, which the
            // listeners resolve against this same list.
            val suggestionList = listOf(suggestion)
            val suggestionAdapter = AyahDuaAdapter(
                showExtras = true,
                duas = suggestionList,
                shareListener = { position, sharedItemLayout ->
                    shareAyah(suggestionList, position, sharedItemLayout)
                },
                favoriteListener = { position ->
                    toggleFavorite(suggestionList, position)
                },
                fullScreenListener = { position ->
                    openAyahDetail(suggestionList, position)
                }
            )
            binding.suggestionsList.adapter = suggestionAdapter

            // With an empty reference, filterTwo keeps whatever visibility it already has.
            if (suggestion.reference.isNotEmpty()) {
                binding.filterTwo.text = suggestion.reference
                binding.filterTwo.visibility = View.VISIBLE
            }

            binding.filterOne.text = suggestion.arabicName
            binding.filterThree.text = suggestion.translatedName

            val context = requireContext()
            // The tutorial is reached only when at least one ayah exists and the preference says
            // it has not been shown.
            val shown = AppPrefs.isAyahTutorialShown(context)
            if (!shown) {
                showTutorial()
            }
        }
    }

    private fun applyList(items: List<SavedAyatDua>) {
        // distinctBy keeps the first item for each translatedName. That reduced list goes to both
        // the view model and the adapter, so adapter positions line up with uniqueItems.
        val uniqueItems = items.distinctBy { it.translatedName }
        viewModel.setSavedAyatDuas(uniqueItems)

        val adapter = AyahDuaAdapter(
            showExtras = false,
            duas = uniqueItems,
            shareListener = { position, sharedItemLayout ->
                shareAyah(uniqueItems, position, sharedItemLayout)
            },
            favoriteListener = { position ->
                toggleFavorite(uniqueItems, position)
            },
            fullScreenListener = { position ->
                openAyahDetail(uniqueItems, position)
            }
        )
        binding.resultsList.adapter = adapter
    }

    private fun filterAyahs(text: String) {
        // Case-insensitive substring match on translatedName only. Locale.ROOT keeps lowercasing
        // independent of the device language.
        val filtered = allAyahs.filter {
            it.translatedName.lowercase(Locale.ROOT)
                .contains(text.lowercase(Locale.ROOT))
        }
        applyList(filtered)
    }

    private fun shareAyah(ayahList: List<SavedAyatDua>, position: Int, ayahContainer: LinearLayout) {
        val item = ayahList[position]
        // When the fragment is detached, context is null and nothing is shown.
        context?.let {
            AyahShareHelper.showAyahDialog(
                context = it,
                arabic = item.arabicName,
                translated = item.translatedName,
                placeInSurah = item.reference,
                sharedLayout = ayahContainer
            )
        }
    }

    private fun toggleFavorite(ayahList: List<SavedAyatDua>, position: Int) {
        val item = ayahList[position]
        // Flips the flag on the shared object itself, so the same instance seen in allAyahs and
        // the adapter lists changes too, and then hands it to the view model.
        item.isFavorited = !item.isFavorited
        viewModel.updateAyatDua(item)
    }

    private fun openAyahDetail(items: List<SavedAyatDua>, position: Int) {
        (activity as? MainActivity)?.showMainInterstitial {
            navigateToAyah(items[position])
        }
    }

    private fun navigateToAyah(ayat: SavedAyatDua) {
        val bundle = Bundle()
        // The ayah is passed as a Parcelable under this key for the detail destination.
        bundle.putParcelable("selected_ayat_dua", ayat)

        findNavController().navigate(
            from = R.id.top_level,
            destination = R.id.dailyAyatDetailFragment,
            args = bundle
        )
    }

    private fun fadeOutContent() {
        YoYo.with(Techniques.FadeOutLeft)
            .duration(600)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The view may be destroyed within the 600 ms, so the binding is reached
                    // through a safe call here.
                    _binding?.toolbar?.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .playOn(binding.toolbar)
    }

    private fun fadeInContent() {
        YoYo.with(Techniques.FadeInLeft)
            .duration(600)
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.toolbar.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animator) {
                    _binding?.toolbar?.visibility = View.VISIBLE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .playOn(binding.toolbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // allAyahs must be set before loadDailyAyah runs on the next lines.
        allAyahs = viewModel.getAyahsByType("ayat")
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        loadDailyAyah()

        binding.topBarLayout.setInsetsListener { v, insets ->
            v.applyPadding(insets.systemInsets())
        }

        binding.icBackIv.clicks {
            findNavController().navigateUp()
        }

        binding.topFavoriteIv.clicks {
            (activity as? MainActivity)?.showMainInterstitial {
                val bundle = Bundle()
                bundle.putParcelable("daily_type", DailyType.AYAT)

                findNavController().navigate(
                    from = R.id.top_level,
                    destination = R.id.favoritesFragment,
                    args = bundle
                )
            }
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Lengths 1 and 2 change nothing: "ab" keeps the previous results, "abc"
                    // filters and hides the toolbar, and only clearing the box restores the full
                    // list and toolbar. Each further character at 3 or more replays the fade-out.
                    if (it.length >= 3) {
                        filterAyahs(it.toString())
                        fadeOutContent()
                    }
                    if (it.isEmpty()) {
                        applyList(allAyahs)
                        fadeInContent()
                    }
                }
            }
        })
    }
}
