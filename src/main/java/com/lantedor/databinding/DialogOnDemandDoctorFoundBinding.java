/*
 * Gathers the seven required children of dialog_on_demand_doctor_found, whose root is a
 * ConstraintLayout, into public final fields. Callers either use inflate, which builds the tree
 * and can attach it to a parent, or pass an already inflated tree to bind. Both routes end in
 * bind, which looks the ids up in field order. It either returns a fully populated instance or
 * throws NullPointerException carrying the resource name of the first id that was not found. Once
 * construction succeeds, no field is null.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogOnDemandDoctorFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  /**
   * The lookup's generic result is assigned straight to CircleImageView. If a view of another
   * class uses this id, bind fails with ClassCastException instead of returning.
   */
  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and each one has passed every null check.
   */
  private DialogOnDemandDoctorFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull CircleImageView ivDoctorAvatar,
      @NonNull CircularProgressIndicator progress, @NonNull TextView tvDesc,
      @NonNull TextView tvDoctorName, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.progress = progress;
    this.tvDesc = tvDesc;
    this.tvDoctorName = tvDoctorName;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnDemandDoctorFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnDemandDoctorFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_on_demand_doctor_found, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnDemandDoctorFoundBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and reaches the throw, with id left at the
    // failing lookup.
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

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class makes this cast throw.
      return new DialogOnDemandDoctorFoundBinding((ConstraintLayout) rootView, btnDialogClose,
          ivDoctorAvatar, progress, tvDesc, tvDoctorName, tvTimer, tvTitle);
    }
    // Example: if tv_timer is absent, the first four lookups succeed, id equals R.id.tv_timer at
    // the break, and the message ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
