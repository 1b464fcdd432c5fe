/*
 * Binds the map_info_window layout, which has a LinearLayout root, and exposes two image views, a
 * nested LinearLayout and two text views as final fields. inflate produces the view tree and
 * delegates to bind. bind finds each child by id in the order arrow, doctorInfo,
 * info_window_image, info_window_snippet, info_window_title. It either constructs the binding or
 * throws an exception naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class MapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout doctorInfo;

  @NonNull
  public final ImageView infoWindowImage;

  @NonNull
  public final TextView infoWindowSnippet;

  @NonNull
  public final TextView infoWindowTitle;

  /**
   * Private; bind is the only caller and supplies the root plus all five children, each already
   * checked for null.
   */
  private MapInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout doctorInfo, @NonNull ImageView infoWindowImage,
      @NonNull TextView infoWindowSnippet, @NonNull TextView infoWindowTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.doctorInfo = doctorInfo;
    this.infoWindowImage = infoWindowImage;
    this.infoWindowSnippet = infoWindowSnippet;
    this.infoWindowTitle = infoWindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached and lacks parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand instead, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // If arrow is present but doctorInfo is absent, the break leaves id as R.id.doctorInfo, and
    // the three remaining lookups never run.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.doctorInfo;
      LinearLayout doctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfo == null) {
        break missingId;
      }

      id = R.id.info_window_image;
      ImageView infoWindowImage = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowImage == null) {
        break missingId;
      }

      id = R.id.info_window_snippet;
      TextView infoWindowSnippet = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowSnippet == null) {
        break missingId;
      }

      id = R.id.info_window_title;
      TextView infoWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTitle == null) {
        break missingId;
      }

      return new MapInfoWindowBinding((LinearLayout) rootView, arrow, doctorInfo, infoWindowImage,
          infoWindowSnippet, infoWindowTitle);
    }
    // Converts the stored id to its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
