/*
 * Binds the mn_qr_fragment_home layout: three RecyclerViews and two TextViews under a LinearLayout
 * root. inflate and bind form one path. bind resolves each view by id in field order and
 * constructs the binding only after all five are found. The fields are final and public, so after
 * one bind call callers reach the views through them.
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

public final class FragmentHomeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeJuzsRv;

  @NonNull
  public final RecyclerView homeSurahsRv;

  @NonNull
  public final TextView juzButton;

  @NonNull
  public final RecyclerView recentRv;

  @NonNull
  public final TextView surahButton;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView homeJuzsRv,
      @NonNull RecyclerView homeSurahsRv, @NonNull TextView juzButton,
      @NonNull RecyclerView recentRv, @NonNull TextView surahButton) {
    this.rootView = rootView;
    this.homeJuzsRv = homeJuzsRv;
    this.homeSurahsRv = homeSurahsRv;
    this.juzButton = juzButton;
    this.recentRv = recentRv;
    this.surahButton = surahButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. If attachToParent is set, it is added to
    // parent right after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mn_qr_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for error reporting. If homeJuzsRv and recentRv are both absent, the
      // exception names homeJuzsRv, because the block is left at the first null.
      id = ViewIds.homeJuzsRv;
      RecyclerView homeJuzsRv = ViewBindings.findChildViewById(rootView, id);
      if (homeJuzsRv == null) {
        break missingId;
      }

      id = ViewIds.homeSurahsRv;
      RecyclerView homeSurahsRv = ViewBindings.findChildViewById(rootView, id);
      if (homeSurahsRv == null) {
        break missingId;
      }

      id = ViewIds.juzButton;
      TextView juzButton = ViewBindings.findChildViewById(rootView, id);
      if (juzButton == null) {
        break missingId;
      }

      id = ViewIds.recentRv;
      RecyclerView recentRv = ViewBindings.findChildViewById(rootView, id);
      if (recentRv == null) {
        break missingId;
      }

      id = ViewIds.surahButton;
      TextView surahButton = ViewBindings.findChildViewById(rootView, id);
      if (surahButton == null) {
        break missingId;
      }

      // All five children were found. The root must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, homeJuzsRv, homeSurahsRv, juzButton,
          recentRv, surahButton);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
