/*
 * Binds the views of the group challenge join layout to typed fields. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up eight required children under that root
 * and creates the binding only when every one is found. All fields, clContent and scrollView
 * included, come from id lookups. Only the root is cast, and it must be a ConstraintLayout. A
 * missing child stops binding with a NullPointerException that names the first absent id.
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

public final class FragmentWammGroupChallengeJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgBtnEnter;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvJoinDescription;

  @NonNull
  public final TextView tvJoinTitle;

  private FragmentWammGroupChallengeJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgBtnEnter, @NonNull Button btnEnter,
      @NonNull ConstraintLayout clContent, @NonNull EditText etCode, @NonNull ImageView ivImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvJoinDescription,
      @NonNull TextView tvJoinTitle) {
    this.rootView = rootView;
    this.bgBtnEnter = bgBtnEnter;
    this.btnEnter = btnEnter;
    this.clContent = clContent;
    this.etCode = etCode;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.tvJoinDescription = tvJoinDescription;
    this.tvJoinTitle = tvJoinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammGroupChallengeJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is inflated without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammGroupChallengeJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added by
    // hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_wamm_group_challenge_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammGroupChallengeJoinBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and id is updated before each one. For example, if
    // cl_content is absent, bg_btn_enter and btnEnter are found, the break fires while id is
    // R.id.cl_content, and etCode and the later views are never searched.
    missingId: {
      id = R.id.bg_btn_enter;
      FrameLayout bgBtnEnter = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnEnter == null) {
        break missingId;
      }

      id = R.id.btnEnter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.tvJoinDescription;
      TextView tvJoinDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDescription == null) {
        break missingId;
      }

      id = R.id.tvJoinTitle;
      TextView tvJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      // The root cast is unchecked. If the layout root is not a ConstraintLayout, it throws
      // ClassCastException, and the children already found are discarded.
      return new FragmentWammGroupChallengeJoinBinding((ConstraintLayout) rootView, bgBtnEnter,
          btnEnter, clContent, etCode, ivImage, scrollView, tvJoinDescription, tvJoinTitle);
    }
    // Only a break reaches this line. The numeric id is turned into its resource name so that the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
