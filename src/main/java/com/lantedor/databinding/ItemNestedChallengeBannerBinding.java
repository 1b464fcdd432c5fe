/*
 * Wraps the item_nested_challenge_banner layout, whose root is a RecyclerView bound both as the
 * root and as rvBanners. There are no child lookups, so bind cannot fail on a missing id.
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

public final class ItemNestedChallengeBannerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBanners;

  private ItemNestedChallengeBannerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBanners) {
    this.rootView = rootView;
    this.rvBanners = rvBanners;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedChallengeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedChallengeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null; addView attaches the view instead of the
    // inflater, so bind receives the inflated RecyclerView.
    View root = inflater.inflate(R.layout.item_nested_challenge_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedChallengeBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of another view class fails here with ClassCastException.
    RecyclerView rvBanners = (RecyclerView) rootView;
    return new ItemNestedChallengeBannerBinding((RecyclerView) rootView, rvBanners);
  }
}
