/*
 * Binds the two children of the fragment_atw_tutorial_details layout, a WormDotsIndicator and a
 * ViewPager, under a ConstraintLayout root. inflate creates the layout and calls bind. bind finds
 * each child by id and either builds the instance or throws a NullPointerException with the
 * resource name of the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantedor.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentAtwTutorialDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The indicator is only looked up here; nothing in this class links it to vpTutorialShots, so
   * the caller must do that for the dots to follow page changes.
   */
  @NonNull
  public final WormDotsIndicator dotsIndicator;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so any adapter given to it must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager vpTutorialShots;

  private FragmentAtwTutorialDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull ViewPager vpTutorialShots) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.vpTutorialShots = vpTutorialShots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwTutorialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwTutorialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atw_tutorial_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwTutorialDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.vp_tutorial_shots;
      ViewPager vpTutorialShots = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorialShots == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the root cast is the remaining way this method
      // can fail.
      return new FragmentAtwTutorialDetailsBinding((ConstraintLayout) rootView, dotsIndicator,
          vpTutorialShots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
