/*
 * Binds a layout rooted at a CoordinatorLayout to twenty-seven typed view references: an app bar
 * with toolbar, an inner scroll view, banner texts, label and value text views, three checkboxes,
 * a button section, dividers and ConstraintLayout helpers. inflate builds the tree and hands its
 * root to bind. bind resolves each ID in alphabetical field order and either constructs the
 * binding or throws naming the first ID that did not resolve. No view is optional, so a layout
 * lacking any one of them cannot be bound.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPhChallengeEntryConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Barriers are ConstraintLayout helpers that draw nothing and only position other views against
   * the furthest edge of a group, yet bind still requires them.
   */
  @NonNull
  public final Barrier barrierInfoFields;

  @NonNull
  public final Barrier barrierParticipantInfo;

  /**
   * Bound with no click handling; any listener is set by whoever holds the binding after bind
   * returns.
   */
  @NonNull
  public final Button btnJoinFree;

  /**
   * Each of the three checkboxes is a separate required view; this class reads none of their
   * checked states and does not link them to btnJoinFree.
   */
  @NonNull
  public final AppCompatCheckBox chkboxIndemnification;

  @NonNull
  public final AppCompatCheckBox chkboxPersonalData;

  @NonNull
  public final AppCompatCheckBox chkboxTermsNConditions;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View dividerBanner;

  @NonNull
  public final View dividerParticipantInfo;

  /**
   * Guidelines are invisible ConstraintLayout anchors, and like the visible views they are
   * required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  /**
   * The inner scroll view, distinct from the root: getRoot returns the CoordinatorLayout that
   * contains it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sectionBtns;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Two banner title views are bound side by side; nothing here decides which one is shown.
   */
  @NonNull
  public final TextView tvBannerDesc;

  @NonNull
  public final TextView tvBannerTitleHomecoming;

  @NonNull
  public final TextView tvBannerTitlePetronas;

  /**
   * Label and value views come in pairs (tvEmail with tvEmailValue, and likewise for full name,
   * NRIC and phone number); this class sets no text on any of them.
   */
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvFreeEntry;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvFullNameValue;

  @NonNull
  public final TextView tvNric;

  @NonNull
  public final TextView tvNricValue;

  @NonNull
  public final TextView tvParticipantInfo;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberValue;

  /**
   * Stores the references exactly as bind found them, with no checks of its own. The parameter
   * order must match the call in bind, since many parameters share the TextView type and a swap
   * would still compile.
   */
  private FragmentPhChallengeEntryConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrierInfoFields,
      @NonNull Barrier barrierParticipantInfo, @NonNull Button btnJoinFree,
      @NonNull AppCompatCheckBox chkboxIndemnification,
      @NonNull AppCompatCheckBox chkboxPersonalData,
      @NonNull AppCompatCheckBox chkboxTermsNConditions, @NonNull View dividerBanner,
      @NonNull View dividerParticipantInfo, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout sectionBtns, @NonNull Toolbar toolbar,
      @NonNull TextView tvBannerDesc, @NonNull TextView tvBannerTitleHomecoming,
      @NonNull TextView tvBannerTitlePetronas, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailValue, @NonNull TextView tvFreeEntry, @NonNull TextView tvFullName,
      @NonNull TextView tvFullNameValue, @NonNull TextView tvNric, @NonNull TextView tvNricValue,
      @NonNull TextView tvParticipantInfo, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberValue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrierInfoFields = barrierInfoFields;
    this.barrierParticipantInfo = barrierParticipantInfo;
    this.btnJoinFree = btnJoinFree;
    this.chkboxIndemnification = chkboxIndemnification;
    this.chkboxPersonalData = chkboxPersonalData;
    this.chkboxTermsNConditions = chkboxTermsNConditions;
    this.dividerBanner = dividerBanner;
    this.dividerParticipantInfo = dividerParticipantInfo;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.scrollView = scrollView;
    this.sectionBtns = sectionBtns;
    this.toolbar = toolbar;
    this.tvBannerDesc = tvBannerDesc;
    this.tvBannerTitleHomecoming = tvBannerTitleHomecoming;
    this.tvBannerTitlePetronas = tvBannerTitlePetronas;
    this.tvEmail = tvEmail;
    this.tvEmailValue = tvEmailValue;
    this.tvFreeEntry = tvFreeEntry;
    this.tvFullName = tvFullName;
    this.tvFullNameValue = tvFullNameValue;
    this.tvNric = tvNric;
    this.tvNricValue = tvNricValue;
    this.tvParticipantInfo = tvParticipantInfo;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the outer CoordinatorLayout, the top of the whole inflated tree, rather than the
    // inner scrollView.
    return rootView;
  }

  @NonNull
  public static FragmentPhChallengeEntryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhChallengeEntryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can build the root's layout params
    // from it; the attach itself is done by addView below.
    View root = inflater.inflate(R.layout.fragment_ph_challenge_entry_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhChallengeEntryConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each failed check breaks out of the labeled block with id still set to the ID just tried,
      // skipping the constructor and reaching the throw. A view whose ID matches but whose type
      // does not fails differently, with ClassCastException at the assignment, because the
      // lookup's generic result is cast to the declared type.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier_info_fields;
      Barrier barrierInfoFields = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoFields == null) {
        break missingId;
      }

      id = R.id.barrier_participant_info;
      Barrier barrierParticipantInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierParticipantInfo == null) {
        break missingId;
      }

      id = R.id.btnJoinFree;
      Button btnJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFree == null) {
        break missingId;
      }

      // The checkboxes are tried in this order, so if only chkbox_personal_data is missing,
      // indemnification resolves first and the thrown name is the personal data ID.
      id = R.id.chkbox_indemnification;
      AppCompatCheckBox chkboxIndemnification = ViewBindings.findChildViewById(rootView, id);
      if (chkboxIndemnification == null) {
        break missingId;
      }

      id = R.id.chkbox_personal_data;
      AppCompatCheckBox chkboxPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (chkboxPersonalData == null) {
        break missingId;
      }

      id = R.id.chkbox_terms_n_conditions;
      AppCompatCheckBox chkboxTermsNConditions = ViewBindings.findChildViewById(rootView, id);
      if (chkboxTermsNConditions == null) {
        break missingId;
      }

      id = R.id.divider_banner;
      View dividerBanner = ViewBindings.findChildViewById(rootView, id);
      if (dividerBanner == null) {
        break missingId;
      }

      id = R.id.divider_participant_info;
      View dividerParticipantInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerParticipantInfo == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      // The lookup starts from the root, so how deeply a view is nested in the layout does not
      // change how it is found.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_btns;
      ConstraintLayout sectionBtns = ViewBindings.findChildViewById(rootView, id);
      if (sectionBtns == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_banner_desc;
      TextView tvBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDesc == null) {
        break missingId;
      }

      id = R.id.tv_banner_title_homecoming;
      TextView tvBannerTitleHomecoming = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitleHomecoming == null) {
        break missingId;
      }

      id = R.id.tv_banner_title_petronas;
      TextView tvBannerTitlePetronas = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitlePetronas == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_free_entry;
      TextView tvFreeEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeEntry == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_full_name_value;
      TextView tvFullNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameValue == null) {
        break missingId;
      }

      id = R.id.tv_nric;
      TextView tvNric = ViewBindings.findChildViewById(rootView, id);
      if (tvNric == null) {
        break missingId;
      }

      id = R.id.tv_nric_value;
      TextView tvNricValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNricValue == null) {
        break missingId;
      }

      id = R.id.tv_participant_info;
      TextView tvParticipantInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_value;
      TextView tvPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; once all twenty-seven
      // lookups have passed, this cast is the only step left that can fail.
      return new FragmentPhChallengeEntryConfirmationBinding((CoordinatorLayout) rootView,
          appBarLayout, barrierInfoFields, barrierParticipantInfo, btnJoinFree,
          chkboxIndemnification, chkboxPersonalData, chkboxTermsNConditions, dividerBanner,
          dividerParticipantInfo, guideLeft, guideRight, scrollView, sectionBtns, toolbar,
          tvBannerDesc, tvBannerTitleHomecoming, tvBannerTitlePetronas, tvEmail, tvEmailValue,
          tvFreeEntry, tvFullName, tvFullNameValue, tvNric, tvNricValue, tvParticipantInfo,
          tvPhoneNumber, tvPhoneNumberValue);
    }
    // The message carries the full resource name in package:type/entry form, so a missing phone
    // value view is reported by its full tv_phone_number_value name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
