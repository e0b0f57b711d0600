/*
 * Holds the dialog layout's two radio buttons and two button texts as fields. Each is looked up
 * once in the constructor from the inflated LinearLayout root, and both inflate and bind end in
 * that constructor.
 */
package gb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.layout.LayoutIds;
import app.layout.R;

/**
 * Typed views of the layout mn_pwg_fragment_salah_learning_dialog. bind throws, naming the view, when one is missing.
 */
public final class GenderDialogBinding {
  private final LinearLayout rootView;

  public final RadioButton choiceMale;

  public final RadioButton choiceFemale;

  public final TextView btnBatal;

  public final TextView btnOke;

  private GenderDialogBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups run in field order, so when several views are missing, the first one in this order
    // is the one named.
    choiceMale = find(rootView, R.id.choiceMale);
    choiceFemale = find(rootView, R.id.choiceFemale);
    btnBatal = find(rootView, R.id.btnBatal);
    btnOke = find(rootView, R.id.btnOke);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static GenderDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GenderDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mn_pwg_fragment_salah_learning_dialog, parent, false);
    // Inflating with attach false and then calling addView keeps root as the inflated layout
    // itself. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GenderDialogBinding bind(View rootView) {
    // The layout's root must be a LinearLayout, or this cast throws.
    return new GenderDialogBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
