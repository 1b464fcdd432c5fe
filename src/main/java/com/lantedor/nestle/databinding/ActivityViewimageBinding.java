/*
 * Binds the activity_viewimage layout, whose outer FrameLayout must contain an ImageView with the
 * zoomImage id. The inflate overloads load the layout and delegate to bind, which checks that one
 * view and throws a NullPointerException naming its id if it is absent.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class ActivityViewimageBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's outer element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView zoomImage;

  private ActivityViewimageBinding(@NonNull FrameLayout rootView, @NonNull ImageView zoomImage) {
    this.rootView = rootView;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_viewimage, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewimageBinding bind(@NonNull View rootView) {
    // With a single required view there is no chain of lookups, so the id is checked directly.
    int id = R.id.zoomImage;
    ImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
    if (zoomImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws a ClassCastException if the root is not a FrameLayout.
    return new ActivityViewimageBinding((FrameLayout) rootView, zoomImage);
  }
}
