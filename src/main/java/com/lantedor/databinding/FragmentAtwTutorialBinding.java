/*
 * Gives typed access to three children of the fragment_atw_tutorial layout (an image view, a
 * RecyclerView and a text view) under a ConstraintLayout root. inflate builds the layout and
 * passes its root to bind. bind looks the three views up by id in order and throws a
 * NullPointerException naming the first one that is absent. Otherwise the private constructor
 * stores them, and getRoot returns the root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvTutorial;

  @NonNull
  public final AppCompatTextView tvTutorialTitle;

  private FragmentAtwTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvTutorial,
      @NonNull AppCompatTextView tvTutorialTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvTutorial = rvTutorial;
    this.tvTutorialTitle = tvTutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the returned root is the layout's own view,
    // never the parent; adding it to the parent happens on the next line.
    View root = inflater.inflate(R.layout.fragment_atw_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // These ids are snake_case (iv_back), unlike the team-details layout's ivBack, so the same
      // field name maps to a different id depending on the layout.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_tutorial;
      RecyclerView rvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (rvTutorial == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_title;
      AppCompatTextView tvTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialTitle == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this throws ClassCastException even when
      // all three children were found.
      return new FragmentAtwTutorialBinding((ConstraintLayout) rootView, ivBack, rvTutorial,
          tvTutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
