/*
 * Gives typed access to a layout with a ConstraintLayout root and three required images. inflate
 * builds the tree and passes it to bind, which looks up the images by id in a fixed order. Only
 * when all three are found does bind build a binding holding them and the root. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivitySplashSlideUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSplashScreen;

  @NonNull
  public final ImageView ivDefaultSplash;

  @NonNull
  public final ImageView ivScrollDown;

  private ActivitySplashSlideUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSplashScreen, @NonNull ImageView ivDefaultSplash,
      @NonNull ImageView ivScrollDown) {
    this.rootView = rootView;
    this.imgSplashScreen = imgSplashScreen;
    this.ivDefaultSplash = ivDefaultSplash;
    this.ivScrollDown = ivScrollDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashSlideUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the returned view even when attachToParent is true.
    // parent only lends layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_slide_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashSlideUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first missing image decides the id in the message. If both iv_default_splash and
    // ivScrollDown were absent, only iv_default_splash would be reported, and ivScrollDown would
    // not be searched.
    missingId: {
      id = R.id.img_splash_screen;
      ImageView imgSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashScreen == null) {
        break missingId;
      }

      id = R.id.iv_default_splash;
      ImageView ivDefaultSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultSplash == null) {
        break missingId;
      }

      id = R.id.ivScrollDown;
      ImageView ivScrollDown = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollDown == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast then requires the layout root to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new ActivitySplashSlideUpBinding((ConstraintLayout) rootView, imgSplashScreen,
          ivDefaultSplash, ivScrollDown);
    }
    // Only reached through a break, with id still holding the missing view's id. The resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
