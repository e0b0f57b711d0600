/*
 * Holds typed references to a dialog layout's root LinearLayout and its eleven child views:
 * titles, action buttons, a close icon, a note text and an edit field. Instances come only from
 * bind, which looks up each required child by id in a fixed order and passes them all to the
 * private constructor, so every public field is non-null once an instance exists. The class has no
 * inflate method, so callers inflate the layout themselves and hand its root to bind.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class AddNoteDialogBinding {
    /**
     * Looked up under ResourceIds.linearLayout, not under an id named contentLayout.
     */
    public final LinearLayout contentLayout;
    public final AppCompatEditText noteEditText;
    public final AppCompatTextView addNoteTitle;
    public final AppCompatTextView chapterTitle;
    /**
     * Found under ResourceIds.close; it is an image view, unlike the text-view buttons around it.
     */
    public final AppCompatImageView closeButton;
    public final AppCompatTextView deleteButton;
    public final AppCompatTextView doneButton;
    public final AppCompatTextView editButton;
    public final AppCompatTextView noteText;
    public final AppCompatTextView openInReader;
    /**
     * The same object that was passed to bind, cast to LinearLayout; getRootView returns it.
     */
    private final LinearLayout rootView;
    public final AppCompatTextView subtitle;

    /**
     * Parameters follow the lookup order in bind rather than the field order, so contentLayout
     * comes eighth; swapping two arguments of the same type would still compile but wire the wrong
     * views.
     */
    private AddNoteDialogBinding(LinearLayout rootView, AppCompatTextView addNoteTitle, AppCompatTextView chapterTitle, AppCompatImageView closeButton, AppCompatTextView deleteButton, AppCompatTextView doneButton, AppCompatTextView editButton, LinearLayout contentLayout, AppCompatEditText noteEditText, AppCompatTextView noteText, AppCompatTextView openInReader, AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.addNoteTitle = addNoteTitle;
        this.chapterTitle = chapterTitle;
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.doneButton = doneButton;
        this.editButton = editButton;
        this.contentLayout = contentLayout;
        this.noteEditText = noteEditText;
        this.noteText = noteText;
        this.openInReader = openInReader;
        this.subtitle = subtitle;
    }

    /**
     * Tries eleven ids one after another, and i always holds the id of the last lookup, so a null
     * result falls through the nesting to the throw with that id. ViewBindings.findChildViewById
     * searches the children of rootView, not rootView itself, and each cast throws
     * ClassCastException if a view with that id has another class.
     */
    public static AddNoteDialogBinding bind(View rootView) {
        int i = ResourceIds.addNoteTitle;
        AppCompatTextView addNoteTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
        if (addNoteTitle != null) {
            i = ResourceIds.chapterTitle;
            AppCompatTextView chapterTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
            if (chapterTitle != null) {
                i = ResourceIds.close;
                AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                if (closeButton != null) {
                    i = ResourceIds.delete;
                    AppCompatTextView deleteButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (deleteButton != null) {
                        i = ResourceIds.done;
                        AppCompatTextView doneButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                        if (doneButton != null) {
                            i = ResourceIds.edit;
                            AppCompatTextView editButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                            if (editButton != null) {
                                i = ResourceIds.linearLayout;
                                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                if (contentLayout != null) {
                                    i = ResourceIds.noteEditText;
                                    AppCompatEditText noteEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, i);
                                    if (noteEditText != null) {
                                        i = ResourceIds.noteText;
                                        AppCompatTextView noteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (noteText != null) {
                                            i = ResourceIds.openInReader;
                                            AppCompatTextView openInReader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                            if (openInReader != null) {
                                                i = ResourceIds.subtitle;
                                                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                if (subtitle != null) {
                                                    // The root is cast to LinearLayout only after all
                                                    // children are found, so a root of another type
                                                    // fails here with ClassCastException rather than
                                                    // NullPointerException.
                                                    return new AddNoteDialogBinding((LinearLayout) rootView, addNoteTitle, chapterTitle, closeButton, deleteButton, doneButton, editButton, contentLayout, noteEditText, noteText, openInReader, subtitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if chapterTitle is missing, i was
        // last set to ResourceIds.chapterTitle, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
