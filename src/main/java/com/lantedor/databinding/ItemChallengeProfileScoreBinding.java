/*
 * Binds a score item layout with a ConstraintLayout root, exposing its image, label text and value
 * text once bind has found all three by id; inflate creates the tree from the layout and then
 * calls bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemChallengeProfileScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root and never null once the binding exists; the same holds for the two
   * text fields below.
   */
  @NonNull
  public final ImageView ivScoreItem;

  @NonNull
  public final TextView tvScoreLabel;

  @NonNull
  public final TextView tvScoreValue;

  private ItemChallengeProfileScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScoreItem, @NonNull TextView tvScoreLabel,
      @NonNull TextView tvScoreValue) {
    this.rootView = rootView;
    this.ivScoreItem = ivScoreItem;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreValue = tvScoreValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeProfileScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeProfileScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_profile_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeProfileScoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the throw. With three lookups in order, a missing
    // iv_score_item is reported even if both text views are also absent.
    missingId: {
      id = R.id.iv_score_item;
      ImageView ivScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreItem == null) {
        break missingId;
      }

      id = R.id.tv_score_label;
      TextView tvScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLabel == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout but has all three
      // children fails here with ClassCastException.
      return new ItemChallengeProfileScoreBinding((ConstraintLayout) rootView, ivScoreItem,
          tvScoreLabel, tvScoreValue);
    }
    // The message carries the resource name of the failing id, for example one ending in
    // id/tv_score_value when only the value text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
