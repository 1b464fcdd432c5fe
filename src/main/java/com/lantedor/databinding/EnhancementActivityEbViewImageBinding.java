/*
 * Wires the enhancement_activity_eb_view_image layout to typed view references. inflate builds the
 * view tree and passes its root to bind, or a caller can give bind a root that is already
 * inflated. bind looks up five required child ids in a fixed order. When all five are found, it
 * stores them with the RelativeLayout root in one immutable holder; otherwise the first missing id
 * ends the lookup with an exception that names it. Callers read the public final fields and use
 * getRoot to place the tree on screen.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Each field is assigned once in the private constructor. Only bind calls that constructor, and
 * only after every lookup has returned non-null, so no field of a built instance is null.
 */
public final class EnhancementActivityEbViewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView headerLeftIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView viewImage;

  private EnhancementActivityEbViewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout header, @NonNull ImageView headerLeftIcon, @NonNull TextView headerTitle,
      @NonNull Button okButton, @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.header = header;
    this.headerLeftIcon = headerLeftIcon;
    this.headerTitle = headerTitle;
    this.okButton = okButton;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the concrete RelativeLayout type rather than plain View, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static EnhancementActivityEbViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching. Without a parent, LayoutInflater ignores the
    // root's layout_ attributes from the XML, so the caller must supply layout params when adding
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancementActivityEbViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // always turned off here and done by the explicit addView below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.enhancement_activity_eb_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancementActivityEbViewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLeftIcon;
      ImageView headerLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftIcon == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.viewImage;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, for example when bind is handed the root of another layout.
      return new EnhancementActivityEbViewImageBinding((RelativeLayout) rootView, header,
          headerLeftIcon, headerTitle, okButton, viewImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // both header and okButton are absent, id still holds the header id, because the checks stop
    // at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
