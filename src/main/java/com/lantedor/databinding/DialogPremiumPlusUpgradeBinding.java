/*
 * Gives typed access to the twenty-eight child views of the dialog_premium_plus_upgrade layout,
 * which include buttons, image views, text views, a nested ConstraintLayout, a FrameLayout and a
 * ConstraintLayout Group. inflate creates the view tree and hands its root to bind; bind can also
 * be called on a tree inflated elsewhere. bind looks up each required ID in a fixed order and
 * builds the instance only after every lookup succeeds, so callers can use any public field
 * without a null check. The instance keeps only these references and returns its root through
 * getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Final, and constructible only through the private constructor, so inflate and bind are the sole
 * entry points.
 */
public final class DialogPremiumPlusUpgradeBinding implements ViewBinding {
  /**
   * Stored as a ConstraintLayout because bind casts the root view to that type; any other root
   * class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnUpgradeAccount;

  /**
   * A ConstraintLayout nested below the root, distinct from rootView; both are kept, so code that
   * changes one does not affect the other.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flBtnSection;

  /**
   * A ConstraintLayout Group, which applies its visibility to every view it references, so a
   * caller can show or hide a whole set of views with one call on this field.
   */
  @NonNull
  public final Group grpOption2;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final TextView tvDontMissOut;

  @NonNull
  public final TextView tvOptions1Desc1;

  @NonNull
  public final TextView tvOptions1Desc2;

  @NonNull
  public final TextView tvOptions1Months;

  @NonNull
  public final TextView tvOptions1Saving;

  @NonNull
  public final TextView tvOptions2Desc;

  @NonNull
  public final TextView tvOptions2Desc2;

  @NonNull
  public final TextView tvOptions2Months;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvUpgradeTitle;

  /**
   * Plain assignment of all twenty-nine references; the non-null guarantee comes from bind, which
   * is the only caller.
   */
  private DialogPremiumPlusUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageButton btnDialogClose,
      @NonNull Button btnUpgradeAccount, @NonNull ConstraintLayout clContainer,
      @NonNull FrameLayout flBtnSection, @NonNull Group grpOption2,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCheck1, @NonNull ImageView ivCheck2,
      @NonNull ImageView ivCheck3, @NonNull ImageView ivCheck4, @NonNull ImageView ivHeader,
      @NonNull ImageView ivOption1, @NonNull ImageView ivOption2, @NonNull TextView tvDontMissOut,
      @NonNull TextView tvOptions1Desc1, @NonNull TextView tvOptions1Desc2,
      @NonNull TextView tvOptions1Months, @NonNull TextView tvOptions1Saving,
      @NonNull TextView tvOptions2Desc, @NonNull TextView tvOptions2Desc2,
      @NonNull TextView tvOptions2Months, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvUpgradeTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnDialogClose = btnDialogClose;
    this.btnUpgradeAccount = btnUpgradeAccount;
    this.clContainer = clContainer;
    this.flBtnSection = flBtnSection;
    this.grpOption2 = grpOption2;
    this.ivBackground = ivBackground;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.ivHeader = ivHeader;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.tvDontMissOut = tvDontMissOut;
    this.tvOptions1Desc1 = tvOptions1Desc1;
    this.tvOptions1Desc2 = tvOptions1Desc2;
    this.tvOptions1Months = tvOptions1Months;
    this.tvOptions1Saving = tvOptions1Saving;
    this.tvOptions2Desc = tvOptions2Desc;
    this.tvOptions2Desc2 = tvOptions2Desc2;
    this.tvOptions2Months = tvOptions2Months;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumPlusUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumPlusUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, when given, only supplies layout
    // params, and the view is added to it by the explicit addView call that follows.
    View root = inflater.inflate(R.layout.dialog_premium_plus_upgrade, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumPlusUpgradeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing ends in an exception naming its ID.
    int id;
    // The labeled block gives every lookup one shared exit: a break skips the constructor call and
    // falls through to the throw, with id still set to the ID that failed.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      // The ID names here mix snake_case and camelCase, and each R.id reference must match the
      // name used in the layout exactly, or the build cannot resolve it.
      id = R.id.btnUpgradeAccount;
      Button btnUpgradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeAccount == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fl_btn_section;
      FrameLayout flBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (flBtnSection == null) {
        break missingId;
      }

      // A Group is also a View, so it is found by ID the same way, and a missing one is reported
      // like any other missing view.
      id = R.id.grpOption2;
      Group grpOption2 = ViewBindings.findChildViewById(rootView, id);
      if (grpOption2 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCheck1;
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ivCheck3;
      ImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.ivCheck4;
      ImageView ivCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivOption1;
      ImageView ivOption1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption1 == null) {
        break missingId;
      }

      id = R.id.ivOption2;
      ImageView ivOption2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption2 == null) {
        break missingId;
      }

      id = R.id.tvDontMissOut;
      TextView tvDontMissOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDontMissOut == null) {
        break missingId;
      }

      id = R.id.tvOptions1Desc1;
      TextView tvOptions1Desc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions1Desc1 == null) {
        break missingId;
      }

      id = R.id.tvOptions1Desc2;
      TextView tvOptions1Desc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions1Desc2 == null) {
        break missingId;
      }

      id = R.id.tvOptions1Months;
      TextView tvOptions1Months = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions1Months == null) {
        break missingId;
      }

      id = R.id.tvOptions1Saving;
      TextView tvOptions1Saving = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions1Saving == null) {
        break missingId;
      }

      id = R.id.tvOptions2Desc;
      TextView tvOptions2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions2Desc == null) {
        break missingId;
      }

      id = R.id.tvOptions2Desc2;
      TextView tvOptions2Desc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions2Desc2 == null) {
        break missingId;
      }

      id = R.id.tvOptions2Months;
      TextView tvOptions2Months = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions2Months == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTitle;
      TextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      // Runs only after all twenty-eight lookups have returned non-null views.
      return new DialogPremiumPlusUpgradeBinding((ConstraintLayout) rootView, btnAction,
          btnDialogClose, btnUpgradeAccount, clContainer, flBtnSection, grpOption2, ivBackground,
          ivCheck1, ivCheck2, ivCheck3, ivCheck4, ivHeader, ivOption1, ivOption2, tvDontMissOut,
          tvOptions1Desc1, tvOptions1Desc2, tvOptions1Months, tvOptions1Saving, tvOptions2Desc,
          tvOptions2Desc2, tvOptions2Months, tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4,
          tvUpgradeTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example ending in id/tvTitle2 when that view is absent. Because the checks run in the order
    // above, a layout missing several views reports only the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
