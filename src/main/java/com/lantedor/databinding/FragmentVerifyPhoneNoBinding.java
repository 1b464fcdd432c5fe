/*
 * Holds typed references to the views of the phone-number verification layout, so callers can
 * reach them without searching the view tree. Both inflate overloads build the view hierarchy and
 * then pass its root to bind, which can also be called directly on an existing root. bind looks up
 * all nine required children by ID and either builds the instance or throws, naming the first one
 * missing. So every public field is non-null on any instance that exists.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentVerifyPhoneNoBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed only through getRoot; it is the same view bind received,
   * cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final TextInputEditText edOtp;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final TextView tvResendAgain;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentVerifyPhoneNoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnVerify, @NonNull TextInputEditText edOtp,
      @NonNull ImageView ivImage, @NonNull TextInputLayout tilOtp,
      @NonNull TextView tvResendAgain, @NonNull TextView tvResendOtp,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.edOtp = edOtp;
    this.ivImage = ivImage;
    this.tilOtp = tilOtp;
    this.tvResendAgain = tvResendAgain;
    this.tvResendOtp = tvResendOtp;
    this.tvSubtitle = tvSubtitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without layout params from a
   * container.
   */
  @NonNull
  public static FragmentVerifyPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching is done below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_verify_phone_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before binding, so if bind throws, the root stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneNoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so a null result breaks out with id naming
    // that view; the first missing view in this order is the one reported, e.g. with btnVerify
    // present and ed_otp absent, id holds R.id.ed_otp.
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.ed_otp;
      TextInputEditText edOtp = ViewBindings.findChildViewById(rootView, id);
      if (edOtp == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.til_otp;
      TextInputLayout tilOtp = ViewBindings.findChildViewById(rootView, id);
      if (tilOtp == null) {
        break missingId;
      }

      id = R.id.tvResendAgain;
      TextView tvResendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvResendAgain == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ScrollView.
      return new FragmentVerifyPhoneNoBinding((ScrollView) rootView, btnVerify, edOtp, ivImage,
          tilOtp, tvResendAgain, tvResendOtp, tvSubtitle, tvTimer, tvTitle);
    }
    // Reached only through a break; getResourceName turns the failing ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
