/*
 * Wraps the doctor profile tab, a LinearLayout of thirteen TextViews that mostly come in title and
 * description pairs for education, languages, MRN, NSRN, qualifications and summary, plus a lone
 * credentials title. inflate creates the tree and delegates to bind, which must locate every one
 * of the thirteen ids before any binding exists. The lookups follow alphabetical field order, and
 * the first missing id ends the search and is reported by name, so binding is all-or-nothing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class TabEbDoctorProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only title without a matching description field; bind still requires it, so
   * removing it from the layout breaks every use of this binding.
   */
  @NonNull
  public final TextView tvCredentialsTitle;

  @NonNull
  public final TextView tvEducationDescription;

  @NonNull
  public final TextView tvEducationTitle;

  @NonNull
  public final TextView tvLanguagesDescription;

  @NonNull
  public final TextView tvLanguagesTitle;

  @NonNull
  public final TextView tvMRNDescription;

  @NonNull
  public final TextView tvMRNTitle;

  @NonNull
  public final TextView tvNSRNDescription;

  @NonNull
  public final TextView tvNSRNTitle;

  @NonNull
  public final TextView tvQualificationsDescription;

  @NonNull
  public final TextView tvQualificationsTitle;

  @NonNull
  public final TextView tvSummaryDescription;

  @NonNull
  public final TextView tvSummaryTitle;

  /**
   * Parameters arrive in the same alphabetical order as the lookups in bind. Because all of them
   * are TextView, swapping two arguments would still compile and silently cross-wire fields, so
   * any added view must go in at the matching position in both places.
   */
  private TabEbDoctorProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCredentialsTitle, @NonNull TextView tvEducationDescription,
      @NonNull TextView tvEducationTitle, @NonNull TextView tvLanguagesDescription,
      @NonNull TextView tvLanguagesTitle, @NonNull TextView tvMRNDescription,
      @NonNull TextView tvMRNTitle, @NonNull TextView tvNSRNDescription,
      @NonNull TextView tvNSRNTitle, @NonNull TextView tvQualificationsDescription,
      @NonNull TextView tvQualificationsTitle, @NonNull TextView tvSummaryDescription,
      @NonNull TextView tvSummaryTitle) {
    this.rootView = rootView;
    this.tvCredentialsTitle = tvCredentialsTitle;
    this.tvEducationDescription = tvEducationDescription;
    this.tvEducationTitle = tvEducationTitle;
    this.tvLanguagesDescription = tvLanguagesDescription;
    this.tvLanguagesTitle = tvLanguagesTitle;
    this.tvMRNDescription = tvMRNDescription;
    this.tvMRNTitle = tvMRNTitle;
    this.tvNSRNDescription = tvNSRNDescription;
    this.tvNSRNTitle = tvNSRNTitle;
    this.tvQualificationsDescription = tvQualificationsDescription;
    this.tvQualificationsTitle = tvQualificationsTitle;
    this.tvSummaryDescription = tvSummaryDescription;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabEbDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabEbDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to resolve layout parameters, and attaching happens
    // separately below, so the returned root is the inflated LinearLayout. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tab_eb_doctor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabEbDoctorProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this block skips the return, so control reaching the code after it has id
    // set to the last id attempted, which is the missing one.
    missingId: {
      id = R.id.tvCredentialsTitle;
      TextView tvCredentialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCredentialsTitle == null) {
        break missingId;
      }

      id = R.id.tvEducationDescription;
      TextView tvEducationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationDescription == null) {
        break missingId;
      }

      id = R.id.tvEducationTitle;
      TextView tvEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationTitle == null) {
        break missingId;
      }

      id = R.id.tvLanguagesDescription;
      TextView tvLanguagesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagesDescription == null) {
        break missingId;
      }

      id = R.id.tvLanguagesTitle;
      TextView tvLanguagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagesTitle == null) {
        break missingId;
      }

      // This shows the reporting order: if the layout lacked both MRN views, this lookup fails
      // first and the error names tvMRNDescription, never tvMRNTitle.
      id = R.id.tvMRNDescription;
      TextView tvMRNDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMRNDescription == null) {
        break missingId;
      }

      id = R.id.tvMRNTitle;
      TextView tvMRNTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMRNTitle == null) {
        break missingId;
      }

      id = R.id.tvNSRNDescription;
      TextView tvNSRNDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNSRNDescription == null) {
        break missingId;
      }

      id = R.id.tvNSRNTitle;
      TextView tvNSRNTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNSRNTitle == null) {
        break missingId;
      }

      id = R.id.tvQualificationsDescription;
      TextView tvQualificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationsDescription == null) {
        break missingId;
      }

      id = R.id.tvQualificationsTitle;
      TextView tvQualificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationsTitle == null) {
        break missingId;
      }

      id = R.id.tvSummaryDescription;
      TextView tvSummaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDescription == null) {
        break missingId;
      }

      id = R.id.tvSummaryTitle;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; the thirteen children are passed
      // in constructor order.
      return new TabEbDoctorProfileBinding((LinearLayout) rootView, tvCredentialsTitle,
          tvEducationDescription, tvEducationTitle, tvLanguagesDescription, tvLanguagesTitle,
          tvMRNDescription, tvMRNTitle, tvNSRNDescription, tvNSRNTitle, tvQualificationsDescription,
          tvQualificationsTitle, tvSummaryDescription, tvSummaryTitle);
    }
    // Missing views surface as a NullPointerException carrying the resource entry name, turning a
    // layout mismatch into an immediate failure at bind rather than a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
