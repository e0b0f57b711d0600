/*
 * Shows a fullscreen dialog for viewing or editing one bookmark's note, deleting the bookmark or
 * opening it in the reader. The dialog layout is inflated asynchronously on first use, and the
 * kept binding is then rebound for each later bookmark. showBookmark and editBookmark set
 * pendingBookmark, bindBookmark shows the dialog and fills it, and setEditMode swaps between the
 * read views and the edit views. saveNote writes the note on Done, on the keyboard Done action and
 * on dismissal. lastSavedBookmark holds a snapshot, and a write happens only when the pending
 * bookmark differs from it.
 */
package ui.reader;

import app.quran.model.Bookmark;

import app.reader.ReaderData;

import text.TextWatcherAdapter;

import app.binding2.AddNoteDialogBinding;

import bookmarks.BookmarkManager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicReference;

import ui.peacedialog.PeaceDialog;

import org.greenrobot.quranrepo.activities.ActivityReader;

import app.reader.listeners.BookmarkListener;

import reporting.ErrorReporter;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import app.reader.ReaderIntents;

import verses.VerseUtils;

import app.res.LayoutIds;
import app.res.StringResources;


import app.touch.TouchFadeListener;

import app.ui.ext.ViewExtensionsKt;

public class BookmarkDialogController {
  private final BookmarkManager dbHelper;
  private final Context context;
  private final String verseNoLabel;
  private final String versesLabel;
  private final boolean isInReader;
  /**
   * Read on every bind to format the chapter title; setTranslator replaces the value, so later
   * binds use the new data. If it holds null, the title is left unchanged.
   */
  private final AtomicReference<ReaderData> translatorRef;
  private final BookmarkListener listener;
  private PeaceDialog dialog;
  private AddNoteDialogBinding dialogBinding;
  private int position;
  /**
   * Set only by editBookmark and cleared on dismissal. For a dialog opened through showBookmark,
   * onDoneClick saves and returns to read mode but does not dismiss.
   */
  private boolean dialogOpen;
  /**
   * lastSavedBookmark is the snapshot taken in showBookmark and after each write; saveNote writes to the manager only
   * when the pending bookmark no longer equals it. Both are cleared when the dialog is dismissed.
   */
  private Bookmark lastSavedBookmark, pendingBookmark;

  public BookmarkDialogController(Context context, AtomicReference<ReaderData> translatorRef, BookmarkManager dbHelper, BookmarkListener listener) {
    this.context = context;
    this.translatorRef = translatorRef;
    this.dbHelper = dbHelper;
    // When the context is the reader activity, the open-in-reader button is hidden and disabled in
    // setUpListeners and kept hidden in setEditMode.
    this.isInReader = context instanceof ActivityReader;
    this.listener = listener;
    this.verseNoLabel = context.getString(StringResources.strLabelVerseNoWithColon);
    this.versesLabel = context.getString(StringResources.strLabelVersesWithColon);
  }

  private void notifySaved(Bookmark newBookmark) {
    if (listener != null) {
      listener.onBookmarkSaved(newBookmark);
    }
  }

