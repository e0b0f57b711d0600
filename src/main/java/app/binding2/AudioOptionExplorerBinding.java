/*
 * Binds a layout rooted in a NestedScrollView that holds a radio group with three radio buttons,
 * either from an existing root through bind or by inflating the layout first. Both inflate
 * overloads end in bind, so an instance exists only when all four views were found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class AudioOptionExplorerBinding {
    public final PeaceRadioButton audioBoth;
    public final PeaceRadioButton audioOnlyArabic;
    public final PeaceRadioButton audioOnlyTranslation;
    public final PeaceRadioGroup audioOption;
    private final NestedScrollView rootView;

    private AudioOptionExplorerBinding(NestedScrollView rootView, PeaceRadioButton audioBoth, PeaceRadioButton audioOnlyArabic, PeaceRadioButton audioOnlyTranslation, PeaceRadioGroup audioOption) {
        this.rootView = rootView;
        this.audioBoth = audioBoth;
        this.audioOnlyArabic = audioOnlyArabic;
        this.audioOnlyTranslation = audioOnlyTranslation;
        this.audioOption = audioOption;
    }

    public static AudioOptionExplorerBinding bind(View rootView) {
        // The three buttons are looked up before their group; the id of the first one not found is
        // left in i and named in the exception.
        int i = ResourceIds.audioBoth;
        PeaceRadioButton audioBoth = (PeaceRadioButton) ViewBindings.findChildViewById(rootView, i);
        if (audioBoth != null) {
            i = ResourceIds.audioOnlyArabic;
            PeaceRadioButton audioOnlyArabic = (PeaceRadioButton) ViewBindings.findChildViewById(rootView, i);
            if (audioOnlyArabic != null) {
                i = ResourceIds.audioOnlyTranslation;
                PeaceRadioButton audioOnlyTranslation = (PeaceRadioButton) ViewBindings.findChildViewById(rootView, i);
                if (audioOnlyTranslation != null) {
                    i = ResourceIds.audioOption;
                    PeaceRadioGroup audioOption = (PeaceRadioGroup) ViewBindings.findChildViewById(rootView, i);
                    if (audioOption != null) {
                        // rootView must be a NestedScrollView, or this cast throws
                        // ClassCastException.
                        return new AudioOptionExplorerBinding((NestedScrollView) rootView, audioBoth, audioOnlyArabic, audioOnlyTranslation, audioOption);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static AudioOptionExplorerBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the view is created without parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static AudioOptionExplorerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; attaching is done by addView below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.lyt_audio_option_explorer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public NestedScrollView getRootView() {
        return this.rootView;
    }
}
