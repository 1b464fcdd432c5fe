/*
 * Gives typed access to the views of the activity_contact_us layout: the app bar with its toolbar,
 * a nested scroll view, and the image and text views for the contact channels. inflate builds the
 * layout and delegates to bind, which looks up fourteen ids in a fixed order and only then calls
 * the private constructor. A binding therefore exists only when every one of those views was
 * found. A missing id aborts with an exception naming that id instead of yielding a binding with
 * null fields.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not looked up by id: bind casts the root itself, so coordParent and rootView are the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTelephone;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvConnectWithUs;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null and the
   * constructor just stores the references.
   */
  private ActivityContactUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordParent,
      @NonNull ImageView ivEmail, @NonNull ImageView ivFacebook, @NonNull ImageView ivImage,
      @NonNull ImageView ivInstagram, @NonNull ImageView ivTelephone,
      @NonNull ImageView ivTwitter, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCall, @NonNull TextView tvConnectWithUs, @NonNull TextView tvEmail,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordParent = coordParent;
    this.ivEmail = ivEmail;
    this.ivFacebook = ivFacebook;
    this.ivImage = ivImage;
    this.ivInstagram = ivInstagram;
    this.ivTelephone = ivTelephone;
    this.ivTwitter = ivTwitter;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvConnectWithUs = tvConnectWithUs;
    this.tvEmail = tvEmail;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent may be null and only affects the layout params of the inflated root.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // The labeled block is the single failure exit: any break skips the constructor call and falls
    // through to the exception below.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast needs rootView to be a CoordinatorLayout; any other root throws
      // ClassCastException here, before the remaining lookups run.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivTelephone;
      ImageView ivTelephone = ViewBindings.findChildViewById(rootView, id);
      if (ivTelephone == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field is the platform android.widget.Toolbar, so the layout's toolbar element must be
      // that class or a subclass, otherwise this assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvConnectWithUs;
      TextView tvConnectWithUs = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWithUs == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((CoordinatorLayout) rootView, appBar, coordParent, ivEmail,
          ivFacebook, ivImage, ivInstagram, ivTelephone, ivTwitter, scrollView, toolbar, tvCall,
          tvConnectWithUs, tvEmail, tvSubtitle, tvTitle);
    }
    // Example: if the layout lacks tvEmail, the lookups up to tvConnectWithUs succeed, id is left
    // as R.id.tvEmail, and getResourceName turns it into a full resource name ending in
    // id/tvEmail. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
