/*
 * Gives typed access to the views of the fragment_cycling_details layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind, and bind can also wrap an
 * existing tree. bind finds ten required child views by id, in field order, and passes them to the
 * private constructor, which stores them in final fields. A missing id makes bind throw an
 * exception naming the first view it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentCyclingDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts its argument to ConstraintLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final, set only in the constructor, and non-null once
   * bind succeeds.
   */
  @NonNull
  public final FrameLayout flMainFragment;

  @NonNull
  public final TextView tvAvgDistance;

  @NonNull
  public final TextView tvAvgDistanceText;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvAvgSpeedText;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalDistanceText;

  @NonNull
  public final View vAvgDistance;

  @NonNull
  public final View vAvgSpeed;

  @NonNull
  public final View vTotalDistance;

  /**
   * Private. bind calls it only after every lookup has returned a view.
   */
  private FragmentCyclingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMainFragment, @NonNull TextView tvAvgDistance,
      @NonNull TextView tvAvgDistanceText, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvAvgSpeedText, @NonNull TextView tvTotalDistance,
      @NonNull TextView tvTotalDistanceText, @NonNull View vAvgDistance, @NonNull View vAvgSpeed,
      @NonNull View vTotalDistance) {
    this.rootView = rootView;
    this.flMainFragment = flMainFragment;
    this.tvAvgDistance = tvAvgDistance;
    this.tvAvgDistanceText = tvAvgDistanceText;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedText = tvAvgSpeedText;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDistanceText = tvTotalDistanceText;
    this.vAvgDistance = vAvgDistance;
    this.vAvgSpeed = vAvgSpeed;
    this.vTotalDistance = vTotalDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyclingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyclingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs. The
    // parent only supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_cycling_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyclingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still holding the
    // view that was missing. For example, if tv_avg_speed is absent, flMainFragment through
    // tv_avg_distance_text succeed and the message names tv_avg_speed.
    missingId: {
      id = R.id.flMainFragment;
      FrameLayout flMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (flMainFragment == null) {
        break missingId;
      }

      id = R.id.tv_avg_distance;
      TextView tvAvgDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDistance == null) {
        break missingId;
      }

      id = R.id.tv_avg_distance_text;
      TextView tvAvgDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_text;
      TextView tvAvgSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedText == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tv_total_distance_text;
      TextView tvTotalDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistanceText == null) {
        break missingId;
      }

      id = R.id.vAvgDistance;
      View vAvgDistance = ViewBindings.findChildViewById(rootView, id);
      if (vAvgDistance == null) {
        break missingId;
      }

      id = R.id.vAvgSpeed;
      View vAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vAvgSpeed == null) {
        break missingId;
      }

      id = R.id.vTotalDistance;
      View vTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (vTotalDistance == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCyclingDetailsBinding((ConstraintLayout) rootView, flMainFragment,
          tvAvgDistance, tvAvgDistanceText, tvAvgSpeed, tvAvgSpeedText, tvTotalDistance,
          tvTotalDistanceText, vAvgDistance, vAvgSpeed, vTotalDistance);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
