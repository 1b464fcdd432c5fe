/*
 * Gives typed access to the two views of the fragment_new_challenge_main layout: a TabLayout and a
 * ViewPager2. Both inflate overloads end in bind. bind looks up each required child and either
 * builds the binding or throws with the resource name of the first ID it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewChallengeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabsLayout;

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
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewChallengeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards; parent only supplies layout
    // params here, so attachToParent true needs a non-null parent for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_new_challenge_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewChallengeMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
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

      // The root view itself is cast, so a layout whose top view is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentNewChallengeMainBinding((LinearLayout) rootView, tabsLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
