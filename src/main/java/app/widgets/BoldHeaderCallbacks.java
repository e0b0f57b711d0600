/*
 * Two static entry points take a BoldHeader listener and, for text changes, the edit field and
 * text; both bodies are empty, so calls have no effect.
 */
package app.widgets;

import android.widget.EditText;

import org.greenrobot.quranrepo.views.BoldHeader;

public abstract class BoldHeaderCallbacks {
    // No-op hook.
    public static void onHeaderAttach(BoldHeader.HeaderListener listener) {
    }

    // No-op hook.
    public static void onHeaderTextChanged(BoldHeader.HeaderListener listener, EditText editText, CharSequence text) {
    }
}
