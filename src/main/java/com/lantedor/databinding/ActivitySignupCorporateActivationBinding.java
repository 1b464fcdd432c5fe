/*
 * Gives typed access to the views of the activity_signup_corporate_activation layout, whose root
 * is a CoordinatorLayout. inflate builds the tree without attaching it, adds it to a parent only
 * if asked, and then calls bind. bind runs 11 id lookups under the root and also exposes the root
 * itself as coordParent. Any missing view stops binding with a NullPointerException that names its
 * id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySignupCorporateActivationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNext;

  /**
   * This is the same object as rootView, not a separate child, so changes made through either
   * field affect the same layout.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final EditText etActivationCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout signUpContainer;

  @NonNull
  public final TextInputLayout tilActivationCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDontHave;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once every looked-up view is non-null.
   */
  private ActivitySignupCorporateActivationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnNext, @NonNull CoordinatorLayout coordParent,
      @NonNull EditText etActivationCode, @NonNull ImageView ivLogo,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout signUpContainer,
      @NonNull TextInputLayout tilActivationCode, @NonNull Toolbar toolbar,
      @NonNull TextView tvDontHave, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.coordParent = coordParent;
    this.etActivationCode = etActivationCode;
    this.ivLogo = ivLogo;
    this.scrollView = scrollView;
    this.signUpContainer = signUpContainer;
    this.tilActivationCode = tilActivationCode;
    this.toolbar = toolbar;
    this.tvDontHave = tvDontHave;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupCorporateActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have no parent to resolve against
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupCorporateActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_signup_corporate_activation, parent, false);
    // Callers asking to attach must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupCorporateActivationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error below.
    int id;
    // Any break leaves this block and falls through to the error code, so the return at the end of
    // the block is the only normal exit.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // There is no lookup or null check here because the view is the root itself, which
      // findChildViewById does not search. The cast runs at this point, before the remaining
      // lookups, so a root that is not a CoordinatorLayout throws ClassCastException even if later
      // views are also missing.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.etActivationCode;
      EditText etActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (etActivationCode == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_up_container;
      ConstraintLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.tilActivationCode;
      TextInputLayout tilActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (tilActivationCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDontHave;
      TextView tvDontHave = ViewBindings.findChildViewById(rootView, id);
      if (tvDontHave == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; it is the same object
      // already held in coordParent.
      return new ActivitySignupCorporateActivationBinding((CoordinatorLayout) rootView, appBar,
          btnNext, coordParent, etActivationCode, ivLogo, scrollView, signUpContainer,
          tilActivationCode, toolbar, tvDontHave, tvSubtitle, tvTitle);
    }
    // The id left by the failed lookup is turned into its full resource name, for example the
    // entry for tilActivationCode if that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
