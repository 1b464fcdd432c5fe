/*
 * Wraps the views of the fragment_health_coach_confirmation layout in one object with a typed
 * field per required child. Callers get an instance from inflate, which builds the view tree and
 * hands it to bind, or they call bind directly on a tree that already exists. bind looks up each
 * child by id and either returns a fully populated instance or throws, naming the first id it
 * could not find.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;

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
   * Holds the binding for the nested section rather than the raw view; bind wraps the found view
   * by passing it to ChatConfirmationDoctorSectionBinding.bind.
   */
  @NonNull
  public final ChatConfirmationDoctorSectionBinding layoutConfirmationDoctorSection;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHealthCoachConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout btnBackgroundSection,
      @NonNull Button btnBook, @NonNull CheckBox chkboxTermsNConditions,
      @NonNull ChatConfirmationDoctorSectionBinding layoutConfirmationDoctorSection,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBackgroundSection = btnBackgroundSection;
    this.btnBook = btnBook;
    this.chkboxTermsNConditions = chkboxTermsNConditions;
    this.layoutConfirmationDoctorSection = layoutConfirmationDoctorSection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthCoachConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthCoachConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not the parent. Attaching is
    // done separately below, and passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_health_coach_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthCoachConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // Only the first gap is reported: if appBar and btnBackgroundSection exist but btnBook does
    // not, the block exits with id equal to R.id.btnBook.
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

      id = R.id.layout_confirmation_doctor_section;
      View layoutConfirmationDoctorSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmationDoctorSection == null) {
        break missingId;
      }
      ChatConfirmationDoctorSectionBinding binding_layoutConfirmationDoctorSection = ChatConfirmationDoctorSectionBinding.bind(layoutConfirmationDoctorSection);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new FragmentHealthCoachConfirmationBinding((ConstraintLayout) rootView, appBar,
          btnBackgroundSection, btnBook, chkboxTermsNConditions,
          binding_layoutConfirmationDoctorSection, toolbar);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
