/*
 * Wraps the fragment_wamm_contact_info layout in an object that holds the root ConstraintLayout
 * and twenty-four typed child views. Either inflate overload produces the view and passes it to
 * bind. A caller that already has the inflated view can call bind directly. bind looks each child
 * up by id, and only a complete set reaches the private constructor, so every public field is
 * non-null once an instance exists. The first id that cannot be found ends binding with a
 * NullPointerException naming that id, and a root that is not a ConstraintLayout fails the final
 * cast in bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWammContactInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as the ConstraintLayout
   * that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from a view that bind has
   * already found under the matching id, so it can be read without null checks for as long as the
   * binding exists.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout clBtnSection;

  @NonNull
  public final TextInputEditText etEmployeeId;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etPhoneNo;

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
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spPhoneCode;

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
  public final TextView tvAdditionalInfo;

  /**
   * The field's declared type is the target type of its lookup in bind, so if the view under the
   * tvGender id is a plain TextView, the assignment there fails with a ClassCastException rather
   * than returning null.
   */
  @NonNull
  public final AutoCompleteTextView tvGender;

  @NonNull
  public final TextView tvParticipant;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final AutoCompleteTextView tvReferSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references without any checks of its own.
   */
  private FragmentWammContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull FrameLayout clBtnSection,
      @NonNull TextInputEditText etEmployeeId, @NonNull TextInputEditText etFullName,
      @NonNull TextInputEditText etPhoneNo, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ImageView ivCaretGender,
      @NonNull ImageView ivCaretReferSource, @NonNull ProgressBar pbReferSources,
      @NonNull NestedScrollView scrollView, @NonNull Spinner spPhoneCode,
      @NonNull TextInputLayout tilEmployeeId, @NonNull TextInputLayout tilFullName,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilPhoneNo,
      @NonNull TextInputLayout tilReferSource, @NonNull TextView tvAdditionalInfo,
      @NonNull AutoCompleteTextView tvGender, @NonNull TextView tvParticipant,
      @NonNull TextView tvPhoneCode, @NonNull AutoCompleteTextView tvReferSource,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBtnSection = clBtnSection;
    this.etEmployeeId = etEmployeeId;
    this.etFullName = etFullName;
    this.etPhoneNo = etPhoneNo;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivCaretGender = ivCaretGender;
    this.ivCaretReferSource = ivCaretReferSource;
    this.pbReferSources = pbReferSources;
    this.scrollView = scrollView;
    this.spPhoneCode = spPhoneCode;
    this.tilEmployeeId = tilEmployeeId;
    this.tilFullName = tilFullName;
    this.tilGender = tilGender;
    this.tilPhoneNo = tilPhoneNo;
    this.tilReferSource = tilReferSource;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvGender = tvGender;
    this.tvParticipant = tvParticipant;
    this.tvPhoneCode = tvPhoneCode;
    this.tvReferSource = tvReferSource;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, so all child fields sit somewhere beneath this
    // object.
    return rootView;
  }

  @NonNull
  public static FragmentWammContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps the view unattached; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_wamm_contact_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so a missing child still throws after the root
    // has joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry the expected ids, not only one from inflate;
   * findChildViewById searches below the root, so none of these views can be the root itself.
   */
  @NonNull
  public static FragmentWammContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are absent only the first one met,
      // btnSubmit before cl_btn_section and so on, is reported.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_btn_section;
      FrameLayout clBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (clBtnSection == null) {
        break missingId;
      }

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

      id = R.id.etPhoneNo;
      TextInputEditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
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

      id = R.id.iv_caret_refer_source;
      ImageView ivCaretReferSource = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretReferSource == null) {
        break missingId;
      }

      id = R.id.pbReferSources;
      ProgressBar pbReferSources = ViewBindings.findChildViewById(rootView, id);
      if (pbReferSources == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spPhoneCode;
      Spinner spPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (spPhoneCode == null) {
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

      id = R.id.til_gender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.tilPhoneNo;
      TextInputLayout tilPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNo == null) {
        break missingId;
      }

      id = R.id.til_refer_source;
      TextInputLayout tilReferSource = ViewBindings.findChildViewById(rootView, id);
      if (tilReferSource == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvGender;
      AutoCompleteTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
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

      id = R.id.tv_refer_source;
      AutoCompleteTextView tvReferSource = ViewBindings.findChildViewById(rootView, id);
      if (tvReferSource == null) {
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

      // Reached only after all twenty-four lookups succeed; the cast requires the root to be a
      // ConstraintLayout and throws a ClassCastException otherwise.
      return new FragmentWammContactInfoBinding((ConstraintLayout) rootView, btnSubmit,
          clBtnSection, etEmployeeId, etFullName, etPhoneNo, guideLeft, guideRight, ivCaretGender,
          ivCaretReferSource, pbReferSources, scrollView, spPhoneCode, tilEmployeeId, tilFullName,
          tilGender, tilPhoneNo, tilReferSource, tvAdditionalInfo, tvGender, tvParticipant,
          tvPhoneCode, tvReferSource, tvTitle, tvTitleDesc);
    }
    // Runs only after a break, with id still holding the failed lookup. For example, if btnSubmit
    // is found but cl_btn_section is not, id equals R.id.cl_btn_section, and getResourceName
    // yields its full package:type/entry name ending in id/cl_btn_section.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need not declare it; binding either
    // returns a complete object or throws, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
