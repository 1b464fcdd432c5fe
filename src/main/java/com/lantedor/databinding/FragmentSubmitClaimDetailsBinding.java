/*
 * Gives typed access to the fragment_submit_claim_details layout. The layout is a NestedScrollView
 * root holding a ConstraintLayout, a next button, six EditText inputs, a ConstraintLayout Group
 * and twenty TextViews. Both inflate overloads build the layout and hand its root to bind. bind
 * looks up all twenty-nine children by ID in a fixed order and constructs the binding only when
 * every one is found. The first absent child stops the lookups and produces a NullPointerException
 * carrying that ID's resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentSubmitClaimDetailsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; no public field duplicates it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText edBankAccount;

  @NonNull
  public final EditText edClaimAmount;

  @NonNull
  public final EditText edClaimantEmail;

  @NonNull
  public final EditText edDiagnosis;

  @NonNull
  public final EditText edMc;

  @NonNull
  public final EditText edServiceProviderName;

  /**
   * A ConstraintLayout Group is a View in the hierarchy, so it is found by ID like the others. A
   * missing one fails bind just as a missing text view would.
   */
  @NonNull
  public final Group grpReimbursementDetails;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankAccountErr;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameErr;

  @NonNull
  public final TextView tvBankNameValue;

  @NonNull
  public final TextView tvClaimAmount;

  @NonNull
  public final TextView tvClaimAmountErr;

  /**
   * A separate required view from tvClaimAmountErr; bind fails if either is absent.
   */
  @NonNull
  public final TextView tvClaimAmountExceededErr;

  @NonNull
  public final TextView tvClaimAmountRemaining;

  @NonNull
  public final TextView tvClaimDetailsTitle;

  @NonNull
  public final TextView tvClaimantEmail;

  @NonNull
  public final TextView tvClaimantEmailErr;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiagnosisErr;

  @NonNull
  public final TextView tvMc;

  @NonNull
  public final TextView tvMcErr;

  /**
   * Likewise distinct from tvMcErr and looked up on its own.
   */
  @NonNull
  public final TextView tvMcErrMaxDays;

  @NonNull
  public final TextView tvReimbursementDetails;

  @NonNull
  public final TextView tvServiceProviderErr;

  @NonNull
  public final TextView tvServiceProviderName;

  /**
   * Arguments are positional and many share the type TextView, so the call in bind must list them
   * in exactly this order. Swapping two compiles without error but binds each field to the wrong
   * view.
   */
  private FragmentSubmitClaimDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout clContent,
      @NonNull EditText edBankAccount, @NonNull EditText edClaimAmount,
      @NonNull EditText edClaimantEmail, @NonNull EditText edDiagnosis, @NonNull EditText edMc,
      @NonNull EditText edServiceProviderName, @NonNull Group grpReimbursementDetails,
      @NonNull TextView tvBankAccount, @NonNull TextView tvBankAccountErr,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNameErr,
      @NonNull TextView tvBankNameValue, @NonNull TextView tvClaimAmount,
      @NonNull TextView tvClaimAmountErr, @NonNull TextView tvClaimAmountExceededErr,
      @NonNull TextView tvClaimAmountRemaining, @NonNull TextView tvClaimDetailsTitle,
      @NonNull TextView tvClaimantEmail, @NonNull TextView tvClaimantEmailErr,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvDiagnosisErr, @NonNull TextView tvMc,
      @NonNull TextView tvMcErr, @NonNull TextView tvMcErrMaxDays,
      @NonNull TextView tvReimbursementDetails, @NonNull TextView tvServiceProviderErr,
      @NonNull TextView tvServiceProviderName) {
    // Assignments only. The constructor is private, so bind is the sole way instances are created,
    // and every field is set once to a non-null view.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.edBankAccount = edBankAccount;
    this.edClaimAmount = edClaimAmount;
    this.edClaimantEmail = edClaimantEmail;
    this.edDiagnosis = edDiagnosis;
    this.edMc = edMc;
    this.edServiceProviderName = edServiceProviderName;
    this.grpReimbursementDetails = grpReimbursementDetails;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccountErr = tvBankAccountErr;
    this.tvBankName = tvBankName;
    this.tvBankNameErr = tvBankNameErr;
    this.tvBankNameValue = tvBankNameValue;
    this.tvClaimAmount = tvClaimAmount;
    this.tvClaimAmountErr = tvClaimAmountErr;
    this.tvClaimAmountExceededErr = tvClaimAmountExceededErr;
    this.tvClaimAmountRemaining = tvClaimAmountRemaining;
    this.tvClaimDetailsTitle = tvClaimDetailsTitle;
    this.tvClaimantEmail = tvClaimantEmail;
    this.tvClaimantEmailErr = tvClaimantEmailErr;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisErr = tvDiagnosisErr;
    this.tvMc = tvMc;
    this.tvMcErr = tvMcErr;
    this.tvMcErrMaxDays = tvMcErrMaxDays;
    this.tvReimbursementDetails = tvReimbursementDetails;
    this.tvServiceProviderErr = tvServiceProviderErr;
    this.tvServiceProviderName = tvServiceProviderName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView cast in bind, the same view that was passed to it.
    return rootView;
  }

  @NonNull
  public static FragmentSubmitClaimDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout parameters are not resolved
    // against a container and the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitClaimDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which
    // bind requires. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_submit_claim_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitClaimDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for failures. Any null lookup breaks out with id holding
    // that view's ID, while success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in this order and stop at the first absent view. For example, if both edMc and
      // tvMcErr are missing, only edMc's ID is reported.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The six EditText lookups come together here, ahead of all the TextViews, so a missing
      // input is reported before any missing label.
      id = R.id.edBankAccount;
      EditText edBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (edBankAccount == null) {
        break missingId;
      }

      id = R.id.edClaimAmount;
      EditText edClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (edClaimAmount == null) {
        break missingId;
      }

      id = R.id.edClaimantEmail;
      EditText edClaimantEmail = ViewBindings.findChildViewById(rootView, id);
      if (edClaimantEmail == null) {
        break missingId;
      }

      id = R.id.edDiagnosis;
      EditText edDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (edDiagnosis == null) {
        break missingId;
      }

      id = R.id.edMc;
      EditText edMc = ViewBindings.findChildViewById(rootView, id);
      if (edMc == null) {
        break missingId;
      }

      id = R.id.edServiceProviderName;
      EditText edServiceProviderName = ViewBindings.findChildViewById(rootView, id);
      if (edServiceProviderName == null) {
        break missingId;
      }

      id = R.id.grpReimbursementDetails;
      Group grpReimbursementDetails = ViewBindings.findChildViewById(rootView, id);
      if (grpReimbursementDetails == null) {
        break missingId;
      }

      // From here on every lookup is a TextView. The generic findChildViewById takes its type from
      // the variable, so a view of another class with the same ID fails with ClassCastException at
      // this assignment rather than returning null.
      id = R.id.tvBankAccount;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvBankAccountErr;
      TextView tvBankAccountErr = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountErr == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNameErr;
      TextView tvBankNameErr = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameErr == null) {
        break missingId;
      }

      id = R.id.tvBankNameValue;
      TextView tvBankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameValue == null) {
        break missingId;
      }

      id = R.id.tvClaimAmount;
      TextView tvClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmount == null) {
        break missingId;
      }

      id = R.id.tvClaimAmountErr;
      TextView tvClaimAmountErr = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmountErr == null) {
        break missingId;
      }

      id = R.id.tvClaimAmountExceededErr;
      TextView tvClaimAmountExceededErr = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmountExceededErr == null) {
        break missingId;
      }

      id = R.id.tvClaimAmountRemaining;
      TextView tvClaimAmountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmountRemaining == null) {
        break missingId;
      }

      id = R.id.tvClaimDetailsTitle;
      TextView tvClaimDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvClaimantEmail;
      TextView tvClaimantEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimantEmail == null) {
        break missingId;
      }

      id = R.id.tvClaimantEmailErr;
      TextView tvClaimantEmailErr = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimantEmailErr == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisErr;
      TextView tvDiagnosisErr = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosisErr == null) {
        break missingId;
      }

      id = R.id.tvMc;
      TextView tvMc = ViewBindings.findChildViewById(rootView, id);
      if (tvMc == null) {
        break missingId;
      }

      id = R.id.tvMcErr;
      TextView tvMcErr = ViewBindings.findChildViewById(rootView, id);
      if (tvMcErr == null) {
        break missingId;
      }

      id = R.id.tvMcErrMaxDays;
      TextView tvMcErrMaxDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMcErrMaxDays == null) {
        break missingId;
      }

      id = R.id.tvReimbursementDetails;
      TextView tvReimbursementDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursementDetails == null) {
        break missingId;
      }

      id = R.id.tvServiceProviderErr;
      TextView tvServiceProviderErr = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProviderErr == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field of the binding has a non-null view.
      id = R.id.tvServiceProviderName;
      TextView tvServiceProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProviderName == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a NestedScrollView raises
      // ClassCastException only when every child was found.
      return new FragmentSubmitClaimDetailsBinding((NestedScrollView) rootView, btnNext, clContent,
          edBankAccount, edClaimAmount, edClaimantEmail, edDiagnosis, edMc, edServiceProviderName,
          grpReimbursementDetails, tvBankAccount, tvBankAccountErr, tvBankName, tvBankNameErr,
          tvBankNameValue, tvClaimAmount, tvClaimAmountErr, tvClaimAmountExceededErr,
          tvClaimAmountRemaining, tvClaimDetailsTitle, tvClaimantEmail, tvClaimantEmailErr,
          tvDiagnosis, tvDiagnosisErr, tvMc, tvMcErr, tvMcErrMaxDays, tvReimbursementDetails,
          tvServiceProviderErr, tvServiceProviderName);
    }
    // For example, an absent tvBankNameValue leaves id equal to R.id.tvBankNameValue.
    // getResourceName turns it into a name of the form package:id/tvBankNameValue, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
