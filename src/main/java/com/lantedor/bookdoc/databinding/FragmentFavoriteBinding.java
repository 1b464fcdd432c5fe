/*
 * Exposes the favorites layout, a RelativeLayout holding a LinearLayout shown for an empty result
 * and a RecyclerView list, as two typed fields. The inflate overloads inflate the layout and route
 * the root through bind, which checks the two children in order and throws with the name of the
 * first missing one.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, and that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently searched ID, so leaving the block early hands the throw
    // below exactly the view that was not found.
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

      // Reaching this return means both lookups succeeded; the cast then requires the root to be a
      // RelativeLayout or bind throws ClassCastException.
      return new FragmentFavoriteBinding((RelativeLayout) rootView, favoriteNoResult, rvList);
    }
    // Builds the message from the resource name of the failed ID, for instance the
    // favorite_no_result entry when the empty-state view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
