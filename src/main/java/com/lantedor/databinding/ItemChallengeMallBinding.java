/*
 * Gives typed access to the three text views of a mall item: location, name and number. inflate
 * builds the item and delegates to bind, which resolves the views in the order location, name,
 * number. bind stops at the first missing view with an exception naming it. On success the root
 * and the three views are stored together in final fields.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemChallengeMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMallLocation;

  @NonNull
  public final TextView tvMallName;

  @NonNull
  public final TextView tvNumber;

  private ItemChallengeMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMallLocation, @NonNull TextView tvMallName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvMallLocation = tvMallLocation;
    this.tvMallName = tvMallName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the item take the parent's layout
    // params; attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.item_challenge_mall, parent, false);
    // When attachToParent is true, addView is called directly on parent, so a non-null parent is
    // needed in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeMallBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so the throw at the end can name whichever view was
      // missing.
      id = R.id.tv_mall_location;
      TextView tvMallLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMallLocation == null) {
        break missingId;
      }

      id = R.id.tv_mall_name;
      TextView tvMallName = ViewBindings.findChildViewById(rootView, id);
      if (tvMallName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for
      // this cast.
      return new ItemChallengeMallBinding((ConstraintLayout) rootView, tvMallLocation, tvMallName,
          tvNumber);
    }
    // Example: if tv_mall_name is absent, the location lookup passes, id becomes
    // R.id.tv_mall_name, that lookup returns null, and the message carries the resource's full
    // name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
