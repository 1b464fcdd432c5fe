/*
 * Binds the fragment_wamm_create_group layout to an object holding its root ConstraintLayout and
 * eight child views, each exposed as a non-null public field. Either inflate overload produces the
 * view and hands it to bind. bind looks the children up in a fixed order and builds the instance
 * only when all eight are found. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentWammCreateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgBtnConfirm;

  @NonNull
  public final Button btnNext;

  /**
   * A second ConstraintLayout, distinct from the root: bind finds it under cl_content among the
   * root's descendants, while the root comes from the final cast.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A plain EditText rather than a Material text field, so this binding holds no TextInputLayout
   * wrapper for it.
   */
  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTeamName;

  private FragmentWammCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgBtnConfirm, @NonNull Button btnNext,
      @NonNull ConstraintLayout clContent, @NonNull EditText etTeamName, @NonNull ImageView ivImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDescription,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.bgBtnConfirm = bgBtnConfirm;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.etTeamName = etTeamName;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // it detached until the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wamm_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammCreateGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // The block returns on success, so it can only be left by a break, and the code after it
    // therefore always handles a missing view.
    missingId: {
      id = R.id.bg_btn_confirm;
      FrameLayout bgBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnConfirm == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etTeamName;
      EditText etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // All eight lookups have passed by here; the cast fails with a ClassCastException if the
      // layout's root is of another type.
      return new FragmentWammCreateGroupBinding((ConstraintLayout) rootView, bgBtnConfirm, btnNext,
          clContent, etTeamName, ivImage, scrollView, tvDescription, tvTeamName);
    }
    // For example, a layout that holds bg_btn_confirm, btnNext and cl_content but lacks etTeamName
    // breaks at the fourth lookup, so the message names the etTeamName id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
