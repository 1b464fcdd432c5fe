/*
 * Binds the fragment_app_intro_screen layout to a holder of its ConstraintLayout root, one button,
 * three image views and four text views. Instances come only from bind, which inflate also calls
 * after building the tree from the layout resource. bind checks the eight views in a fixed order
 * among the root's descendants. It returns a fully populated holder, or throws with the resource
 * name of the first view it could not find.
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

public final class FragmentAppIntroScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOnboarding;

  @NonNull
  public final ImageView ivSubImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes views it has already null-checked, so every field is
   * non-null for the holder's lifetime.
   */
  private FragmentAppIntroScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetStarted, @NonNull ImageView ivLogo, @NonNull ImageView ivOnboarding,
      @NonNull ImageView ivSubImage, @NonNull TextView tvDesc, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitleDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.ivLogo = ivLogo;
    this.ivOnboarding = ivOnboarding;
    this.ivSubImage = ivSubImage;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleDesc = tvSubtitleDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the explicit addView below, so
    // the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_app_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppIntroScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Example: if ivSubImage is absent, btnGetStarted, ivLogo and ivOnboarding are found, and the
    // fourth lookup breaks out with id equal to R.id.ivSubImage. tvDesc through tvTitle are then
    // never looked up.
    missingId: {
      id = R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivOnboarding;
      ImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      id = R.id.ivSubImage;
      ImageView ivSubImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitleDesc;
      TextView tvSubtitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAppIntroScreenBinding((ConstraintLayout) rootView, btnGetStarted, ivLogo,
          ivOnboarding, ivSubImage, tvDesc, tvSubtitle, tvSubtitleDesc, tvTitle);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
