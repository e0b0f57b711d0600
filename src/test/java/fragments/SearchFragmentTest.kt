/*
 * An end-to-end Robolectric test of verse search. From the reader index it follows the search
 * intent, types a query and submits it through the editor action, then checks that the single
 * result is chapter 1 verse 4. It then bookmarks that verse from the row's bottom-sheet menu and
 * checks that tapping the row starts the reader at that chapter and verse.
 */
package fragments

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.ListBottomSheetFragment
import org.greenrobot.quranrepo.widgets.list.base.ListItem
import app.reader.ReaderIntents
import com.allarix.muslim.R
import org.greenrobot.quranrepo.activities.ActivityReader
import org.greenrobot.quranrepo.activities.ActivityReaderIndexPage
import org.greenrobot.quranrepo.activities.ActivitySearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    @Test
    fun indexSearchFindsTheVerseAndOpensItInTheReader() {
        val index = Robolectric.buildActivity(ActivityReaderIndexPage::class.java).setup().get()
        index.findViewById<android.view.View>(R.id.indexSearch).performClick()
        val search = shadowOf(index).nextStartedActivity
        assertEquals(ActivitySearch::class.java.name, search.component!!.className)
        // The captured intent is fed into a new controller, since Robolectric records started
        // activities but does not launch them.
        val activity = Robolectric.buildActivity(ActivitySearch::class.java, search).setup().get()
        val box = activity.findViewById<EditText>(R.id.searchBox)
        box.setText("judgement")
        // Calling onEditorAction with IME_ACTION_SEARCH submits the query the way the keyboard's
        // search key would, without an input method.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.searchResults)
        // The list is measured and laid out by hand because it has no real window size. Without
        // layout no view holders exist, and findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<android.widget.TextView>(R.id.verseSerial).text.contains("1:4"))
        // The row menu's second entry bookmarks the verse.
        row.findViewById<android.view.View>(R.id.menu).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ListBottomSheetFragment") as ListBottomSheetFragment
        // Instead of rendering the sheet's list, the test calls its click listener directly with a
        // bare ListItem whose id is 1, then checks the bookmark manager with (1, 4, 4).
        sheet.itemClickListener!!.onItemClick(sheet, ListItem().apply { id = 1 })
        assertTrue(activity.bookmarkManager.exists(1, 4, 4))
        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityReader::class.java.name, started.component!!.className)
        // Chapter and starting verse travel as int extras. The default 0 in each lookup makes a
        // missing extra fail the assertion.
        assertEquals(1, started.getIntExtra(ReaderIntents.KEY_CHAPTER_NO, 0))
        assertEquals(4, started.getIntExtra(ReaderIntents.KEY_VERSE_FROM, 0))
    }
}
