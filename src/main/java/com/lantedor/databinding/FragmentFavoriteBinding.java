/*
 * Binds the fragment_favorite layout, rooted at a RelativeLayout, exposing its RecyclerView and a
 * LinearLayout container as final fields. The inflate overloads create the hierarchy and delegate
 * to bind, which checks both children by ID and throws a NullPointerException naming the first one
 * absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout favoriteNoResult;

  @NonNull
  public final RecyclerView rvList;

  private FragmentFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout favoriteNoResult, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.favoriteNoResult = favoriteNoResult;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; addView runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // There are only two lookups, and favorite_no_result is checked first, so if both are missing
    // the exception names it rather than rvList.
    missingId: {
      id = R.id.favorite_no_result;
      LinearLayout favoriteNoResult = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNoResult == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new FragmentFavoriteBinding((RelativeLayout) rootView, favoriteNoResult, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
