/*
 * Turns a layout with a ConstraintLayout root (an image, a date text, a title text and a dotted
 * view) into a binding with final typed fields. Both inflate methods produce the tree and hand it
 * to bind. bind resolves each child by id in field order and throws if any is absent. The binding
 * never re-queries the tree, so its fields stay tied to the views found at bind time.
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

public final class ItemNop30RoadmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRoadmapTitle;

  @NonNull
  public final View vDotted;

  private ItemNop30RoadmapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDate, @NonNull TextView tvRoadmapTitle, @NonNull View vDotted) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvRoadmapTitle = tvRoadmapTitle;
    this.vDotted = vDotted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNop30RoadmapBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; the root comes back detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNop30RoadmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding to it happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nop30_roadmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNop30RoadmapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id naming that view.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRoadmapTitle;
      TextView tvRoadmapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadmapTitle == null) {
        break missingId;
      }

      // vDotted is typed as a plain View, so any view class under that id passes, and callers get
      // only View methods on it.
      id = R.id.vDotted;
      View vDotted = ViewBindings.findChildViewById(rootView, id);
      if (vDotted == null) {
        break missingId;
      }

      // Construction happens only once all four children are non-null; the root cast then fails
      // with a ClassCastException if the top view is not a ConstraintLayout.
      return new ItemNop30RoadmapBinding((ConstraintLayout) rootView, ivImage, tvDate,
          tvRoadmapTitle, vDotted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
