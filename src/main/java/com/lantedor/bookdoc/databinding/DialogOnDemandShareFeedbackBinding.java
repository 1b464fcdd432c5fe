/*
 * Binds the ten required views of the dialog_on_demand_share_feedback layout to final fields.
 * These are a close button, a positive button, a feedback text field and its TextInputLayout, a
 * circular avatar image from the CircleImageView library, the app's own SimpleRatingBar, and four
 * texts. Both inflate methods delegate to bind, which can also be used on a root inflated
 * elsewhere. bind looks each id up in turn, returns a fully populated binding only when all ten
 * are found, and otherwise throws, naming the first missing id.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.SimpleRatingBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogOnDemandShareFeedbackBinding implements ViewBinding {
  /**
   * Holds the ConstraintLayout root of the inflated layout. It is reachable through getRoot.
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
   * Typed as the app's SimpleRatingBar, so the rating_bar view in the layout must be that class or
   * a subclass.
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
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnDemandShareFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent contributes only layout params. The conditional
    // addView below does any attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_on_demand_share_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnDemandShareFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Ten lookups run in field order, each writing id first. The earliest null breaks out with
    // that id. For example, a missing til_feedback stops the search after five successes and
    // reports til_feedback.
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      // The result of findChildViewById is cast to the declared type on assignment, so a view with
      // this id but a different class throws ClassCastException instead of breaking out.
      TextInputEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.til_feedback;
      // tilFeedback and etFeedback are located separately by their own ids. Nothing here checks
      // how they are nested in the layout.
      TextInputLayout tilFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tilFeedback == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_specialty;
      TextView tvDoctorSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSpecialty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only after all ten views are found. The cast requires a
      // ConstraintLayout root.
      return new DialogOnDemandShareFeedbackBinding((ConstraintLayout) rootView, btnDialogClose,
          btnPositive, etFeedback, ivDoctorAvatar, ratingBar, tilFeedback, tvDesc, tvDoctorName,
          tvDoctorSpecialty, tvTitle);
    }
    // The numeric id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
