/*
 * Binds a LinearLayout-rooted card layout to its RecyclerView list and its header text view,
 * inflating the layout first when inflate is used. bind looks up the list and then the header, and
 * throws a NullPointerException naming the first one that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class JuzCardBinding {
    private final LinearLayout root;

    public final RecyclerView chapterList;
    public final AppCompatTextView header;

    private JuzCardBinding(
        LinearLayout root,
        RecyclerView chapterList,
        AppCompatTextView header
    ) {
        this.root = root;
        this.chapterList = chapterList;
        this.header = header;
    }

    public static JuzCardBinding bind(View rootView) {
        int id;
        // The order decides the error: if chapterList is present but header is absent, id has been
        // reassigned to ResourceIds.header before the fall-through, so that is the name reported.
        id = ResourceIds.chapterList;
        RecyclerView chapterList =
            (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (chapterList != null) {
            id = ResourceIds.header;
            AppCompatTextView header =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                return new JuzCardBinding(
                    (LinearLayout) rootView,
                    chapterList,
                    header
                );
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static JuzCardBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The layout is inflated without attaching, so the returned view is the card root that
        // bind must cast to LinearLayout; attaching to parent is then done by hand.
        View root = inflater.inflate(LayoutIds.lyt_reader_index_juz_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() { return root; }
}
