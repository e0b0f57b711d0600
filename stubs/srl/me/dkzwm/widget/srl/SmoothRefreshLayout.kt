// Stand-in for the SmoothRefreshLayout library's layout (me.dkzwm.widget.srl, not served):
// app.refresh.RefreshViewHandler only names the type.
package me.dkzwm.widget.srl

import android.content.Context
import android.widget.FrameLayout

open class SmoothRefreshLayout(context: Context) : FrameLayout(context)
