/*
 * Collects 27 child views of the fragment_claims_details layout (a content container, four
 * visibility groups, a status row, a document list and twenty text views) plus the
 * ConstraintLayout root into typed non-null fields. inflate builds the tree and hands it to bind.
 * bind resolves every id in constructor-parameter order, stops at the first one it cannot find and
 * throws with that id's resource name. A returned instance therefore has all 28 fields set, and
 * because the fields are final, it keeps pointing at this one tree.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentClaimsDetailsBinding implements ViewBinding {
  /**
   * Root of the whole tree. It is distinct from clContent, which is a ConstraintLayout found below
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * hiding it hides those views together. Which views it references is decided by the layout, not
   * here.
   */
  @NonNull
  public final Group grpClaimDocuments;

  /**
   * grpReimbursed and grpReimbursedFull are separate groups bound to separate ids, so a caller can
   * show one and hide the other.
   */
  @NonNull
  public final Group grpReimbursed;

  @NonNull
  public final Group grpReimbursedFull;

  /**
   * Like the other groups, this one is only located here. This class never changes its visibility,
   * so the layout's initial visibility holds until a caller changes it.
   */
  @NonNull
  public final Group grpRejectionReason;

  /**
   * Bound as a plain LinearLayout container. This class does not add or remove its children.
   */
  @NonNull
  public final LinearLayout llVisitStatus;

  /**
   * Only located here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvClaimDocuments;

  @NonNull
  public final TextView tvAccountNoValue;

  @NonNull
  public final TextView tvBankNameValue;

  @NonNull
  public final TextView tvClaimDetailsTitleEdit;

  @NonNull
  public final TextView tvClaimDocumentsEdit;

  @NonNull
  public final TextView tvClaimNoValue;

  @NonNull
  public final TextView tvClaimStatusValue;

  @NonNull
  public final TextView tvClaimSubmittedDateValue;

  @NonNull
  public final TextView tvClaimTypeValue;

  @NonNull
  public final TextView tvClaimantName;

  @NonNull
  public final TextView tvDiagnosisValue;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvMcValue;

  @NonNull
  public final TextView tvPersonalInfoTitleEdit;

  @NonNull
  public final TextView tvProviderValue;

  @NonNull
  public final TextView tvReimbursedValue;

  @NonNull
  public final TextView tvRejectionEmail;

  @NonNull
  public final TextView tvRejectionReason;

  @NonNull
  public final TextView tvRejectionReasonValue;

  @NonNull
  public final TextView tvTotalAmountValue;

  @NonNull
  public final TextView tvVisitDateValue;

  /**
   * Private, and called only from bind after every lookup succeeded, so each argument is non-null
   * when it arrives. Parameter order must match the call in bind: many parameters share the type
   * TextView, so a swap would compile yet wire fields to the wrong views.
   */
  private FragmentClaimsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Group grpClaimDocuments,
      @NonNull Group grpReimbursed, @NonNull Group grpReimbursedFull,
      @NonNull Group grpRejectionReason, @NonNull LinearLayout llVisitStatus,
      @NonNull RecyclerView rvClaimDocuments, @NonNull TextView tvAccountNoValue,
      @NonNull TextView tvBankNameValue, @NonNull TextView tvClaimDetailsTitleEdit,
      @NonNull TextView tvClaimDocumentsEdit, @NonNull TextView tvClaimNoValue,
      @NonNull TextView tvClaimStatusValue, @NonNull TextView tvClaimSubmittedDateValue,
      @NonNull TextView tvClaimTypeValue, @NonNull TextView tvClaimantName,
      @NonNull TextView tvDiagnosisValue, @NonNull TextView tvEmailValue,
      @NonNull TextView tvMcValue, @NonNull TextView tvPersonalInfoTitleEdit,
      @NonNull TextView tvProviderValue, @NonNull TextView tvReimbursedValue,
      @NonNull TextView tvRejectionEmail, @NonNull TextView tvRejectionReason,
      @NonNull TextView tvRejectionReasonValue, @NonNull TextView tvTotalAmountValue,
      @NonNull TextView tvVisitDateValue) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.grpClaimDocuments = grpClaimDocuments;
    this.grpReimbursed = grpReimbursed;
    this.grpReimbursedFull = grpReimbursedFull;
    this.grpRejectionReason = grpRejectionReason;
    this.llVisitStatus = llVisitStatus;
    this.rvClaimDocuments = rvClaimDocuments;
    this.tvAccountNoValue = tvAccountNoValue;
    this.tvBankNameValue = tvBankNameValue;
    this.tvClaimDetailsTitleEdit = tvClaimDetailsTitleEdit;
    this.tvClaimDocumentsEdit = tvClaimDocumentsEdit;
    this.tvClaimNoValue = tvClaimNoValue;
    this.tvClaimStatusValue = tvClaimStatusValue;
    this.tvClaimSubmittedDateValue = tvClaimSubmittedDateValue;
    this.tvClaimTypeValue = tvClaimTypeValue;
    this.tvClaimantName = tvClaimantName;
    this.tvDiagnosisValue = tvDiagnosisValue;
    this.tvEmailValue = tvEmailValue;
    this.tvMcValue = tvMcValue;
    this.tvPersonalInfoTitleEdit = tvPersonalInfoTitleEdit;
    this.tvProviderValue = tvProviderValue;
    this.tvReimbursedValue = tvReimbursedValue;
    this.tvRejectionEmail = tvRejectionEmail;
    this.tvRejectionReason = tvRejectionReason;
    this.tvRejectionReasonValue = tvRejectionReasonValue;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvVisitDateValue = tvVisitDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment. The XML root's layout_
    // attributes are not applied because there is no parent to generate params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is attached only by the addView
    // below, so it is added at most once, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_claims_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores the id before the lookup so the error path can name it. clContent is
      // tried first, so if it is missing nothing else is searched.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // findChildViewById is generic, so the Group type here is checked by a cast at assignment. A
      // different view class under this id throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.grpClaimDocuments;
      Group grpClaimDocuments = ViewBindings.findChildViewById(rootView, id);
      if (grpClaimDocuments == null) {
        break missingId;
      }

      id = R.id.grpReimbursed;
      Group grpReimbursed = ViewBindings.findChildViewById(rootView, id);
      if (grpReimbursed == null) {
        break missingId;
      }

      id = R.id.grpReimbursedFull;
      Group grpReimbursedFull = ViewBindings.findChildViewById(rootView, id);
      if (grpReimbursedFull == null) {
        break missingId;
      }

      id = R.id.grpRejectionReason;
      Group grpRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (grpRejectionReason == null) {
        break missingId;
      }

      id = R.id.llVisitStatus;
      LinearLayout llVisitStatus = ViewBindings.findChildViewById(rootView, id);
      if (llVisitStatus == null) {
        break missingId;
      }

      // Example: if the layout lacks rvClaimDocuments but has everything else, the first six
      // lookups succeed, this one breaks with id set to rvClaimDocuments, and the 20 text views
      // after it are never looked up.
      id = R.id.rvClaimDocuments;
      RecyclerView rvClaimDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimDocuments == null) {
        break missingId;
      }

      id = R.id.tvAccountNoValue;
      TextView tvAccountNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoValue == null) {
        break missingId;
      }

      id = R.id.tvBankNameValue;
      TextView tvBankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameValue == null) {
        break missingId;
      }

      id = R.id.tvClaimDetailsTitleEdit;
      TextView tvClaimDetailsTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDetailsTitleEdit == null) {
        break missingId;
      }

      id = R.id.tvClaimDocumentsEdit;
      TextView tvClaimDocumentsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDocumentsEdit == null) {
        break missingId;
      }

      id = R.id.tvClaimNoValue;
      TextView tvClaimNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNoValue == null) {
        break missingId;
      }

      id = R.id.tvClaimStatusValue;
      TextView tvClaimStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatusValue == null) {
        break missingId;
      }

      id = R.id.tvClaimSubmittedDateValue;
      TextView tvClaimSubmittedDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSubmittedDateValue == null) {
        break missingId;
      }

      id = R.id.tvClaimTypeValue;
      TextView tvClaimTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTypeValue == null) {
        break missingId;
      }

      id = R.id.tvClaimantName;
      TextView tvClaimantName = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimantName == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisValue;
      TextView tvDiagnosisValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisValue == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvMcValue;
      TextView tvMcValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMcValue == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfoTitleEdit;
      TextView tvPersonalInfoTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTitleEdit == null) {
        break missingId;
      }

      id = R.id.tvProviderValue;
      TextView tvProviderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderValue == null) {
        break missingId;
      }

      id = R.id.tvReimbursedValue;
      TextView tvReimbursedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursedValue == null) {
        break missingId;
      }

      id = R.id.tvRejectionEmail;
      TextView tvRejectionEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionEmail == null) {
        break missingId;
      }

      // tvRejectionReason and tvRejectionReasonValue are separate ids. The error message tells
      // them apart because it uses the resource name of id.
      id = R.id.tvRejectionReason;
      TextView tvRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReason == null) {
        break missingId;
      }

      id = R.id.tvRejectionReasonValue;
      TextView tvRejectionReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReasonValue == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountValue;
      TextView tvTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountValue == null) {
        break missingId;
      }

      // Last lookup. Only when it succeeds does control fall through to the constructor call
      // below.
      id = R.id.tvVisitDateValue;
      TextView tvVisitDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateValue == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root itself, and every child has already
      // been checked for null by this point.
      return new FragmentClaimsDetailsBinding((ConstraintLayout) rootView, clContent,
          grpClaimDocuments, grpReimbursed, grpReimbursedFull, grpRejectionReason, llVisitStatus,
          rvClaimDocuments, tvAccountNoValue, tvBankNameValue, tvClaimDetailsTitleEdit,
          tvClaimDocumentsEdit, tvClaimNoValue, tvClaimStatusValue, tvClaimSubmittedDateValue,
          tvClaimTypeValue, tvClaimantName, tvDiagnosisValue, tvEmailValue, tvMcValue,
          tvPersonalInfoTitleEdit, tvProviderValue, tvReimbursedValue, tvRejectionEmail,
          tvRejectionReason, tvRejectionReasonValue, tvTotalAmountValue, tvVisitDateValue);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns it into the package:type/entry form used in the message, for example ending in
    // :id/tvVisitDateValue when that is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
