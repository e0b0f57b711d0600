// Stand-in for the SmoothRefreshLayout library's styleable table (of an older API than the served
// srl-core 1.7): IRefreshView and its one attribute, sr_style, that app.refresh.RefreshStyle reads
// (declared in rest_attrs.xml).
package styles

import com.allarix.muslim.R

object Styleable {
    @JvmField
    val IRefreshView: IntArray = R.styleable.IRefreshView

    @JvmField
    val IRefreshView_sr_style: Int = R.styleable.IRefreshView_sr_style
}
