/*
 * Holds typed references to the views of the activity_change_password layout. These are a Button,
 * three TextInputEditTexts, three TextInputLayouts, three ImageViews, eight TextViews, and an
 * included toolbar kept as its own binding. inflate creates the view tree and passes its root to
 * bind, and bind can also be given an existing root. bind resolves the ids one at a time in a
 * fixed order and builds the instance only if every view is found. Otherwise it throws a
 * NullPointerException that carries the resource name of the first id with no view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while every child view is a public final
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Each TextInputEditText is found by its own id, apart from the TextInputLayout fields, so the
   * caller holds both references without walking the view tree.
   */
  @NonNull
  public final TextInputEditText etConfirmNewPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * This is the binding of the included toolbar layout, not the raw included view; reach the
   * toolbar's own children through this object.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPasswordConfirmNewPassword;

  @NonNull
  public final ImageView ivShowPasswordNewPassword;

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvCurrentPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPasswordAtLeast8Chars;

  @NonNull
  public final TextView tvPasswordMinimum1Lowercase;

  @NonNull
  public final TextView tvPasswordMinimum1Number;

  @NonNull
  public final TextView tvPasswordMinimum2Uppercase;

  @NonNull
  public final TextView tvPasswordNotes;

  @NonNull
  public final TextView tvPasswordPasswordMatch;

  /**
   * The constructor is private, so instances come only from bind. bind passes the arguments in
   * field order after checking each one is non-null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TextInputEditText etConfirmNewPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etPassword, @NonNull ViewSettingsToolbarWhiteBinding includedTb,
      @NonNull ImageView ivShowPassword, @NonNull ImageView ivShowPasswordConfirmNewPassword,
      @NonNull ImageView ivShowPasswordNewPassword,
      @NonNull TextInputLayout tilConfirmNewPassword, @NonNull TextInputLayout tilNewPassword,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvCurrentPassword,
      @NonNull TextView tvNewPassword, @NonNull TextView tvPasswordAtLeast8Chars,
      @NonNull TextView tvPasswordMinimum1Lowercase, @NonNull TextView tvPasswordMinimum1Number,
      @NonNull TextView tvPasswordMinimum2Uppercase, @NonNull TextView tvPasswordNotes,
      @NonNull TextView tvPasswordPasswordMatch) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.includedTb = includedTb;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPasswordConfirmNewPassword = ivShowPasswordConfirmNewPassword;
    this.ivShowPasswordNewPassword = ivShowPasswordNewPassword;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilPassword = tilPassword;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvPasswordAtLeast8Chars = tvPasswordAtLeast8Chars;
    this.tvPasswordMinimum1Lowercase = tvPasswordMinimum1Lowercase;
    this.tvPasswordMinimum1Number = tvPasswordMinimum1Number;
    this.tvPasswordMinimum2Uppercase = tvPasswordMinimum2Uppercase;
    this.tvPasswordNotes = tvPasswordNotes;
    this.tvPasswordPasswordMatch = tvPasswordPasswordMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, typed as the LinearLayout it was cast to when the instance
    // was made.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and no attachment, so the caller must place getRoot() itself,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot stays false so inflate returns the
    // layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The order of the lookups below decides which id is reported when several views are
      // missing. For example, if both etPassword and tilPassword are absent, the message names
      // etPassword, because it is checked first.
      id = R.id.btnSave;
      // findChildViewById is generic, so its result is cast to Button on assignment. A view of
      // another class under this id throws ClassCastException here, before the null check is
      // reached.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      TextInputEditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.includedTb;
      // The view is kept as a plain View because only the binding made from it on the next line is
      // stored.
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // The included binding is built in the middle of the sequence, so it is created before the
      // later ids are checked. If a later id is missing, the exception is still thrown.
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.ivShowPassword;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ivShowPasswordConfirmNewPassword;
      ImageView ivShowPasswordConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPasswordConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.ivShowPasswordNewPassword;
      ImageView ivShowPasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.tilConfirmNewPassword;
      TextInputLayout tilConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvCurrentPassword;
      TextView tvCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tvNewPassword;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordAtLeast8Chars;
      TextView tvPasswordAtLeast8Chars = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordAtLeast8Chars == null) {
        break missingId;
      }

      id = R.id.tvPasswordMinimum1Lowercase;
      TextView tvPasswordMinimum1Lowercase = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordMinimum1Lowercase == null) {
        break missingId;
      }

      id = R.id.tvPasswordMinimum1Number;
      TextView tvPasswordMinimum1Number = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordMinimum1Number == null) {
        break missingId;
      }

      id = R.id.tvPasswordMinimum2Uppercase;
      TextView tvPasswordMinimum2Uppercase = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordMinimum2Uppercase == null) {
        break missingId;
      }

      id = R.id.tvPasswordNotes;
      TextView tvPasswordNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNotes == null) {
        break missingId;
      }

      id = R.id.tvPasswordPasswordMatch;
      TextView tvPasswordPasswordMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordPasswordMatch == null) {
        break missingId;
      }

      // Every local here has passed its null check, so the constructor never receives null. The
      // cast requires the layout root to be a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnSave,
          etConfirmNewPassword, etNewPassword, etPassword, binding_includedTb, ivShowPassword,
          ivShowPasswordConfirmNewPassword, ivShowPasswordNewPassword, tilConfirmNewPassword,
          tilNewPassword, tilPassword, tvCurrentPassword, tvNewPassword, tvPasswordAtLeast8Chars,
          tvPasswordMinimum1Lowercase, tvPasswordMinimum1Number, tvPasswordMinimum2Uppercase,
          tvPasswordNotes, tvPasswordPasswordMatch);
    }
    // This is reached only by a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
