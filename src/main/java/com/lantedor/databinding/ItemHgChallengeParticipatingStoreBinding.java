/*
 * Binds the item_hg_challenge_participating_store layout, giving typed access to its
 * ConstraintLayout root, one image and one text view. inflate creates the tree and calls bind.
 * bind looks up ivIcon, then tvName, and throws NullPointerException naming the first id it cannot
 * find.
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

public final class ItemHgChallengeParticipatingStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemHgChallengeParticipatingStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHgChallengeParticipatingStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHgChallengeParticipatingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, not the parent. When attaching
    // is asked for, addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hg_challenge_participating_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHgChallengeParticipatingStoreBinding bind(@NonNull View rootView) {
    int id;
    // If ivIcon is missing, id still equals R.id.ivIcon when the block is left, so the message
    // names ivIcon even if tvName is missing too.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for any other root type.
      return new ItemHgChallengeParticipatingStoreBinding((ConstraintLayout) rootView, ivIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
