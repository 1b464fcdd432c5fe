/*
 * Binds the fragment_aini_container layout to a holder whose fields reference its
 * CoordinatorLayout root and eight descendant views, so callers use fields instead of repeated ID
 * lookups. Callers either call inflate, which builds the tree from the layout resource and hands
 * it to bind, or call bind directly on a tree they already have. bind looks each view up in a
 * fixed order and builds the holder through the private constructor only when every lookup
 * succeeds; otherwise it throws, naming the first absent ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentAiniContainerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to CoordinatorLayout, so a root of
   * any other type fails with ClassCastException after all the lookups pass.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ImageButton ivCheck;

  @NonNull
  public final ImageButton ivVerified;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already null-checked.
   */
  private FragmentAiniContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrierTitle,
      @NonNull FragmentContainerView container, @NonNull ImageButton ivCheck,
      @NonNull ImageButton ivVerified, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierTitle = barrierTitle;
    this.container = container;
    this.ivCheck = ivCheck;
    this.ivVerified = ivVerified;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiniContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiniContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attachment is always
    // false here and happens separately below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_aini_container, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent with true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiniContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, which skips
    // the constructor and falls through to the throw.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageButton ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageButton ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAiniContainerBinding((CoordinatorLayout) rootView, appBar, barrierTitle,
          container, ivCheck, ivVerified, toolbar, tvSubtitle, tvTitle);
    }
    // Example: if tv_subtitle is absent, the first six lookups succeed and the seventh breaks out
    // with id equal to R.id.tv_subtitle. The message then ends with id/tv_subtitle, and tv_title
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
