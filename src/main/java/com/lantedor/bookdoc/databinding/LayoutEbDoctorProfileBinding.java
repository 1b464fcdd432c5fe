/*
 * Binds a doctor profile screen with a ConstraintLayout root. The screen holds a pre-register
 * Button, a WhatsApp ImageView, a NestedScrollView for content, a title TextView, four
 * EBTabCustomView tabs, a tab FrameLayout and a nested binding for the profile card. bind looks up
 * each child by id and wraps the card's view in its own LayoutEbDoctorProfileItemBinding. It then
 * returns the full binding or throws, naming the first missing id. Callers reach the card's inner
 * views through cvDoctorProfile rather than through fields of this class.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.views.EBTabCustomView;

public final class LayoutEbDoctorProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPreRegisterVisit;

  /**
   * Holds a nested binding instead of a view; bind builds it from the child view whose id is
   * cvDoctorProfile.
   */
  @NonNull
  public final LayoutEbDoctorProfileItemBinding cvDoctorProfile;

  /**
   * The tabs use the custom EBTabCustomView type. A layout that declared another class under these
   * ids would fail with ClassCastException at lookup, not with the missing-view error.
   */
  @NonNull
  public final EBTabCustomView hoursTab;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final EBTabCustomView photosTab;

  @NonNull
  public final EBTabCustomView profileTab;

  @NonNull
  public final EBTabCustomView servicesTab;

  @NonNull
  public final FrameLayout tabsFrameLayout;

  @NonNull
  public final TextView tvHealthProviderTitle;

  private LayoutEbDoctorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPreRegisterVisit, @NonNull LayoutEbDoctorProfileItemBinding cvDoctorProfile,
      @NonNull EBTabCustomView hoursTab, @NonNull ImageView ivWhatsapp,
      @NonNull NestedScrollView nsvContent, @NonNull EBTabCustomView photosTab,
      @NonNull EBTabCustomView profileTab, @NonNull EBTabCustomView servicesTab,
      @NonNull FrameLayout tabsFrameLayout, @NonNull TextView tvHealthProviderTitle) {
    this.rootView = rootView;
    this.btnPreRegisterVisit = btnPreRegisterVisit;
    this.cvDoctorProfile = cvDoctorProfile;
    this.hoursTab = hoursTab;
    this.ivWhatsapp = ivWhatsapp;
    this.nsvContent = nsvContent;
    this.photosTab = photosTab;
    this.profileTab = profileTab;
    this.servicesTab = servicesTab;
    this.tabsFrameLayout = tabsFrameLayout;
    this.tvHealthProviderTitle = tvHealthProviderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEbDoctorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the inflated view has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEbDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_eb_doctor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEbDoctorProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, including the card's, so a break from any check below
    // reports the right view.
    missingId: {
      id = R.id.btnPreRegisterVisit;
      Button btnPreRegisterVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnPreRegisterVisit == null) {
        break missingId;
      }

      id = R.id.cvDoctorProfile;
      // Looked up as a plain View, because only the nested binding needs the card's typed
      // children.
      View cvDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvDoctorProfile == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. It therefore executes even when a later
      // view, such as hoursTab, is missing and this bind then throws.
      LayoutEbDoctorProfileItemBinding binding_cvDoctorProfile = LayoutEbDoctorProfileItemBinding.bind(cvDoctorProfile);

      id = R.id.hoursTab;
      EBTabCustomView hoursTab = ViewBindings.findChildViewById(rootView, id);
      if (hoursTab == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.photosTab;
      EBTabCustomView photosTab = ViewBindings.findChildViewById(rootView, id);
      if (photosTab == null) {
        break missingId;
      }

      id = R.id.profileTab;
      EBTabCustomView profileTab = ViewBindings.findChildViewById(rootView, id);
      if (profileTab == null) {
        break missingId;
      }

      id = R.id.servicesTab;
      EBTabCustomView servicesTab = ViewBindings.findChildViewById(rootView, id);
      if (servicesTab == null) {
        break missingId;
      }

      id = R.id.tabsFrameLayout;
      FrameLayout tabsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvHealthProviderTitle;
      TextView tvHealthProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthProviderTitle == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw cvDoctorProfile view. The root
      // cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutEbDoctorProfileBinding((ConstraintLayout) rootView, btnPreRegisterVisit,
          binding_cvDoctorProfile, hoursTab, ivWhatsapp, nsvContent, photosTab, profileTab,
          servicesTab, tabsFrameLayout, tvHealthProviderTitle);
    }
    // Resolves the id of the first missing view into its resource name, for example one ending in
    // id/hoursTab, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
