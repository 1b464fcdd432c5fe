/*
 * Holds the views of one ConstraintLayout-rooted layout: an AppBarLayout, a MaterialToolbar, a
 * button, an image and three text views. inflate produces the root and hands it to bind; bind,
 * which may also be called on its own, finds each view by ID and constructs the binding only when
 * all seven are present, otherwise throwing NullPointerException with the missing ID's resource
 * name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSyncDeviceOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSyncNow;

  @NonNull
  public final ImageView ivActivSync;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvSyncDeviceTitle;

  /**
   * Private, so instances only come from bind once all seven views have been found.
   */
  private FragmentSyncDeviceOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSyncNow, @NonNull ImageView ivActivSync,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvSyncDeviceTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSyncNow = btnSyncNow;
    this.ivActivSync = ivActivSync;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvMaybeLater = tvMaybeLater;
    this.tvSyncDeviceTitle = tvSyncDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no container, no attaching.
   */
  @NonNull
  public static FragmentSyncDeviceOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static FragmentSyncDeviceOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_sync_device_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss; rootView must be a ConstraintLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static FragmentSyncDeviceOnboardingBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      // IDs keep their layout spelling while fields use camel case, e.g. app_bar binds to appBar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSyncNow;
      Button btnSyncNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncNow == null) {
        break missingId;
      }

      id = R.id.ivActivSync;
      ImageView ivActivSync = ViewBindings.findChildViewById(rootView, id);
      if (ivActivSync == null) {
        break missingId;
      }

      // findChildViewById calls findViewById on each child of rootView, which searches nested
      // descendants too, so the toolbar is found wherever it sits below the root, including inside
      // appBar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMaybeLater;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tvSyncDeviceTitle;
      TextView tvSyncDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDeviceTitle == null) {
        break missingId;
      }

      // Built only when every lookup succeeded; the cast throws ClassCastException if the root is
      // some other type.
      return new FragmentSyncDeviceOnboardingBinding((ConstraintLayout) rootView, appBar, btnSyncNow,
          ivActivSync, toolbar, tvDescription, tvMaybeLater, tvSyncDeviceTitle);
    }
    // The numeric ID left in id is converted to its full resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
