/*
 * Hosts the two reciter list fragments in a ViewPager2 and routes header actions to them.
 * setupViews binds the tabs layout and builds the pager, with the Quran list at index 0 and the
 * translation list at index 1, each tab titled from the adapter. The header callback sends search
 * text to the page on screen, reloads every tab that is not loading when the refresh icon is
 * tapped, and passes back presses to the activity's dispatcher. Changing page collapses the search
 * and clears the filter on the other tabs. getExtras merges each tab's result bundle so the caller
 * can tell which selection changed.
 */
package reciter.settings

import adapters.TabPagerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import app.binding2.IndexTabBinding
import app.binding2.TabsBinding
import app.res.DrawableRes
import app.res.LayoutIds
import app.res.StringResources
import app.settings.fragments.BaseSettingsFragment
import com.google.android.material.tabs.TabLayout
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings
import org.greenrobot.quranrepo.views.BoldHeader

/**
 * ReciterTabsFragment - Container for reciter-related tabs.
 * Contains two tabs: Quran Reciters and Translation Reciters.
 * Header and search are managed by this parent fragment.
 */
class ReciterTabsFragment : BaseSettingsFragment() {

    /**
     * Set in setupViews; the header callback reads it to find the current page.
     */
    private lateinit var binding: TabsBinding
    /**
     * Stays null until setupViewPager runs, which is why each user of it checks for null first.
     */
    private var pagerAdapter: TabPagerAdapter? = null

    override fun getLayoutId(): Int = LayoutIds.frag_settings_recitations

    override fun getTitle(ctx: Context): String = ctx.getString(StringResources.strTitleSelectReciter)


    override fun setupViews(ctx: Context, view: View, savedInstanceState: Bundle?) {
        binding = TabsBinding.bind(view)
        setupViewPager(ctx)
    }

    private fun setupViewPager(ctx: Context) {
        pagerAdapter = TabPagerAdapter(requireActivity()).apply {
            addFragment(RecitersListFragment(), ctx.getString(StringResources.strTitleQuran))
            addFragment(TranslationRecitersFragment(), ctx.getString(StringResources.labelTranslation))
        }

        binding.viewPager.adapter = pagerAdapter
        // The limit equals the page count, which is two here. This keeps the page not on screen
        // alive, so refresh, filter and getExtras still reach both fragments.
        binding.viewPager.offscreenPageLimit = pagerAdapter!!.getItemCount()
        // Child 0 of a ViewPager2 is its inner RecyclerView; this turns off the overscroll glow at
        // either end.
        binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        // Setup TabLayout
        binding.tabLayout.setTabSetupCallback { viewPager, tabview, position ->
            configureTab(ctx, viewPager, tabview, position)
        }
        binding.tabLayout.attachViewPager(binding.viewPager)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Collapses the search box on every page change, so a query typed on one tab does
                // not stay open on the next.
                getSettingsActivity()?.getHeader()?.collapseSearch()
                val adapter = pagerAdapter ?: return
                if (adapter.getFragments().isNullOrEmpty()) return
                adapter.getFragments().forEachIndexed { index, fragment ->
                    if (fragment is BaseReciterFragment) {
                        // Only pages other than the new one are reset. For example, moving to page
                        // 1 calls filter("") on the fragment at index 0, which restores its full
                        // list.
                        if (index != position) {
                            fragment.filter("")
                        }
                    }
                }
            }
        })
    }

    /**
     * Inflates a custom tab view for position i and titles it from the adapter. The cast holds
     * because setupViewPager installs a TabPagerAdapter.
     */
    private fun configureTab(ctx: Context, pager: ViewPager2, tab: TabLayout.Tab, i: Int) {
        val ind = IndexTabBinding.inflate(LayoutInflater.from(ctx))

        ind.tabTitle.text = (pager.adapter as TabPagerAdapter).getPageTitle(i)

        tab.setCustomView(ind.root)
    }

    /**
     * Setup header with search and refresh features.
     */
    override fun setupHeader(activity: ActivitySettings, header: BoldHeader) {
        super.setupHeader(activity, header)
        // The callback keeps both the activity and this fragment so it can reach the pager adapter
        // and binding.
        header.setCallback(ReciterHeaderCallback(activity, this))
        header.setShowSearchIcon(true)
        header.setShowRightIcon(true)
        header.setSearchExpanded(false)
        header.setSearchHint(StringResources.strHintSearchReciter)
        header.setRightIcon(DrawableRes.btn_refresh_blue, activity.getString(StringResources.strLabelRefresh))
    }

    /**
     * Return extras merged from all tab fragments, or null when there are none.
     */
    override fun getExtras(ctx: Context): Bundle? {
        // Returns null before the pager is set up or when it has no fragments.
        if (pagerAdapter?.getFragments().isNullOrEmpty()) return null

        var data: Bundle? = null
        pagerAdapter?.getFragments()?.forEach { fragment ->
            if (fragment !is BaseReciterFragment) return@forEach

            val extras = fragment.buildResultBundle(ctx)
            if (extras != null) {
                if (data == null) {
                    data = Bundle()
                }
                // Each tab writes a key of its own, so putAll never overwrites. If both selections
                // changed, the merged bundle holds both "reciter.changed" and
                // "translation_reciter.changed".
                data?.putAll(extras)
            }
        }
        // Returns null instead of an empty bundle.
        return data?.takeIf { !it.isEmpty() }
    }

    /**
     * Header callback for search, refresh and back actions.
     */
    private class ReciterHeaderCallback(
        private val activity: ActivitySettings,
        private val tabs: ReciterTabsFragment
    ) : BoldHeader.HeaderListener {

        override fun onSearchQueryChanged(searchBox: EditText, newText: CharSequence) {
            val adapter = tabs.pagerAdapter ?: return
            if (adapter.getFragments().isNullOrEmpty()) return

            // Assumes the adapter's fragment list is in page order, so the current item index
            // picks the visible tab.
            val current = adapter.getFragments()[tabs.binding.viewPager.getCurrentItem()]
            if (current !is BaseReciterFragment) return

            current.filter(newText)
        }

        override fun onRightIconClick() {
            val adapter = tabs.pagerAdapter ?: return
            if (adapter.getFragments().isNullOrEmpty()) return

            val settings = activity
            adapter.getFragments().forEach { fragment ->
                if (fragment !is BaseReciterFragment || fragment.isLoading()) return@forEach
                // Passes the activity as the context for the reload.
                fragment.loadData(settings, true)
            }
        }

        override fun onBackClick() {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
