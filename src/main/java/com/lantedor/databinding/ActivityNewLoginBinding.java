/*
 * Connects the login layout, R.layout.activity_new_login, to typed fields for its email and
 * password inputs, their TextInputLayout wrappers, buttons, images and text views. inflate builds
 * the tree and calls bind. bind finds each child by id in order, wraps the btnFacebook view in its
 * own nested binding, and reuses the NestedScrollView root as scrollParent. If any lookup returns
 * null, bind throws a NullPointerException naming the first missing id instead of returning a
 * partly filled object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a binding over the view with id btnFacebook rather than the view itself, so that view's
   * children are reached through this nested object's fields.
   */
  @NonNull
  public final IncludeBtnFacebookBinding btnFacebook;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Both the TextInputEditText and the TextInputLayout fields are bound. In the Material library,
   * typed text comes from the EditText, while hint and error display belong to the
   * TextInputLayout.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShowPassword;

  /**
   * The root itself, not a child. bind assigns it from rootView, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final TextView tvSignupTitle;

  private ActivityNewLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeBtnFacebookBinding btnFacebook, @NonNull Button btnSignIn,
      @NonNull ConstraintLayout clContent, @NonNull MaterialDivider divider,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull ImageView ivLogo, @NonNull ImageView ivShowPassword,
      @NonNull NestedScrollView scrollParent, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvDesc,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvSignup,
      @NonNull TextView tvSignupTitle) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnSignIn = btnSignIn;
    this.clContent = clContent;
    this.divider = divider;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.ivShowPassword = ivShowPassword;
    this.scrollParent = scrollParent;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvDesc = tvDesc;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignup = tvSignup;
    this.tvSignupTitle = tvSignupTitle;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The optional addView below attaches the root,
    // so bind always receives the layout's own root. A true attachToParent needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnFacebook is found as a plain View and handed to IncludeBtnFacebookBinding.bind before
      // any later lookup runs.
      id = R.id.btnFacebook;
      View btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }
      IncludeBtnFacebookBinding binding_btnFacebook = IncludeBtnFacebookBinding.bind(btnFacebook);

      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      // The cast happens before the later lookups, so a root that is not a NestedScrollView throws
      // ClassCastException without reporting ids missing further down.
      NestedScrollView scrollParent = (NestedScrollView) rootView;

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.tvSignupTitle;
      TextView tvSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      return new ActivityNewLoginBinding((NestedScrollView) rootView, binding_btnFacebook,
          btnSignIn, clContent, divider, etEmail, etPassword, ivLogo, ivShowPassword, scrollParent,
          tilEmail, tilPassword, tvDesc, tvForgotPassword, tvSignup, tvSignupTitle);
    }
    // Only a break reaches this line, and id still holds the lookup that failed. For example, an
    // absent tvForgotPassword after every earlier view was found yields its full resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
