/*
 * Holds references to the gallery layout's views: a ConstraintLayout root containing two
 * guidelines, a TabLayout and a ViewPager2. inflate builds the tree and hands it to bind. bind
 * resolves each child by id in order and either constructs the binding or throws, naming the first
 * missing id. Nothing here links the tabs to the pager's pages.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views inside ConstraintLayout, yet bind still requires both to
   * be present.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentActivityGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutParams from the parent and returns the layout root, which is what bind
    // needs; attaching follows separately.
    View root = inflater.inflate(R.layout.fragment_activity_gallery, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_left;
      // Lookups run in order, so when several views are missing the error names the earliest,
      // starting with guide_left.
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root is cast to ConstraintLayout here.
      return new FragmentActivityGalleryBinding((ConstraintLayout) rootView, guideLeft, guideRight,
          tabLayout, viewpager);
    }
    // Converts the recorded id, for example R.id.viewpager when only the pager is absent, into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
