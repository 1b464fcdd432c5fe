/*
 * Binds the slide-up splash layout: a ConstraintLayout root holding three image views. inflate
 * inflates the layout, attaches it only when asked, and then calls bind. bind resolves each image
 * by id and throws with the name of the first one missing, so a returned binding has all three
 * set.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivitySplashSlideUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSplashScreen;

  @NonNull
  public final ImageView ivDefaultSplash;

  @NonNull
  public final ImageView ivScrollDown;

  /**
   * Only bind calls this; the three ImageView parameters share a type, so their order must match
   * bind's call exactly or views would be silently swapped.
   */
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

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySplashSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_slide_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashSlideUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first two ids are snake case, img_splash_screen and iv_default_splash, while their
      // fields are camel case, so searching the layout for the field names will not find them.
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

      // Checked last, so if it and an earlier image are both missing, the error names the earlier
      // one.
      id = R.id.ivScrollDown;
      ImageView ivScrollDown = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollDown == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three images are found, so a root of
      // the wrong type fails here rather than in a lookup.
      return new ActivitySplashSlideUpBinding((ConstraintLayout) rootView, imgSplashScreen,
          ivDefaultSplash, ivScrollDown);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
