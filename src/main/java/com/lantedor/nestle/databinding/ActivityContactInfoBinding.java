/*
 * Gives callers typed access to every view in the contact-info layout, so they never look views up
 * by id themselves. Callers either call inflate, which inflates the layout and passes its root to
 * bind, or call bind directly on a root they already have. bind looks up 26 child views in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * id. Only when every lookup succeeds does it call the private constructor, which stores each
 * reference once in a final field.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The constructor is private and bind is its only caller, so every instance holds views that bind
 * actually found under one root.
 */
public final class ActivityContactInfoBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, typed as RelativeLayout; getRoot hands it back
   * to callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox acknowledgeCheckBox;

  @NonNull
  public final TextView acknowledgeCheckBoxLabel;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * The dob, gender, refer and state fields each pair a FrameLayout with a TextInputEditText, and
   * gender, refer and state also have a Spinner; this class only stores them and sets no listeners
   * or links between them.
   */
  @NonNull
  public final FrameLayout dobButton;

  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText etEmployeeId;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final FrameLayout genderButton;

  @NonNull
  public final TextInputEditText genderEditText;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final TextInputEditText icNumberEditText;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextInputEditText mobileEditText;

  @NonNull
  public final TextInputEditText postcodeEditText;

  @NonNull
  public final FrameLayout referButton;

  @NonNull
  public final TextInputEditText referEditText;

  @NonNull
  public final Spinner referSpinner;

  @NonNull
  public final FrameLayout stateButton;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final Spinner stateSpinner;

  /**
   * Takes the references in the order bind looked them up and stores each one unchanged.
   */
  private ActivityContactInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox acknowledgeCheckBox, @NonNull TextView acknowledgeCheckBoxLabel,
      @NonNull TextInputEditText addressEditText, @NonNull LinearLayout bottomButtonLayout,
      @NonNull TextView centerTitle, @NonNull TextInputEditText cityEditText,
      @NonNull AppCompatButton continueButton, @NonNull FrameLayout dobButton,
      @NonNull TextInputEditText dobEditText, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputEditText etEmployeeId, @NonNull TextInputEditText firstNameEditText,
      @NonNull FrameLayout genderButton, @NonNull TextInputEditText genderEditText,
      @NonNull Spinner genderSpinner, @NonNull TextInputEditText icNumberEditText,
      @NonNull TextInputEditText lastNameEditText, @NonNull ImageView leftIcon,
      @NonNull TextInputEditText mobileEditText, @NonNull TextInputEditText postcodeEditText,
      @NonNull FrameLayout referButton, @NonNull TextInputEditText referEditText,
      @NonNull Spinner referSpinner, @NonNull FrameLayout stateButton,
      @NonNull TextInputEditText stateEditText, @NonNull Spinner stateSpinner) {
    this.rootView = rootView;
    this.acknowledgeCheckBox = acknowledgeCheckBox;
    this.acknowledgeCheckBoxLabel = acknowledgeCheckBoxLabel;
    this.addressEditText = addressEditText;
    this.bottomButtonLayout = bottomButtonLayout;
    this.centerTitle = centerTitle;
    this.cityEditText = cityEditText;
    this.continueButton = continueButton;
    this.dobButton = dobButton;
    this.dobEditText = dobEditText;
    this.emailEditText = emailEditText;
    this.etEmployeeId = etEmployeeId;
    this.firstNameEditText = firstNameEditText;
    this.genderButton = genderButton;
    this.genderEditText = genderEditText;
    this.genderSpinner = genderSpinner;
    this.icNumberEditText = icNumberEditText;
    this.lastNameEditText = lastNameEditText;
    this.leftIcon = leftIcon;
    this.mobileEditText = mobileEditText;
    this.postcodeEditText = postcodeEditText;
    this.referButton = referButton;
    this.referEditText = referEditText;
    this.referSpinner = referSpinner;
    this.stateButton = stateButton;
    this.stateEditText = stateEditText;
    this.stateSpinner = stateSpinner;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root with its
   * concrete type and need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes get no container to resolve against,
   * and the root is attached nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation; when attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than
    // parent, which is the view bind needs; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated elsewhere, provided it is a RelativeLayout that contains every id
   * looked up below.
   */
  @NonNull
  public static ActivityContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The only way to reach the throw after this block is a break; if every lookup succeeds, the
    // method returns from inside the block.
    missingId: {
      id = R.id.acknowledgeCheckBox;
      CheckBox acknowledgeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeCheckBox == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and the first null ends the search. For example, if the
      // checkbox is found but the label is missing, id still holds R.id.acknowledgeCheckBoxLabel
      // when the break runs, so that name is reported and no later view is checked.
      id = R.id.acknowledgeCheckBoxLabel;
      TextView acknowledgeCheckBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeCheckBoxLabel == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dobButton;
      FrameLayout dobButton = ViewBindings.findChildViewById(rootView, id);
      if (dobButton == null) {
        break missingId;
      }

      id = R.id.dobEditText;
      TextInputEditText dobEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.etEmployeeId;
      TextInputEditText etEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeId == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.genderButton;
      FrameLayout genderButton = ViewBindings.findChildViewById(rootView, id);
      if (genderButton == null) {
        break missingId;
      }

      id = R.id.genderEditText;
      TextInputEditText genderEditText = ViewBindings.findChildViewById(rootView, id);
      if (genderEditText == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.icNumberEditText;
      TextInputEditText icNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (icNumberEditText == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.mobileEditText;
      TextInputEditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.postcodeEditText;
      TextInputEditText postcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postcodeEditText == null) {
        break missingId;
      }

      id = R.id.referButton;
      FrameLayout referButton = ViewBindings.findChildViewById(rootView, id);
      if (referButton == null) {
        break missingId;
      }

      id = R.id.referEditText;
      TextInputEditText referEditText = ViewBindings.findChildViewById(rootView, id);
      if (referEditText == null) {
        break missingId;
      }

      id = R.id.referSpinner;
      Spinner referSpinner = ViewBindings.findChildViewById(rootView, id);
      if (referSpinner == null) {
        break missingId;
      }

      id = R.id.stateButton;
      FrameLayout stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.stateEditText;
      TextInputEditText stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      // The cast runs only after all 26 lookups pass, so a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityContactInfoBinding((RelativeLayout) rootView, acknowledgeCheckBox,
          acknowledgeCheckBoxLabel, addressEditText, bottomButtonLayout, centerTitle, cityEditText,
          continueButton, dobButton, dobEditText, emailEditText, etEmployeeId, firstNameEditText,
          genderButton, genderEditText, genderSpinner, icNumberEditText, lastNameEditText,
          leftIcon, mobileEditText, postcodeEditText, referButton, referEditText, referSpinner,
          stateButton, stateEditText, stateSpinner);
    }
    // getResourceName turns the id that the failed lookup left behind into its package:type/entry
    // name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException even though nothing was dereferenced, so code that
    // handles a missing view must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
