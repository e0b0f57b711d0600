/*
 * Shows the Arabic Quran text as a right-to-left ViewPager2 of pages, built by grouping the shared
 * view model's ayahs by page number, and keeps the view model's one-based current page and a short
 * reading history in step with each swipe. It registers itself with the host activity as the
 * toolbar listener on create and again on resume, so toolbar taps reach onToolbarItemSelected,
 * which either opens the language dialog once translation databases arrive or saves a bookmark. On
 * first run a tutorial overlay hides the pager until three taps step through it. The listen button
 * asks for storage permission, then shows the download dialog the first time and plays the current
 * page's audio after that.
 */
package org.greenrobot.quranread.fragment

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.binding3.FragmentQuranArabicReadBinding
import app.quran.player.AyahPageFragment
import adapters.AyahPagerAdapter
import utils.FragmentUtils
import utils.NavOptionsHolder
import permission.PermissionRequester
import navigation.navigate
import org.greenrobot.quranread.QuranReadActivity
import org.greenrobot.quranread.R
import org.greenrobot.quranread.model.AyahWithSurahNameModel
import org.greenrobot.quranread.model.DatabaseModel
import org.greenrobot.quranread.model.QuranViewModel
import org.greenrobot.quranread.room.Bookmark
import reader.HomeMenuItem
import reader.LanguageDialog
import reader.ReaderPrefs

class ArabicReadFragment : Fragment(), QuranReadActivity.ToolbarClickListener {
    private val viewModel: QuranViewModel by activityViewModels()
    private lateinit var binding: FragmentQuranArabicReadBinding
    /**
     * Starts at 1; onTutorialClick raises it to 2 and then 3, and any value above 2 closes the
     * overlay.
     */
    private var tutorialStep: Int = 1

