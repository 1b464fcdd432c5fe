/*
 * Gives typed access to a layout made of a ConstraintLayout root and one required image. inflate
 * builds the tree and passes it to bind, which finds the image by id and returns a binding holding
 * the image and the root. If the image is absent, bind throws a NullPointerException that names
 * its id.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSplashScreen;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSplashScreen) {
    this.rootView = rootView;
    this.imgSplashScreen = imgSplashScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind casts to
    // ConstraintLayout. A non-null parent only supplies layout params, and attachToParent true
    // needs one because addView is called on it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_splash_screen;
      ImageView imgSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashScreen == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A missing image is therefore reported
      // before a wrong root type would raise a ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imgSplashScreen);
    }
    // getResourceName gives the package:type/name form of the missing id for the message, or
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
