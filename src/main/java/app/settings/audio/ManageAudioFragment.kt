/*
 * Builds an audio-management settings screen with two tabs, Quran reciters and translation
 * reciters, each created with "key.is_manage_audio" set to true. setupViews binds the layout, then
 * fills a ViewPager2 through TabPagerAdapter and gives each tab a custom title view. The header
 * callback reaches into the fragment's adapter and binding: search text filters only the visible
 * tab, refresh reloads every reciter tab, and back goes to the activity's dispatcher. binding is
 * assigned before pagerAdapter, so the callback's adapter checks stop it from reading the lateinit
 * binding too early.
 */
package app.settings.audio

import adapters.TabPagerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import app.binding2.IndexTabBinding
import app.binding2.TabsBinding
import app.res.LayoutIds
import app.res.StringResources
import app.settings.fragments.BaseSettingsFragment
import com.google.android.material.tabs.TabLayout
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings
import org.greenrobot.quranrepo.views.BoldHeader
import reciter.settings.BaseReciterFragment
import reciter.settings.RecitersListFragment
import reciter.settings.TranslationRecitersFragment

class ManageAudioFragment : BaseSettingsFragment() {

    override fun getTitle(ctx: Context) = ctx.getString(StringResources.titleManageAudio)
    override fun getLayoutId() = LayoutIds.frag_settings_recitations

    private var pagerAdapter: TabPagerAdapter? = null
    private lateinit var binding: TabsBinding

    override fun setupViews(ctx: Context, view: View, savedInstanceState: Bundle?) {
        binding = TabsBinding.bind(view)
        setupViewPager(ctx)
    }

    private fun setupViewPager(c: Context) {
        pagerAdapter = TabPagerAdapter(requireActivity())

        val viewPager = binding.viewPager
        pagerAdapter?.addFragment(RecitersListFragment().apply {
            this.arguments = Bundle().apply {
                this.putBoolean("key.is_manage_audio", true)
            }
        }, c.getString(StringResources.strTitleQuran))
        pagerAdapter?.addFragment(TranslationRecitersFragment().apply {
            this.arguments = Bundle().apply {
                this.putBoolean("key.is_manage_audio", true)
            }
        }, c.getString(StringResources.labelTranslation))

        viewPager.adapter = pagerAdapter
        // Sets the limit to the page count (2 here), so both tab fragments stay alive off screen
        // instead of being rebuilt on swipe.
        viewPager.offscreenPageLimit = pagerAdapter!!.itemCount
        // A ViewPager2's first child is its internal RecyclerView; this turns off its overscroll
        // effect.
        viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // Runs once for each tab while attaching, giving every tab an inflated IndexTabBinding
        // view.
        binding.tabLayout.setTabSetupCallback { pager, tab, position ->
            configureTab(c, pager, tab, position)
        }
        binding.tabLayout.attachViewPager(viewPager)
    }

    private fun configureTab(c: Context, pager: ViewPager2, tab: TabLayout.Tab, position: Int) {
        val binding = IndexTabBinding.inflate(LayoutInflater.from(c))
        // The title is read back from the adapter by position, so position 1 shows the translation
        // label.
        binding.tabTitle.text = (pager.adapter as TabPagerAdapter).getPageTitle(position)
        tab.customView = binding.root
    }

    override fun setupHeader(activity: ActivitySettings, header: BoldHeader) {
        super.setupHeader(activity, header)
        header.callback = HeaderCallback(activity,this)
        header.showSearchIcon = false
        header.showRightIcon = false
    }

    class HeaderCallback(
        private val settings: ActivitySettings,
        private val fragment: ManageAudioFragment
    ) : BoldHeader.HeaderListener {
        override fun onSearchTextChanged(
            searchBox: EditText,
            searchText: CharSequence
        ) {
            with(fragment.pagerAdapter?.fragments) {
                this ?: return
                if (isEmpty()) return

                // currentItem indexes the fragments in the order they were added: 0 is the Quran
                // list, 1 the translation list.
                val nowFrag = this[fragment.binding.viewPager.currentItem]

                if (nowFrag is BaseReciterFragment) {
                    nowFrag.filter(searchText)
                }
            }
        }

        override fun onRefresh() {
            val tabsFragment = fragment.pagerAdapter?.fragments

            if (tabsFragment.isNullOrEmpty()) return

            tabsFragment.forEach {
                // Tabs that are still loading are skipped, so a refresh does not start a second
                // load on top of one in progress.
                if (it is BaseReciterFragment && !it.isLoading()) {
                    it.loadData(settings, true)
                }
            }
        }

        override fun onBackPressed() {
            // Forwarding to the dispatcher lets any registered back callbacks handle the press
            // first.
            settings.onBackPressedDispatcher.onBackPressed()
        }
    }
}
