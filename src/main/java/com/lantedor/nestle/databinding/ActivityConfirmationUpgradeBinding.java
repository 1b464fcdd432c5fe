/*
 * Connects the views of the activity_confirmation_upgrade layout to typed, final fields so callers
 * can reach each child directly instead of looking it up by ID. Control runs from either inflate
 * overload to bind, and bind calls the private constructor only after every required child has
 * been found under the root. The root view must be a RelativeLayout and is exposed through
 * getRoot. If any child is missing, bind throws a NullPointerException that names the missing
 * resource instead of returning a partial object, so a caller either gets every field set or no
 * binding at all.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

/**
 * Holds one reference per ID-bearing child of the layout plus the root. Each is assigned once in
 * the constructor and never changes, so a binding stays tied to the view tree it was built from.
 */
public final class ActivityConfirmationUpgradeBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. It is the same object bind received, narrowed to
   * RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  /**
   * Typed as a plain TextView, not a button class, so any click handling is set on a TextView and
   * only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView contactLabel;

  /**
   * The only AppCompatButton among the fields. Bind's lookup fails with a ClassCastException if
   * the view with this ID is of an unrelated type.
   */
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView dobValue;

  @NonNull
  public final ImageView editAddressIcon;

  @NonNull
  public final FrameLayout editBackground;

  @NonNull
  public final ImageView editContactIcon;

  @NonNull
  public final ImageView editShirtIcon;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final TextView employeeIdValue;

  @NonNull
  public final TextView firstNameValue;

  @NonNull
  public final TextView genderValue;

  @NonNull
  public final TextView lastNameValue;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView nricValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final ImageView prizeCover;

  @NonNull
  public final ImageView promoDone;

  /**
   * The only EditText field, and so the only child here that accepts typed input.
   */
  @NonNull
  public final EditText promoEditText;

  @NonNull
  public final TextView promoLabel;

  @NonNull
  public final TextView promoMessage;

  @NonNull
  public final TextView promoValue;

  /**
   * A TableRow, so its children are laid out as table cells when it sits inside a TableLayout.
   */
  @NonNull
  public final TableRow promoView;

  @NonNull
  public final TextView shippingValue;

  @NonNull
  public final CardView shirtCardView;

  @NonNull
  public final TextView shirtName;

  @NonNull
  public final TextView shirtSize;

  @NonNull
  public final TextView termConditionLabel;

  @NonNull
  public final TextView totalValue;

  /**
   * Declared as a bare View, so any widget carrying this ID passes bind's type check, but only
   * View methods are available without a cast.
   */
  @NonNull
  public final View tshirtLine;

  @NonNull
  public final RelativeLayout tshirtView;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvReferSource;

  @NonNull
  public final TextView upgradeValue;

  /**
   * Private, so bind is the only way to get an instance. Every argument has already passed a null
   * check there, which is what keeps the NonNull annotations true.
   */
  private ActivityConfirmationUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressLabel, @NonNull TextView addressValue, @NonNull TextView applyButton,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView centerTitle,
      @NonNull TextView confirmTitle, @NonNull TextView contactLabel,
      @NonNull AppCompatButton continueButton, @NonNull TextView dobValue,
      @NonNull ImageView editAddressIcon, @NonNull FrameLayout editBackground,
      @NonNull ImageView editContactIcon, @NonNull ImageView editShirtIcon,
      @NonNull TextView emailValue, @NonNull TextView employeeIdValue,
      @NonNull TextView firstNameValue, @NonNull TextView genderValue,
      @NonNull TextView lastNameValue, @NonNull ImageView leftIcon, @NonNull TextView nricValue,
      @NonNull TextView phoneValue, @NonNull ImageView prizeCover, @NonNull ImageView promoDone,
      @NonNull EditText promoEditText, @NonNull TextView promoLabel, @NonNull TextView promoMessage,
      @NonNull TextView promoValue, @NonNull TableRow promoView, @NonNull TextView shippingValue,
      @NonNull CardView shirtCardView, @NonNull TextView shirtName, @NonNull TextView shirtSize,
      @NonNull TextView termConditionLabel, @NonNull TextView totalValue,
      @NonNull View tshirtLine, @NonNull RelativeLayout tshirtView, @NonNull TextView tvPromoCode,
      @NonNull TextView tvReferSource, @NonNull TextView upgradeValue) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.applyButton = applyButton;
    this.bottomButtonLayout = bottomButtonLayout;
    this.centerTitle = centerTitle;
    this.confirmTitle = confirmTitle;
    this.contactLabel = contactLabel;
    this.continueButton = continueButton;
    this.dobValue = dobValue;
    this.editAddressIcon = editAddressIcon;
    this.editBackground = editBackground;
    this.editContactIcon = editContactIcon;
    this.editShirtIcon = editShirtIcon;
    this.emailValue = emailValue;
    this.employeeIdValue = employeeIdValue;
    this.firstNameValue = firstNameValue;
    this.genderValue = genderValue;
    this.lastNameValue = lastNameValue;
    this.leftIcon = leftIcon;
    this.nricValue = nricValue;
    this.phoneValue = phoneValue;
    this.prizeCover = prizeCover;
    this.promoDone = promoDone;
    this.promoEditText = promoEditText;
    this.promoLabel = promoLabel;
    this.promoMessage = promoMessage;
    this.promoValue = promoValue;
    this.promoView = promoView;
    this.shippingValue = shippingValue;
    this.shirtCardView = shirtCardView;
    this.shirtName = shirtName;
    this.shirtSize = shirtSize;
    this.termConditionLabel = termConditionLabel;
    this.totalValue = totalValue;
    this.tshirtLine = tshirtLine;
    this.tshirtView = tshirtView;
    this.tvPromoCode = tvPromoCode;
    this.tvReferSource = tvReferSource;
    this.upgradeValue = upgradeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type lets callers use RelativeLayout methods on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. Passing the
    // parent still lets the inflater build LayoutParams for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_confirmation_upgrade, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // addView with no index appends the root after any existing children of the parent.
      parent.addView(root);
    }
    // Binding after the optional attach still searches only the inflated root's subtree, so views
    // already in the parent cannot satisfy a lookup.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required ID, whether it was inflated here or
   * elsewhere. Failures happen in a fixed order: a missing child throws NullPointerException, and
   * a child of the wrong type throws ClassCastException at its lookup. A root that is not a
   * RelativeLayout fails only after every child has been found.
   */
  @NonNull
  public static ActivityConfirmationUpgradeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one is reported by its ID.
    int id;
    // Each null check breaks out of this labeled block, skipping the return at its end. The code
    // after the block therefore runs only when a lookup failed, and id then still holds that
    // lookup's ID.
    missingId: {
      // id is set before every lookup so that at any break it names the view that was not found.
      // For example, if promoView is absent, id equals R.id.promoView when control leaves the
      // block.
      id = R.id.addressLabel;
      // The generic return is inferred from the declared local type. An unchecked cast happens at
      // this assignment, so a view of an incompatible class with this ID throws ClassCastException
      // here rather than returning null.
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressValue;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.applyButton;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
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

      id = R.id.confirmTitle;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.contactLabel;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.continueButton;
      // Requires the found view to be an AppCompatButton or a subclass. A plain Button with this
      // ID would fail the cast.
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dobValue;
      TextView dobValue = ViewBindings.findChildViewById(rootView, id);
      if (dobValue == null) {
        break missingId;
      }

      id = R.id.editAddressIcon;
      ImageView editAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (editAddressIcon == null) {
        break missingId;
      }

      id = R.id.editBackground;
      FrameLayout editBackground = ViewBindings.findChildViewById(rootView, id);
      if (editBackground == null) {
        break missingId;
      }

      id = R.id.editContactIcon;
      ImageView editContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (editContactIcon == null) {
        break missingId;
      }

      id = R.id.editShirtIcon;
      ImageView editShirtIcon = ViewBindings.findChildViewById(rootView, id);
      if (editShirtIcon == null) {
        break missingId;
      }

      id = R.id.emailValue;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.employeeIdValue;
      TextView employeeIdValue = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdValue == null) {
        break missingId;
      }

      id = R.id.firstNameValue;
      TextView firstNameValue = ViewBindings.findChildViewById(rootView, id);
      if (firstNameValue == null) {
        break missingId;
      }

      id = R.id.genderValue;
      TextView genderValue = ViewBindings.findChildViewById(rootView, id);
      if (genderValue == null) {
        break missingId;
      }

      id = R.id.lastNameValue;
      TextView lastNameValue = ViewBindings.findChildViewById(rootView, id);
      if (lastNameValue == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.nricValue;
      TextView nricValue = ViewBindings.findChildViewById(rootView, id);
      if (nricValue == null) {
        break missingId;
      }

      id = R.id.phoneValue;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.prizeCover;
      ImageView prizeCover = ViewBindings.findChildViewById(rootView, id);
      if (prizeCover == null) {
        break missingId;
      }

      id = R.id.promoDone;
      ImageView promoDone = ViewBindings.findChildViewById(rootView, id);
      if (promoDone == null) {
        break missingId;
      }

      id = R.id.promoEditText;
      EditText promoEditText = ViewBindings.findChildViewById(rootView, id);
      if (promoEditText == null) {
        break missingId;
      }

      id = R.id.promoLabel;
      TextView promoLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoLabel == null) {
        break missingId;
      }

      id = R.id.promoMessage;
      TextView promoMessage = ViewBindings.findChildViewById(rootView, id);
      if (promoMessage == null) {
        break missingId;
      }

      id = R.id.promoValue;
      TextView promoValue = ViewBindings.findChildViewById(rootView, id);
      if (promoValue == null) {
        break missingId;
      }

      id = R.id.promoView;
      // The promo row itself is looked up separately from the promo widgets above. Missing the row
      // alone still stops the bind.
      TableRow promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.shippingValue;
      TextView shippingValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingValue == null) {
        break missingId;
      }

      id = R.id.shirtCardView;
      CardView shirtCardView = ViewBindings.findChildViewById(rootView, id);
      if (shirtCardView == null) {
        break missingId;
      }

      id = R.id.shirtName;
      TextView shirtName = ViewBindings.findChildViewById(rootView, id);
      if (shirtName == null) {
        break missingId;
      }

      id = R.id.shirtSize;
      TextView shirtSize = ViewBindings.findChildViewById(rootView, id);
      if (shirtSize == null) {
        break missingId;
      }

      id = R.id.termConditionLabel;
      TextView termConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (termConditionLabel == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.tshirtLine;
      // Because the expected type is View, this check only tests that the ID is present.
      View tshirtLine = ViewBindings.findChildViewById(rootView, id);
      if (tshirtLine == null) {
        break missingId;
      }

      id = R.id.tshirtView;
      RelativeLayout tshirtView = ViewBindings.findChildViewById(rootView, id);
      if (tshirtView == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvReferSource;
      TextView tvReferSource = ViewBindings.findChildViewById(rootView, id);
      if (tvReferSource == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all required children were found.
      id = R.id.upgradeValue;
      TextView upgradeValue = ViewBindings.findChildViewById(rootView, id);
      if (upgradeValue == null) {
        break missingId;
      }

      // The root cast runs only here, after every lookup has succeeded. A non-RelativeLayout root
      // therefore gets through all the child checks before failing with ClassCastException.
      return new ActivityConfirmationUpgradeBinding((RelativeLayout) rootView, addressLabel,
          addressValue, applyButton, bottomButtonLayout, centerTitle, confirmTitle, contactLabel,
          continueButton, dobValue, editAddressIcon, editBackground, editContactIcon,
          editShirtIcon, emailValue, employeeIdValue, firstNameValue, genderValue, lastNameValue,
          leftIcon, nricValue, phoneValue, prizeCover, promoDone, promoEditText, promoLabel,
          promoMessage, promoValue, promoView, shippingValue, shirtCardView, shirtName, shirtSize,
          termConditionLabel, totalValue, tshirtLine, tshirtView, tvPromoCode, tvReferSource,
          upgradeValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // upgradeValue yields a name ending in id/upgradeValue. It throws Resources.NotFoundException
    // instead if the ID is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so both inflate overloads pass it straight to their caller
    // without wrapping it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
