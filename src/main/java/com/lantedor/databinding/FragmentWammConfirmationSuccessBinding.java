/*
 * Binds the confirmation-success layout, whose root is a ConstraintLayout, to seven typed view
 * fields. It works the same way as the other binding classes here: inflate builds
 * R.layout.fragment_wamm_confirmation_success and hands the root to bind. bind resolves each id in
 * a fixed order and throws at the first one that is absent, naming it. Unlike the visit-details
 * binding, scrolling here comes from a NestedScrollView found inside the root rather than from the
 * root itself.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Every field is final and set once by the private constructor, which within this class only bind
 * calls, so a returned instance never has an unset view.
 */
public final class FragmentWammConfirmationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout kept apart from btnConfirm, so the container and the button can be resized,
   * restyled or hidden independently.
   */
  @NonNull
  public final LinearLayout bgBtnConfirm;

  /**
   * Typed as AppCompatButton, so AppCompat-specific methods are reachable without a cast.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivImage;

  /**
   * Looked up by id below the root, so it is a separate view from getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches bind's call; clContent and the root are both ConstraintLayout, so
   * swapping those two arguments would still compile.
   */
  private FragmentWammConfirmationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgBtnConfirm, @NonNull AppCompatButton btnConfirm,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgBtnConfirm = bgBtnConfirm;
    this.btnConfirm = btnConfirm;
    this.clContent = clContent;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammConfirmationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammConfirmationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from it; when
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_wamm_confirmation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammConfirmationSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // This id and scroll_view contain underscores while the fields are camel case, so search by
      // the layout id, not the field name, when editing the layout.
      id = R.id.bg_btn_confirm;
      LinearLayout bgBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnConfirm == null) {
        break missingId;
      }

      // Because each id is stored before its lookup and the checks run in this order, a layout
      // missing both btnConfirm and tvTitle reports btnConfirm.
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires rootView itself to be a
      // ConstraintLayout or a ClassCastException follows.
      return new FragmentWammConfirmationSuccessBinding((ConstraintLayout) rootView, bgBtnConfirm,
          btnConfirm, clContent, ivImage, scrollView, tvDescription, tvTitle);
    }
    // Reached only through a break with the failing id still held in id; getResourceName returns
    // package:id/entry, so a missing ivImage gives a message ending in :id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
