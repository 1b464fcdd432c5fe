/*
 * Gives typed field access to every required view of the sign-up layout, so callers read widgets
 * from fields instead of looking them up by id themselves. Both inflate methods end in bind, and
 * bind can also take a view tree the caller has already inflated. bind looks up each required
 * child by id in a fixed order and builds an instance only when every lookup succeeds. The first
 * absent id stops the build with a NullPointerException that names the resource. Every field is
 * final and set once in the private constructor, so a binding stays tied to the one tree it was
 * built from.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, whose only contract here is getRoot. Every public field is a view, or a
 * nested binding, found somewhere under that root.
 */
public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to NestedScrollView, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding rather than a view. bind wraps the view found under the btnFacebook id with
   * IncludeBtnFacebookBinding.bind, so that layout's children are reached through this object's
   * own fields.
   */
  @NonNull
  public final IncludeBtnFacebookBinding btnFacebook;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Typed as plain EditText, unlike the email, name and password inputs, so only EditText methods
   * are available on it without a cast. The same holds for etGender and etPhoneNo.
   */
  @NonNull
  public final EditText etDateOfBirth;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final EditText etPhoneNo;

  /**
   * A ConstraintLayout Group, which applies its visibility and elevation to the views it
   * references. The layout decides which views those are, not this class.
   */
  @NonNull
  public final Group grpPasswordConfirm;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShowConfirmPassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llPhoneNo;

  /**
   * The same object as rootView. bind takes it from the root itself instead of searching by id, so
   * this field exposes the root under the layout's own name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout signUpContainer;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final Spinner spPhoneCode;

  @NonNull
  public final TextInputLayout tilDateOfBirth;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  @NonNull
  public final TextInputLayout tilPhoneNo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHaveAccountSignIn;

  @NonNull
  public final TextView tvHaveAccountTitle;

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

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores them without checking again.
   */
  private ActivitySignupBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeBtnFacebookBinding btnFacebook, @NonNull Button btnNext,
      @NonNull MaterialDivider divider, @NonNull EditText etDateOfBirth,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFirstName,
      @NonNull EditText etGender, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPasswordConfirm,
      @NonNull EditText etPhoneNo, @NonNull Group grpPasswordConfirm, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShowConfirmPassword, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout llPhoneNo, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout signUpContainer,
      @NonNull Spinner spGender, @NonNull Spinner spPhoneCode,
      @NonNull TextInputLayout tilDateOfBirth, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilGender,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPasswordConfirm, @NonNull TextInputLayout tilPhoneNo,
      @NonNull TextView tvDesc, @NonNull TextView tvHaveAccountSignIn,
      @NonNull TextView tvHaveAccountTitle, @NonNull TextView tvPasswordAtLeast8Chars,
      @NonNull TextView tvPasswordMinimum1Lowercase, @NonNull TextView tvPasswordMinimum1Number,
      @NonNull TextView tvPasswordMinimum2Uppercase, @NonNull TextView tvPasswordNotes,
      @NonNull TextView tvPasswordPasswordMatch, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnNext = btnNext;
    this.divider = divider;
    this.etDateOfBirth = etDateOfBirth;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etGender = etGender;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhoneNo = etPhoneNo;
    this.grpPasswordConfirm = grpPasswordConfirm;
    this.ivLogo = ivLogo;
    this.ivShowConfirmPassword = ivShowConfirmPassword;
    this.ivShowPassword = ivShowPassword;
    this.llPhoneNo = llPhoneNo;
    this.scrollView = scrollView;
    this.signUpContainer = signUpContainer;
    this.spGender = spGender;
    this.spPhoneCode = spPhoneCode;
    this.tilDateOfBirth = tilDateOfBirth;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilGender = tilGender;
    this.tilLastName = tilLastName;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
    this.tilPhoneNo = tilPhoneNo;
    this.tvDesc = tvDesc;
    this.tvHaveAccountSignIn = tvHaveAccountSignIn;
    this.tvHaveAccountTitle = tvHaveAccountTitle;
    this.tvPasswordAtLeast8Chars = tvPasswordAtLeast8Chars;
    this.tvPasswordMinimum1Lowercase = tvPasswordMinimum1Lowercase;
    this.tvPasswordMinimum1Number = tvPasswordMinimum1Number;
    this.tvPasswordMinimum2Uppercase = tvPasswordMinimum2Uppercase;
    this.tvPasswordNotes = tvPasswordNotes;
    this.tvPasswordPasswordMatch = tvPasswordPasswordMatch;
    this.tvTerms = tvTerms;
  }

  /**
   * Returns the NestedScrollView that bind received, which is also the object held in scrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so attributes on the layout's root element that need a container's
   * LayoutParams are dropped, and nothing is attached. The caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand, so parent only
   * supplies LayoutParams during inflation. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a required view is absent the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree and requires rootView to be a NestedScrollView. Each lookup
   * uses ViewBindings.findChildViewById, which searches rootView's descendants for the id and
   * returns null when none matches.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step sets it before searching, so after a
    // failed lookup the break leaves the absent view's id here for the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. Only reaching the
    // return inside the block avoids the exception. Lookups run in the order written, so when
    // several views are absent only the first in this order is reported.
    missingId: {
      id = R.id.btnFacebook;
      View btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }
      // Binds the included layout's own children right away. Any exception
      // IncludeBtnFacebookBinding.bind raises leaves this method before the remaining lookups run.
      IncludeBtnFacebookBinding binding_btnFacebook = IncludeBtnFacebookBinding.bind(btnFacebook);

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      EditText etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etGender;
      EditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      TextInputEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      // Some resource ids use underscores (grp_password_confirm, sign_up_container, tv_desc) while
      // the fields use camel case. Searching for a field name will not find its id in the layout.
      id = R.id.grp_password_confirm;
      Group grpPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (grpPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShowConfirmPassword;
      ImageView ivShowConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.llPhoneNo;
      LinearLayout llPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNo == null) {
        break missingId;
      }

      // No lookup here: the scroll view is the root itself. The cast throws ClassCastException if
      // rootView is another type. Because it runs after the earlier lookups, a missing earlier
      // view is reported first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sign_up_container;
      ConstraintLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.spGender;
      Spinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.spPhoneCode;
      Spinner spPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (spPhoneCode == null) {
        break missingId;
      }

      id = R.id.tilDateOfBirth;
      TextInputLayout tilDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tilDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilGender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPasswordConfirm;
      TextInputLayout tilPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.tilPhoneNo;
      TextInputLayout tilPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHaveAccountSignIn;
      TextView tvHaveAccountSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAccountSignIn == null) {
        break missingId;
      }

      id = R.id.tvHaveAccountTitle;
      TextView tvHaveAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAccountTitle == null) {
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

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and scrollView end up holding the
      // same reference.
      return new ActivitySignupBinding((NestedScrollView) rootView, binding_btnFacebook, btnNext,
          divider, etDateOfBirth, etEmail, etFirstName, etGender, etLastName, etPassword,
          etPasswordConfirm, etPhoneNo, grpPasswordConfirm, ivLogo, ivShowConfirmPassword,
          ivShowPassword, llPhoneNo, scrollView, signUpContainer, spGender, spPhoneCode,
          tilDateOfBirth, tilEmail, tilFirstName, tilGender, tilLastName, tilPassword,
          tilPasswordConfirm, tilPhoneNo, tvDesc, tvHaveAccountSignIn, tvHaveAccountTitle,
          tvPasswordAtLeast8Chars, tvPasswordMinimum1Lowercase, tvPasswordMinimum1Number,
          tvPasswordMinimum2Uppercase, tvPasswordNotes, tvPasswordPasswordMatch, tvTerms);
    }
    // Reached only through a break, with id still holding the failed lookup's value.
    // getResourceName turns the integer into its package:type/name form. For example, an absent
    // tvTerms gives a name ending in id/tvTerms.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException rather than a resource error. Callers that
    // want to survive a failed bind must catch that type, and the message carries the id name
    // resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
