/*
 * Binds the views of the fragment_nop30_challenge_challenge layout to typed fields, so callers
 * reach them without their own findViewById calls. Either inflate overload inflates the layout and
 * hands the new root to bind, or a caller passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and wraps the included toolbar view in its
 * own binding. Only after all of these steps does it call the private constructor, and the first
 * id it cannot find ends the lookups with a NullPointerException naming that id's resource.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

public final class FragmentNop30ChallengeChallengeBinding implements ViewBinding {
  /**
   * This is the view bind receives, cast to LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgRvFoods;

  /**
   * Held as a ViewNop30ToolbarBinding built from the included view, not as the bare View.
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

  /**
   * The layout is inflated with attach set to false, so parent only shapes the root's layout
   * parameters and addView does the attaching; with attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static FragmentNop30ChallengeChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nop30_challenge_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNop30ChallengeChallengeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several views are absent only the first in this sequence
    // is reported; id is declared outside the block so it still holds that id after the break.
    missingId: {
      id = R.id.bgRvFoods;
      View bgRvFoods = ViewBindings.findChildViewById(rootView, id);
      if (bgRvFoods == null) {
        break missingId;
      }

      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the later lookups run, so any exception from
      // ViewNop30ToolbarBinding.bind leaves this method before ivThrophy and the rest are checked.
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

      // rootView is cast only here, after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException only when every child was found.
      return new FragmentNop30ChallengeChallengeBinding((LinearLayout) rootView, bgRvFoods,
          binding_inclToolbar, ivThrophy, rvPhotos, tvChallengeStartDate, tvCount, tvDescription,
          tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a bare number; if tvCount is absent, the lookups for bgRvFoods through
    // tvChallengeStartDate passed and the message names R.id.tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
