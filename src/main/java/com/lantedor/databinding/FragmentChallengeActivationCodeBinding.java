/*
 * Binds the fragment_challenge_activation_code layout to typed fields for its app bar, divider,
 * toolbar, scroll area, code input, banner, button and texts, with a CoordinatorLayout as root.
 * inflate creates the layout unattached, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each required view by ID in a fixed order and builds the holder. The first
 * absent ID stops the lookups and is reported by resource name in a NullPointerException. The
 * container field is the root itself, not a separate child.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentChallengeActivationCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialDivider appBarDivider;

  @NonNull
  public final Button btnNext;

  /**
   * Refers to the same CoordinatorLayout object as rootView, because bind fills both from the one
   * view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private; bind is its only caller and has verified every argument before
   * calling it.
   */
  private FragmentChallengeActivationCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialDivider appBarDivider, @NonNull Button btnNext,
      @NonNull CoordinatorLayout container, @NonNull EditText etCode, @NonNull ImageView ivBanner,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDesc, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarDivider = appBarDivider;
    this.btnNext = btnNext;
    this.container = container;
    this.etCode = etCode;
    this.ivBanner = ivBanner;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller is responsible for adding the returned root
    // to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout's root even when a parent is given.
    // A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_activation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeActivationCodeBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error path can name the one that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_divider;
      MaterialDivider appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // container is taken directly from rootView without an ID lookup, so it cannot be missing.
      // If rootView is not a CoordinatorLayout, this cast throws ClassCastException before the
      // remaining views are searched.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.et_code;
      // Each lookup runs only after the earlier ones succeeded. For example, if btnNext is found
      // but et_code is not, id is R.id.et_code when the block breaks.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes rootView as both the root and the container argument.
      return new FragmentChallengeActivationCodeBinding((CoordinatorLayout) rootView, appBar,
          appBarDivider, btnNext, container, etCode, ivBanner, scrollView, toolbar, tvDesc, tvInfo,
          tvTitle);
    }
    // This is reached only through a break. getResourceName turns the int ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
