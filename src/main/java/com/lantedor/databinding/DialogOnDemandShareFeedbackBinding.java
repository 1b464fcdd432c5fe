/*
 * Binds the dialog_on_demand_share_feedback layout to typed fields: a close ImageButton, one
 * MaterialButton, a TextInputLayout and its TextInputEditText field, a CircleImageView, a
 * SimpleRatingBar and four TextViews, all under a ConstraintLayout root. inflate creates the tree,
 * optionally adds it to a parent and delegates to bind. bind searches the tree for ten ids in turn
 * and builds the object through the private constructor only if every view exists. The first id
 * that cannot be found ends binding with an exception that names it, so callers never see a
 * half-filled binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.SimpleRatingBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogOnDemandShareFeedbackBinding implements ViewBinding {
  /**
   * The private root is reached through getRoot, which returns it as a ConstraintLayout because
   * bind cast it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  /**
   * Typed as the app's own SimpleRatingBar, so the view with id rating_bar in the layout must be
   * that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextInputLayout tilFeedback;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSpecialty;

  @NonNull
  public final TextView tvTitle;

  private DialogOnDemandShareFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull MaterialButton btnPositive,
      @NonNull TextInputEditText etFeedback, @NonNull CircleImageView ivDoctorAvatar,
      @NonNull SimpleRatingBar ratingBar, @NonNull TextInputLayout tilFeedback,
      @NonNull TextView tvDesc, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorSpecialty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.etFeedback = etFeedback;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ratingBar = ratingBar;
    this.tilFeedback = tilFeedback;
    this.tvDesc = tvDesc;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSpecialty = tvDoctorSpecialty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnDemandShareFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, giving a root that is not yet in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnDemandShareFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent is used only to build LayoutParams for
    // the root, and the method returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_on_demand_share_feedback, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnDemandShareFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten checks sets id before its lookup, so a break leaves id on the view that was
    // missing; the checks run in alphabetical order of id name.
    missingId: {
      id = R.id.btn_dialog_close;
      // Each lookup is assigned to a specific view type; if the view found has a different class,
      // this assignment throws a ClassCastException instead of reporting it as missing.
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, R.id.btn_dialog_close);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, R.id.btn_positive);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      TextInputEditText etFeedback = ViewBindings.findChildViewById(rootView, R.id.et_feedback);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_doctor_avatar);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.til_feedback;
      TextInputLayout tilFeedback = ViewBindings.findChildViewById(rootView, R.id.til_feedback);
      if (tilFeedback == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, R.id.tv_doctor_name);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_specialty;
      TextView tvDoctorSpecialty = ViewBindings.findChildViewById(rootView, R.id.tv_doctor_specialty);
      if (tvDoctorSpecialty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout.
      return new DialogOnDemandShareFeedbackBinding((ConstraintLayout) rootView, btnDialogClose,
          btnPositive, etFeedback, ivDoctorAvatar, ratingBar, tilFeedback, tvDesc, tvDoctorName,
          tvDoctorSpecialty, tvTitle);
    }
    // Example: if et_feedback and tv_title are both missing, the break at et_feedback comes first,
    // so only a name of the form package:id/et_feedback appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
