/*
 * Holds the eight views of the doctors panel map layout, among them a nearby seek bar with its
 * minimum, maximum and title labels, behind a ConstraintLayout root. Instances are created only by
 * bind, which finds each view by id or throws, and both inflate overloads inflate the layout and
 * pass its root to bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentDoctorsPanelMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgDistanceRange;

  @NonNull
  public final FrameLayout flPanelMap;

  @NonNull
  public final ImageView ivPanel;

  @NonNull
  public final AppCompatSeekBar sbNearby;

  @NonNull
  public final TextView tvDistanceMax;

  @NonNull
  public final TextView tvDistanceMin;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final View vMarginBottom;

  /**
   * Takes every view after bind has confirmed it is non-null.
   */
  private FragmentDoctorsPanelMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgDistanceRange, @NonNull FrameLayout flPanelMap, @NonNull ImageView ivPanel,
      @NonNull AppCompatSeekBar sbNearby, @NonNull TextView tvDistanceMax,
      @NonNull TextView tvDistanceMin, @NonNull TextView tvDistanceTitle,
      @NonNull View vMarginBottom) {
    this.rootView = rootView;
    this.bgDistanceRange = bgDistanceRange;
    this.flPanelMap = flPanelMap;
    this.ivPanel = ivPanel;
    this.sbNearby = sbNearby;
    this.tvDistanceMax = tvDistanceMax;
    this.tvDistanceMin = tvDistanceMin;
    this.tvDistanceTitle = tvDistanceTitle;
    this.vMarginBottom = vMarginBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorsPanelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorsPanelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflate result equal to the layout root, which is what bind casts;
    // with attachToParent true, parent must not be null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_doctors_panel_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorsPanelMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before searching, so on a break the id still names the view that
    // was not found, and getResourceName below turns it into a readable name.
    missingId: {
      id = R.id.bgDistanceRange;
      View bgDistanceRange = ViewBindings.findChildViewById(rootView, id);
      if (bgDistanceRange == null) {
        break missingId;
      }

      id = R.id.flPanelMap;
      FrameLayout flPanelMap = ViewBindings.findChildViewById(rootView, id);
      if (flPanelMap == null) {
        break missingId;
      }

      id = R.id.ivPanel;
      ImageView ivPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPanel == null) {
        break missingId;
      }

      id = R.id.sbNearby;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment.
      AppCompatSeekBar sbNearby = ViewBindings.findChildViewById(rootView, id);
      if (sbNearby == null) {
        break missingId;
      }

      id = R.id.tvDistanceMax;
      TextView tvDistanceMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceMax == null) {
        break missingId;
      }

      id = R.id.tvDistanceMin;
      TextView tvDistanceMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceMin == null) {
        break missingId;
      }

      id = R.id.tvDistanceTitle;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.vMarginBottom;
      View vMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (vMarginBottom == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; a root that is not a ConstraintLayout
      // fails the cast here.
      return new FragmentDoctorsPanelMapBinding((ConstraintLayout) rootView, bgDistanceRange,
          flPanelMap, ivPanel, sbNearby, tvDistanceMax, tvDistanceMin, tvDistanceTitle,
          vMarginBottom);
    }
    // Turns the numeric id into its resource name for the message; the exception raised is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
