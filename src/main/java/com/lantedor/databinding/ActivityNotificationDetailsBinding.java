/*
 * Gives typed access to the views of the notification details layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads end in bind, which finds each required child
 * in a fixed order. It wraps the included toolbar layout in its own binding and passes everything
 * to the private constructor. If a required view is absent, bind throws before any instance
 * exists, so every field of a returned binding is non-null.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same object as coordParent. It is reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnOpenLink;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CoordinatorLayout coordParent;

  /**
   * A nested binding rather than a view: the toolbar layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final ViewToolbarNotificationsBinding includedTb;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotificationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnOpenLink,
      @NonNull ConstraintLayout clContent, @NonNull CoordinatorLayout coordParent,
      @NonNull ViewToolbarNotificationsBinding includedTb, @NonNull RoundedImageView ivBanner,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnOpenLink = btnOpenLink;
    this.clContent = clContent;
    this.coordParent = coordParent;
    this.includedTb = includedTb;
    this.ivBanner = ivBanner;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while still returning the layout's own root, which bind needs. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnOpenLink;
      Button btnOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLink == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root itself is the coordinator, so it is cast rather than searched for; child lookups
      // only search below the root. A root of another type fails here with ClassCastException.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.includedTb;
      // The include's root is fetched as a plain View and then handed to the included layout's
      // bind.
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      ViewToolbarNotificationsBinding binding_includedTb = ViewToolbarNotificationsBinding.bind(includedTb);

      id = R.id.ivBanner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNotificationDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          btnOpenLink, clContent, coordParent, binding_includedTb, ivBanner, scrollView,
          tvDescription, tvTitle);
    }
    // Example: if app_bar_layout is found but btnOpenLink is not, id still holds R.id.btnOpenLink
    // when the block is left. The message then ends with that resource's name in
    // package:id/btnOpenLink form. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
