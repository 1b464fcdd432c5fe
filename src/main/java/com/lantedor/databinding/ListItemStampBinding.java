/*
 * Binds the list_item_stamp layout, exposing its stamp image and title text through final fields.
 * inflate creates the view tree and passes it to bind. bind looks up both children by id in order
 * and either builds the binding around the LinearLayout root or throws naming the first absent id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemStampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStamp;

  @NonNull
  public final AppCompatTextView tvStampTitle;

  private ListItemStampBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStamp, @NonNull AppCompatTextView tvStampTitle) {
    this.rootView = rootView;
    this.ivStamp = ivStamp;
    this.tvStampTitle = tvStampTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout's own root rather than the
    // parent, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.list_item_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStampBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_stamp;
      AppCompatImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.tv_stamp_title;
      AppCompatTextView tvStampTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStampTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view exception.
      return new ListItemStampBinding((LinearLayout) rootView, ivStamp, tvStampTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
