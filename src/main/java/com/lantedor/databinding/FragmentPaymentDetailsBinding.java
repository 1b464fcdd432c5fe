/*
 * Gives typed access to 31 views from the fragment_payment_details layout under a ConstraintLayout
 * root. They are text views, image views, four ConstraintLayout Group helpers, a plain View, and
 * an included section wrapped in ItemDeliveryAddressBinding. inflate builds the tree and passes it
 * to bind, which looks up each id in declaration order and hands all results to the private
 * constructor. bind throws at the first missing id, so every field of a returned binding is set.
 * Under ConstraintLayout, a visibility change on a Group applies to every view that Group
 * references.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentPaymentDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding that ItemDeliveryAddressBinding.bind builds from the view with id
   * deiveryAddressSection, not that View itself.
   */
  @NonNull
  public final ItemDeliveryAddressBinding deiveryAddressSection;

  /**
   * Bound as a TextView, so only TextView members are available on it.
   */
  @NonNull
  public final TextView flDeliveryAddress;

  /**
   * One of four Group helpers. Changing its visibility changes the views it references, and those
   * are listed in the layout, not in this class.
   */
  @NonNull
  public final Group grpDeliveryMethod;

  @NonNull
  public final Group grpPromoApplied;

  @NonNull
  public final Group grpStaffId;

  @NonNull
  public final Group grpTShirt;

  /**
   * The image views are bound with no content set here. Images and click handling are applied by
   * whoever uses the binding.
   */
  @NonNull
  public final ImageView ivCopyTracking;

  @NonNull
  public final ImageView ivCourierIcon;

  @NonNull
  public final ImageView ivTshirtImage;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDateOfBirthValue;

  @NonNull
  public final TextView tvDeliveryMethodValue;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvFullNameValue;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvGrandTotalPaymentDate;

  @NonNull
  public final TextView tvGrandTotalValue;

  @NonNull
  public final TextView tvNricValue;

  @NonNull
  public final TextView tvPaidEntrySubtitle;

  @NonNull
  public final TextView tvPaidEntryTypeTitle;

  @NonNull
  public final TextView tvPhoneNumberValue;

  @NonNull
  public final TextView tvPromoApplied;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStaffIdValue;

  @NonNull
  public final TextView tvTrackingNoTitle;

  @NonNull
  public final TextView tvTrackingNoValue;

  /**
   * Bound as a plain View, so bind accepts any view class for this id and only View members are
   * available.
   */
  @NonNull
  public final View vDeliveryAddress;

  /**
   * Private. It stores 31 references plus the root without checks, so it relies on bind passing
   * only views that were found.
   */
  private FragmentPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDeliveryAddressBinding deiveryAddressSection,
      @NonNull TextView flDeliveryAddress, @NonNull Group grpDeliveryMethod,
      @NonNull Group grpPromoApplied, @NonNull Group grpStaffId, @NonNull Group grpTShirt,
      @NonNull ImageView ivCopyTracking, @NonNull ImageView ivCourierIcon,
      @NonNull ImageView ivTshirtImage, @NonNull TextView tvDateOfBirth,
      @NonNull TextView tvDateOfBirthValue, @NonNull TextView tvDeliveryMethodValue,
      @NonNull TextView tvDeliveryStatus, @NonNull TextView tvEmailValue,
      @NonNull TextView tvFullNameValue, @NonNull TextView tvGender,
      @NonNull TextView tvGenderValue, @NonNull TextView tvGrandTotalPaymentDate,
      @NonNull TextView tvGrandTotalValue, @NonNull TextView tvNricValue,
      @NonNull TextView tvPaidEntrySubtitle, @NonNull TextView tvPaidEntryTypeTitle,
      @NonNull TextView tvPhoneNumberValue, @NonNull TextView tvPromoApplied,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvRemarkValue, @NonNull TextView tvSize,
      @NonNull TextView tvStaffIdValue, @NonNull TextView tvTrackingNoTitle,
      @NonNull TextView tvTrackingNoValue, @NonNull View vDeliveryAddress) {
    // Each field is assigned exactly once here, which is what lets all of them be final.
    this.rootView = rootView;
    this.deiveryAddressSection = deiveryAddressSection;
    this.flDeliveryAddress = flDeliveryAddress;
    this.grpDeliveryMethod = grpDeliveryMethod;
    this.grpPromoApplied = grpPromoApplied;
    this.grpStaffId = grpStaffId;
    this.grpTShirt = grpTShirt;
    this.ivCopyTracking = ivCopyTracking;
    this.ivCourierIcon = ivCourierIcon;
    this.ivTshirtImage = ivTshirtImage;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthValue = tvDateOfBirthValue;
    this.tvDeliveryMethodValue = tvDeliveryMethodValue;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvEmailValue = tvEmailValue;
    this.tvFullNameValue = tvFullNameValue;
    this.tvGender = tvGender;
    this.tvGenderValue = tvGenderValue;
    this.tvGrandTotalPaymentDate = tvGrandTotalPaymentDate;
    this.tvGrandTotalValue = tvGrandTotalValue;
    this.tvNricValue = tvNricValue;
    this.tvPaidEntrySubtitle = tvPaidEntrySubtitle;
    this.tvPaidEntryTypeTitle = tvPaidEntryTypeTitle;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.tvPromoApplied = tvPromoApplied;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRemarkValue = tvRemarkValue;
    this.tvSize = tvSize;
    this.tvStaffIdValue = tvStaffIdValue;
    this.tvTrackingNoTitle = tvTrackingNoTitle;
    this.tvTrackingNoValue = tvTrackingNoValue;
    this.vDeliveryAddress = vDeliveryAddress;
  }

  /**
   * Typed as ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root. Passing parent still
    // lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a view is missing, the root stays in parent even though an
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout. Nothing is looked up outside rootView.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its id first, so a break leaves id pointing at the view that was
    // missing. Views after that point are never searched.
    missingId: {
      id = R.id.deiveryAddressSection;
      // Found as a plain View because only the binding wrapped around it is kept.
      View deiveryAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (deiveryAddressSection == null) {
        break missingId;
      }
      // Runs only after the include was found, so ItemDeliveryAddressBinding.bind never receives
      // null.
      ItemDeliveryAddressBinding binding_deiveryAddressSection = ItemDeliveryAddressBinding.bind(deiveryAddressSection);

      id = R.id.flDeliveryAddress;
      // The type comes from the variable. The view with this id must be a TextView, or the
      // assignment throws ClassCastException.
      TextView flDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.grpDeliveryMethod;
      // A Group is itself a View with an id, so the same child lookup finds it.
      Group grpDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (grpDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.grpPromoApplied;
      Group grpPromoApplied = ViewBindings.findChildViewById(rootView, id);
      if (grpPromoApplied == null) {
        break missingId;
      }

      id = R.id.grpStaffId;
      Group grpStaffId = ViewBindings.findChildViewById(rootView, id);
      if (grpStaffId == null) {
        break missingId;
      }

      id = R.id.grpTShirt;
      Group grpTShirt = ViewBindings.findChildViewById(rootView, id);
      if (grpTShirt == null) {
        break missingId;
      }

      id = R.id.ivCopyTracking;
      // The ImageView lookups follow the same pattern. A view of another class with one of these
      // ids fails with ClassCastException here rather than returning null.
      ImageView ivCopyTracking = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTracking == null) {
        break missingId;
      }

      id = R.id.ivCourierIcon;
      ImageView ivCourierIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCourierIcon == null) {
        break missingId;
      }

      id = R.id.ivTshirtImage;
      ImageView ivTshirtImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTshirtImage == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthValue;
      TextView tvDateOfBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthValue == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethodValue;
      TextView tvDeliveryMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethodValue == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvFullNameValue;
      TextView tvFullNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameValue == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderValue;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      // tvGrandTotalPaymentDate and tvGrandTotalValue are separate TextViews, each found by its
      // own id.
      id = R.id.tvGrandTotalPaymentDate;
      TextView tvGrandTotalPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalValue;
      TextView tvGrandTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalValue == null) {
        break missingId;
      }

      id = R.id.tvNricValue;
      TextView tvNricValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNricValue == null) {
        break missingId;
      }

      id = R.id.tvPaidEntrySubtitle;
      TextView tvPaidEntrySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntrySubtitle == null) {
        break missingId;
      }

      id = R.id.tvPaidEntryTypeTitle;
      TextView tvPaidEntryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidEntryTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberValue;
      TextView tvPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberValue == null) {
        break missingId;
      }

      id = R.id.tvPromoApplied;
      TextView tvPromoApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoApplied == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tvRemarkValue;
      TextView tvRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkValue == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvStaffIdValue;
      TextView tvStaffIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffIdValue == null) {
        break missingId;
      }

      id = R.id.tvTrackingNoTitle;
      TextView tvTrackingNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNoTitle == null) {
        break missingId;
      }

      id = R.id.tvTrackingNoValue;
      TextView tvTrackingNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNoValue == null) {
        break missingId;
      }

      id = R.id.vDeliveryAddress;
      // Any View satisfies this lookup, so only a missing id can make it fail.
      View vDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryAddress == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most are TextViews, so
      // swapping two of them would still compile but put views in the wrong fields. The root must
      // be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentPaymentDetailsBinding((ConstraintLayout) rootView,
          binding_deiveryAddressSection, flDeliveryAddress, grpDeliveryMethod, grpPromoApplied,
          grpStaffId, grpTShirt, ivCopyTracking, ivCourierIcon, ivTshirtImage, tvDateOfBirth,
          tvDateOfBirthValue, tvDeliveryMethodValue, tvDeliveryStatus, tvEmailValue,
          tvFullNameValue, tvGender, tvGenderValue, tvGrandTotalPaymentDate, tvGrandTotalValue,
          tvNricValue, tvPaidEntrySubtitle, tvPaidEntryTypeTitle, tvPhoneNumberValue,
          tvPromoApplied, tvRemarkTitle, tvRemarkValue, tvSize, tvStaffIdValue, tvTrackingNoTitle,
          tvTrackingNoValue, vDeliveryAddress);
    }
    // Example: with tvNricValue missing, the first nineteen lookups succeed and the twentieth
    // breaks. id still equals R.id.tvNricValue, and getResourceName turns it into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and passed on unchanged through both inflate overloads. No binding is
    // returned when any of the 31 views is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
