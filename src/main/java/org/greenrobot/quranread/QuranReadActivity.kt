/*
 * Hosts the reader's navigation graph under one shared toolbar. onCreate inflates the layout and
 * wires the toolbar buttons. Back moves up the graph, while language, bookmark and search are
 * passed as a HomeMenuItem to whichever listener a screen last set. On each destination change,
 * icon visibility and, for two destinations, the title are recomputed. Other screens can set the
 * title directly.
 */
package org.greenrobot.quranread

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import org.greenrobot.quranread.R.anim as AnimRes
import app.ui.ids.ViewIds as IdRes
import org.greenrobot.quranread.R.string as StringIds
import reader.HomeMenuItem
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding3.ActivityQuranReadBinding

class QuranReadActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    private var binding: ActivityQuranReadBinding? = null
    /**
     * Holds one listener at a time; setting a new one replaces the old. While it is null,
     * language, bookmark and search clicks do nothing.
     */
    private var toolbarListener: ToolbarClickListener? = null

    interface ToolbarClickListener {
        fun onToolbarItemSelected(item: HomeMenuItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuranReadBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val navController = Navigation.findNavController(this, IdRes.main_nav_host)
        // Registers this activity as the destination listener, so onDestinationChanged() restyles the toolbar on
        // every navigation.
        navController.addOnDestinationChangedListener(this)
        binding?.icBackIv?.setOnClickListener { v ->
            Navigation.findNavController(this, IdRes.main_nav_host).navigateUp()
        }
        binding?.languageIv?.setOnClickListener { v ->
            toolbarListener?.onToolbarItemSelected(HomeMenuItem.LANGUAGE)
        }
        binding?.bookmarkIv?.setOnClickListener { v ->
            toolbarListener?.onToolbarItemSelected(HomeMenuItem.BOOKMARK)
        }
        binding?.searchIv?.setOnClickListener { v ->
            toolbarListener?.onToolbarItemSelected(HomeMenuItem.SEARCH)
        }
    }


    /** Change the title of the toolbar */
    fun setToolbarTitle(newTitle: String) {
        binding?.titleTv?.text = newTitle
    }

    /** Set a listener for the toolbar buttons */
    fun setToolbarClickListener(toolBarClickListener: ToolbarClickListener) {
        this.toolbarListener = toolBarClickListener
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val destinationName = destination.id

        binding?.apply {
            // Every icon is reset to a baseline first, so nothing carries over from the previous
            // destination. Each branch then changes only what differs. For example, going from
            // home to another destination shows back, bookmark and language, and hides search.
            icBackIv.visibility = View.VISIBLE
            bookmarkIv.visibility = View.VISIBLE
            languageIv.visibility = View.GONE
            searchIv.visibility = View.GONE

            // Only home and bookmark set a title here. Any other destination keeps the previous
            // title unless a screen calls setToolbarTitle.
            if (destinationName == IdRes.homeFragment) {
                icBackIv.visibility = View.GONE
                searchIv.visibility = View.VISIBLE
                titleTv.text = getString(StringIds.mn_qr_quran)
            } else if (destinationName == IdRes.bookmarkFragment) {
                titleTv.text = getString(StringIds.mn_qr_bookmarked)
                bookmarkIv.visibility = View.GONE
            } else {
                languageIv.visibility = View.VISIBLE
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, setting the animation for the transition that back
        // starts.
        overridePendingTransition(AnimRes.qw_cmn_from_left, AnimRes.qw_cmn_to_right)
    }
}
