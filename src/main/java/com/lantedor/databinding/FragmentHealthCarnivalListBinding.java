/*
 * Wraps the fragment_health_carnival_list layout, whose root RecyclerView is the only view it
 * exposes. bind rejects a null root and casts it to RecyclerView. It stores that same object both
 * as the private root behind getRoot and as the public rvList field.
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

public final class FragmentHealthCarnivalListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView: the list is the layout root itself.
   */
  @NonNull
  public final RecyclerView rvList;

  private FragmentHealthCarnivalListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthCarnivalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthCarnivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_carnival_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthCarnivalListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than found by id, because findChildViewById searches below the root and would
    // never return the root itself. A root of another type throws a ClassCastException here.
    RecyclerView rvList = (RecyclerView) rootView;

    return new FragmentHealthCarnivalListBinding((RecyclerView) rootView, rvList);
  }
}
