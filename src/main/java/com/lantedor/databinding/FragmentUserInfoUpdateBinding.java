/*
 * Binds the fragment_user_info_update layout to typed fields: twenty views under a
 * ConstraintLayout root, among them two input fields, eight text labels, two buttons, a spinner,
 * an image, a Guideline and five Groups. The inflate overloads create the hierarchy and pass its
 * root to bind. bind looks up every view in declaration order, leaves at the first one missing and
 * throws a NullPointerException carrying that view's resource name. The private constructor is
 * reached only when all twenty are found, so each field of a returned binding is non-null.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentUserInfoUpdateBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; none of the public fields refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner countryCodeSpinner;

  @NonNull
  public final AppCompatButton editBtn;

  /**
   * A ConstraintLayout Group is itself a view in the hierarchy, so bind requires the Group to
   * exist, and setting its visibility applies to the views it references. The same holds for the
   * other four Group fields.
   */
  @NonNull
  public final Group editPhoneFieldsGroup;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailErrorTextView;

  @NonNull
  public final Group emailFieldGroup;

  @NonNull
  public final TextView emailTitleTextView;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView phoneErrorTextView;

  /**
   * A Guideline is a view too, so bind fails if the layout drops it, even though it only positions
   * other views.
   */
  @NonNull
  public final Guideline phoneGuideLine;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextView phoneNumberExampleTextView;

  @NonNull
  public final TextView phoneNumberPreviewTextview;

  @NonNull
  public final TextView phoneNumberTitleTextView;

  @NonNull
  public final Group phonePreviewGroup;

  @NonNull
  public final ImageView redIndicator;

  @NonNull
  public final TextView sendPinDisclaimer;

  @NonNull
  public final TextView txtPageDescription;

  @NonNull
  public final Group updateTitlesGroup;

  @NonNull
  public final Group verifyPhoneOnlyShowGroup;

  /**
   * Private, so instances come only from bind after all twenty null checks. Parameters are matched
   * by position, so swapping two of the same type here would still compile but would bind the
   * wrong view to a field.
   */
  private FragmentUserInfoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner countryCodeSpinner, @NonNull AppCompatButton editBtn,
      @NonNull Group editPhoneFieldsGroup, @NonNull EditText emailEditText,
      @NonNull TextView emailErrorTextView, @NonNull Group emailFieldGroup,
      @NonNull TextView emailTitleTextView, @NonNull AppCompatButton nextBtn,
      @NonNull TextView phoneErrorTextView, @NonNull Guideline phoneGuideLine,
      @NonNull EditText phoneNumberEditText, @NonNull TextView phoneNumberExampleTextView,
      @NonNull TextView phoneNumberPreviewTextview, @NonNull TextView phoneNumberTitleTextView,
      @NonNull Group phonePreviewGroup, @NonNull ImageView redIndicator,
      @NonNull TextView sendPinDisclaimer, @NonNull TextView txtPageDescription,
      @NonNull Group updateTitlesGroup, @NonNull Group verifyPhoneOnlyShowGroup) {
    this.rootView = rootView;
    this.countryCodeSpinner = countryCodeSpinner;
    this.editBtn = editBtn;
    this.editPhoneFieldsGroup = editPhoneFieldsGroup;
    this.emailEditText = emailEditText;
    this.emailErrorTextView = emailErrorTextView;
    this.emailFieldGroup = emailFieldGroup;
    this.emailTitleTextView = emailTitleTextView;
    this.nextBtn = nextBtn;
    this.phoneErrorTextView = phoneErrorTextView;
    this.phoneGuideLine = phoneGuideLine;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberExampleTextView = phoneNumberExampleTextView;
    this.phoneNumberPreviewTextview = phoneNumberPreviewTextview;
    this.phoneNumberTitleTextView = phoneNumberTitleTextView;
    this.phonePreviewGroup = phonePreviewGroup;
    this.redIndicator = redIndicator;
    this.sendPinDisclaimer = sendPinDisclaimer;
    this.txtPageDescription = txtPageDescription;
    this.updateTitlesGroup = updateTitlesGroup;
    this.verifyPhoneOnlyShowGroup = verifyPhoneOnlyShowGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's layout_ attributes are not turned into layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets the inflater build matching layout params. Attaching is kept out of the
    // inflater, so the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_user_info_update, parent, false);
    // When true, this requires a non-null parent, or addView throws a NullPointerException. The
    // add comes before bind, so a missing view is reported after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id behind. The checks run
    // in field order, so with both editBtn and redIndicator absent, only editBtn is reported.
    missingId: {
      id = R.id.countryCodeSpinner;
      AppCompatSpinner countryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.editBtn;
      AppCompatButton editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.editPhoneFieldsGroup;
      Group editPhoneFieldsGroup = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneFieldsGroup == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailErrorTextView;
      TextView emailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTextView == null) {
        break missingId;
      }

      id = R.id.emailFieldGroup;
      Group emailFieldGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldGroup == null) {
        break missingId;
      }

      id = R.id.emailTitleTextView;
      TextView emailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleTextView == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phoneErrorTextView;
      TextView phoneErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorTextView == null) {
        break missingId;
      }

      // Resource ids here mix styles, such as phone_guide_line against the field phoneGuideLine;
      // the R.id name, not the field name, is what must match the layout.
      id = R.id.phone_guide_line;
      Guideline phoneGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneGuideLine == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberExampleTextView;
      TextView phoneNumberExampleTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberExampleTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberPreviewTextview;
      TextView phoneNumberPreviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberPreviewTextview == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitleTextView;
      TextView phoneNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.phonePreviewGroup;
      Group phonePreviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (phonePreviewGroup == null) {
        break missingId;
      }

      id = R.id.redIndicator;
      ImageView redIndicator = ViewBindings.findChildViewById(rootView, id);
      if (redIndicator == null) {
        break missingId;
      }

      id = R.id.sendPinDisclaimer;
      TextView sendPinDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (sendPinDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtPageDescription;
      TextView txtPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPageDescription == null) {
        break missingId;
      }

      id = R.id.updateTitlesGroup;
      Group updateTitlesGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateTitlesGroup == null) {
        break missingId;
      }

      id = R.id.verifyPhoneOnlyShowGroup;
      Group verifyPhoneOnlyShowGroup = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneOnlyShowGroup == null) {
        break missingId;
      }

      // Casts the root only after every lookup has passed; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view NullPointerException.
      return new FragmentUserInfoUpdateBinding((ConstraintLayout) rootView, countryCodeSpinner,
          editBtn, editPhoneFieldsGroup, emailEditText, emailErrorTextView, emailFieldGroup,
          emailTitleTextView, nextBtn, phoneErrorTextView, phoneGuideLine, phoneNumberEditText,
          phoneNumberExampleTextView, phoneNumberPreviewTextview, phoneNumberTitleTextView,
          phonePreviewGroup, redIndicator, sendPinDisclaimer, txtPageDescription,
          updateTitlesGroup, verifyPhoneOnlyShowGroup);
    }
    // getResourceName yields the full name; for example, a layout without sendPinDisclaimer gives
    // Missing required view with ID: <package>:id/sendPinDisclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
