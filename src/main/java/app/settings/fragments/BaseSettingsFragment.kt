/*
 * Gives settings screens a shared skeleton. onCreateView takes the content from createCustomView
 * or, when that returns null, inflates getLayoutId, and wraps it in a NestedScrollView when
 * isScrollable is true. onViewCreated then paints the page background and passes the unwrapped
 * content view to the subclass's setupViews. replaceFragment swaps screens in the shared
 * container, adding each one to the back stack.
 */
package app.settings.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import base.ReloadableFragment
import app.res.ColorResources
import app.res.ResourceIds
import app.ui.ext.getColor
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings
import org.greenrobot.quranrepo.views.BoldHeader

abstract class BaseSettingsFragment : ReloadableFragment() {

    /**
     * This field is private and never assigned in this class, so the default isScrollable result
     * is false. Subclasses turn scrolling on by overriding isScrollable.
     */
    private var scrollable: Boolean = false

    abstract fun getTitle(ctx: Context): String

    @LayoutRes
    abstract fun getLayoutId(): Int

    protected open fun createCustomView(ctx: Context): View? {
        return null
    }

    open fun getExtras(ctx: Context): Bundle? {
        return null
    }
    open fun getPageBackgroundColor(ctx: Context): Int {
        return ctx.getColor(ColorResources.colorBGPage)
    }

    protected open fun isScrollable(): Boolean {
        return scrollable
    }

    /**
     * The class's simple name serves as both the fragment tag and the back-stack entry name, so
     * two screens of the same class share a name.
     */
    fun replaceFragment(cls: Class<out Fragment>, bundle: Bundle?) {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.replace(ResourceIds.frags_container, cls, bundle, cls.simpleName)
        transaction.setReorderingAllowed(true)
        transaction.addToBackStack(cls.simpleName)
        transaction.commit()
    }

    open fun setFragmentArguments(args: Bundle) {
        this.arguments = args
    }

    /**
     * isScrollable is read here and again in onViewCreated. Both reads must agree, or
     * onViewCreated would treat the wrong view as content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View

        if (isScrollable()){
            root = NestedScrollView(inflater.context).apply {
                id = ResourceIds.scrollView
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The layout is inflated against the scroll view for its layout params but not
                // attached, then added explicitly as the scroll view's single child.
                addView(createCustomView(inflater.context) ?: inflater.inflate(getLayoutId(), this, false))
            }
        }else {
            root = createCustomView(inflater.context) ?: inflater.inflate(getLayoutId(), container, false)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(getPageBackgroundColor(view.context))
        if (isScrollable()){
            // The content is the scroll view's child 0, so setupViews receives the same kind of
            // view in both branches.
            setupViews(view.context, (view as ViewGroup).getChildAt(0), savedInstanceState)
        }else {
            setupViews(view.context, view, savedInstanceState)
        }
    }

    abstract fun setupViews(ctx: Context, view: View, savedInstanceState: Bundle?)

    open fun setupHeader(activity: ActivitySettings, header: BoldHeader) {
        header.setTitleText(getTitle(activity))
    }

    /**
     * Returns null when the host activity is not an ActivitySettings or the fragment is detached.
     */
    protected fun getSettingsActivity(): ActivitySettings? {
        return activity as? ActivitySettings
    }
}
