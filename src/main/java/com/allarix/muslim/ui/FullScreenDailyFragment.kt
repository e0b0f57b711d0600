/*
 * Shows saved ayat and duas one per page in a ViewPager2, opening on the item passed as
 * "selected_ayat_dua". Each time the view model's savedAyatDuas emits, observeDuas replaces
 * duaList and rebuilds the pager adapter. The favorite, share and icon code read duaList at the
 * pager's current index. The title and the first-visit overlay depend on whether the selected
 * item's dailyType is "ayat".
 */
package com.allarix.muslim.ui

import app.adapters.DuaPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.ayah.AppPrefs
import app.ayah.AyahShareHelper
import com.allarix.muslim.R
import com.allarix.muslim.model.DailyDuaViewModel
import com.allarix.muslim.room.SavedAyatDua
import app.databinding2.FragmentFullScreenDailyBinding
import ui.InsetsUtils
import extensions.setOnClick

class FullScreenDailyFragment : Fragment() {
    private var binding: FragmentFullScreenDailyBinding? = null
    private val viewModel: DailyDuaViewModel by activityViewModels()
    private var duaList: List<SavedAyatDua> = mutableListOf()
    private var selectedDua: SavedAyatDua? = null
    /**
     * Counts page selections and arrow taps toward the interstitial at five. The callback passed
     * to showTutorialInterstitial resets it to 0.
     */
    private var pageIndex = -1

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedDua = it.getParcelable("selected_ayat_dua")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFullScreenDailyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the buttons are wired. Until it emits, duaList is
        // empty and updateFavoriteIcon below leaves the icon as it is.
        observeDuas()
        InsetsUtils.setOnApplyInsets(binding!!.topBarLayout) { v, insets ->
            val insetsAll = InsetsUtils.getInsets(insets)
            InsetsUtils.applyInsets(v, insetsAll)
        }
        selectedDua?.let {
            val titleText = if (it.dailyType == "ayat") R.string.ayat_title else R.string.dua_title
            binding!!.titleTv.text = getString(titleText)
        }
        updateFavoriteIcon()

        binding!!.icBackIv.setOnClick {
            findNavController().navigateUp()
        }

        binding!!.favoriteIv.setOnClick {
            // Toggles and saves the flag of the item on screen. getOrNull ignores taps made before
            // the list has loaded.
            val currentItem = binding!!.viewPager.currentItem
            duaList.getOrNull(currentItem)?.let { dua ->
                dua.isFavorited = !dua.isFavorited
                viewModel.updateAyatDua(dua)  // Update database
                updateFavoriteIcon()
            }
        }
        binding!!.shareIv.setOnClick {
            shareDua(binding!!.sharedLL)
        }

        binding!!.arrowleftIV.setOnClick {
            // Arrow taps add to the same counter that onPageSelected increments.
            pageIndex++
            binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem - 1, true)
        }

        binding!!.arrowRightIV.setOnClick {
            pageIndex++
            binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem + 1, true)
        }

        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Refreshes the bookmark icon for the new page, then counts the change. At five or
            // more, the activity is asked for an interstitial. If the activity is not a
            // MainActivity, nothing is shown and the counter keeps growing.
            override fun onPageSelected(position: Int) {
                updateFavoriteIcon()
                pageIndex++
                if (pageIndex >= 5)
                {
                    (activity as? MainActivity)?.showTutorialInterstitial { pageIndex = 0 }
                }
            }
        })

        // Show the overlay once per type
        initScreenClick()
    }

    // Bind Methods
    private fun observeDuas() {
        viewModel.savedAyatDuas.observe(viewLifecycleOwner) { list ->
            duaList = list!!.toMutableList()
            // Finds the passed item in the new list by equality so the pager reopens on it.
            // indexOfFirst yields -1 when no element matches.
            val startIndex = duaList.indexOfFirst { it == selectedDua }

            // Every emission builds a fresh adapter with its own copy of the list, then jumps to
            // startIndex without animation.
            val adapter = DuaPagerAdapter(this@FullScreenDailyFragment, duaList.toMutableList())
            binding!!.viewPager.adapter = adapter
            binding!!.viewPager.setCurrentItem(startIndex, false)
        }
    }

    // Private Methods
    private fun shareDua(sharedItem: LinearLayout) {
        val currentItem = binding!!.viewPager.currentItem
        // Nothing is shared unless the loaded list has an item at the current page.
        val dua = duaList.getOrNull(currentItem) ?: return
        context?.let { ctx ->
            AyahShareHelper.showAyahDialog(ctx, dua.arabicName, dua.translatedName, dua.reference, sharedItem)
        }
    }

    private fun updateFavoriteIcon() {
        val currentItem = binding!!.viewPager.currentItem
        duaList.getOrNull(currentItem)?.let { dua ->
            val icon = if (dua.isFavorited) R.drawable.outline_bookmark_added_24 else R.drawable.outline_bookmark_border_24
            binding!!.favoriteIv.setImageResource(icon)
        }
    }

    private fun initScreenClick() {
        // A tap on the overlay hides both the animation and the click-catcher.
        binding!!.screenClick.setOnClick {
            binding!!.lottieView.visibility = View.INVISIBLE
            binding!!.screenClick.visibility = View.INVISIBLE
        }

        // Show the overlay if not yet shown for this type
        selectedDua?.let { dua ->
            val alreadyShown = if (dua.dailyType == "ayat") {
                AppPrefs.isAyahLottieShown(requireContext()).also {
                    if (!it) AppPrefs.setAyahLottieShown(requireContext())
                }
            } else {
                AppPrefs.isDuaLottieShown(requireContext()).also {
                    if (!it) AppPrefs.setDuaLottieShown(requireContext())
                }
            }

            if (!alreadyShown) {
                binding!!.lottieView.visibility = View.VISIBLE
                binding!!.screenClick.visibility = View.VISIBLE
            }
        }
    }
}
