/*
 * Binds a download progress layout rooted in a ConstraintLayout: a count text, a Material
 * LinearProgressIndicator, a subtitle and a title. Callers inflate it standalone, inflate it into
 * a parent, or bind an existing root; all three routes end in bind, which fails on the first
 * missing child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ScriptDownloadProgressBinding {
    public final AppCompatTextView countText;
    /**
     * The lookup cast requires a Material LinearProgressIndicator, not a plain ProgressBar, under
     * this id.
     */
    public final LinearProgressIndicator progressIndicator;
    private final ConstraintLayout rootView;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    private ScriptDownloadProgressBinding(ConstraintLayout rootView, AppCompatTextView countText, LinearProgressIndicator progressIndicator, AppCompatTextView subtitle, AppCompatTextView title) {
        this.rootView = rootView;
        this.countText = countText;
        this.progressIndicator = progressIndicator;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Checks run countText, progressIndicator, subtitle, title; for instance, a layout missing
     * only subtitle passes the first two checks and throws naming ResourceIds.subtitle.
     */
    public static ScriptDownloadProgressBinding bind(View rootView) {
        int i = ResourceIds.countText;
        AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
        if (countText != null) {
            i = ResourceIds.progressIndicator;
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, i);
            if (progressIndicator != null) {
                i = ResourceIds.subtitle;
                AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (subtitle != null) {
                    i = ResourceIds.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (title != null) {
                        return new ScriptDownloadProgressBinding((ConstraintLayout) rootView, countText, progressIndicator, subtitle, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ScriptDownloadProgressBinding inflate(LayoutInflater inflater) {
        // Standalone form: no parent and no attachment, so the root has no parent layout params
        // until it is added elsewhere.
        return inflate(inflater, null, false);
    }

    public static ScriptDownloadProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so the returned root is the inflated layout and not the
        // parent.
        View root = inflater.inflate(LayoutIds.lyt_script_download_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
