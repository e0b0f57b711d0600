/*
 * Reloads the read history each time the view is attached to a window, so coming back to the home
 * screen shows current records. The section hides itself while there are none.
 */
package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import app.reader.ReaderData
import app.reader.adapter.ReadingCardAdapter
import app.res.DrawableRes
import app.res.StringResources
import history.ReadHistoryDatabase

/** "Continue reading" cards of the read history, newest first; hidden while there are none. */
class ReadHistoryLayout(context: Context, attrs: AttributeSet?) :
    HomepageCollectionLayoutBase(context, attrs, StringResources.strTitleReadHistory, DrawableRes.ic_reading_history) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The database is opened on the application context and closed right after one load; only
        // the loaded records are used after that.
        val history = ReadHistoryDatabase(context.applicationContext)
        val records = history.loadHistory(0)
        history.close()
        // The adapter is still set when the list is empty and the section is hidden.
        visibility = if (records.isEmpty()) GONE else VISIBLE
        list.adapter = ReadingCardAdapter(context, ReaderData.getInstance(context), records, itemWidth)
    }
}
