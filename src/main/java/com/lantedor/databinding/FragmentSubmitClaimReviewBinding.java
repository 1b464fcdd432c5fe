/*
 * Gives typed access to the root ConstraintLayout of fragment_submit_claim_review and twenty views
 * inside it: five buttons, two check boxes, a nested ConstraintLayout, a Group, a RecyclerView and
 * ten text views. Both inflate overloads funnel into bind, which is also the entry point for an
 * already-inflated tree. bind looks up the twenty children one at a time in a fixed order and
 * builds the binding only after the last lookup succeeds. As a result, every public field of a
 * returned instance is non-null and stays fixed for its lifetime.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentSubmitClaimReviewBinding implements ViewBinding {
  /**
   * Outer layout that getRoot returns. It is distinct from clContent, which bind finds among the
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditClaimDetails;

  @NonNull
  public final Button btnEditClaimDocuments;

  @NonNull
  public final Button btnEditPersonalInfo;

  @NonNull
  public final Button btnEditReimbursement;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbAgreeToDocuments;

  @NonNull
  public final CheckBox cbAgreeToTerms;

  /**
   * A second ConstraintLayout nested under the root, found by ID like the other children.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references, so
   * callers can show or hide that set together instead of one view at a time.
   */
  @NonNull
  public final Group grpReimbursementDetails;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvClaimDocuments;

  @NonNull
  public final TextView tvAccountNoValue;

  @NonNull
  public final TextView tvBankNameValue;

  @NonNull
  public final TextView tvClaimTypeValue;

  @NonNull
  public final TextView tvClaimantValue;

  @NonNull
  public final TextView tvDiagnosisValue;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvMcValue;

  @NonNull
  public final TextView tvProviderValue;

  @NonNull
  public final TextView tvTotalAmountValue;

  @NonNull
  public final TextView tvVisitDateValue;

  /**
   * Private, so instances come only from bind after each argument has been checked for null.
   */
  private FragmentSubmitClaimReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditClaimDetails, @NonNull Button btnEditClaimDocuments,
      @NonNull Button btnEditPersonalInfo, @NonNull Button btnEditReimbursement,
      @NonNull Button btnNext, @NonNull CheckBox cbAgreeToDocuments,
      @NonNull CheckBox cbAgreeToTerms, @NonNull ConstraintLayout clContent,
      @NonNull Group grpReimbursementDetails, @NonNull RecyclerView rvClaimDocuments,
      @NonNull TextView tvAccountNoValue, @NonNull TextView tvBankNameValue,
      @NonNull TextView tvClaimTypeValue, @NonNull TextView tvClaimantValue,
      @NonNull TextView tvDiagnosisValue, @NonNull TextView tvEmailValue,
      @NonNull TextView tvMcValue, @NonNull TextView tvProviderValue,
      @NonNull TextView tvTotalAmountValue, @NonNull TextView tvVisitDateValue) {
    this.rootView = rootView;
    this.btnEditClaimDetails = btnEditClaimDetails;
    this.btnEditClaimDocuments = btnEditClaimDocuments;
    this.btnEditPersonalInfo = btnEditPersonalInfo;
    this.btnEditReimbursement = btnEditReimbursement;
    this.btnNext = btnNext;
    this.cbAgreeToDocuments = cbAgreeToDocuments;
    this.cbAgreeToTerms = cbAgreeToTerms;
    this.clContent = clContent;
    this.grpReimbursementDetails = grpReimbursementDetails;
    this.rvClaimDocuments = rvClaimDocuments;
    this.tvAccountNoValue = tvAccountNoValue;
    this.tvBankNameValue = tvBankNameValue;
    this.tvClaimTypeValue = tvClaimTypeValue;
    this.tvClaimantValue = tvClaimantValue;
    this.tvDiagnosisValue = tvDiagnosisValue;
    this.tvEmailValue = tvEmailValue;
    this.tvMcValue = tvMcValue;
    this.tvProviderValue = tvProviderValue;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvVisitDateValue = tvVisitDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitClaimReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The root therefore carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitClaimReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the parent only supplies layout params. The
    // explicit addView below performs the attach, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_submit_claim_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitClaimReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each block assigns id, looks it up beneath rootView and breaks on null, running in field
    // order from btnEditClaimDetails to tvVisitDateValue. For example, a layout missing both
    // cbAgreeToTerms (the seventh check) and tvEmailValue (the sixteenth) reports only
    // cbAgreeToTerms.
    missingId: {
      id = R.id.btnEditClaimDetails;
      Button btnEditClaimDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnEditClaimDetails == null) {
        break missingId;
      }

      id = R.id.btnEditClaimDocuments;
      Button btnEditClaimDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnEditClaimDocuments == null) {
        break missingId;
      }

      id = R.id.btnEditPersonalInfo;
      Button btnEditPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPersonalInfo == null) {
        break missingId;
      }

      id = R.id.btnEditReimbursement;
      Button btnEditReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (btnEditReimbursement == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbAgreeToDocuments;
      CheckBox cbAgreeToDocuments = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeToDocuments == null) {
        break missingId;
      }

      id = R.id.cbAgreeToTerms;
      CheckBox cbAgreeToTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeToTerms == null) {
        break missingId;
      }

      // Found by ID under rootView like any other child, so the layout must give this nested
      // container its own ID, separate from the root passed in.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.grpReimbursementDetails;
      Group grpReimbursementDetails = ViewBindings.findChildViewById(rootView, id);
      if (grpReimbursementDetails == null) {
        break missingId;
      }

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

      id = R.id.tvClaimTypeValue;
      TextView tvClaimTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTypeValue == null) {
        break missingId;
      }

      id = R.id.tvClaimantValue;
      TextView tvClaimantValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimantValue == null) {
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

      id = R.id.tvProviderValue;
      TextView tvProviderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderValue == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountValue;
      TextView tvTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.tvVisitDateValue;
      TextView tvVisitDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type ends
      // in a ClassCastException here, and only after all twenty lookups have passed.
      return new FragmentSubmitClaimReviewBinding((ConstraintLayout) rootView, btnEditClaimDetails,
          btnEditClaimDocuments, btnEditPersonalInfo, btnEditReimbursement, btnNext,
          cbAgreeToDocuments, cbAgreeToTerms, clContent, grpReimbursementDetails, rvClaimDocuments,
          tvAccountNoValue, tvBankNameValue, tvClaimTypeValue, tvClaimantValue, tvDiagnosisValue,
          tvEmailValue, tvMcValue, tvProviderValue, tvTotalAmountValue, tvVisitDateValue);
    }
    // Runs only after a break, with id still holding the first missing view's ID. getResourceName
    // turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
