package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HomepageTitledItemTitleBinding

/**
 * A home section: a title row with its icon above a horizontal list of cards.
 */
abstract class HomepageCollectionLayoutBase(
    context: Context,
    attrs: AttributeSet?,
    titleRes: Int,
    iconRes: Int
) : LinearLayout(context, attrs) {
    /** Runs a card's open action. */
    fun interface FeatureItemInterface {
        fun onClick(action: () -> Unit)
    }

    protected val featureItemInterface = FeatureItemInterface { it() }
    protected val title = HomepageTitledItemTitleBinding.inflate(LayoutInflater.from(context), this, true)
    protected val list = RecyclerView(context)

    /** Cards take most of the width, so the next one peeks in. */
    protected val itemWidth get() = (resources.displayMetrics.widthPixels * 0.7f).toInt()

    init {
        orientation = VERTICAL
        title.titleText.setText(titleRes)
        title.titleIcon.setImageResource(iconRes)
        title.viewAll.visibility = GONE
        list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Rows made by create and filled by bind, one per item. */
    class CardAdapter<T>(
        private val items: List<T>,
        private val create: (ViewGroup) -> View,
        private val bind: (View, T) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(create(parent)) {}
        override fun getItemCount() = items.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bind(holder.itemView, items[position])
    }
}