    /**
     * The returned listener runs when the slide-out animation ends: it swaps the lottie view to
     * the given raw clip and slides it back in from the right, so the new clip appears only after
     * the old one has left.
     */
    private fun createSlideListener(tutorialRes: Int): Animation.AnimationListener {
        val slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.qw_cmn_from_right)
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.lottieView.setAnimation(tutorialRes)
                binding.lottieView.startAnimation(slideInAnimation)
                binding.lottieView.playAnimation()
            }
            override fun onAnimationRepeat(animation: Animation) {}
        }
    }

    private fun requestStoragePermission() {
        val permissions = mutableListOf<String>()
        permissions.add(PermissionRequester.readPermission())
        // Write access is requested only below Android 10 (API 29); read access is always
        // requested. Only the granted path has a callback here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }
        PermissionRequester.request(permissions, onGranted = { onStoragePermissionGranted() })
    }

    /**
     * The first grant sets the shown flag before opening the download dialog, so later grants go
     * straight to playback. With a null context the else branch runs, but both the flag write and
     * the dialog are skipped.
     */
    private fun onStoragePermissionGranted() {
        Log.d("PageFragment", "onPermissionGranted")
        val ctx = context
        if (ctx != null && ReaderPrefs.isDownloadDialogShown(ctx)) {
            playCurrentAudio()
        } else {
            context?.let { ReaderPrefs.setDownloadDialogShown(it) }
            showDownloadDialog()
        }
    }

    private fun showLanguageDialog(languages: List<DatabaseModel>?) {
        // A null list is ignored, and the dialog opens only while an activity is attached.
        if (languages == null) return
        activity?.let {
            LanguageDialog.show(activity = it, databaseModels = languages, mainViewModel = viewModel)
        }
    }

    private fun navigateToTranslation(view: View) {
        if (FragmentUtils.isNavigating(this)) return
        navigate(
            findNavController(),
            R.id.quranArabicReadFragment,
            R.id.action_quranArabicReadFragment_to_translateReadFragment2,
            null, NavOptionsHolder.navOptions()
        )
    }

    /**
     * The emitted list is unused; saveHistory reads pageAyahs from the view model itself.
     */
    private fun onHistoryUpdated(pageAyahs: List<AyahWithSurahNameModel>?) {
        saveHistory()
    }

    private fun onTutorialClick(animation: Animation, view: View) {
        // Trace: tap at step 1 slides out, queues tut_1 and the page-navigation text, step becomes
        // 2; tap at step 2 queues tut_3 and the translation text, step becomes 3; the next tap
        // hides the overlay, shows the pager and stores the tutorial flag. The same Animation is
        // reused, and each setAnimationListener call replaces the previous listener.
        when (tutorialStep) {
            1 -> {
                val listener = createSlideListener(R.raw.tut_1)
                binding.lottieView.startAnimation(animation)
                animation.setAnimationListener(listener)
                binding.tutorialTv.text = getString(R.string.mn_qr_navigate_pages)
                tutorialStep++
            }

            2 -> {
                val listener = createSlideListener(R.raw.tut_3)
                binding.lottieView.startAnimation(animation)
                animation.setAnimationListener(listener)
                binding.tutorialTv.text = getString(R.string.mn_qr_view_translation)
                tutorialStep++
            }

            else -> {
                binding.tutorialLL.visibility = View.GONE
                binding.ayahsRL.visibility = View.VISIBLE
                context?.let { ReaderPrefs.setTutorialShown(it) }
            }
        }
    }

    private fun goToNextPage(v: View) {
        // ViewPager2 clamps the index to the adapter's range, so taps at the first or last page
        // leave it in place.
        binding.ayahPager.setCurrentItem(binding.ayahPager.currentItem + 1, true)
    }

    private fun goToPreviousPage(v: View) {
        binding.ayahPager.setCurrentItem(binding.ayahPager.currentItem - 1, true)
    }

    private fun onPermissionButtonClick(view: View) {
        requestStoragePermission()
    }

    private fun onCancelClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun confirmDownload(dialog: AlertDialog, view: View) {
        dialog.dismiss()
        playCurrentAudio()
    }

    private fun onCloseClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    fun playCurrentAudio() {
        // Relies on the FragmentStateAdapter tag scheme, "f" plus the item id, which equals the
        // position when ids are positions. If no matching AyahPageFragment is found, nothing
        // happens.
        val fragment = childFragmentManager.findFragmentByTag("f" + binding.ayahPager.currentItem) as? AyahPageFragment
        fragment?.togglePlayback()
    }

    fun showDownloadDialog() {
        val ctx = context ?: return
        // The dialog fills the screen with a transparent window background. Cancel and close only
        // dismiss it, while yes also starts playback.
        val dialog = AlertDialog.Builder(ctx).setView(R.layout.mn_qr_dialog_download_audio).show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<TextView>(R.id.cancelButton)?.setOnClickListener { onCancelClick(dialog, it) }
        dialog.findViewById<TextView>(R.id.yesButton)?.setOnClickListener { confirmDownload(dialog, it) }
        dialog.findViewById<ImageView>(R.id.closeIv)?.setOnClickListener { onCloseClick(dialog, it) }
    }

    /**
     * Saves the current page as a history bookmark (last flag true). When bookmarkList already has
     * three or more entries, its first entry is removed before adding. The page is the pager index
     * plus one, so index 0 becomes page 1, and the surah names come from the first ayah of
     * pageAyahs. A null or empty list saves nothing.
     */
    private fun saveHistory() {
        val history = viewModel.bookmarkList
        val ayahsData = viewModel.pageAyahs.value
        if (!ayahsData.isNullOrEmpty()) {
            val bookmark = Bookmark(
                ayahsData[0].surahLocaleName,
                ayahsData[0].surahName,
                binding.ayahPager.currentItem + 1,
                System.currentTimeMillis(),
                true,
                true
            )
            if (history.size >= 3) {
                viewModel.removeBookmark(history[0])
            }
            viewModel.addBookmark(bookmark)
        }
    }

    override fun onToolbarItemSelected(itemNumber: HomeMenuItem) {
        // The observer removes itself once a non-null list arrives, so each LANGUAGE tap opens the
        // dialog once. Other items add a bookmark with last flag false, which is never trimmed.
        if (itemNumber == HomeMenuItem.LANGUAGE) {
            viewModel.translationDatabases.observe(viewLifecycleOwner) { languages ->
                if (languages != null) {
                    viewModel.translationDatabases.removeObservers(viewLifecycleOwner)
                    showLanguageDialog(languages)
                }
            }
        } else {
            val ayahsData = viewModel.pageAyahs.value
            if (!ayahsData.isNullOrEmpty()) {
                val bookmark = Bookmark(
                    ayahsData[0].surahLocaleName,
                    ayahsData[0].surahName,
                    binding.ayahPager.currentItem + 1,
                    System.currentTimeMillis(),
                    true,
                    false
                )
                viewModel.addBookmark(bookmark)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
        (activity as QuranReadActivity).setToolbarClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuranArabicReadBinding.inflate(inflater, container, false)
        // The overlay shows only when the tutorial flag reads false; a null context keeps the
        // layout's default visibility.
        if (context?.let { ReaderPrefs.isTutorialShown(it) } == false) {
            binding.tutorialLL.visibility = View.VISIBLE
            binding.ayahsRL.visibility = View.GONE
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as QuranReadActivity).setToolbarClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ayahs = viewModel.ayahs.value
        // Pages are built once, from the ayahs present at view creation, and a null list leaves
        // the pager without an adapter. groupBy keeps first-seen order: ayahs on pages 1, 1, 2
        // give two pages, [[a, b], [c]].
        val pagesList = ayahs?.groupBy { it.page }?.values?.toList()
        binding.ayahPager.adapter = pagesList?.let { AyahPagerAdapter(this, it) }
        // Right-to-left layout makes the next page lie to the left, matching Arabic reading order.
        binding.ayahPager.layoutDirection = View.LAYOUT_DIRECTION_RTL
        viewModel.pageAyahs.observe(viewLifecycleOwner, ::onHistoryUpdated)
        binding.ayahPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The view model stores the page one-based, so position 0 becomes 1.
                viewModel.mutablePage.value = position + 1
                saveHistory()
                val sName = pagesList?.get(position)?.get(0)?.surahLocaleName
                if (sName != null) {
                    (activity as? QuranReadActivity)?.setToolbarTitle(sName)
                }
            }
        })
        // Restores the saved one-based page, with no value defaulting to index 0. The callback is
        // registered first, so a jump to another page also saves history and sets the toolbar
        // title.
        binding.ayahPager.setCurrentItem(
            (viewModel.mutablePage.value ?: 1) - 1
        )

        // Tutorial
        val toLeftAnimation = AnimationUtils.loadAnimation(context, R.anim.qw_cmn_to_left)
        binding.tutorialLL.setOnClickListener { onTutorialClick(toLeftAnimation, it) }
        // Because the pager is right-to-left, the left arrow advances and the right arrow goes
        // back.
        binding.arrowLeftIv.setOnClickListener(::goToNextPage)
        binding.arrowRightIv.setOnClickListener(::goToPreviousPage)
        binding.listenLayout.setOnClickListener(::onPermissionButtonClick)
        binding.translateLayout.setOnClickListener(::navigateToTranslation)
    }
}
