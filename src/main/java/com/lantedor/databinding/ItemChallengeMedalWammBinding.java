/*
 * Binds a variant medal item with a card, an image, a title, a description and a won-this text.
 * inflate creates the layout and feeds it to bind. bind takes the root itself as clMedal, then
 * looks up the five children in order and throws with the name of the first missing id. clMedal
 * and the private root field end up pointing at the same ConstraintLayout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemChallengeMedalWammBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); it is not found by id lookup, so it can never be the
   * view reported as missing.
   */
  @NonNull
  public final ConstraintLayout clMedal;

  @NonNull
  public final CardView cvMedal;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvMedalDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWonThis;

  private ItemChallengeMedalWammBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMedal, @NonNull CardView cvMedal, @NonNull ImageView ivMedal,
      @NonNull TextView tvMedalDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvWonThis) {
    this.rootView = rootView;
    this.clMedal = clMedal;
    this.cvMedal = cvMedal;
    this.ivMedal = ivMedal;
    this.tvMedalDescription = tvMedalDescription;
    this.tvTitle = tvTitle;
    this.tvWonThis = tvWonThis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeMedalWammBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeMedalWammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_challenge_medal_wamm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeMedalWammBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The root doubles as clMedal, so this cast runs before any lookup; a root that is not a
      // ConstraintLayout fails with ClassCastException before any missing-view check.
      ConstraintLayout clMedal = (ConstraintLayout) rootView;

      // From here the five lookups run in order, and the first null leaves id pointing at that
      // view.
      id = R.id.cvMedal;
      CardView cvMedal = ViewBindings.findChildViewById(rootView, id);
      if (cvMedal == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tvMedalDescription;
      TextView tvMedalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWonThis;
      TextView tvWonThis = ViewBindings.findChildViewById(rootView, id);
      if (tvWonThis == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and clMedal fields hold the same
      // reference.
      return new ItemChallengeMedalWammBinding((ConstraintLayout) rootView, clMedal, cvMedal, ivMedal,
          tvMedalDescription, tvTitle, tvWonThis);
    }
    // Example: if cvMedal is present but ivMedal is not, id was last set to R.id.ivMedal, and the
    // message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