  /**
   * Returning true consumes every editor action while a bookmark is pending, but only Done saves.
   * With no pending bookmark it returns false, so the default handling applies.
   */
  private boolean onEditorAction(AddNoteDialogBinding binding, TextView v, int actionId, KeyEvent event) {
    if (pendingBookmark == null) {
      return false;
    }
    // Handle the keyboard 'Done' action
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      saveNote(binding, pendingBookmark);
    }
    return true;
  }

  private void onEditClick(AddNoteDialogBinding binding, View v) {
    showEditMode(binding);
  }

  private void onDeleteClick(View v) {
    if (pendingBookmark != null) {
      confirmDelete(pendingBookmark);
    }
  }

  private void onDoneClick(AddNoteDialogBinding binding, View v) {
    if (pendingBookmark != null) {
      saveNote(binding, pendingBookmark);
    }
    if (dialogOpen) {
      dismissDialog();
    }
  }

  private void onOpenClick(View v) {
    if (pendingBookmark != null) {
      openBookmarkInReader(pendingBookmark);
    }
    dismissDialog();
  }

  private void onCancelClick(View v) {
    dismissDialog();
  }

  /**
   * Showing focuses the edit field, requests the keyboard and moves the cursor to the end of the
   * existing note. Hiding clears focus and closes the keyboard through the field's window token.
   * Neither happens if the input method service is unavailable.
   */
  private void toggleKeyboard(boolean show, AddNoteDialogBinding binding) {
    InputMethodManager imm = ContextCompat.getSystemService(context, InputMethodManager.class);
    if (imm != null) {
      if (show) {
        binding.noteEditText.requestFocus();
        imm.showSoftInput(binding.noteEditText, InputMethodManager.SHOW_IMPLICIT);
        CharSequence text = binding.noteEditText.getText();
        if (text != null) {
          binding.noteEditText.setSelection(text.length());
        }
        return;
      }
      binding.noteEditText.clearFocus();
      imm.hideSoftInputFromWindow(binding.noteEditText.getWindowToken(), 0);
    }
  }

  private void refreshDialog(@NonNull Bookmark bookmark) {
    bindBookmark(bookmark, dialogBinding);
  }

  private void bindBookmark(@NonNull Bookmark b, AddNoteDialogBinding binding) {
    // Every bind builds and shows a new dialog around the same reused view before filling it. Each
    // bind also starts in read mode.
    showDialog(context, binding.getRootView());
    setEditMode(false, binding);
    ReaderData translator = translatorRef.get();
    if (translator != null) {
      binding.chapterTitle.setText(translator.formatChapterTitle(context, b.getSurah(), true));
    }
    binding.subtitle.setText(formatLabel(b.getAyahStart(), b.getAyahEnd()));
    binding.noteText.setText(b.getNote());
    binding.noteEditText.setText(b.getNote());
  }

 private void setEditMode(boolean enable, AddNoteDialogBinding binding) {
    // 8 is View.GONE and 0 is View.VISIBLE. Edit mode hides the edit and delete buttons and the
    // note text, and shows Done, the edit field and its title. Open-in-reader is visible only in
    // read mode outside the reader.
    int viewVisibility = enable ? 8 : 0;
    int editVisibility = enable ? 0 : 8;
    binding.editButton.setVisibility(viewVisibility);
    binding.deleteButton.setVisibility(viewVisibility);
    binding.noteText.setVisibility(viewVisibility);
    binding.openInReader.setVisibility(isInReader || enable ? 8 : 0);
    binding.doneButton.setVisibility(editVisibility);
    binding.noteEditText.setVisibility(editVisibility);
    binding.addNoteTitle.setVisibility(editVisibility);
    // The keyboard toggle is posted 100 ms later on the edit field, so it runs after these
    // visibility changes have been applied.
    binding.noteEditText.postDelayed(() -> toggleKeyboard(enable, binding), 100L);
  }

  private void setUpListeners(AddNoteDialogBinding binding) {
    binding.noteEditText.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Mirrors each edit into the read-only note view, so read mode already shows the typed
        // text when the user leaves edit mode.
        binding.noteText.setText(s);
      }
    });
    binding.noteEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(binding, v, actionId, event));
    AppCompatTextView[] clickableViews = new AppCompatTextView[]{
            binding.editButton,
            binding.deleteButton,
            binding.doneButton,
            binding.openInReader,
    };
    for (AppCompatTextView clickableView : clickableViews) {
      clickableView.setOnTouchListener(new TouchFadeListener());
    }
    binding.editButton.setOnClickListener(v -> onEditClick(binding, v));
    binding.deleteButton.setOnClickListener(this::onDeleteClick);
    binding.doneButton.setOnClickListener(v -> onDoneClick(binding, v));
    binding.openInReader.setOnClickListener(this::onOpenClick);
    binding.closeButton.setOnClickListener(this::onCancelClick);
    binding.openInReader.setVisibility(isInReader ? 8 : 0);
    binding.openInReader.setEnabled(!isInReader);
  }

  public void editBookmark(@NonNull Bookmark b) {
    pendingBookmark = b;
    dialogOpen = true;
    if (dialogBinding == null) {
      // The binding does not exist until asynchronous inflation finishes; the callback then binds
      // the bookmark and switches to edit mode.
      inflateDialog(context, () -> showEditingBookmark(b));
    } else {
      bindBookmark(b, dialogBinding);
      showEditMode(dialogBinding);
    }
  }

  private void showEditMode(AddNoteDialogBinding binding) {
    setEditMode(true, binding);
  }

  public void confirmDelete(@NonNull Bookmark b) {
    PeaceDialog.Builder peaceDialog = PeaceDialog.builder(context);
    peaceDialog.setTitle(StringResources.strTitleBookmarkDeleteThis);
    peaceDialog.setMessage(" ");
    peaceDialog.setWindowAnimations(2);
    peaceDialog.setGravity(6);
    peaceDialog.setNegativeButton(StringResources.strLabelCancel, null);
    peaceDialog.setPositiveButton(StringResources.strLabelRemove, -2345659, (dia, id) -> onRemoveConfirmed(b, dia, id));
    peaceDialog.setTouchOutsideEnabled(true);
    peaceDialog.show();
  }

  private void deleteBookmark(@NonNull Bookmark b) {
    // The listener is notified and the dialog dismissed only in the manager's completion callback,
    // after the removal has run.
    dbHelper.removeBookmark(b.getSurah(), b.getAyahStart(), b.getAyahEnd(), () -> {
      if (listener != null) {
        listener.onBookmarkRemoved(b);
      }
      dismissDialog();
    });
  }

  private void onRemoveConfirmed(@NonNull Bookmark b, DialogInterface dialog, int which) {
    deleteBookmark(b);
  }

  private void saveNote(AddNoteDialogBinding binding, @NonNull Bookmark bookmark) {
    CharSequence text = binding.noteEditText.getText();
    binding.noteText.setText(text);
    // An empty field is stored as a null note, so clearing the text removes the note instead of
    // saving an empty string.
    bookmark.setNote(text != null && text.length() > 0 ? text.toString() : null);
    setEditMode(false, binding);
    // A write happens only if the bookmark differs from the last snapshot.
    if (!bookmark.equals(lastSavedBookmark)) {
      dbHelper.updateBookmark(bookmark.getSurah(),
              bookmark.getAyahStart(),
              bookmark.getAyahEnd(),
              bookmark.getNote(), this::notifySaved);
      // A copy is kept rather than the object itself, because setNote later mutates
      // pendingBookmark and comparing it with itself would always match.
      lastSavedBookmark = bookmark.copy();
    }
  }

  /**
   * Runs on every dismissal, including the close button and back. It saves the pending note first,
   * then resets to read mode and clears both bookmarks so the next show starts without stale
   * state.
   */
  private void onDialogDismissed(DialogInterface dialog) {
    dialogOpen = false;
    if (pendingBookmark != null) {
      saveNote(dialogBinding, pendingBookmark);
    }
    setEditMode(false, dialogBinding);
    lastSavedBookmark = null;
    pendingBookmark = null;
  }

  private void showEditingBookmark(@NonNull Bookmark b) {
    bindBookmark(b, dialogBinding);
    showEditMode(dialogBinding);
  }

  /**
   * A missing bookmark shows nothing, and lookup failures are printed and reported instead of
   * thrown.
   */
  public void loadBookmark(int surah, int ayah1, int ayah2) {
    try {
      Bookmark b = dbHelper.findBookmark(surah, ayah1, ayah2);
      if (b != null) {
        showBookmark(b);
      }
    } catch (Exception e) {
      e.printStackTrace();
      ErrorReporter.report(e);
    }
  }

  public void showBookmark(@NonNull Bookmark b) {
    // The snapshot is taken before binding, so closing the dialog with an unchanged note causes no
    // write.
    lastSavedBookmark = b.copy();
    pendingBookmark = b;
    if (dialogBinding == null) {
      inflateDialog(context, () -> refreshDialog(b));
    } else {
      bindBookmark(b, dialogBinding);
    }
  }

  /**
   * Runs on the main thread once asynchronous inflation completes. Listeners are attached only
   * here because the binding is kept and reused for later dialogs.
   */
  private void onDialogInflated(Runnable onInflate, View view, int resId, ViewGroup parent) {
    dialogBinding = AddNoteDialogBinding.bind(view);
    setUpListeners(dialogBinding);
    if (onInflate != null) {
      onInflate.run();
    }
  }

  /**
   * When VerseUtils treats the range as a single verse, only start fills the single-verse label.
   * Otherwise start and end fill the range label, for example 3 and 7.
   */
  public CharSequence formatLabel(int start, int end) {
    if (VerseUtils.isSingleVerse(start, end)) {
      return String.format(verseNoLabel, start);
    }
    return String.format(versesLabel, start, end);
  }

  public void openBookmarkInReader(@NonNull Bookmark bookmark) {
    Intent i = ReaderIntents.createIntent(bookmark.getSurah(), bookmark.getAyahStart(), bookmark.getAyahEnd());
    i.setClass(context, ActivityReader.class);
    context.startActivity(i);
  }

  private void showDialog(Context context, View view) {
    // A new fullscreen dialog is created on each call, and its dismiss listener routes into
    // onDialogDismissed, which performs the save.
    PeaceDialog.Builder builder = PeaceDialog.builder(context, com.allarix.muslim.R.style.PeaceDialogThemeFullscreen);
    builder.setFullScreen(true);
    builder.setOnDismissListener(this::onDialogDismissed);
    dialog = builder.create();
    dialog.show();
    // The reused content view may still belong to an earlier dialog, and Android refuses to add a
    // view that already has a parent, so it is detached first.
    ViewExtensionsKt.removeFromParent(view);
    dialog.setContentView(view);
  }

  private void inflateDialog(final Context context, Runnable onInflate) {
    AsyncLayoutInflater inflater = new AsyncLayoutInflater(context);
    // Inflates with no parent; the resulting view is delivered to onDialogInflated together with
    // the callback to run afterwards.
    inflater.inflate(LayoutIds.lyt_bookmark_dialog, null, (view, resId, parent) -> onDialogInflated(onInflate, view, resId, parent));
  }

  private void dismissDialog() {
    dialogOpen = false;
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setTranslator(ReaderData translator) {
    this.translatorRef.set(translator);
  }

  /**
   * Closes the bookmark manager, then dismisses any dialog that is showing.
   */
  public void release() {
    if (dbHelper != null) {
      dbHelper.close();
    }
    dismissDialog();
  }

  public int getPosition() {
    return this.position;
  }
}
