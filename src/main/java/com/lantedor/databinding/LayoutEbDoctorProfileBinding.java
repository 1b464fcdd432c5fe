/*
 * Binds the health provider profile screen: a ConstraintLayout root holding a pre-register button,
 * a WhatsApp icon, a scroll view, a tab strip, a fragment container, a title and an embedded
 * profile card. The card is not stored as a raw view. It is wrapped in its own
 * LayoutEbDoctorProfileItemBinding, so callers reach its children through the fields of
 * cvDoctorProfile. inflate builds the tree and delegates to bind, which resolves each view, binds
 * the card, and either constructs the binding or throws with the missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutEbDoctorProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPreRegisterVisit;

  /**
   * Nested binding for the included card; its getRoot is the same view found under the
   * cvDoctorProfile id.
   */
  @NonNull
  public final LayoutEbDoctorProfileItemBinding cvDoctorProfile;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FragmentContainerView tabsFrameLayout;

  @NonNull
  public final TextView tvHealthProviderTitle;

  private LayoutEbDoctorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPreRegisterVisit,
      @NonNull LayoutEbDoctorProfileItemBinding cvDoctorProfile, @NonNull ImageView ivWhatsapp,
      @NonNull NestedScrollView nsvContent, @NonNull TabLayout tabLayout,
      @NonNull FragmentContainerView tabsFrameLayout, @NonNull TextView tvHealthProviderTitle) {
    this.rootView = rootView;
    this.btnPreRegisterVisit = btnPreRegisterVisit;
    this.cvDoctorProfile = cvDoctorProfile;
    this.ivWhatsapp = ivWhatsapp;
    this.nsvContent = nsvContent;
    this.tabLayout = tabLayout;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEbDoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately below, so the
    // method returns the layout root even when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_eb_doctor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEbDoctorProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned ahead of every lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.btnPreRegisterVisit;
      Button btnPreRegisterVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnPreRegisterVisit == null) {
        break missingId;
      }

      id = R.id.cvDoctorProfile;
      // Fetched as a plain View because only the nested binding needs its type, and that bind
      // casts it to CardView itself.
      View cvDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvDoctorProfile == null) {
        break missingId;
      }
      // If a child of the card is missing, the nested bind throws its own NullPointerException,
      // which escapes directly instead of breaking out. This happens before ivWhatsapp and the
      // later views are checked.
      LayoutEbDoctorProfileItemBinding binding_cvDoctorProfile = LayoutEbDoctorProfileItemBinding.bind(cvDoctorProfile);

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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabsFrameLayout;
      FragmentContainerView tabsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvHealthProviderTitle;
      TextView tvHealthProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthProviderTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after every lookup, including the nested card
      // binding, has succeeded.
      return new LayoutEbDoctorProfileBinding((ConstraintLayout) rootView, btnPreRegisterVisit,
          binding_cvDoctorProfile, ivWhatsapp, nsvContent, tabLayout, tabsFrameLayout,
          tvHealthProviderTitle);
    }
    // Converts the last assigned id into its resource name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
