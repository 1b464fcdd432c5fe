/*
 * Gives typed access to the booking_summary layout, a ConstraintLayout holding seven divider
 * views, one Group and thirteen TextViews. Both inflate overloads end in bind, which looks each
 * view up by id in a fixed order inside one labeled block. The first lookup that returns null ends
 * the block, and the method throws a NullPointerException carrying that view's resource name. Only
 * when all twenty-one lookups succeed is the constructor called, so every public field of a built
 * binding is non-null.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * View binding for the booking_summary layout file.
 */
public final class BookingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The div fields are looked up as plain View, so any view class the layout uses under these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View divDate;

  @NonNull
  public final View divDuration;

  @NonNull
  public final View divNotes;

  @NonNull
  public final View divRelationship;

  @NonNull
  public final View divTime;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references, so hiding
   * it hides those views together.
   */
  @NonNull
  public final Group grpRelationship;

  @NonNull
  public final TextView tvConfirmDetails;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNameTitle;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvMedicalCoverageTitle;

  @NonNull
  public final TextView tvMedicalCoverageValue;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesTitle;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvReasonValue;

  /**
   * The field is spelled exactly like its id, R.id.tvRelatinshipTitle. Changing the id in the
   * layout changes the R constant that bind looks up.
   */
  @NonNull
  public final TextView tvRelatinshipTitle;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvSummaryGender;

  /**
   * Takes the root plus the twenty-one child views in the same order bind finds them; bind is the
   * only caller in this class.
   */
  private BookingSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View divDate, @NonNull View divDuration,
      @NonNull View divNotes, @NonNull View divRelationship, @NonNull View divTime,
      @NonNull Group grpRelationship, @NonNull TextView tvConfirmDetails,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerNameTitle,
      @NonNull TextView tvGenderTitle, @NonNull TextView tvMedicalCoverageTitle,
      @NonNull TextView tvMedicalCoverageValue, @NonNull TextView tvNotes,
      @NonNull TextView tvNotesTitle, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvReasonValue, @NonNull TextView tvRelatinshipTitle,
      @NonNull TextView tvRelationship, @NonNull TextView tvSummaryGender) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.divDate = divDate;
    this.divDuration = divDuration;
    this.divNotes = divNotes;
    this.divRelationship = divRelationship;
    this.divTime = divTime;
    this.grpRelationship = grpRelationship;
    this.tvConfirmDetails = tvConfirmDetails;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameTitle = tvCustomerNameTitle;
    this.tvGenderTitle = tvGenderTitle;
    this.tvMedicalCoverageTitle = tvMedicalCoverageTitle;
    this.tvMedicalCoverageValue = tvMedicalCoverageValue;
    this.tvNotes = tvNotes;
    this.tvNotesTitle = tvNotesTitle;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReasonValue = tvReasonValue;
    this.tvRelatinshipTitle = tvRelatinshipTitle;
    this.tvRelationship = tvRelationship;
    this.tvSummaryGender = tvSummaryGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; it is attached below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.booking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found. For
    // example, if all seven dividers exist but grpRelationship does not, the block breaks there.
    // The TextView lookups never run, and the message names R.id.grpRelationship.
    missingId: {
      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.divDate;
      View divDate = ViewBindings.findChildViewById(rootView, id);
      if (divDate == null) {
        break missingId;
      }

      id = R.id.divDuration;
      View divDuration = ViewBindings.findChildViewById(rootView, id);
      if (divDuration == null) {
        break missingId;
      }

      id = R.id.divNotes;
      View divNotes = ViewBindings.findChildViewById(rootView, id);
      if (divNotes == null) {
        break missingId;
      }

      id = R.id.divRelationship;
      View divRelationship = ViewBindings.findChildViewById(rootView, id);
      if (divRelationship == null) {
        break missingId;
      }

      id = R.id.divTime;
      View divTime = ViewBindings.findChildViewById(rootView, id);
      if (divTime == null) {
        break missingId;
      }

      id = R.id.grpRelationship;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than returning null.
      Group grpRelationship = ViewBindings.findChildViewById(rootView, id);
      if (grpRelationship == null) {
        break missingId;
      }

      // This id is snake_case while the field is camelCase, so searching the code for one name
      // will not find the other.
      id = R.id.tv_confirm_details;
      TextView tvConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDetails == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerNameTitle;
      TextView tvCustomerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameTitle == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tvMedicalCoverageTitle;
      TextView tvMedicalCoverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCoverageTitle == null) {
        break missingId;
      }

      id = R.id.tvMedicalCoverageValue;
      TextView tvMedicalCoverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCoverageValue == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvNotesTitle;
      TextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTitle == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvReasonValue;
      TextView tvReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonValue == null) {
        break missingId;
      }

      id = R.id.tvRelatinshipTitle;
      TextView tvRelatinshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatinshipTitle == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-one views were found.
      id = R.id.tvSummaryGender;
      TextView tvSummaryGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryGender == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new BookingSummaryBinding((ConstraintLayout) rootView, div1, div2, divDate,
          divDuration, divNotes, divRelationship, divTime, grpRelationship, tvConfirmDetails,
          tvCustomerName, tvCustomerNameTitle, tvGenderTitle, tvMedicalCoverageTitle,
          tvMedicalCoverageValue, tvNotes, tvNotesTitle, tvReasonTitle, tvReasonValue,
          tvRelatinshipTitle, tvRelationship, tvSummaryGender);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
