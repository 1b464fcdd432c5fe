/*
 * Inflates or wraps the medical bill details layout and holds typed, final references to its
 * guidelines, groups, lists, text views and separators. Both inflate methods end in bind, which
 * looks up every child field by ID in one fixed order. It passes them all to the private
 * constructor only if none is missing. The root must be a NestedScrollView and also fills the
 * scrollView field, so it needs no ID lookup. At the first missing ID bind stops, skips all later
 * lookups and throws a NullPointerException that names that ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentMedicalBillDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; the same object is also published as
   * scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Guideline and Group are ConstraintLayout helpers but still views, so they are found by ID like
   * any other child, and a missing one aborts bind the same way.
   */
  @NonNull
  public final Guideline glVertical33;

  @NonNull
  public final Guideline glVertical50;

  @NonNull
  public final Guideline glVertical66;

  @NonNull
  public final Group grpAdjustments;

  @NonNull
  public final Group grpMedication;

  /**
   * Like every field here, these lists are final and set once by the constructor, so a binding
   * always points at the views under the single root it was built from.
   */
  @NonNull
  public final RecyclerView rvAdjustments;

  @NonNull
  public final RecyclerView rvItemizedStatement;

  @NonNull
  public final RecyclerView rvMedication;

  /**
   * Not a separate child: bind casts the root itself into this field, so scrollView and getRoot()
   * return the same object.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Text view fields are declared as TextView, so the result of each lookup is cast at assignment;
   * a view with a matching ID but a different type fails there with a ClassCastException.
   */
  @NonNull
  public final TextView tvAdjustments;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNoValue;

  @NonNull
  public final TextView tvClaimNoValue;

  @NonNull
  public final TextView tvClinicLocationName;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalValue;

  @NonNull
  public final TextView tvItemizedStatement;

  @NonNull
  public final TextView tvMedicalCert;

  @NonNull
  public final TextView tvMedicalCertValue;

  @NonNull
  public final TextView tvMedication;

  @NonNull
  public final TextView tvMemberShipNo;

  @NonNull
  public final TextView tvMemberShipNoValue;

  @NonNull
  public final TextView tvPanel;

  @NonNull
  public final TextView tvPanelAddressValue;

  @NonNull
  public final TextView tvPanelNameValue;

  @NonNull
  public final TextView tvPatientBill;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNameValue;

  @NonNull
  public final TextView tvPatientToPay;

  @NonNull
  public final TextView tvPatientToPayValue;

  @NonNull
  public final TextView tvPolicyCovered;

  @NonNull
  public final TextView tvPolicyCoveredValue;

  @NonNull
  public final TextView tvTransactionNo;

  @NonNull
  public final TextView tvTransactionNoValue;

  @NonNull
  public final TextView tvVisitDate;

  /**
   * The separators are typed as plain View, so a view of any type under these IDs is accepted.
   */
  @NonNull
  public final View vSeparatorFive;

  @NonNull
  public final View vSeparatorFour;

  @NonNull
  public final View vSeparatorOne;

  @NonNull
  public final View vSeparatorSix;

  @NonNull
  public final View vSeparatorThree;

  @NonNull
  public final View vSeparatorTwo;

  /**
   * Private, so instances come only from bind, and only after every argument has passed its null
   * check.
   */
  private FragmentMedicalBillDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline glVertical33, @NonNull Guideline glVertical50,
      @NonNull Guideline glVertical66, @NonNull Group grpAdjustments, @NonNull Group grpMedication,
      @NonNull RecyclerView rvAdjustments, @NonNull RecyclerView rvItemizedStatement,
      @NonNull RecyclerView rvMedication, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAdjustments, @NonNull TextView tvCardNo, @NonNull TextView tvCardNoValue,
      @NonNull TextView tvClaimNoValue, @NonNull TextView tvClinicLocationName,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvGrandTotalValue, @NonNull TextView tvItemizedStatement,
      @NonNull TextView tvMedicalCert, @NonNull TextView tvMedicalCertValue,
      @NonNull TextView tvMedication, @NonNull TextView tvMemberShipNo,
      @NonNull TextView tvMemberShipNoValue, @NonNull TextView tvPanel,
      @NonNull TextView tvPanelAddressValue, @NonNull TextView tvPanelNameValue,
      @NonNull TextView tvPatientBill, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientNameValue,
      @NonNull TextView tvPatientToPay, @NonNull TextView tvPatientToPayValue,
      @NonNull TextView tvPolicyCovered, @NonNull TextView tvPolicyCoveredValue,
      @NonNull TextView tvTransactionNo, @NonNull TextView tvTransactionNoValue,
      @NonNull TextView tvVisitDate, @NonNull View vSeparatorFive, @NonNull View vSeparatorFour,
      @NonNull View vSeparatorOne, @NonNull View vSeparatorSix, @NonNull View vSeparatorThree,
      @NonNull View vSeparatorTwo) {
    // Plain stores in parameter order. Many parameters share a type, so a swap in the argument
    // list in bind would still compile, and bind's order must match this list exactly.
    this.rootView = rootView;
    this.glVertical33 = glVertical33;
    this.glVertical50 = glVertical50;
    this.glVertical66 = glVertical66;
    this.grpAdjustments = grpAdjustments;
    this.grpMedication = grpMedication;
    this.rvAdjustments = rvAdjustments;
    this.rvItemizedStatement = rvItemizedStatement;
    this.rvMedication = rvMedication;
    this.scrollView = scrollView;
    this.tvAdjustments = tvAdjustments;
    this.tvCardNo = tvCardNo;
    this.tvCardNoValue = tvCardNoValue;
    this.tvClaimNoValue = tvClaimNoValue;
    this.tvClinicLocationName = tvClinicLocationName;
    this.tvDiagnosis = tvDiagnosis;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalValue = tvGrandTotalValue;
    this.tvItemizedStatement = tvItemizedStatement;
    this.tvMedicalCert = tvMedicalCert;
    this.tvMedicalCertValue = tvMedicalCertValue;
    this.tvMedication = tvMedication;
    this.tvMemberShipNo = tvMemberShipNo;
    this.tvMemberShipNoValue = tvMemberShipNoValue;
    this.tvPanel = tvPanel;
    this.tvPanelAddressValue = tvPanelAddressValue;
    this.tvPanelNameValue = tvPanelNameValue;
    this.tvPatientBill = tvPatientBill;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameValue = tvPatientNameValue;
    this.tvPatientToPay = tvPatientToPay;
    this.tvPatientToPayValue = tvPatientToPayValue;
    this.tvPolicyCovered = tvPolicyCovered;
    this.tvPolicyCoveredValue = tvPolicyCoveredValue;
    this.tvTransactionNo = tvTransactionNo;
    this.tvTransactionNoValue = tvTransactionNoValue;
    this.tvVisitDate = tvVisitDate;
    this.vSeparatorFive = vSeparatorFive;
    this.vSeparatorFour = vSeparatorFour;
    this.vSeparatorOne = vSeparatorOne;
    this.vSeparatorSix = vSeparatorSix;
    this.vSeparatorThree = vSeparatorThree;
    this.vSeparatorTwo = vSeparatorTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The covariant return type lets callers use the NestedScrollView without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMedicalBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters only. Attaching is left to addView, so
    // a null parent works with attachToParent false, while true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_medical_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalBillDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so it still holds the unfound ID when a break jumps
    // past the return to the error path; a missing view therefore never reaches the constructor.
    missingId: {
      id = R.id.glVertical33;
      // findChildViewById searches the root's descendants but not the root itself, which is why
      // the root is cast further down instead of looked up.
      Guideline glVertical33 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical33 == null) {
        break missingId;
      }

      id = R.id.glVertical50;
      Guideline glVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical50 == null) {
        break missingId;
      }

      id = R.id.glVertical66;
      Guideline glVertical66 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical66 == null) {
        break missingId;
      }

      // The groups are checked only after all three guidelines have been found; the order matters
      // only for which ID is reported when several are missing.
      id = R.id.grpAdjustments;
      Group grpAdjustments = ViewBindings.findChildViewById(rootView, id);
      if (grpAdjustments == null) {
        break missingId;
      }

      id = R.id.grpMedication;
      Group grpMedication = ViewBindings.findChildViewById(rootView, id);
      if (grpMedication == null) {
        break missingId;
      }

      id = R.id.rvAdjustments;
      RecyclerView rvAdjustments = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjustments == null) {
        break missingId;
      }

      id = R.id.rvItemizedStatement;
      RecyclerView rvItemizedStatement = ViewBindings.findChildViewById(rootView, id);
      if (rvItemizedStatement == null) {
        break missingId;
      }

      id = R.id.rvMedication;
      RecyclerView rvMedication = ViewBindings.findChildViewById(rootView, id);
      if (rvMedication == null) {
        break missingId;
      }

      // A cast, not a lookup: no ID is checked for it, and it fails with a ClassCastException if
      // the root is another type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Example: if tvCardNo were absent, the lookups from glVertical33 through tvAdjustments
      // would succeed and id would hold R.id.tvCardNo at the break. The message would then name
      // that ID, and tvCardNoValue and everything after it would never be looked up.
      id = R.id.tvAdjustments;
      TextView tvAdjustments = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustments == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCardNoValue;
      TextView tvCardNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNoValue == null) {
        break missingId;
      }

      id = R.id.tvClaimNoValue;
      TextView tvClaimNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNoValue == null) {
        break missingId;
      }

      id = R.id.tvClinicLocationName;
      TextView tvClinicLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicLocationName == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      // Label and value views are separate children, each checked on its own, so a layout that has
      // tvGrandTotal but lacks tvGrandTotalValue still fails at the second lookup.
      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalValue;
      TextView tvGrandTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalValue == null) {
        break missingId;
      }

      id = R.id.tvItemizedStatement;
      TextView tvItemizedStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvItemizedStatement == null) {
        break missingId;
      }

      id = R.id.tvMedicalCert;
      TextView tvMedicalCert = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCert == null) {
        break missingId;
      }

      id = R.id.tvMedicalCertValue;
      TextView tvMedicalCertValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCertValue == null) {
        break missingId;
      }

      id = R.id.tvMedication;
      TextView tvMedication = ViewBindings.findChildViewById(rootView, id);
      if (tvMedication == null) {
        break missingId;
      }

      id = R.id.tvMemberShipNo;
      TextView tvMemberShipNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberShipNo == null) {
        break missingId;
      }

      id = R.id.tvMemberShipNoValue;
      TextView tvMemberShipNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberShipNoValue == null) {
        break missingId;
      }

      id = R.id.tvPanel;
      TextView tvPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvPanel == null) {
        break missingId;
      }

      id = R.id.tvPanelAddressValue;
      TextView tvPanelAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelAddressValue == null) {
        break missingId;
      }

      id = R.id.tvPanelNameValue;
      TextView tvPanelNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelNameValue == null) {
        break missingId;
      }

      id = R.id.tvPatientBill;
      TextView tvPatientBill = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientBill == null) {
        break missingId;
      }

      id = R.id.tvPatientInfo;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPatientNameValue;
      TextView tvPatientNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameValue == null) {
        break missingId;
      }

      id = R.id.tvPatientToPay;
      TextView tvPatientToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientToPay == null) {
        break missingId;
      }

      id = R.id.tvPatientToPayValue;
      TextView tvPatientToPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientToPayValue == null) {
        break missingId;
      }

      id = R.id.tvPolicyCovered;
      TextView tvPolicyCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyCovered == null) {
        break missingId;
      }

      id = R.id.tvPolicyCoveredValue;
      TextView tvPolicyCoveredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyCoveredValue == null) {
        break missingId;
      }

      id = R.id.tvTransactionNo;
      TextView tvTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNo == null) {
        break missingId;
      }

      id = R.id.tvTransactionNoValue;
      TextView tvTransactionNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNoValue == null) {
        break missingId;
      }

      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      // The checks run in alphabetical order of the field names, which is why vSeparatorFive comes
      // before vSeparatorOne; when several IDs are missing, only the alphabetically first is
      // reported.
      id = R.id.vSeparatorFive;
      View vSeparatorFive = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorFive == null) {
        break missingId;
      }

      id = R.id.vSeparatorFour;
      View vSeparatorFour = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorFour == null) {
        break missingId;
      }

      id = R.id.vSeparatorOne;
      View vSeparatorOne = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorOne == null) {
        break missingId;
      }

      id = R.id.vSeparatorSix;
      View vSeparatorSix = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorSix == null) {
        break missingId;
      }

      id = R.id.vSeparatorThree;
      View vSeparatorThree = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorThree == null) {
        break missingId;
      }

      id = R.id.vSeparatorTwo;
      View vSeparatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorTwo == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters; the root goes in twice, once as
      // rootView and once as scrollView.
      return new FragmentMedicalBillDetailsBinding((NestedScrollView) rootView, glVertical33,
          glVertical50, glVertical66, grpAdjustments, grpMedication, rvAdjustments,
          rvItemizedStatement, rvMedication, scrollView, tvAdjustments, tvCardNo, tvCardNoValue,
          tvClaimNoValue, tvClinicLocationName, tvDiagnosis, tvGrandTotal, tvGrandTotalValue,
          tvItemizedStatement, tvMedicalCert, tvMedicalCertValue, tvMedication, tvMemberShipNo,
          tvMemberShipNoValue, tvPanel, tvPanelAddressValue, tvPanelNameValue, tvPatientBill,
          tvPatientInfo, tvPatientName, tvPatientNameValue, tvPatientToPay, tvPatientToPayValue,
          tvPolicyCovered, tvPolicyCoveredValue, tvTransactionNo, tvTransactionNoValue, tvVisitDate,
          vSeparatorFive, vSeparatorFour, vSeparatorOne, vSeparatorSix, vSeparatorThree,
          vSeparatorTwo);
    }
    // Reached only through a break; getResourceName turns the stored int ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before any binding exists, so nothing is partly built. If inflate already
    // added the root to a parent, that root stays attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
