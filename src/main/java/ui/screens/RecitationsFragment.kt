/*
 * Shows the available recitations in a list, with a loader and a page alert for the empty and
 * no-connection states. The first load skips the connectivity check and asks the repository not to
 * use the API. Every refresh action retries with the check on and with loading from the API. The
 * repository's completion callback reads the stored list and chooses the list or the empty state.
 */
package ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.async.CallableTaskRunner
import app.binding2.VerseListBinding
import app.receivers.ConnectivityReceiver
import app.res.LayoutIds
import app.res.StringResources
import app.ui.adapters.RecitationAdapter
import data.RecitationRepository
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel
import org.greenrobot.quranrepo.widgets.PageAlert

class RecitationsFragment : BaseFragment() {
    private val taskRunner = CallableTaskRunner()

    private lateinit var binding: VerseListBinding

    private lateinit var pageAlert: PageAlert

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.lyt_onboard_recitations, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lateinit fields must be set before setupRecyclerView, because it starts a load
        // whose helpers read binding and pageAlert.
        binding = VerseListBinding.bind(view)

        pageAlert = PageAlert(context = view.context)

        this.setupRecyclerView(binding.list)
    }

    override fun onDestroy() {
        taskRunner.cancel()

        super.onDestroy()
    }

    private fun setupRecyclerView(view: RecyclerView) {
        view.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        view.layoutManager = LinearLayoutManager(view.context)

        val itemAnimator = view.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // Turning off change animations stops items from cross-fading when they are rebound.
            itemAnimator.supportsChangeAnimations = false
        }

        this.loadRecitations(view, checkInternet = false)
    }

    private fun loadRecitations(view: RecyclerView, checkInternet: Boolean) {
        // The same flag both turns on this check and picks loading from the API below.
        if (checkInternet && !ConnectivityReceiver.isConnected(view.context)) {
            this.showNoInternet()
            return
        }

        this.showLoading()

        RecitationRepository.loadRecitations(
            context = view.context,
            loadFromApi = checkInternet,
        ) {
            // The result is read back from the repository, not passed to the callback; null and
            // empty both lead to the empty state.
            val recitationList = RecitationRepository.getRecitations()
            if (recitationList.isNullOrEmpty()) {
                this.showEmptyState()
            } else {
                this.showRecitations(view, recitationList)
            }

            // Runs on both branches; on the empty branch showEmptyState has already hidden the
            // loader, and setting GONE again changes nothing.
            hideProgress()
        }
    }

    private fun showRecitations(view: RecyclerView, recitations: List<RecitationInfoModel>) {
        // A new adapter is built on each successful load and replaces any earlier one.
        val adapter = RecitationAdapter(null)
        adapter.setModels(recitations)

        view.adapter = adapter
    }

    private fun showEmptyState() {
        this.hideProgress()

        pageAlert.apply {
            setIcon(null)
            setMessage(
                "",
                binding.root.context.getString(
                    StringResources.strMsgRecitationsNoAvailable
                )
            )
            // The refresh retries with checkInternet = true, so it first checks the connection and
            // then loads from the API.
            setAction(StringResources.strLabelRefresh) {
                loadRecitations(binding.list, checkInternet = true)
            }
            show(binding.root)
        }
    }

    private fun showNoInternet() {
        pageAlert.apply {
            setupForNoInternet { loadRecitations(binding.list, checkInternet = true) }
            show(binding.root)
        }
    }

    private fun showLoading() {
        // An earlier empty or no-connection alert is cleared before the loader appears for the
        // retry.
        this.hidePageAlert()

        binding.loader.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.loader.visibility = View.GONE
    }

    private fun hidePageAlert() {
        pageAlert.hide()
    }
}
