/*
 * Shows the saved bookmarks in a list where a tap opens the bookmarked page and a left swipe
 * deletes it. The list is a copy of the activity-scoped view model's bookmarks, taken when the
 * view is created. A tap writes the page number into the shared mutablePage before navigating. A
 * delete removes the bookmark through the view model, then gives the adapter a fresh copy.
 */
package org.greenrobot.quranread.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding3.FragmentBookmarkBinding
import resources.R
import adapter.BookmarkAdapter
import org.greenrobot.quranread.model.QuranViewModel
import org.greenrobot.quranread.room.Bookmark
import reader.SwipeActionCallback

class BookmarkFragment : Fragment() {

    lateinit var bookmarkAdapter: BookmarkAdapter
    private lateinit var binding: app.binding3.FragmentBookmarkBinding
    private val viewModel: QuranViewModel by activityViewModels()

    /**
     * Only a left swipe deletes; any other direction reaches no branch and leaves the item as it
     * is.
     */
    inner class SwipeDeleteCallback(context: Context) : SwipeActionCallback(context) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            when (direction) {
                ItemTouchHelper.LEFT -> {
                    deleteBookmark(viewHolder)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = app.binding3.FragmentBookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bookmarks = viewModel.bookmarks.toMutableList()
        bookmarkAdapter = BookmarkAdapter(bookmarks) { position ->
            onBookmarkClicked(bookmarks, position)
        }
        // The swipe helper and the adapter are attached to the same RecyclerView, so swiped rows
        // line up with adapter positions.
        val swipeDeleteCallback = SwipeDeleteCallback(requireContext())
        val itemTouchHelper = ItemTouchHelper(swipeDeleteCallback)
        itemTouchHelper.attachToRecyclerView(binding.bookmarkRv)
        binding.bookmarkRv.adapter = bookmarkAdapter
    }

    private fun onBookmarkClicked(bookmarks: MutableList<Bookmark>, position: Int) {
        val bookmark = bookmarks[position]
        // The page goes into the activity-scoped view model before navigating, so it is already
        // set when the destination is shown.
        viewModel.mutablePage.value = bookmark.pageNumber
        // The bookmark's isArabic flag chooses the Arabic reader or the translation reader.
        if (bookmark.isArabic) {
            findNavController().navigate(R.id.action_bookmarkFragment_to_quranArabicReadFragment)
        } else {
            findNavController().navigate(R.id.action_bookmarkFragment_to_translateReadFragment)
        }
    }

    private fun deleteBookmark(viewHolder: RecyclerView.ViewHolder) {
        val bookmarks = viewModel.bookmarks.toMutableList()
        // absoluteAdapterPosition indexes a fresh copy of the view model's list, which assumes the
        // adapter shows items in that same order.
        val bookmark = bookmarks[viewHolder.absoluteAdapterPosition]
        viewModel.removeBookmark(bookmark)
        // The list is read again after removal, so the adapter no longer shows the deleted
        // bookmark.
        val list = viewModel.bookmarks.toMutableList()
        bookmarkAdapter.updateList(list)
        Toast.makeText(
            requireContext(), getString(R.string.mn_qr_bookmark_deleted), Toast.LENGTH_SHORT
        ).show()
    }

}
