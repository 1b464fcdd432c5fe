/*
 * Binds the find-doctor map layout, a ConstraintLayout holding a distance range background, a
 * nearby SeekBar with minimum, maximum and title labels, an image panel, a bottom margin view and
 * an included filter layout. The inflate overloads inflate the layout and hand the root to bind.
 * bind resolves the eight children in declaration order, wraps the included filter in its own
 * IncludeSearchBookFilterBinding, and throws with the resource name of the first child it cannot
 * find.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentFindDoctorMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgDistanceRange;

  @NonNull
  public final IncludeSearchBookFilterBinding includeFilter;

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

  private FragmentFindDoctorMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgDistanceRange, @NonNull IncludeSearchBookFilterBinding includeFilter,
      @NonNull ImageView ivPanel, @NonNull AppCompatSeekBar sbNearby,
      @NonNull TextView tvDistanceMax, @NonNull TextView tvDistanceMin,
      @NonNull TextView tvDistanceTitle, @NonNull View vMarginBottom) {
    this.rootView = rootView;
    this.bgDistanceRange = bgDistanceRange;
    this.includeFilter = includeFilter;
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
  public static FragmentFindDoctorMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindDoctorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_doctor_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindDoctorMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so the throw below names
    // whichever view was searched last, such as vMarginBottom when it is the only one missing.
    missingId: {
      id = R.id.bgDistanceRange;
      // Looked up as a plain View since the field only needs the View type.
      View bgDistanceRange = ViewBindings.findChildViewById(rootView, id);
      if (bgDistanceRange == null) {
        break missingId;
      }

      id = R.id.includeFilter;
      // The included layout's root is fetched as a plain View and null-checked before the nested
      // binding is built from it.
      View includeFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeFilter == null) {
        break missingId;
      }
      // Built immediately after its root is found, so an exception here stops bind before ivPanel
      // and the later views are checked; the constructor stores this binding rather than the raw
      // view.
      IncludeSearchBookFilterBinding binding_includeFilter = IncludeSearchBookFilterBinding.bind(includeFilter);

      id = R.id.ivPanel;
      ImageView ivPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPanel == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; another root type makes bind
      // throw ClassCastException even after every lookup succeeds.
      return new FragmentFindDoctorMapBinding((ConstraintLayout) rootView, bgDistanceRange,
          binding_includeFilter, ivPanel, sbNearby, tvDistanceMax, tvDistanceMin, tvDistanceTitle,
          vMarginBottom);
    }
    // getResourceName turns the stored ID into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
