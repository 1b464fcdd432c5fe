/*
 * Binds the fragment_hg_challenge_confirmation layout, whose root is a LinearLayout, to typed
 * fields. inflate creates the tree and passes its root to bind. bind finds each required view by
 * id below the root and fails with a NullPointerException naming the first id it cannot find. Two
 * entries, deiveryAddressSection and includedToolbar, are included layouts. bind finds their top
 * views and passes each to that layout's own binding class, so those two fields hold nested
 * bindings rather than views. The constructor only stores what bind has already found.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

public final class FragmentHgChallengeConfirmationBinding implements ViewBinding {
  /**
   * Root of the tree. Unlike the other fields it has no id lookup; bind takes it straight from its
   * argument with a cast to LinearLayout.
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
   * Holds the binding returned by ItemDeliveryAddressBinding.bind for the included view with this
   * id, not the view itself.
   */
  @NonNull
  public final ItemDeliveryAddressBinding deiveryAddressSection;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flDeliveryAddress;

  /**
   * A ConstraintLayout Group lays out nothing itself but sets the visibility of the views it
   * references, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group grpDeliveryAddress;

  @NonNull
  public final Group grpNewsletter;

  /**
   * Like deiveryAddressSection, this is a nested binding, made by
   * ViewSettingsToolbarWhiteBinding.bind from the included view found under this id.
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
   * Private, and called only by bind after every lookup has returned non-null, so the arguments
   * are stored without further checks.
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
   * Returns the LinearLayout root, typed as LinearLayout so callers can use its layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing
   * getRoot() in a container.
   */
  @NonNull
  public static FragmentHgChallengeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHgChallengeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
    // Passing the parent still lets layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_hg_challenge_confirmation, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first missing one. The root must be a
   * LinearLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentHgChallengeConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if tvNric is absent, every lookup before it succeeded and the message names tvNric.
    missingId: {
      id = R.id.btnConfirm;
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
      // The included layout's top view is looked up as a plain View, so a missing include is
      // reported with this id before any nested binding is built.
      View deiveryAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (deiveryAddressSection == null) {
        break missingId;
      }
      // Reached only when the include was found. Whatever ItemDeliveryAddressBinding.bind does
      // with the view happens here, before the remaining lookups run.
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
      // Same two-step handling as deiveryAddressSection: find the included view by id, then pass
      // it to its own binding class.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Any exception thrown by this bind call surfaces here, before tvEmail and the later ids are
      // checked.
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

      // The two nested bindings are passed where their fields expect them, in place of the raw
      // views found earlier.
      return new FragmentHgChallengeConfirmationBinding((LinearLayout) rootView, btnConfirm,
          cbNewsletter, cbTermsConditions, container, binding_deiveryAddressSection, divider,
          flDeliveryAddress, grpDeliveryAddress, grpNewsletter, binding_includedToolbar,
          ivEditAddress, tvEmail, tvEmailValue, tvFullName, tvFullNameValue, tvNewsletter, tvNric,
          tvNricValue, tvParticipantTitle, tvPhoneNumber, tvPhoneNumberValue, tvTerms, tvTitle,
          vDeliveryAddress);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never get a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
