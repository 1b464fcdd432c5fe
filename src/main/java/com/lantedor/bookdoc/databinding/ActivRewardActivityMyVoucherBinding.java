/*
 * Binds the activ_reward_activity_my_voucher layout to typed fields: a CoordinatorLayout root with
 * app bar, header, search controls, tabs and a list. inflate builds the tree without attaching it
 * during inflation, optionally adds it to the parent, and passes it to bind. bind resolves ten ids
 * in order and throws on the first missing one, so a returned instance always has every field set.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * View Binding class for activ_reward_activity_my_voucher.xml
 */
public final class ActivRewardActivityMyVoucherBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to CoordinatorLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final EditText searchFilterEditText;

  @NonNull
  public final FrameLayout searchFilterFrameLayout;

  @NonNull
  public final ImageView searchFilterImageView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, reached only from bind once all ten views are found; it performs no checks itself.
   */
  private ActivRewardActivityMyVoucherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView centerTitle,
      @NonNull FrameLayout headerView, @NonNull ImageView leftIcon,
      @NonNull RecyclerView recyclerView, @NonNull ImageView rightIcon,
      @NonNull EditText searchFilterEditText, @NonNull FrameLayout searchFilterFrameLayout,
      @NonNull ImageView searchFilterImageView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.centerTitle = centerTitle;
    this.headerView = headerView;
    this.leftIcon = leftIcon;
    this.recyclerView = recyclerView;
    this.rightIcon = rightIcon;
    this.searchFilterEditText = searchFilterEditText;
    this.searchFilterFrameLayout = searchFilterFrameLayout;
    this.searchFilterImageView = searchFilterImageView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent.
    // The parent only lends layout params.
    View root = inflater.inflate(R.layout.activ_reward_activity_my_voucher, parent, false);
    // Passing true requires a non-null parent, because addView is called on it after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardActivityMyVoucherBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the code after the block knows which id was missing.
    int id;
    // Each failed lookup breaks out of this block to the exception, while success returns from
    // inside it.
    missingId: {
      id = R.id.appBar;
      // Searches beneath the root and yields null when no view carries the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.searchFilterEditText;
      EditText searchFilterEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterEditText == null) {
        break missingId;
      }

      id = R.id.searchFilterFrameLayout;
      FrameLayout searchFilterFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterFrameLayout == null) {
        break missingId;
      }

      id = R.id.searchFilterImageView;
      ImageView searchFilterImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterImageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The argument order follows the
      // constructor's parameters.
      return new ActivRewardActivityMyVoucherBinding((CoordinatorLayout) rootView, appBar,
          centerTitle, headerView, leftIcon, recyclerView, rightIcon, searchFilterEditText,
          searchFilterFrameLayout, searchFilterImageView, tabLayout);
    }
    // For example, with tabLayout missing, the first nine lookups pass, id is R.id.tabLayout at
    // the break, and the message names that id's resource. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
