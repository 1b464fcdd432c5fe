/*
 * Inflates or wraps the referral-entry layout and exposes its twelve named child views as public
 * final fields, next to a CoordinatorLayout root. Both inflate overloads end in bind, which looks
 * up each child by resource id in a fixed order. It either builds the holder or throws an
 * exception naming the first id it could not find. Instances hold nothing but these view
 * references, and every one of them is non-null once constructed.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentReferralEntryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CoordinatorLayout
   * rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so bind only needs some view in the tree to carry this id, whatever its
   * class.
   */
  @NonNull
  public final View snackbarPosition;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Private, so an instance can only come from bind, and only after every argument has been found
   * in the same view tree.
   */
  private FragmentReferralEntryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnSkip,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etReferralCode,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull ImageView ivSvg,
      @NonNull NestedScrollView scrollView, @NonNull View snackbarPosition,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.etReferralCode = etReferralCode;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivSvg = ivSvg;
    this.scrollView = scrollView;
    this.snackbarPosition = snackbarPosition;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is always left to the addView call below, so both cases reach bind the same way.
    View root = inflater.inflate(R.layout.fragment_referral_entry, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup. When a lookup returns null, the break
    // leaves id naming that view, and the code after the block builds the exception message from
    // it. Checking stops at the first missing view, so later absent ids are not reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.snackbar_position;
      View snackbarPosition = ViewBindings.findChildViewById(rootView, id);
      if (snackbarPosition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CoordinatorLayout. Any other root type fails here
      // with ClassCastException rather than the missing-id exception.
      return new FragmentReferralEntryBinding((CoordinatorLayout) rootView, appBar, btnSkip,
          btnSubmit, etReferralCode, guideEnd, guideStart, ivSvg, scrollView, snackbarPosition,
          toolbar, tvDesc, tvHeadline);
    }
    // getResourceName gives the fully qualified name, so an absent tv_desc would be reported with
    // a name ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
