/*
 * Wraps the fragment_rewards_list layout, whose root is itself a RecyclerView, so bind does no
 * child lookups. It casts the root and stores it twice, as rootView and as recyclerViewMedal,
 * which makes both fields the same object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class FragmentRewardsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewMedal;

  private FragmentRewardsListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewMedal) {
    this.rootView = rootView;
    this.recyclerViewMedal = recyclerViewMedal;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rewards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsListBinding bind(@NonNull View rootView) {
    // This layout has no lookup step that could fail, so this explicit check is what turns a null
    // root into an exception with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    RecyclerView recyclerViewMedal = (RecyclerView) rootView;

    return new FragmentRewardsListBinding((RecyclerView) rootView, recyclerViewMedal);
  }
}
