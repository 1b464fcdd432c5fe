/*
 * Binds the views of the activity_change_password layout to typed final fields, so callers can
 * reach them without repeated lookups. Callers either call inflate, which inflates the layout and
 * hands the new root to bind, or call bind directly on a view tree that already holds the layout.
 * bind looks up every required child by id in a fixed order and builds the object only when all of
 * them are found. Otherwise it throws, naming the first missing id. Each field is set once in the
 * private constructor, so a binding always refers to the tree it was made from.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etConfirmNewPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Holds the binding of the included toolbar layout rather than its raw view, so views inside the
   * toolbar are reached through includedTb's own fields.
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
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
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
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere; the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the root by hand below. The parent is still
    // passed so that the root's layout params are generated for that parent's type.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a required view is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null when the layout lacks any required id.
   * Once every view is found, it throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding the view that was not found.
    int id;
    // Labelled block: each step sets id before searching, so when a check breaks out, id still
    // holds the id that failed. Order decides only which missing id is reported: with both
    // etPassword and tvPasswordNotes absent, the message names etPassword because it is checked
    // first, and the later views are never searched.
    missingId: {
      id = R.id.btnSave;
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
      // The include is found as a plain View under its include id and then wrapped by
      // ViewSettingsToolbarWhiteBinding.bind. Only the include's own id is checked here.
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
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

      // Reached only when every check passed, so every argument is non-null. The cast assumes the
      // layout's root element is a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnSave,
          etConfirmNewPassword, etNewPassword, etPassword, binding_includedTb, ivShowPassword,
          ivShowPasswordConfirmNewPassword, ivShowPasswordNewPassword, tilConfirmNewPassword,
          tilNewPassword, tilPassword, tvCurrentPassword, tvNewPassword, tvPasswordAtLeast8Chars,
          tvPasswordMinimum1Lowercase, tvPasswordMinimum1Number, tvPasswordMinimum2Uppercase,
          tvPasswordNotes, tvPasswordPasswordMatch);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into a name of
    // the form package:type/entry, so a missing btnSave puts id/btnSave into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
