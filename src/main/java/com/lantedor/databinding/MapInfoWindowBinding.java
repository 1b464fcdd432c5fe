/*
 * Binds the map_info_window layout: a LinearLayout root holding an arrow image, a doctorInfo
 * container, an image, and TextViews for a title and a snippet. inflate creates the tree, and bind
 * collects the five children by id, building the binding only when every one is present. The
 * binding only holds references and sets no text or images itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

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
    // With no parent, the inflated root has no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoWindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run arrow, doctorInfo, image, snippet, title. The first one that returns null stops
    // the scan, and its id is the one reported.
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

      // The root is cast to LinearLayout, so a different root type throws ClassCastException even
      // when all five children were found.
      return new MapInfoWindowBinding((LinearLayout) rootView, arrow, doctorInfo, infoWindowImage,
          infoWindowSnippet, infoWindowTitle);
    }
    // The message appends the package-qualified resource name of the missing id, for example a
    // name ending in id/info_window_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
