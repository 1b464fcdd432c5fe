/*
 * Binds a view tree inflated from R.layout.fragment_verify_id, whose root must be a
 * ConstraintLayout, to typed non-null fields. These cover an AppBarLayout, a MaterialToolbar,
 * Material text input views, an AutoCompleteTextView, several TextViews and a Button. Both inflate
 * overloads end in bind. bind looks up each required descendant in a fixed order, then calls the
 * private constructor; a missing view stops the lookups and raises an exception naming that view's
 * resource. The root reference is stored twice, as rootView for getRoot and as coordParent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentVerifyIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNext;

  /**
   * The same object as rootView. bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout coordParent;

  @NonNull
  public final TextInputEditText etIdNo;

  @NonNull
  public final FrameLayout flBtnSection;

  @NonNull
  public final Group grpAeonDisclaimer;

  @NonNull
  public final ImageView ivImage;

  /**
   * Unlike in the two NestedScrollView-rooted bindings here, this scrollView is a descendant found
   * by id, not the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilIdNo;

  @NonNull
  public final TextInputLayout tilIdType;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDisclaimerDesc;

  @NonNull
  public final TextView tvDisclaimerTitle;

  @NonNull
  public final TextView tvIdNoTitle;

  /**
   * findChildViewById is generic, so the assignment in bind casts its result. A view under
   * tv_id_type that is not an AutoCompleteTextView fails with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final AutoCompleteTextView tvIdType;

  @NonNull
  public final TextView tvIdTypeTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all null checks have
   * passed.
   */
  private FragmentVerifyIdBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnNext, @NonNull ConstraintLayout coordParent,
      @NonNull TextInputEditText etIdNo, @NonNull FrameLayout flBtnSection,
      @NonNull Group grpAeonDisclaimer, @NonNull ImageView ivImage,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilIdNo,
      @NonNull TextInputLayout tilIdType, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDisclaimerDesc, @NonNull TextView tvDisclaimerTitle,
      @NonNull TextView tvIdNoTitle, @NonNull AutoCompleteTextView tvIdType,
      @NonNull TextView tvIdTypeTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.coordParent = coordParent;
    this.etIdNo = etIdNo;
    this.flBtnSection = flBtnSection;
    this.grpAeonDisclaimer = grpAeonDisclaimer;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.tilIdNo = tilIdNo;
    this.tilIdType = tilIdType;
    this.toolbar = toolbar;
    this.tvDisclaimerDesc = tvDisclaimerDesc;
    this.tvDisclaimerTitle = tvDisclaimerTitle;
    this.tvIdNoTitle = tvIdNoTitle;
    this.tvIdType = tvIdType;
    this.tvIdTypeTitle = tvIdTypeTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false yields layout params for the root without
    // attaching it. Attaching, if asked for, happens next, before bind.
    View root = inflater.inflate(R.layout.fragment_verify_id, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing required view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id pointing at the view that was
      // missing. The child search does not match the root itself.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated and no null check is needed.
      // A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout coordParent = (ConstraintLayout) rootView;

      id = R.id.et_id_no;
      TextInputEditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.fl_btn_section;
      FrameLayout flBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (flBtnSection == null) {
        break missingId;
      }

      id = R.id.grp_aeon_disclaimer;
      Group grpAeonDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (grpAeonDisclaimer == null) {
        break missingId;
      }

      // The ids here mix snake_case and camelCase. Each must match the layout's resource id
      // exactly, or the lookup returns null.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.til_id_no;
      TextInputLayout tilIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tilIdNo == null) {
        break missingId;
      }

      id = R.id.til_id_type;
      TextInputLayout tilIdType = ViewBindings.findChildViewById(rootView, id);
      if (tilIdType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_desc;
      TextView tvDisclaimerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerDesc == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_title;
      TextView tvDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_no_title;
      TextView tvIdNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      AutoCompleteTextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_id_type_title;
      TextView tvIdTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTypeTitle == null) {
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

      // Reached only after all eighteen lookups succeed. The root is passed both as rootView and
      // as coordParent.
      return new FragmentVerifyIdBinding((ConstraintLayout) rootView, appBar, btnNext, coordParent,
          etIdNo, flBtnSection, grpAeonDisclaimer, ivImage, scrollView, tilIdNo, tilIdType, toolbar,
          tvDisclaimerDesc, tvDisclaimerTitle, tvIdNoTitle, tvIdType, tvIdTypeTitle, tvSubtitle,
          tvTitle);
    }
    // Example: if app_bar and btn_next are found but et_id_no is absent, id holds R.id.et_id_no,
    // and the message ends with that id's full resource name. Only that first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
