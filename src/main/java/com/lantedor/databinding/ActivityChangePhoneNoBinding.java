/*
 * Binds the activity_change_phone_no layout, whose root is a LinearLayout, to typed fields. These
 * are an AppCompatButton, a TextInputEditText with a TextInputLayout, an ImageView, a Spinner,
 * three TextViews, and an included toolbar held as its own binding. inflate builds the view tree
 * and hands the root to bind, which can also be called on an existing root. bind resolves the ids
 * in a fixed order and throws on the first one with no view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePhoneNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.btnVerify must be an AppCompatButton or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final TextInputEditText etPhoneNo;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ImageView ivImage;

  /**
   * The binding only stores this reference; nothing here sets an adapter or a selection on the
   * Spinner.
   */
  @NonNull
  public final Spinner spPhoneCode;

  @NonNull
  public final TextInputLayout tilPhoneNo;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangePhoneNoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull TextInputEditText etPhoneNo,
      @NonNull ViewSettingsToolbarWhiteBinding includedTb, @NonNull ImageView ivImage,
      @NonNull Spinner spPhoneCode, @NonNull TextInputLayout tilPhoneNo,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etPhoneNo = etPhoneNo;
    this.includedTb = includedTb;
    this.ivImage = ivImage;
    this.spPhoneCode = spPhoneCode;
    this.tilPhoneNo = tilPhoneNo;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot stays false so inflate returns the
    // layout root for bind, not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_phone_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      TextInputEditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.includedTb;
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // Built right after the null check, so the included toolbar binding always wraps a view that
      // was found.
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.spPhoneCode;
      Spinner spPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (spPhoneCode == null) {
        break missingId;
      }

      id = R.id.tilPhoneNo;
      TextInputLayout tilPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNo == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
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

      // All nine locals have passed their checks at this point. The cast needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityChangePhoneNoBinding((LinearLayout) rootView, btnVerify, etPhoneNo,
          binding_includedTb, ivImage, spPhoneCode, tilPhoneNo, tvPhoneCode, tvSubtitle, tvTitle);
    }
    // id still holds the first id in lookup order that had no view; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
