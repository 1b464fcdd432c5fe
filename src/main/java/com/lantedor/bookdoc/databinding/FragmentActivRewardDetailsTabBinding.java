/*
 * Wraps the fragment_activ_reward_details_tab layout, whose only referenced view is its
 * ConstraintLayout root. inflate builds the tree, and bind casts the given view into a new binding
 * without looking up any children.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class FragmentActivRewardDetailsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentActivRewardDetailsTabBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivRewardDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivRewardDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activ_reward_details_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentActivRewardDetailsTabBinding.bind(root);
  }

  @NonNull
  public static FragmentActivRewardDetailsTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new FragmentActivRewardDetailsTabBinding((ConstraintLayout) rootView);
  }
}
