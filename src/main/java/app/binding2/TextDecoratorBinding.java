/*
 * Inflates and binds the text-size settings card: a CardView with two included text-size panels,
 * Arabic and translation, plus a LinearLayout, lytTextSizeCont. Each panel becomes its own
 * TextSizeBinding, so callers reach a panel's seekbar and labels through lytTextSizeArabic or
 * lytTextSizeTransl.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class TextDecoratorBinding {
  private final CardView rootView;

  public final TextSizeBinding lytTextSizeArabic;

  public final LinearLayout lytTextSizeCont;

  public final TextSizeBinding lytTextSizeTransl;

  private TextDecoratorBinding(CardView rootView, TextSizeBinding lytTextSizeArabic,
      LinearLayout lytTextSizeCont, TextSizeBinding lytTextSizeTransl) {
    this.rootView = rootView;
    this.lytTextSizeArabic = lytTextSizeArabic;
    this.lytTextSizeCont = lytTextSizeCont;
    this.lytTextSizeTransl = lytTextSizeTransl;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent receives addView only when attachToParent is true, and must be non-null in that case.
   */
  public static TextDecoratorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_reader_settings_text_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The Arabic panel is bound before lytTextSizeCont is even searched. If that panel lacks, say,
   * its seekbar, TextSizeBinding.bind throws naming seekbar, and this method never reaches its
   * later lookups. Both panels follow the same TextSizeBinding rules but get separate instances.
   */
  public static TextDecoratorBinding bind(View rootView) {
    int id = ResourceIds.lytTextSizeArabic;
    View arabicView = ViewBindings.findChildViewById(rootView, id);
    if (arabicView != null) {
      TextSizeBinding binding = TextSizeBinding.bind(arabicView);
      id = ResourceIds.lytTextSizeCont;
      LinearLayout lytTextSizeCont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytTextSizeCont != null) {
        id = ResourceIds.lytTextSizeTransl;
        View translView = ViewBindings.findChildViewById(rootView, id);
        if (translView != null) {
          TextSizeBinding translBinding = TextSizeBinding.bind(translView);
          return new TextDecoratorBinding((CardView) rootView, binding, lytTextSizeCont, translBinding);
        }
      }
    }
    // id names only a missing outer view, either a panel root or lytTextSizeCont. Failures inside
    // a panel throw from TextSizeBinding instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
