/*
 * Binds the RSVP layout: a ConstraintLayout root holding a background view, a click target, two
 * images and two text views. inflate produces the view tree and hands its root to bind, which
 * looks up six required children by ID, reports the first missing one by resource name, and stores
 * the rest in final fields for the caller to use.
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

/**
 * A view binder for the {@code R.layout.layout_wamm_rsvp} layout file.
 */
public final class LayoutWammRsvpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View bgRsvp;

  @NonNull
  public final View clickPoint;

  @NonNull
  public final ImageView ivRsvpClose;

  @NonNull
  public final ImageView ivRsvpImage;

  @NonNull
  public final TextView tvRsvpDesc;

  @NonNull
  public final TextView tvRsvpTitle;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private LayoutWammRsvpBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRsvp,
      @NonNull View clickPoint, @NonNull ImageView ivRsvpClose, @NonNull ImageView ivRsvpImage,
      @NonNull TextView tvRsvpDesc, @NonNull TextView tvRsvpTitle) {
    this.rootView = rootView;
    this.bgRsvp = bgRsvp;
    this.clickPoint = clickPoint;
    this.ivRsvpClose = ivRsvpClose;
    this.ivRsvpImage = ivRsvpImage;
    this.tvRsvpDesc = tvRsvpDesc;
    this.tvRsvpTitle = tvRsvpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWammRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWammRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is done separately below so bind
    // gets the layout's root, not the parent.
    View root = inflater.inflate(R.layout.layout_wamm_rsvp, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWammRsvpBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID whose search
    // failed.
    int id;
    missingId: {
      id = R.id.bgRsvp;
      View bgRsvp = ViewBindings.findChildViewById(rootView, id);
      if (bgRsvp == null) {
        break missingId;
      }

      id = R.id.click_point;
      View clickPoint = ViewBindings.findChildViewById(rootView, id);
      if (clickPoint == null) {
        break missingId;
      }

      id = R.id.ivRsvpClose;
      ImageView ivRsvpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRsvpClose == null) {
        break missingId;
      }

      id = R.id.ivRsvpImage;
      ImageView ivRsvpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRsvpImage == null) {
        break missingId;
      }

      id = R.id.tvRsvpDesc;
      TextView tvRsvpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRsvpDesc == null) {
        break missingId;
      }

      id = R.id.tvRsvpTitle;
      TextView tvRsvpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRsvpTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LayoutWammRsvpBinding((ConstraintLayout) rootView, bgRsvp, clickPoint,
          ivRsvpClose, ivRsvpImage, tvRsvpDesc, tvRsvpTitle);
    }
    // For example, a missing ivRsvpClose image is reported under its full resource name, ending in
    // id/ivRsvpClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
