/*
 * Binds the fragment_find_doctor_map layout into typed, final references: a map fragment
 * container, a seek bar with minimum, maximum and title labels, a panel image, two plain views and
 * the shared filter include. inflate creates the tree and delegates to bind. bind looks up nine
 * children by id, wraps the filter include in its own binding, and constructs the object only when
 * all of them are present. getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentFindDoctorMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View bgDistanceRange;

  @NonNull
  public final IncludeSearchBookFilterBinding includeFilter;

  @NonNull
  public final ImageView ivPanel;

  /**
   * The binding holds only the container view, not any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView mapDoctors;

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

  private FragmentFindDoctorMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgDistanceRange, @NonNull IncludeSearchBookFilterBinding includeFilter,
      @NonNull ImageView ivPanel, @NonNull FragmentContainerView mapDoctors,
      @NonNull AppCompatSeekBar sbNearby, @NonNull TextView tvDistanceMax,
      @NonNull TextView tvDistanceMin, @NonNull TextView tvDistanceTitle,
      @NonNull View vMarginBottom) {
    this.rootView = rootView;
    this.bgDistanceRange = bgDistanceRange;
    this.includeFilter = includeFilter;
    this.ivPanel = ivPanel;
    this.mapDoctors = mapDoctors;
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
  public static FragmentFindDoctorMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindDoctorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind requires,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_find_doctor_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindDoctorMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so the failure path after the block reports the first
    // view not found; later lookups are skipped.
    missingId: {
      id = R.id.bgDistanceRange;
      View bgDistanceRange = ViewBindings.findChildViewById(rootView, id);
      if (bgDistanceRange == null) {
        break missingId;
      }

      id = R.id.includeFilter;
      View includeFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeFilter == null) {
        break missingId;
      }
      // Any exception from the nested bind surfaces here, before the remaining views are searched.
      IncludeSearchBookFilterBinding binding_includeFilter = IncludeSearchBookFilterBinding.bind(includeFilter);

      id = R.id.ivPanel;
      ImageView ivPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPanel == null) {
        break missingId;
      }

      // The id map_doctors feeds the field mapDoctors; field names need not match the id spelling.
      id = R.id.map_doctors;
      FragmentContainerView mapDoctors = ViewBindings.findChildViewById(rootView, id);
      if (mapDoctors == null) {
        break missingId;
      }

      id = R.id.sbNearby;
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

      // The cast to ConstraintLayout happens only here, after every lookup has succeeded.
      return new FragmentFindDoctorMapBinding((ConstraintLayout) rootView, bgDistanceRange,
          binding_includeFilter, ivPanel, mapDoctors, sbNearby, tvDistanceMax, tvDistanceMin,
          tvDistanceTitle, vMarginBottom);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message; for
    // example, a missing seek bar is reported under the name for sbNearby.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
