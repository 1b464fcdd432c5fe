/*
 * Binds the fragment_hg_challenge_confirmation layout to typed references, including two nested
 * bindings: one for the delivery address section and one for the included toolbar. inflate creates
 * the root from the layout and passes it to bind, which can also be called directly on an existing
 * root. bind looks up each view in a fixed order, builds each nested binding as soon as its
 * included view is found, and only then calls the private constructor. A missing view stops the
 * lookups and throws a NullPointerException carrying that view's resource name, so an instance is
 * never created with some fields unset.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentHgChallengeConfirmationBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; bind casts the incoming root to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatCheckBox cbNewsletter;

  @NonNull
  public final AppCompatCheckBox cbTermsConditions;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Nested binding for the delivery address section, built in bind by passing the view with ID
   * deiveryAddressSection to ItemDeliveryAddressBinding.bind; that section's own views are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final ItemDeliveryAddressBinding deiveryAddressSection;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flDeliveryAddress;

  /**
   * ConstraintLayout Group: its visibility is applied to every view it references, so one call
   * shows or hides that whole set.
   */
  @NonNull
  public final Group grpDeliveryAddress;

  /**
   * Another Group, with its own referenced views, toggled independently of grpDeliveryAddress.
   */
  @NonNull
  public final Group grpNewsletter;

  /**
   * Nested binding for the included toolbar, built in bind from the included view once that view
   * has been found.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvFullNameValue;

  @NonNull
  public final TextView tvNewsletter;

  @NonNull
  public final TextView tvNric;

  @NonNull
  public final TextView tvNricValue;

  @NonNull
  public final TextView tvParticipantTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberValue;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDeliveryAddress;

  /**
   * Private so that only bind creates instances, and only after every required view has been
   * found; the arguments are stored without further checks.
   */
  private FragmentHgChallengeConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatCheckBox cbNewsletter,
      @NonNull AppCompatCheckBox cbTermsConditions, @NonNull ConstraintLayout container,
      @NonNull ItemDeliveryAddressBinding deiveryAddressSection, @NonNull View divider,
      @NonNull FrameLayout flDeliveryAddress, @NonNull Group grpDeliveryAddress,
      @NonNull Group grpNewsletter, @NonNull ViewSettingsToolbarWhiteBinding includedToolbar,
      @NonNull ImageView ivEditAddress, @NonNull TextView tvEmail, @NonNull TextView tvEmailValue,
      @NonNull TextView tvFullName, @NonNull TextView tvFullNameValue,
      @NonNull TextView tvNewsletter, @NonNull TextView tvNric, @NonNull TextView tvNricValue,
      @NonNull TextView tvParticipantTitle, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberValue, @NonNull TextView tvTerms, @NonNull TextView tvTitle,
      @NonNull View vDeliveryAddress) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbNewsletter = cbNewsletter;
    this.cbTermsConditions = cbTermsConditions;
    this.container = container;
    this.deiveryAddressSection = deiveryAddressSection;
    this.divider = divider;
    this.flDeliveryAddress = flDeliveryAddress;
    this.grpDeliveryAddress = grpDeliveryAddress;
    this.grpNewsletter = grpNewsletter;
    this.includedToolbar = includedToolbar;
    this.ivEditAddress = ivEditAddress;
    this.tvEmail = tvEmail;
    this.tvEmailValue = tvEmailValue;
    this.tvFullName = tvFullName;
    this.tvFullNameValue = tvFullNameValue;
    this.tvNewsletter = tvNewsletter;
    this.tvNric = tvNric;
    this.tvNricValue = tvNricValue;
    this.tvParticipantTitle = tvParticipantTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.vDeliveryAddress = vDeliveryAddress;
  }

  /**
   * Part of the ViewBinding contract; returns the same LinearLayout that bind was given, for the
   * caller to use as the screen's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: layout params from the layout file are not applied, and the
   * returned root is not attached to anything.
   */
  @NonNull
  public static FragmentHgChallengeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHgChallengeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflating with
    // attachment would return the parent instead of the layout's root; the parent is used only for
    // layout params, and addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.fragment_hg_challenge_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHgChallengeConfirmationBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is assigned before each lookup so the error path after the
    // block knows which view was missing.
    int id;
    // The labeled block acts as a single exit for failures: any null lookup breaks to the
    // exception code after it, while success returns from inside.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the views beneath rootView and yields null when no view has the
      // ID; assigning it to AppCompatButton casts the result, so a view of a different type throws
      // ClassCastException.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbNewsletter;
      AppCompatCheckBox cbNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (cbNewsletter == null) {
        break missingId;
      }

      id = R.id.cbTermsConditions;
      AppCompatCheckBox cbTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsConditions == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deiveryAddressSection;
      // The section is looked up as a plain View because it is wrapped by a nested binding on the
      // next step rather than stored directly.
      View deiveryAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (deiveryAddressSection == null) {
        break missingId;
      }
      // ItemDeliveryAddressBinding.bind runs at once on the included view, before any later
      // lookup, so the nested section is built even if a view checked further down turns out to be
      // missing.
      ItemDeliveryAddressBinding binding_deiveryAddressSection = ItemDeliveryAddressBinding.bind(deiveryAddressSection);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flDeliveryAddress;
      FrameLayout flDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.grpDeliveryAddress;
      Group grpDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (grpDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.grpNewsletter;
      Group grpNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (grpNewsletter == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      // Also looked up as a plain View; the stored field is the nested toolbar binding built from
      // it.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.ivEditAddress;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvFullNameValue;
      TextView tvFullNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameValue == null) {
        break missingId;
      }

      id = R.id.tvNewsletter;
      TextView tvNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletter == null) {
        break missingId;
      }

      id = R.id.tvNric;
      TextView tvNric = ViewBindings.findChildViewById(rootView, id);
      if (tvNric == null) {
        break missingId;
      }

      id = R.id.tvNricValue;
      TextView tvNricValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNricValue == null) {
        break missingId;
      }

      id = R.id.tvParticipantTitle;
      TextView tvParticipantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberValue;
      TextView tvPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberValue == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDeliveryAddress;
      View vDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryAddress == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root type makes this
      // line throw ClassCastException instead of returning a binding.
      return new FragmentHgChallengeConfirmationBinding((LinearLayout) rootView, btnConfirm,
          cbNewsletter, cbTermsConditions, container, binding_deiveryAddressSection, divider,
          flDeliveryAddress, grpDeliveryAddress, grpNewsletter, binding_includedToolbar,
          ivEditAddress, tvEmail, tvEmailValue, tvFullName, tvFullNameValue, tvNewsletter, tvNric,
          tvNricValue, tvParticipantTitle, tvPhoneNumber, tvPhoneNumberValue, tvTerms, tvTitle,
          vDeliveryAddress);
    }
    // Example: if every view up to tvNric was found but tvNricValue was not, id still equals
    // R.id.tvNricValue, getResourceName returns a name of the form package:id/tvNricValue, and the
    // exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
