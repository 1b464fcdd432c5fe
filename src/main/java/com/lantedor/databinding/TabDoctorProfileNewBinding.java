/*
 * Binds the tab_doctor_profile_new layout, a NestedScrollView root holding six title and
 * description pairs (summary, education, qualifications, languages, MRN, NSRN) plus a credentials
 * title that has no matching description. inflate builds the tree and passes its root to bind.
 * bind resolves all thirteen text views in a fixed order and constructs the binding only if every
 * one is found. The first missing id ends the search and is reported through a
 * NullPointerException.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding class for the view layout {@link R.layout#tab_doctor_profile_new}.
 */
@SuppressWarnings("unused")
public final class TabDoctorProfileNewBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, and all thirteen text views are found beneath it rather than
   * being the root itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only title in this binding without a paired description field.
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
   * All parameters are TextViews, so a swapped argument still compiles. bind passes them in the
   * same alphabetical sequence as this list, so adding a view means updating both lists together.
   */
  private TabDoctorProfileNewBinding(@NonNull NestedScrollView rootView,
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

  /**
   * Returns the NestedScrollView itself, which is the view a caller adds to a container or sets as
   * content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDoctorProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDoctorProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView afterwards does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_doctor_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDoctorProfileNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups follow the alphabetical field order. The first null among the thirteen stops the
      // search, so later ids are not checked at all.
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

      // If everything up to tvLanguagesTitle exists but tvMRNDescription does not, id is left as
      // R.id.tvMRNDescription and the seven remaining lookups are skipped.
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

      // This is the last lookup. A layout missing only tvSummaryTitle still fails here after
      // twelve successful finds.
      id = R.id.tvSummaryTitle;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a NestedScrollView.
      return new TabDoctorProfileNewBinding((NestedScrollView) rootView, tvCredentialsTitle,
          tvEducationDescription, tvEducationTitle, tvLanguagesDescription, tvLanguagesTitle,
          tvMRNDescription, tvMRNTitle, tvNSRNDescription, tvNSRNTitle, tvQualificationsDescription,
          tvQualificationsTitle, tvSummaryDescription, tvSummaryTitle);
    }
    // Turns the int id left by the break into its package:type/entry resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
