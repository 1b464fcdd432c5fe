/*
 * Holds typed references to the views of the fragment_wamm_contact_info layout, so callers can
 * reach its input fields, spinners, labels and submit button without doing their own lookups.
 * Callers either call inflate, which inflates the layout and hands its root to bind, or call bind
 * directly on a root they inflated themselves. bind resolves every id in a fixed order and builds
 * the object only if all of them are found. The first missing id ends the search and is reported
 * in a NullPointerException. After construction the object only holds final references and does no
 * further lookups.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private and bind is its only caller in this class, so an instance exists only
 * after every required view was found. Each public field can therefore be read without a null
 * check.
 */
public final class FragmentWammContactInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to
   * CoordinatorLayout, so this is the same object as container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout clBtnSection;

  /**
   * Not looked up by id: bind fills it with the root view itself, so container and getRoot() refer
   * to one view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputEditText etEmployeeId;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etGender;

  @NonNull
  public final TextInputEditText etPhoneNo;

  @NonNull
  public final TextInputEditText etReferSource;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivCaretGender;

  @NonNull
  public final ImageView ivCaretReferSource;

  @NonNull
  public final ProgressBar pbReferSources;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final Spinner spPhoneCode;

  @NonNull
  public final Spinner spReferSource;

  @NonNull
  public final TextInputLayout tilEmployeeId;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilPhoneNo;

  @NonNull
  public final TextInputLayout tilReferSource;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvParticipant;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvRequiredFields;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Only stores the references and checks nothing, relying on bind to have rejected nulls first.
   * The argument order must match the call in bind, since many parameters share a type and a
   * swapped pair would still compile.
   */
  private FragmentWammContactInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull LinearLayout clBtnSection, @NonNull CoordinatorLayout container,
      @NonNull TextInputEditText etEmployeeId, @NonNull TextInputEditText etFullName,
      @NonNull TextInputEditText etGender, @NonNull TextInputEditText etPhoneNo,
      @NonNull TextInputEditText etReferSource, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ImageView ivCaretGender,
      @NonNull ImageView ivCaretReferSource, @NonNull ProgressBar pbReferSources,
      @NonNull Spinner spGender, @NonNull Spinner spPhoneCode, @NonNull Spinner spReferSource,
      @NonNull TextInputLayout tilEmployeeId, @NonNull TextInputLayout tilFullName,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilPhoneNo,
      @NonNull TextInputLayout tilReferSource, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvParticipant,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvRequiredFields, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.clBtnSection = clBtnSection;
    this.container = container;
    this.etEmployeeId = etEmployeeId;
    this.etFullName = etFullName;
    this.etGender = etGender;
    this.etPhoneNo = etPhoneNo;
    this.etReferSource = etReferSource;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivCaretGender = ivCaretGender;
    this.ivCaretReferSource = ivCaretReferSource;
    this.pbReferSources = pbReferSources;
    this.spGender = spGender;
    this.spPhoneCode = spPhoneCode;
    this.spReferSource = spReferSource;
    this.tilEmployeeId = tilEmployeeId;
    this.tilFullName = tilFullName;
    this.tilGender = tilGender;
    this.tilPhoneNo = tilPhoneNo;
    this.tilReferSource = tilReferSource;
    this.toolbar = toolbar;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvParticipant = tvParticipant;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRequiredFields = tvRequiredFields;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  /**
   * Narrows ViewBinding's View return type to the concrete CoordinatorLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller must add it to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentWammContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true, addView is
   * called on it.
   */
  @NonNull
  public static FragmentWammContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return parent
    // instead of the layout's root, and bind needs the layout's own root; passing parent still
    // lets it supply layout params.
    View root = inflater.inflate(R.layout.fragment_wamm_contact_info, parent, false);
    // The root is added before bind runs, so if bind then throws, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout or the casts below throw ClassCastException; every id is
   * required and none of the views is optional.
   */
  @NonNull
  public static FragmentWammContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so when a check breaks out of the block, id names
    // the view that was not found.
    int id;
    // The labelled block is a single exit for every failed lookup: a break skips the remaining
    // lookups and the constructor call and lands on the error code after the block. Because
    // lookups run in this order, only the first missing view in the sequence is reported when
    // several are absent.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no view under the root has the id; its generic return
      // is cast to the declared type, so a view of another type fails with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_btn_section;
      LinearLayout clBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (clBtnSection == null) {
        break missingId;
      }

      // The root itself stands for container, so no lookup or null check is needed here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.etEmployeeId;
      TextInputEditText etEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeId == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etGender;
      TextInputEditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      TextInputEditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etReferSource;
      TextInputEditText etReferSource = ViewBindings.findChildViewById(rootView, id);
      if (etReferSource == null) {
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

      id = R.id.ivCaretGender;
      ImageView ivCaretGender = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretGender == null) {
        break missingId;
      }

      id = R.id.ivCaretReferSource;
      ImageView ivCaretReferSource = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretReferSource == null) {
        break missingId;
      }

      id = R.id.pbReferSources;
      ProgressBar pbReferSources = ViewBindings.findChildViewById(rootView, id);
      if (pbReferSources == null) {
        break missingId;
      }

      id = R.id.spGender;
      Spinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.spPhoneCode;
      Spinner spPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (spPhoneCode == null) {
        break missingId;
      }

      id = R.id.spReferSource;
      Spinner spReferSource = ViewBindings.findChildViewById(rootView, id);
      if (spReferSource == null) {
        break missingId;
      }

      id = R.id.tilEmployeeId;
      TextInputLayout tilEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tilEmployeeId == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilGender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.tilPhoneNo;
      TextInputLayout tilPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNo == null) {
        break missingId;
      }

      id = R.id.tilReferSource;
      TextInputLayout tilReferSource = ViewBindings.findChildViewById(rootView, id);
      if (tilReferSource == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_participant;
      TextView tvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_required_fields;
      TextView tvRequiredFields = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredFields == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is passed both as
      // rootView and as container.
      return new FragmentWammContactInfoBinding((CoordinatorLayout) rootView, appBarLayout, btnSubmit,
          clBtnSection, container, etEmployeeId, etFullName, etGender, etPhoneNo, etReferSource,
          guideLeft, guideRight, ivCaretGender, ivCaretReferSource, pbReferSources, spGender,
          spPhoneCode, spReferSource, tilEmployeeId, tilFullName, tilGender, tilPhoneNo,
          tilReferSource, toolbar, tvAdditionalInfo, tvParticipant, tvPhoneCode, tvRequiredFields,
          tvTitle, tvTitleDesc);
    }
    // Turns the failing int id into its full resource name in package:type/entry form, so a
    // missing submit button is reported by a name ending in :id/btnSubmit rather than by a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no try block, but a layout
    // lacking any of these ids fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
