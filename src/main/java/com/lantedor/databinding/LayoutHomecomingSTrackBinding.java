/*
 * Wraps the inflated homecoming track layout so callers reach its four checkpoint buttons, their
 * four labels, the track, finish and shoe images and the progress text as typed fields instead of
 * repeated lookups. Both inflate overloads lead into bind, which looks up every view under the
 * root in a fixed order. It builds the binding only when all thirteen views are present; otherwise
 * it throws, naming the first id it could not find. The binding keeps plain view references and no
 * other state.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once there.
 */
public final class LayoutHomecomingSTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCheckpoint1;

  @NonNull
  public final ImageButton btnCheckpoint2;

  @NonNull
  public final ImageButton btnCheckpoint3;

  @NonNull
  public final ImageButton btnCheckpoint4;

  @NonNull
  public final ImageView ivCenterTrack;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivProgressShoe;

  @NonNull
  public final ImageView ivTrackBackground;

  @NonNull
  public final TextView tvCheckpoint1;

  @NonNull
  public final TextView tvCheckpoint2;

  @NonNull
  public final TextView tvCheckpoint3;

  @NonNull
  public final TextView tvCheckpoint4;

  @NonNull
  public final TextView tvProgress;

  /**
   * Takes views that bind has already checked for null, so the NonNull markings hold for every
   * instance.
   */
  private LayoutHomecomingSTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCheckpoint1, @NonNull ImageButton btnCheckpoint2,
      @NonNull ImageButton btnCheckpoint3, @NonNull ImageButton btnCheckpoint4,
      @NonNull ImageView ivCenterTrack, @NonNull ImageView ivFinish,
      @NonNull ImageView ivProgressShoe, @NonNull ImageView ivTrackBackground,
      @NonNull TextView tvCheckpoint1, @NonNull TextView tvCheckpoint2,
      @NonNull TextView tvCheckpoint3, @NonNull TextView tvCheckpoint4,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnCheckpoint1 = btnCheckpoint1;
    this.btnCheckpoint2 = btnCheckpoint2;
    this.btnCheckpoint3 = btnCheckpoint3;
    this.btnCheckpoint4 = btnCheckpoint4;
    this.ivCenterTrack = ivCenterTrack;
    this.ivFinish = ivFinish;
    this.ivProgressShoe = ivProgressShoe;
    this.ivTrackBackground = ivTrackBackground;
    this.tvCheckpoint1 = tvCheckpoint1;
    this.tvCheckpoint2 = tvCheckpoint2;
    this.tvCheckpoint3 = tvCheckpoint3;
    this.tvCheckpoint4 = tvCheckpoint4;
    this.tvProgress = tvProgress;
  }

  /**
   * Returns the layout's own root view, not the parent it may have been attached to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomecomingSTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomecomingSTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root rather than
    // parent, while parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_homecoming_s_track, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the layout root that
    // bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomecomingSTrackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view that was
    // missing. For example, if the four buttons and the center track are found but ivFinish is
    // not, id is R.id.ivFinish when control leaves the block.
    missingId: {
      id = R.id.btnCheckpoint1;
      ImageButton btnCheckpoint1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckpoint1 == null) {
        break missingId;
      }

      id = R.id.btnCheckpoint2;
      ImageButton btnCheckpoint2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckpoint2 == null) {
        break missingId;
      }

      id = R.id.btnCheckpoint3;
      ImageButton btnCheckpoint3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckpoint3 == null) {
        break missingId;
      }

      id = R.id.btnCheckpoint4;
      ImageButton btnCheckpoint4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckpoint4 == null) {
        break missingId;
      }

      // ivCenterTrack is looked up through the snake-case id iv_center_track, unlike its
      // camel-case neighbours, so the layout must declare that exact id.
      id = R.id.iv_center_track;
      ImageView ivCenterTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterTrack == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivProgressShoe;
      ImageView ivProgressShoe = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressShoe == null) {
        break missingId;
      }

      id = R.id.ivTrackBackground;
      ImageView ivTrackBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackBackground == null) {
        break missingId;
      }

      id = R.id.tvCheckpoint1;
      TextView tvCheckpoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpoint1 == null) {
        break missingId;
      }

      id = R.id.tvCheckpoint2;
      TextView tvCheckpoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpoint2 == null) {
        break missingId;
      }

      id = R.id.tvCheckpoint3;
      TextView tvCheckpoint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpoint3 == null) {
        break missingId;
      }

      id = R.id.tvCheckpoint4;
      TextView tvCheckpoint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpoint4 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutHomecomingSTrackBinding((ConstraintLayout) rootView, btnCheckpoint1,
          btnCheckpoint2, btnCheckpoint3, btnCheckpoint4, ivCenterTrack, ivFinish, ivProgressShoe,
          ivTrackBackground, tvCheckpoint1, tvCheckpoint2, tvCheckpoint3, tvCheckpoint4,
          tvProgress);
    }
    // getResourceName turns the saved id into its full resource name for the message, such as the
    // ivFinish entry in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of a null return, so callers
    // never receive a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
