/*
 * Wraps the fragment_request_gl layout. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each required descendant by id and stores it in a final field, so callers
 * can reach the views without doing their own lookups. bind is the only path to an instance, so
 * every instance has all view fields set, and a missing id makes it throw instead of returning a
 * partial binding. The root must be a NestedScrollView, and that root also fills the scrollView
 * field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Holds one reference per required view; nothing is reassigned after construction, so an instance
 * stays tied to the single view tree it was bound to.
 */
public final class FragmentRequestGlBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields are declared in the same order bind looks them up, so when several views are missing
   * the error names the earliest one in this list; scrollView is the exception, taken from the
   * root rather than looked up.
   */
  @NonNull
  public final Button btnAttachDocs;

  @NonNull
  public final Button btnNext;

  /**
   * Looked up by the id cl_content, the only lookup in this binding whose id differs from its
   * field name.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A Guideline only positions other ConstraintLayout children and draws nothing, but it is still
   * a required lookup like any other view here.
   */
  @NonNull
  public final Guideline glVertical33;

  /**
   * Only the reference is stored; no adapter or layout manager is set here, so the caller must
   * supply them before the list shows items.
   */
  @NonNull
  public final RecyclerView rvLetterDocuments;

  /**
   * Not searched for by id: bind casts the root itself into this field, so it and getRoot() return
   * the same view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAttachDocsTxt;

  /**
   * Each TextView from here down is a separate required lookup, so removing any of these ids from
   * the layout makes bind throw.
   */
  @NonNull
  public final TextView tvClaimantDesc;

  @NonNull
  public final TextView tvClaimantError;

  @NonNull
  public final TextView tvClaimantTitle;

  @NonNull
  public final TextView tvClaimantValue;

  @NonNull
  public final TextView tvClinicAddressError;

  @NonNull
  public final TextView tvClinicAddressTitle;

  @NonNull
  public final TextView tvClinicAddressValue;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvFileSizeExceededError;

  @NonNull
  public final TextView tvFileTypeInvalid;

  @NonNull
  public final TextView tvGlHint;

  @NonNull
  public final TextView tvMustAttachDocument;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvPanelError;

  @NonNull
  public final TextView tvPanelName;

  @NonNull
  public final TextView tvPersonalInfoTitle;

  @NonNull
  public final TextView tvUploadReferralLetter;

  @NonNull
  public final TextView tvVisitDate;

  @NonNull
  public final TextView tvVisitDateError;

  @NonNull
  public final TextView tvVisitDateValue;

  /**
   * Private, so instances only come from bind, which passes a non-null view found in the tree for
   * every argument.
   */
  private FragmentRequestGlBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAttachDocs,
      @NonNull Button btnNext, @NonNull ConstraintLayout clContent, @NonNull Guideline glVertical33,
      @NonNull RecyclerView rvLetterDocuments, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAttachDocsTxt, @NonNull TextView tvClaimantDesc,
      @NonNull TextView tvClaimantError, @NonNull TextView tvClaimantTitle,
      @NonNull TextView tvClaimantValue, @NonNull TextView tvClinicAddressError,
      @NonNull TextView tvClinicAddressTitle, @NonNull TextView tvClinicAddressValue,
      @NonNull TextView tvDoctorName, @NonNull TextView tvFileSizeExceededError,
      @NonNull TextView tvFileTypeInvalid, @NonNull TextView tvGlHint,
      @NonNull TextView tvMustAttachDocument, @NonNull TextView tvOptional,
      @NonNull TextView tvPanelError, @NonNull TextView tvPanelName,
      @NonNull TextView tvPersonalInfoTitle, @NonNull TextView tvUploadReferralLetter,
      @NonNull TextView tvVisitDate, @NonNull TextView tvVisitDateError,
      @NonNull TextView tvVisitDateValue) {
    this.rootView = rootView;
    this.btnAttachDocs = btnAttachDocs;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.glVertical33 = glVertical33;
    this.rvLetterDocuments = rvLetterDocuments;
    this.scrollView = scrollView;
    this.tvAttachDocsTxt = tvAttachDocsTxt;
    this.tvClaimantDesc = tvClaimantDesc;
    this.tvClaimantError = tvClaimantError;
    this.tvClaimantTitle = tvClaimantTitle;
    this.tvClaimantValue = tvClaimantValue;
    this.tvClinicAddressError = tvClinicAddressError;
    this.tvClinicAddressTitle = tvClinicAddressTitle;
    this.tvClinicAddressValue = tvClinicAddressValue;
    this.tvDoctorName = tvDoctorName;
    this.tvFileSizeExceededError = tvFileSizeExceededError;
    this.tvFileTypeInvalid = tvFileTypeInvalid;
    this.tvGlHint = tvGlHint;
    this.tvMustAttachDocument = tvMustAttachDocument;
    this.tvOptional = tvOptional;
    this.tvPanelError = tvPanelError;
    this.tvPanelName = tvPanelName;
    this.tvPersonalInfoTitle = tvPersonalInfoTitle;
    this.tvUploadReferralLetter = tvUploadReferralLetter;
    this.tvVisitDate = tvVisitDate;
    this.tvVisitDateError = tvVisitDateError;
    this.tvVisitDateValue = tvVisitDateValue;
  }

  /**
   * Returns the root stored at bind time, typed as NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentRequestGlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given the parent with attach set to false, so the parent shapes the root's
   * layout params without adding it; adding happens afterwards through addView. When
   * attachToParent is true the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentRequestGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_request_gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * For example, if btnNext is absent, btnAttachDocs is found first, then id holds R.id.btnNext
   * when the block is left, and the thrown message carries that resource's name.
   */
  @NonNull
  public static FragmentRequestGlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnAttachDocs;
      Button btnAttachDocs = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachDocs == null) {
        break missingId;
      }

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

      id = R.id.glVertical33;
      Guideline glVertical33 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical33 == null) {
        break missingId;
      }

      id = R.id.rvLetterDocuments;
      RecyclerView rvLetterDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvLetterDocuments == null) {
        break missingId;
      }

      // The root is used as scrollView instead of being searched for, so a root that is not a
      // NestedScrollView fails here with ClassCastException, and only after the five lookups above
      // have succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvAttachDocsTxt;
      TextView tvAttachDocsTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachDocsTxt == null) {
        break missingId;
      }

      id = R.id.tvClaimantDesc;
      TextView tvClaimantDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimantDesc == null) {
        break missingId;
      }

      id = R.id.tvClaimantError;
      TextView tvClaimantError = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimantError == null) {
        break missingId;
      }

      id = R.id.tvClaimantTitle;
      TextView tvClaimantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimantTitle == null) {
        break missingId;
      }

      id = R.id.tvClaimantValue;
      TextView tvClaimantValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimantValue == null) {
        break missingId;
      }

      id = R.id.tvClinicAddressError;
      TextView tvClinicAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddressError == null) {
        break missingId;
      }

      id = R.id.tvClinicAddressTitle;
      TextView tvClinicAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvClinicAddressValue;
      TextView tvClinicAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddressValue == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvFileSizeExceededError;
      TextView tvFileSizeExceededError = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSizeExceededError == null) {
        break missingId;
      }

      id = R.id.tvFileTypeInvalid;
      TextView tvFileTypeInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTypeInvalid == null) {
        break missingId;
      }

      id = R.id.tvGlHint;
      TextView tvGlHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGlHint == null) {
        break missingId;
      }

      id = R.id.tvMustAttachDocument;
      TextView tvMustAttachDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvMustAttachDocument == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvPanelError;
      TextView tvPanelError = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelError == null) {
        break missingId;
      }

      id = R.id.tvPanelName;
      TextView tvPanelName = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelName == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfoTitle;
      TextView tvPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadReferralLetter;
      TextView tvUploadReferralLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadReferralLetter == null) {
        break missingId;
      }

      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      id = R.id.tvVisitDateError;
      TextView tvVisitDateError = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateError == null) {
        break missingId;
      }

      id = R.id.tvVisitDateValue;
      TextView tvVisitDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateValue == null) {
        break missingId;
      }

      // Every local is non-null here because each null result left the block; the root is cast
      // again for the private rootView field, so rootView and scrollView end up as the same
      // object.
      return new FragmentRequestGlBinding((NestedScrollView) rootView, btnAttachDocs, btnNext,
          clContent, glVertical33, rvLetterDocuments, scrollView, tvAttachDocsTxt, tvClaimantDesc,
          tvClaimantError, tvClaimantTitle, tvClaimantValue, tvClinicAddressError,
          tvClinicAddressTitle, tvClinicAddressValue, tvDoctorName, tvFileSizeExceededError,
          tvFileTypeInvalid, tvGlHint, tvMustAttachDocument, tvOptional, tvPanelError, tvPanelName,
          tvPersonalInfoTitle, tvUploadReferralLetter, tvVisitDate, tvVisitDateError,
          tvVisitDateValue);
    }
    // Reached only through a break, so id names the first missing view; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported at bind time as a NullPointerException, so a layout that lacks
    // one of these ids never yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
