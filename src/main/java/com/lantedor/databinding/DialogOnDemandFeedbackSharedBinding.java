/*
 * Binds the eight required children of dialog_on_demand_feedback_shared, whose root is a
 * ConstraintLayout, into public final fields. These include a doctor avatar, a rating bar and
 * several text views. inflate builds the tree and hands it to bind. bind resolves each id in field
 * order and builds the instance only after all eight are found. The first absent id stops the
 * sequence and becomes a NullPointerException carrying that id's resource name, so a caller never
 * receives a partially filled binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogOnDemandFeedbackSharedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  /**
   * Typed CircleImageView; a view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivDoctorAvatar;

  /**
   * SimpleRatingBar comes from the app's own common package, so the layout must declare that exact
   * class under rating_bar for the typed assignment in bind to succeed.
   */
  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSpecialty;

  @NonNull
  public final TextView tvRatingScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, so every field is non-null by construction.
   */
  private DialogOnDemandFeedbackSharedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull CircleImageView ivDoctorAvatar,
      @NonNull SimpleRatingBar ratingBar, @NonNull TextView tvDesc, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorSpecialty, @NonNull TextView tvRatingScore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ratingBar = ratingBar;
    this.tvDesc = tvDesc;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSpecialty = tvDoctorSpecialty;
    this.tvRatingScore = tvRatingScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnDemandFeedbackSharedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnDemandFeedbackSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below, never by the inflater, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_on_demand_feedback_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnDemandFeedbackSharedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and any break lands after the return with id naming the failed
    // view.
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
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

      id = R.id.tv_rating_score;
      TextView tvRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogOnDemandFeedbackSharedBinding((ConstraintLayout) rootView, btnDialogClose,
          ivDoctorAvatar, ratingBar, tvDesc, tvDoctorName, tvDoctorSpecialty, tvRatingScore,
          tvTitle);
    }
    // Example: if tv_doctor_specialty and tv_title are both absent, five lookups pass, the break
    // happens at tv_doctor_specialty, and only that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
