/*
 * BookmarkManager supplies the entries, which are copied into the bookmarks field and drawn by the
 * inner Adapter and Holder; every row hands its taps to BookmarkDialogController. The controller
 * reports saves and removals back through the BookmarkListener methods. Each of those, like every
 * onResume, reloads the whole list from the manager and switches the empty view on or off. The
 * controller is released in onDestroy before the activity's own teardown.
 */
package org.greenrobot.quranrepo.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.binding2.BookmarkItemBinding;
import app.quran.model.Bookmark;
import app.reader.ReaderData;
import app.reader.listeners.BookmarkListener;
import app.res.LayoutIds;
import bookmarks.BookmarkManager;
import com.allarix.muslim.R;
import org.greenrobot.quranrepo.activities.base.BaseActivity;
import ui.reader.BookmarkDialogController;

/**
 * The saved bookmarks, newest first. A tap shows the bookmark with its note, where it can be
 * edited, deleted or opened in the reader; the menu button opens the note for editing.
 */
public class ActivityBookmark extends BaseActivity implements BookmarkListener {
    private BookmarkManager manager;
    private BookmarkDialogController dialogController;
    /**
     * This list is the adapter's only data. reload replaces its contents in place, so the adapter
     * keeps the same list object.
     */
    private final List<Bookmark> bookmarks = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private ReaderData readerData;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_bookmark);
        readerData = ReaderData.getInstance(this);
        manager = new BookmarkManager(this);
        // The controller gets the reader data wrapped in an AtomicReference and this activity as
        // its listener, so its save and delete callbacks come back here.
        dialogController = new BookmarkDialogController(this, new AtomicReference<>(readerData), manager, this);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.bookmarksEmpty);
        RecyclerView list = findViewById(R.id.bookmarksList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes bookmarks changed on other screens show up when the user
        // returns.
        reload();
    }

    @Override
    protected void onDestroy() {
        dialogController.release();
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private void reload() {
        bookmarks.clear();
        bookmarks.addAll(manager.getAll());
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(bookmarks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBookmarkSaved(Bookmark bookmark) {
        reload();
    }

    @Override
    public void onBookmarkRemoved(Bookmark bookmark) {
        reload();
    }

    private class Holder extends RecyclerView.ViewHolder {
        final BookmarkItemBinding binding;

        Holder(BookmarkItemBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }

        void bind(Bookmark b) {
            binding.checkIcon.setVisibility(View.GONE);
            binding.chapterNo.setText(String.valueOf(b.getSurah()));
            CharSequence range = dialogController.formatLabel(b.getAyahStart(), b.getAyahEnd());
            String title = readerData.formatChapterTitle(ActivityBookmark.this, b.getSurah(), false);
            String note = b.getNote();
            // The row text is the title, the verse range and, when present, the note, each on its
            // own line. For example, a bookmark with a null note shows just two lines.
            binding.text.setText(title + "\n" + range + (note == null ? "" : "\n" + note));
            binding.getRootView().setOnClickListener(v -> dialogController.showBookmark(b));
            binding.menu.setOnClickListener(v -> dialogController.editBookmark(b));
        }
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(BookmarkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Positions index straight into bookmarks, so the list and getItemCount stay correct
            // only if every change to the list is followed by a notify.
            holder.bind(bookmarks.get(position));
        }

        @Override
        public int getItemCount() {
            return bookmarks.size();
        }
    }
}
