package org.greenrobot.quranrepo.views.helper

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The reader's RecyclerView, used in its layouts under this name.
 */
class RecyclerView2 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : RecyclerView(context, attrs)
