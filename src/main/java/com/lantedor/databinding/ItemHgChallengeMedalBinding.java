/*
 * Binds the item_hg_challenge_medal layout, holding its ConstraintLayout root and five required
 * children: a card, an image, a linear layout and two text views. The inflate overloads produce
 * the view tree and pass its root to bind. bind resolves each child by id in turn and, on the
 * first one missing, throws NullPointerException naming that resource. The binding only stores
 * references; it sets no content, visibility or listeners.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemHgChallengeMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMedal;

  @NonNull
  public final ImageView ivMedalImage;

  @NonNull
  public final LinearLayout layoutWon;

  @NonNull
  public final TextView tvMedalDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each child was found, so every field it sets is non-null.
   */
  private ItemHgChallengeMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMedal, @NonNull ImageView ivMedalImage, @NonNull LinearLayout layoutWon,
      @NonNull TextView tvMedalDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvMedal = cvMedal;
    this.ivMedalImage = ivMedalImage;
    this.layoutWon = layoutWon;
    this.tvMedalDescription = tvMedalDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHgChallengeMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHgChallengeMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hg_challenge_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHgChallengeMedalBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this labeled block by break, with id still at the missing view's id for
    // the message below.
    missingId: {
      // Most ids here are snake_case while the fields are camelCase, so a view's id in the layout
      // differs from its field name; tvTitle is spelled the same in both.
      id = R.id.cv_medal;
      CardView cvMedal = ViewBindings.findChildViewById(rootView, id);
      if (cvMedal == null) {
        break missingId;
      }

      id = R.id.iv_medal_image;
      ImageView ivMedalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalImage == null) {
        break missingId;
      }

      id = R.id.layout_won;
      LinearLayout layoutWon = ViewBindings.findChildViewById(rootView, id);
      if (layoutWon == null) {
        break missingId;
      }

      id = R.id.tv_medal_description;
      TextView tvMedalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; anything else throws
      // ClassCastException.
      return new ItemHgChallengeMedalBinding((ConstraintLayout) rootView, cvMedal, ivMedalImage,
          layoutWon, tvMedalDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
