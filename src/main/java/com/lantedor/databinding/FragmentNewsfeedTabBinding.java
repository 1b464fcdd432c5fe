/*
 * Gives typed access to the fragment_newsfeed_tab layout: an article list, a SwipeRefreshLayout,
 * an empty-state image, text and container, and an extended back-to-top button, all under a
 * CoordinatorLayout root. Both inflate paths finish in bind. bind checks each child in turn and
 * throws with the resource name of the first one it cannot find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentNewsfeedTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnBackToTop;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this private constructor, and it passes only non-null views.
   */
  private FragmentNewsfeedTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton btnBackToTop, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvArticles,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnBackToTop = btnBackToTop;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.rvArticles = rvArticles;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsfeedTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsfeedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards; the parent only supplies layout params,
    // and attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_newsfeed_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsfeedTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Checks run from btn_back_to_top down to tv_empty; if both rv_articles and tv_empty are
    // absent, the message names rv_articles because it is checked first.
    missingId: {
      id = R.id.btn_back_to_top;
      ExtendedFloatingActionButton btnBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToTop == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new FragmentNewsfeedTabBinding((CoordinatorLayout) rootView, btnBackToTop, ivEmpty,
          llEmpty, rvArticles, swipeRefresh, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name in package:type/name form, so a missing tv_empty
    // shows up with its full id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
