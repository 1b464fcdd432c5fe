/*
 * Wraps the views of the fragment_health_coach_confirmation layout in one object whose final
 * fields point at the app bar, toolbar, scroll area, content column, book button, terms checkbox
 * and a nested doctor-section binding. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which resolves
 * every view once and throws if any is absent, so a constructed instance never holds a null view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentHealthCoachConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnBackgroundSection;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final CheckBox chkboxTermsNConditions;

  /**
   * Holds a binding for the included doctor section rather than a raw view, so that section's
   * children are reached through this object.
   */
  @NonNull
  public final ChatConfirmationDoctorSectionBinding layoutDoctorSection;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentHealthCoachConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout btnBackgroundSection,
      @NonNull Button btnBook, @NonNull CheckBox chkboxTermsNConditions,
      @NonNull ChatConfirmationDoctorSectionBinding layoutDoctorSection,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBackgroundSection = btnBackgroundSection;
    this.btnBook = btnBook;
    this.chkboxTermsNConditions = chkboxTermsNConditions;
    this.layoutDoctorSection = layoutDoctorSection;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthCoachConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with no parent, the root's layout parameters from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthCoachConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, while the
    // parent still lets it build the root's layout parameters. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_health_coach_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthCoachConfirmationBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, when a lookup fails and the labeled block is left, it
    // still names the missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnBackgroundSection;
      LinearLayout btnBackgroundSection = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundSection == null) {
        break missingId;
      }

      id = R.id.btnBook;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.chkbox_terms_n_conditions;
      CheckBox chkboxTermsNConditions = ViewBindings.findChildViewById(rootView, id);
      if (chkboxTermsNConditions == null) {
        break missingId;
      }

      id = R.id.layout_doctor_section;
      // Found as a plain View, then handed to ChatConfirmationDoctorSectionBinding.bind to build
      // the nested binding stored in layoutDoctorSection.
      View layoutDoctorSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorSection == null) {
        break missingId;
      }
      ChatConfirmationDoctorSectionBinding binding_layoutDoctorSection = ChatConfirmationDoctorSectionBinding.bind(layoutDoctorSection);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout, so
      // binding a root of any other type fails with ClassCastException.
      return new FragmentHealthCoachConfirmationBinding((ConstraintLayout) rootView, appBar,
          btnBackgroundSection, btnBook, chkboxTermsNConditions, binding_layoutDoctorSection,
          llContent, scrollView, toolbar);
    }
    // The failing id becomes its full resource name in package:type/entry form, so the message
    // names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
