/*
 * Binds the item_health_carnival layout: a CardView root and its one required ImageView, ivImage.
 * Callers get a binding from inflate or bind, and bind throws if ivImage is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemHealthCarnivalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null whenever a binding exists, because bind reaches the constructor only after finding
   * this view.
   */
  @NonNull
  public final ImageView ivImage;

  private ItemHealthCarnivalBinding(@NonNull CardView rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCarnivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCarnivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The root is attached by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_health_carnival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCarnivalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves the missing view's ID for the message below.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemHealthCarnivalBinding((CardView) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
