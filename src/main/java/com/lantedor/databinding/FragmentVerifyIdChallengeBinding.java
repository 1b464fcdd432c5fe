/*
 * Binds a view tree inflated from R.layout.fragment_verify_id_challenge, whose root must be a
 * NestedScrollView, to typed non-null fields. It follows the same path as the two other bindings
 * here: inflate builds the tree, and bind checks the required descendants in order, then either
 * constructs the instance or throws naming the first missing id. The root is held twice, as
 * rootView and as scrollView.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentVerifyIdChallengeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextInputEditText etIdNo;

  @NonNull
  public final Group grpIdType;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilIdNo;

  @NonNull
  public final TextInputLayout tilIdType;

  @NonNull
  public final AutoCompleteTextView tvIdType;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has confirmed that every referenced view is
   * present.
   */
  private FragmentVerifyIdChallengeBinding(@NonNull NestedScrollView rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clContent, @NonNull TextInputEditText etIdNo,
      @NonNull Group grpIdType, @NonNull ImageView ivImage, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout tilIdNo, @NonNull TextInputLayout tilIdType,
      @NonNull AutoCompleteTextView tvIdType, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.etIdNo = etIdNo;
    this.grpIdType = grpIdType;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.tilIdNo = tilIdNo;
    this.tilIdType = tilIdType;
    this.tvIdType = tvIdType;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyIdChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point. If attachToParent is
    // true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_verify_id_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdChallengeBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing required view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the failing view. This layout's
      // button id is btnNext, not the btn_next used by fragment_verify_id, so the two are looked
      // up under different resources.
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

      id = R.id.et_id_no;
      TextInputEditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.grpIdType;
      Group grpIdType = ViewBindings.findChildViewById(rootView, id);
      if (grpIdType == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since the child search skips the root. No id is
      // set and no null check is needed.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.til_id_no;
      TextInputLayout tilIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tilIdNo == null) {
        break missingId;
      }

      id = R.id.til_id_type;
      TextInputLayout tilIdType = ViewBindings.findChildViewById(rootView, id);
      if (tilIdType == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      AutoCompleteTextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is passed both as rootView and as
      // scrollView.
      return new FragmentVerifyIdChallengeBinding((NestedScrollView) rootView, btnNext, clContent,
          etIdNo, grpIdType, ivImage, scrollView, tilIdNo, tilIdType, tvIdType, tvSubtitle, tvTitle);
    }
    // Example: if btnNext, cl_content and et_id_no are found but grpIdType is absent, id holds
    // R.id.grpIdType, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
