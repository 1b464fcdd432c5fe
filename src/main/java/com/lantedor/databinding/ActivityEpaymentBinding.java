/*
 * Binds the activity_epayment layout, rooted at a CoordinatorLayout, to seven views found by id
 * beneath it, among them a RecyclerView and a NestedScrollView. inflate creates the tree without
 * attaching it unless asked, then calls bind. bind resolves each id in turn and calls the private
 * constructor only after all seven have been found. If any id is absent, binding stops with a
 * NullPointerException naming that id, and no binding object is returned.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ActivityEpaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * container is a child ConstraintLayout found by R.id.container; it is a different view from the
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView cvPaymentMethods;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityEpaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout container,
      @NonNull MaterialCardView cvPaymentMethods, @NonNull RecyclerView rvCardList,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.cvPaymentMethods = cvPaymentMethods;
    this.rvCardList = rvCardList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it even though attachToRoot stays
    // false; attaching happens next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_epayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpaymentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups run in the order app_bar_layout, container, cv_payment_methods, rvCardList,
    // scroll_view, toolbar, tv_title; when several are missing, the first in this order is the one
    // reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_payment_methods;
      MaterialCardView cvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.rvCardList;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup's generic result is cast to MaterialToolbar on assignment, so a view of another
      // class under this id throws ClassCastException on this line rather than the missing-id
      // error.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast assumes a CoordinatorLayout root; the child lookups above never check the root's
      // own type.
      return new ActivityEpaymentBinding((CoordinatorLayout) rootView, appBarLayout, container,
          cvPaymentMethods, rvCardList, scrollView, toolbar, tvTitle);
    }
    // Example: if only rvCardList is missing, id equals R.id.rvCardList and the message reads
    // Missing required view with ID: <package>:id/rvCardList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
