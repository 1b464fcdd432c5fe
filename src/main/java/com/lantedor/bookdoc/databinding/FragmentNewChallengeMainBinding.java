/*
 * Gives typed references to the two children of the fragment_new_challenge_main layout, a
 * TabLayout and a ViewPager2, under a LinearLayout root. inflate builds the layout and passes its
 * root to bind, which finds both children by id and throws naming the first one missing.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.bookdoc.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewChallengeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabsLayout;

  /**
   * A ViewPager2, unlike the ViewPager in the challenge-details bindings; ViewPager2 takes a
   * RecyclerView.Adapter where ViewPager takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNewChallengeMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabsLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewChallengeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewChallengeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the LinearLayout root, not parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_challenge_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewChallengeMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNewChallengeMainBinding((LinearLayout) rootView, tabsLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
