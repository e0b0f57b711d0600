/*
 * Provides the shared base for the reciter list tabs. It reads a manage-audio flag from the
 * arguments, inflates a layout and binds it as a RecyclerListBinding, and exposes a loading flag
 * that the parent fragment checks. Subclasses call showLoading before a fetch and hideLoading
 * after it. showNoInternet and showEmpty reuse one lazily created PageAlert shown over
 * binding.content, and their retry actions reload with loadFromApi true through the companion
 * helpers. loadData and filter do nothing here, and each subclass must supply buildResultBundle.
 */
package reciter.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.RecyclerListBinding
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources
import app.util.AppDirectories
import base.BaseFragment
import org.greenrobot.quranrepo.widgets.PageAlert

abstract class BaseReciterFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var reciterRepository: AppDirectories
    /**
     * Also assigned in onViewCreated; every alert and loader helper below depends on it.
     */
    protected lateinit var binding: RecyclerListBinding
    /**
     * Created on the first alert and reused by every later alert of any kind.
     */
    private var pageAlert: PageAlert? = null
    private var manageAudio = false
    /**
     * True between showLoading and hideLoading. The tab host's refresh action skips fragments that
     * report true here.
     */
    private var loading = false

    fun isLoading() = loading

    /**
     * Replaces the shared container with a new instance of target and tags it with its simple
     * class name. The transaction is added to the back stack under the same name, so pressing back
     * returns to this screen.
     */
    fun navigateTo(target: Class<out androidx.fragment.app.Fragment>, extras: Bundle?) {
        val tx = parentFragmentManager.beginTransaction()
        tx.replace(ResourceIds.frags_container, target, extras, target.simpleName)
        tx.setReorderingAllowed(true)
        tx.addToBackStack(target.simpleName)
        tx.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArgs()
        // Defaults to false when the key is absent, so subclasses show the list without selection
        // mode.
        manageAudio = args.getBoolean(
            "key.is_manage_audio",
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.frag_settings_transl, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        // Both properties are set only after the view exists. Subclasses must call super before
        // they use binding.
        reciterRepository = AppDirectories.from(context)
        binding = RecyclerListBinding.bind(view)
    }

    private fun hideAlert() {
        if (pageAlert != null) {
            pageAlert!!.hide()
        }
    }

    private fun createAlert(context: Context) {
        pageAlert = PageAlert(context)
    }

    open fun loadData(context: Context, loadFromApi: Boolean) {}

    abstract fun buildResultBundle(ctx: Context): Bundle?

    open fun filter(constraint: CharSequence) {}

    /**
     * Unlike showAlert, this does not hide the loader; subclasses call it before showLoading, so
     * no loader is visible yet.
     */
    protected fun showNoInternet(ctx: Context) {
        if (pageAlert == null) {
            createAlert(ctx)
        }
        // Not null here, because the branch above creates the alert when it is missing.
        val alert = pageAlert!!
        alert.setupForNoInternet {
            retryLoadAfterNetwork(this, ctx)
        }
        alert.show(binding.content)
    }

    private fun showAlert(
        context: Context,
        messageResId: Int,
        buttonResId: Int,
        retry: Runnable
    ) {
        // Clears the loading flag and the loader so the spinner and the alert are never visible
        // together.
        hideLoading()

        if (pageAlert == null) {
            createAlert(context)
        }
        val alert = pageAlert!!
        // The same PageAlert instance serves both alert kinds, so the icon is reset before the
        // message is set.
        alert.setIcon(null)
        alert.setMessage("", context.getString(messageResId))
        alert.setAction(buttonResId, retry)
        alert.show(binding.content)
    }

    protected fun showEmpty(ctx: Context) {
        showAlert(
            ctx,
            messageResId = StringResources.strMsgRecitationsNoAvailable,
            buttonResId = StringResources.strLabelRefresh,
            retry = { retryLoadAfterEmpty(this@BaseReciterFragment, ctx) }
        )
    }

    /**
     * Hides any open alert first, so a retry replaces the alert with the loader.
     */
    protected fun showLoading() {
        loading = true
        hideAlert()
        binding.loader.setVisibility(View.VISIBLE)
    }

    protected fun hideLoading() {
        loading = false
        binding.loader.setVisibility(View.GONE)
    }

    protected fun isManageAudio(): Boolean {
        return manageAudio
    }

    companion object {

        /**
         * Both retry paths force a fresh API load rather than reading stored data.
         */
        private fun retryLoadAfterNetwork(
            fragment: BaseReciterFragment,
            ctx: Context
        ) {
            fragment.loadData(ctx, true)
        }

        private fun retryLoadAfterEmpty(
            fragment: BaseReciterFragment,
            ctx: Context
        ) {
            fragment.loadData(ctx, true)
        }
    }
}
