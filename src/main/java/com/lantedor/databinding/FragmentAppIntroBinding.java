/*
 * Binds the fragment_app_intro layout, whose root is a ConstraintLayout, to a holder exposing a
 * dots indicator, a ViewPager2 and a skip button. inflate builds the tree and delegates to bind,
 * which resolves the three views in order and either builds the holder or throws, naming the first
 * missing ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentAppIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 introViewPager;

  @NonNull
  public final Button skipIntroBtn;

  private FragmentAppIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 introViewPager,
      @NonNull Button skipIntroBtn) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.introViewPager = introViewPager;
    this.skipIntroBtn = skipIntroBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null leaves the block with id naming that view, so
    // each call reports at most one missing view.
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.introViewPager;
      ViewPager2 introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      id = R.id.skipIntroBtn;
      Button skipIntroBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipIntroBtn == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; binding a tree with a different
      // root type throws ClassCastException here.
      return new FragmentAppIntroBinding((ConstraintLayout) rootView, dotsIndicator, introViewPager,
          skipIntroBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
