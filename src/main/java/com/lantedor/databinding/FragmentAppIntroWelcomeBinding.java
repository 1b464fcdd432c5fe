/*
 * Binds the fragment_app_intro_welcome layout to a holder of its ConstraintLayout root plus two
 * image views and two text views. inflate builds the tree from the layout and hands it to bind.
 * bind checks the four views in order and returns the holder only when all are present; otherwise
 * it throws, naming the first absent ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAppIntroWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOnboarding;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentAppIntroWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivOnboarding, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivOnboarding = ivOnboarding;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppIntroWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppIntroWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_intro_welcome, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent. The inflate
      // call above never attaches, so the root is added exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppIntroWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The lookups match by ID alone, so bind succeeds on any tree that has these four IDs among
    // its descendants. Only the root cast below ties it to a ConstraintLayout root.
    missingId: {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Returns only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentAppIntroWelcomeBinding((ConstraintLayout) rootView, ivLogo, ivOnboarding,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
