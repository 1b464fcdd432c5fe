/*
 * Collects typed references to the staff id screen's views: an app bar wrapped in its own binding,
 * a next button, a text input and a separate input layout, an image, a title, a nested scroll
 * view, and the CoordinatorLayout root exposed twice, as rootView and container. inflate creates
 * the tree and delegates to bind; bind checks each view in a fixed order and throws on the first
 * missing one, so any instance it returns has all fields set.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChallengeStaffIdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarChallengeBinding appBar;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Refers to the same view as rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * etStaffId and tilStaffId are separate lookups with separate ids, and each must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextInputEditText etStaffId;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilStaffId;

  @NonNull
  public final TextView tvTitle;

  private FragmentChallengeStaffIdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarChallengeBinding appBar, @NonNull AppCompatButton btnNext,
      @NonNull CoordinatorLayout container, @NonNull TextInputEditText etStaffId,
      @NonNull ImageView ivImage, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout tilStaffId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.container = container;
    this.etStaffId = etStaffId;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.tilStaffId = tilStaffId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeStaffIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeStaffIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is this layout's root; attaching, when asked,
    // is done afterwards through the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_challenge_staff_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeStaffIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarChallengeBinding binding_appBar = AppbarChallengeBinding.bind(appBar);

      id = R.id.btnNext;
      // The target type comes from this declaration, so a view with this id that is not an
      // AppCompatButton fails with ClassCastException here rather than with the missing-view
      // error.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so id keeps the btnNext value and this step can
      // never be the one reported as missing.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.etStaffId;
      TextInputEditText etStaffId = ViewBindings.findChildViewById(rootView, id);
      if (etStaffId == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilStaffId;
      TextInputLayout tilStaffId = ViewBindings.findChildViewById(rootView, id);
      if (tilStaffId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentChallengeStaffIdBinding((CoordinatorLayout) rootView, binding_appBar,
          btnNext, container, etStaffId, ivImage, scrollView, tilStaffId, tvTitle);
    }
    // id is the last value assigned before the break; e.g. if scroll_view is absent, id is
    // R.id.scroll_view and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
