/*
 * Holds typed references to the views of the fragment_challenge_gallery_tab layout, whose root is
 * a NestedScrollView. inflate creates the tree and passes the root to bind, which looks up each
 * required child by id. Here clContent is a child found by id, while scrollView is the root
 * itself. A missing id stops binding with a NullPointerException that names it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChallengeGalleryTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * guideLeft and guideRight are ConstraintLayout Guidelines; bind requires both to exist like any
   * other child.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentChallengeGalleryTabBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeGalleryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeGalleryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root, which bind expects to be
    // a NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_challenge_gallery_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeGalleryTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cl_content, guide_left, guide_right, tab_layout, viewpager, and a break leaves id
    // on the first one not found. For example, it names tab_layout when the first three are found
    // and tab_layout is not.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      // scrollView comes from casting the root, so it is never searched by id.
      NestedScrollView scrollView = (NestedScrollView) rootView;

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

      // rootView and scrollView receive the same object.
      return new FragmentChallengeGalleryTabBinding((NestedScrollView) rootView, clContent,
          guideLeft, guideRight, scrollView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
