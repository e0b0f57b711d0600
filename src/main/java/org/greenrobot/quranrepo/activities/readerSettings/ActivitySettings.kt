/*
 * Shows the settings screens one fragment at a time in frags_container, under a shared BoldHeader.
 * handleBackStackChanged reconfigures the header after each back stack change and once at
 * creation. On a fresh start it runs the resource updater's cleanup and version fetch, then picks
 * the first screen from the intent. On finish it merges the extras of every settings fragment in
 * the fragment manager and returns them as an OK result.
 */
package org.greenrobot.quranrepo.activities.readerSettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources
import app.settings.audio.ChapterFragment
import app.settings.audio.ManageAudioFragment
import app.settings.fragments.BaseSettingsFragment
import app.settings.fragments.LanguageFragment
import app.settings.fragments.ScriptsFragment
import org.greenrobot.quranrepo.activities.base.BaseActivity
import org.greenrobot.quranrepo.views.BoldHeader
import reciter.settings.ReciterTabsFragment
import resources.ResourceUpdater
import settings.SettingsBackStackListener
import settings.SettingsHeaderListener
import ui.screens.TranslationsFragment

/**
 * Host of the reader's settings screens: the header over one settings fragment at a time in
 * frags_container. "key.settings_destination" 16 with "key.reciter_slug" opens that reciter's
 * chapters (the download notification); without it the settings list shows. On finish the
 * screens' extras (what changed) are the result.
 */
class ActivitySettings : BaseActivity() {
    private lateinit var header: BoldHeader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_settings)
        header = findViewById(ResourceIds.header)
        supportFragmentManager.addOnBackStackChangedListener(SettingsBackStackListener(this))
        // After recreation the fragment manager restores its fragments, so the updater and the
        // first fragment run only on a fresh start.
        if (savedInstanceState == null) {
            ResourceUpdater.cleanupIfNeeded(this)
            ResourceUpdater.fetchVersions(this)
            val reciter = intent.getSerializableExtra("key.reciter_slug")
            val start: Class<out Fragment>
            var args: Bundle? = null
            // Both conditions are needed; destination 16 without a reciter opens the settings
            // list.
            if (intent.getIntExtra("key.settings_destination", 0) == 16 && reciter != null) {
                start = ChapterFragment::class.java
                args = Bundle().apply { putSerializable("key.reciter_slug", reciter) }
            } else {
                start = MainFragment::class.java
            }
            // Tagged with the class's simple name; commitNow makes the fragment findable by
            // currentFragment when handleBackStackChanged runs below.
            supportFragmentManager.beginTransaction()
                .replace(ResourceIds.frags_container, start, args, start.simpleName)
                .commitNow()
        }
        // Also runs after recreation, when the header is a new view that still needs its callback
        // and icons.
        handleBackStackChanged(this)
    }

    fun getHeader(): BoldHeader = header

    fun findHeader(): BoldHeader? = header

    private fun currentFragment(): BaseSettingsFragment? =
        supportFragmentManager.findFragmentById(ResourceIds.frags_container) as? BaseSettingsFragment

    override fun finish() {
        val extras = Bundle()
        // putAll means a later fragment's key overrides an earlier one's with the same name.
        supportFragmentManager.fragments.forEach { f ->
            (f as? BaseSettingsFragment)?.getExtras(this)?.let { extras.putAll(it) }
        }
        // With no extras no result is set, so the caller gets the default RESULT_CANCELED.
        if (!extras.isEmpty) setResult(RESULT_OK, Intent().putExtras(extras))
        super.finish()
    }

    /** The settings list: language, reciter, manage audio, translations and script. */
    class MainFragment : BaseSettingsFragment() {
        override fun getTitle(ctx: Context) = ctx.getString(StringResources.strTitleSettings)

        /**
         * Returns 0 as the layout id; the view comes from createCustomView.
         */
        override fun getLayoutId() = 0

        override fun createCustomView(ctx: Context): View = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            addView(row(ctx, StringResources.strTitleAppLanguage, LanguageFragment::class.java))
            addView(row(ctx, StringResources.strTitleSelectReciter, ReciterTabsFragment::class.java))
            addView(row(ctx, StringResources.titleManageAudio, ManageAudioFragment::class.java))
            addView(row(ctx, StringResources.strTitleTranslations, TranslationsFragment::class.java))
            addView(row(ctx, StringResources.strTitleSelectScripts, ScriptsFragment::class.java))
        }

        private fun row(ctx: Context, title: Int, target: Class<out Fragment>): TextView =
            AppCompatTextView(ctx).apply {
                setText(title)
                textSize = 17f
                // 16 dp of padding, e.g. 48 px at density 3.
                val pad = (16 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                // Each row opens its screen through replaceFragment, with no arguments.
                setOnClickListener { replaceFragment(target, null) }
            }

        override fun setupViews(ctx: Context, view: View, savedInstanceState: Bundle?) {}
    }

    companion object {
        /**
         * The header is set up anew for the fragment now shown: back finishes or pops, search and
         * the action icon only where that screen asks for them.
         */
        @JvmStatic
        fun handleBackStackChanged(activity: ActivitySettings) {
            val header = activity.header
            // The header is first reset to its defaults so icons or search left by the previous
            // screen do not carry over.
            header.collapseSearch()
            header.setShowSearchIcon(false)
            header.setShowRightIcon(false)
            header.setCallback(SettingsHeaderListener(activity))
            // When no settings fragment is showing, the header keeps those defaults.
            activity.currentFragment()?.setupHeader(activity, header)
        }
    }
}
