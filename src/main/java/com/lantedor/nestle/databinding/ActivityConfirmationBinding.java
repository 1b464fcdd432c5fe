/*
 * Binds the views of the activity_confirmation layout to typed final fields, so callers can reach
 * each widget without looking it up themselves. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up every required child by resource id in a fixed order and stops
 * at the first one it cannot find; otherwise it hands all of them, with the root, to the private
 * constructor. A missing view ends in a NullPointerException that names the id's resource name, so
 * any binding that is returned has every field set. Instances share no state and hold only
 * references into the view tree they were built from.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Holds one reference for each of the 46 required views plus the root. All fields are final and
 * set only in the constructor, so a binding never switches to another tree after it is built.
 */
public final class ActivityConfirmationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting the view it was given, so
   * the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox acknowledgeCheckBox;

  @NonNull
  public final TextView acknowledgeCheckBoxLabel;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  /**
   * Typed as TextView despite its name, so the lookup in bind accepts any TextView or subclass
   * under this id, including a Button.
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

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView dobValue;

  @NonNull
  public final TextView earlyBirdValue;

  @NonNull
  public final TableRow earlyBirdView;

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
  public final TextView entryDetails;

  @NonNull
  public final TextView feeValue;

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
   * The only field typed as an editable text widget; every other text field is a plain TextView.
   */
  @NonNull
  public final EditText promoEditText;

  @NonNull
  public final TextView promoLabel;

  @NonNull
  public final TextView promoMessage;

  @NonNull
  public final TextView promoValue;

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
  public final CheckBox termCheckBox;

  @NonNull
  public final TextView termCheckBoxLabel;

  @NonNull
  public final TextView termConditionLabel;

  @NonNull
  public final TextView totalValue;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View tshirtLine;

  @NonNull
  public final RelativeLayout tshirtView;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvReferSource;

  /**
   * Private, so a binding can only come from bind, which has already checked that none of the 47
   * arguments is null. The constructor only copies each argument into the field of the same name
   * and does no checks of its own.
   */
  private ActivityConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox acknowledgeCheckBox, @NonNull TextView acknowledgeCheckBoxLabel,
      @NonNull TextView addressLabel, @NonNull TextView addressValue, @NonNull TextView applyButton,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView centerTitle,
      @NonNull TextView confirmTitle, @NonNull TextView contactLabel,
      @NonNull AppCompatButton continueButton, @NonNull TextView dobValue,
      @NonNull TextView earlyBirdValue, @NonNull TableRow earlyBirdView,
      @NonNull ImageView editAddressIcon, @NonNull FrameLayout editBackground,
      @NonNull ImageView editContactIcon, @NonNull ImageView editShirtIcon,
      @NonNull TextView emailValue, @NonNull TextView employeeIdValue, @NonNull TextView entryDetails,
      @NonNull TextView feeValue, @NonNull TextView firstNameValue, @NonNull TextView genderValue,
      @NonNull TextView lastNameValue, @NonNull ImageView leftIcon, @NonNull TextView nricValue,
      @NonNull TextView phoneValue, @NonNull ImageView prizeCover, @NonNull ImageView promoDone,
      @NonNull EditText promoEditText, @NonNull TextView promoLabel, @NonNull TextView promoMessage,
      @NonNull TextView promoValue, @NonNull TableRow promoView, @NonNull TextView shippingValue,
      @NonNull CardView shirtCardView, @NonNull TextView shirtName, @NonNull TextView shirtSize,
      @NonNull CheckBox termCheckBox, @NonNull TextView termCheckBoxLabel,
      @NonNull TextView termConditionLabel, @NonNull TextView totalValue, @NonNull View tshirtLine,
      @NonNull RelativeLayout tshirtView, @NonNull TextView tvPromoCode,
      @NonNull TextView tvReferSource) {
    this.rootView = rootView;
    this.acknowledgeCheckBox = acknowledgeCheckBox;
    this.acknowledgeCheckBoxLabel = acknowledgeCheckBoxLabel;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.applyButton = applyButton;
    this.bottomButtonLayout = bottomButtonLayout;
    this.centerTitle = centerTitle;
    this.confirmTitle = confirmTitle;
    this.contactLabel = contactLabel;
    this.continueButton = continueButton;
    this.dobValue = dobValue;
    this.earlyBirdValue = earlyBirdValue;
    this.earlyBirdView = earlyBirdView;
    this.editAddressIcon = editAddressIcon;
    this.editBackground = editBackground;
    this.editContactIcon = editContactIcon;
    this.editShirtIcon = editShirtIcon;
    this.emailValue = emailValue;
    this.employeeIdValue = employeeIdValue;
    this.entryDetails = entryDetails;
    this.feeValue = feeValue;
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
    this.termCheckBox = termCheckBox;
    this.termCheckBoxLabel = termCheckBoxLabel;
    this.termConditionLabel = termConditionLabel;
    this.totalValue = totalValue;
    this.tshirtLine = tshirtLine;
    this.tshirtView = tshirtView;
    this.tvPromoCode = tvPromoCode;
    this.tvReferSource = tvReferSource;
  }

  /**
   * Returns the same root instance on every call. Every other field is a descendant of it, so this
   * is the view to place on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because there is no parent, the layout_ attributes
   * on the layout's top element are not resolved against a container, and the caller must place
   * the root itself.
   */
  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater uses it to build layout params for the root. With attachToParent
   * true, the root is also added to that parent before binding.
   */
  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // parent. That keeps root as the RelativeLayout that bind expects, and any attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When attachToParent is false, parent only supplies layout params and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a required view is missing, the exception comes
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids, not only one produced by inflate.
   * rootView must be a RelativeLayout; otherwise the cast in the return throws ClassCastException,
   * and that happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so that after a break the code below the block can report which
    // view was missing.
    int id;
    // Every failed lookup breaks out of this labeled block, and the return inside it is reached
    // only when all lookups succeed. Leaving the block therefore always means a required view was
    // not found.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first null decides the error. For
      // example, if promoView and shirtName are both absent, id still holds R.id.promoView at the
      // break, and only that name is reported.
      id = R.id.acknowledgeCheckBox;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // assigned to the declared type, so a view found under this id but of an unrelated class
      // fails with ClassCastException rather than the missing-view error.
      CheckBox acknowledgeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeCheckBox == null) {
        break missingId;
      }

      id = R.id.acknowledgeCheckBoxLabel;
      TextView acknowledgeCheckBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeCheckBoxLabel == null) {
        break missingId;
      }

      id = R.id.addressLabel;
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
      // Declared as TextView, matching the field, so a TextView or any subclass under this id
      // satisfies the check.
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
      // The view under this id must be an AppCompatButton or a subclass of it. Any other class
      // found here fails on the assignment.
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dobValue;
      TextView dobValue = ViewBindings.findChildViewById(rootView, id);
      if (dobValue == null) {
        break missingId;
      }

      id = R.id.earlyBirdValue;
      TextView earlyBirdValue = ViewBindings.findChildViewById(rootView, id);
      if (earlyBirdValue == null) {
        break missingId;
      }

      id = R.id.earlyBirdView;
      TableRow earlyBirdView = ViewBindings.findChildViewById(rootView, id);
      if (earlyBirdView == null) {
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

      id = R.id.entryDetails;
      TextView entryDetails = ViewBindings.findChildViewById(rootView, id);
      if (entryDetails == null) {
        break missingId;
      }

      id = R.id.feeValue;
      TextView feeValue = ViewBindings.findChildViewById(rootView, id);
      if (feeValue == null) {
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
      // Must be an EditText or subclass. A plain TextView with this id would be found but rejected
      // by the assignment.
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
      // Like earlyBirdView, this must be a TableRow, so the element under this id has to be that
      // class or a subclass.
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

      id = R.id.termCheckBox;
      CheckBox termCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termCheckBox == null) {
        break missingId;
      }

      id = R.id.termCheckBoxLabel;
      TextView termCheckBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (termCheckBoxLabel == null) {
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
      // Typed as View, so any view class under this id passes. Only a missing view can fail this
      // step.
      View tshirtLine = ViewBindings.findChildViewById(rootView, id);
      if (tshirtLine == null) {
        break missingId;
      }

      id = R.id.tshirtView;
      // A second RelativeLayout besides the root. Because the search covers only descendants, the
      // root's own id cannot satisfy this lookup.
      RelativeLayout tshirtView = ViewBindings.findChildViewById(rootView, id);
      if (tshirtView == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      // The last lookup. Getting past it means all 46 required views were found.
      id = R.id.tvReferSource;
      TextView tvReferSource = ViewBindings.findChildViewById(rootView, id);
      if (tvReferSource == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many of them share
      // the TextView type, so a swapped pair would still compile but bind the wrong widgets to the
      // fields.
      return new ActivityConfirmationBinding((RelativeLayout) rootView, acknowledgeCheckBox,
          acknowledgeCheckBoxLabel, addressLabel, addressValue, applyButton, bottomButtonLayout,
          centerTitle, confirmTitle, contactLabel, continueButton, dobValue, earlyBirdValue,
          earlyBirdView, editAddressIcon, editBackground, editContactIcon, editShirtIcon, emailValue,
          employeeIdValue, entryDetails, feeValue, firstNameValue, genderValue, lastNameValue,
          leftIcon, nricValue, phoneValue, prizeCover, promoDone, promoEditText, promoLabel,
          promoMessage, promoValue, promoView, shippingValue, shirtCardView, shirtName, shirtSize,
          termCheckBox, termCheckBoxLabel, termConditionLabel, totalValue, tshirtLine, tshirtView,
          tvPromoCode, tvReferSource);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. The
    // message is the fixed prefix followed by the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
