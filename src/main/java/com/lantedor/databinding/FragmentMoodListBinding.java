/*
 * Wraps the fragment_mood_list layout, whose root is itself a RecyclerView, in a typed holder.
 * inflate produces the tree and bind casts its root, storing the same object as both root and
 * rvMoods.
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

public final class FragmentMoodListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMoods;

  private FragmentMoodListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvMoods) {
    this.rootView = rootView;
    this.rvMoods = rvMoods;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, comes back for bind. A non-null parent
    // still gives layout params.
    View root = inflater.inflate(R.layout.fragment_mood_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so no child lookup is needed. A root of another type throws
    // ClassCastException here.
    RecyclerView rvMoods = (RecyclerView) rootView;

    return new FragmentMoodListBinding((RecyclerView) rootView, rvMoods);
  }
}
