/*
 * Gives typed access to fragment_nop30_challenge_challenge under a LinearLayout root. The views
 * are a background View, an included toolbar layout, the ivThrophy image, a RecyclerView and four
 * TextViews. bind requires all eight, wraps the included toolbar in its own binding class, and
 * throws naming the first view it cannot find.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentNop30ChallengeChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View; bind requires it but gives callers no widget-specific methods.
   */
  @NonNull
  public final View bgRvFoods;

  /**
   * Stores the toolbar include's binding, not its root; the view found in bind is not kept.
   */
  @NonNull
  public final ViewNop30ToolbarBinding inclToolbar;

  @NonNull
  public final ImageView ivThrophy;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvChallengeStartDate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order. Four are TextViews, so a swap in bind's call would
   * compile yet bind the wrong views.
   */
  private FragmentNop30ChallengeChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull View bgRvFoods, @NonNull ViewNop30ToolbarBinding inclToolbar,
      @NonNull ImageView ivThrophy, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvChallengeStartDate, @NonNull TextView tvCount,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgRvFoods = bgRvFoods;
    this.inclToolbar = inclToolbar;
    this.ivThrophy = ivThrophy;
    this.rvPhotos = rvPhotos;
    this.tvChallengeStartDate = tvChallengeStartDate;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNop30ChallengeChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNop30ChallengeChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_nop30_challenge_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNop30ChallengeChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgRvFoods;
      View bgRvFoods = ViewBindings.findChildViewById(rootView, id);
      if (bgRvFoods == null) {
        break missingId;
      }

      // Checked for null before the nested bind, so a missing include is reported with the
      // inclToolbar ID and the nested bind never receives null.
      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // Runs before ivThrophy and the later lookups, so anything it throws surfaces before them.
      ViewNop30ToolbarBinding binding_inclToolbar = ViewNop30ToolbarBinding.bind(inclToolbar);

      id = R.id.ivThrophy;
      ImageView ivThrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivThrophy == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tvChallengeStartDate;
      TextView tvChallengeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeStartDate == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type throws ClassCastException after
      // all views were found.
      return new FragmentNop30ChallengeChallengeBinding((LinearLayout) rootView, bgRvFoods,
          binding_inclToolbar, ivThrophy, rvPhotos, tvChallengeStartDate, tvCount, tvDescription,
          tvTitle);
    }
    // Example: if rvPhotos and tvTitle are both absent, the break at rvPhotos skips the four
    // TextView lookups, and only rvPhotos is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
