/*
 * Binds the mn_qr_fragment_translation_page layout, a LinearLayout root with a TextView and a
 * RecyclerView. inflate creates the tree and optionally attaches it. bind then looks up both
 * children by id and either returns the binding or throws a NullPointerException naming the first
 * one missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.ui.ids.ViewIds;
import org.greenrobot.quranread.R;

public final class FragmentTranslationPageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageJuzNumber;

  @NonNull
  public final RecyclerView translationRv;

  private FragmentTranslationPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageJuzNumber, @NonNull RecyclerView translationRv) {
    this.rootView = rootView;
    this.pageJuzNumber = pageJuzNumber;
    this.translationRv = translationRv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only shapes the layout params. A requested attach is done next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_qr_fragment_translation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslationPageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // pageJuzNumber shares its id constant with FragmentPageBinding. Lookups stay within this
      // root, so the two layouts do not interfere.
      id = ViewIds.pageJuzNumber;
      TextView pageJuzNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageJuzNumber == null) {
        break missingId;
      }

      id = ViewIds.translationRv;
      RecyclerView translationRv = ViewBindings.findChildViewById(rootView, id);
      if (translationRv == null) {
        break missingId;
      }

      // Both children exist here. The cast requires the layout root to be a LinearLayout.
      return new FragmentTranslationPageBinding((LinearLayout) rootView, pageJuzNumber,
          translationRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
