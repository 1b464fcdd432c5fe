/*
 * Inflates the upgrade bottom sheet layout and gathers its views into one object, with a typed
 * field for each. Both inflate overloads end in bind, which looks up every child by id in a fixed
 * order. It calls the private constructor only when all of them were found, and the first absent
 * id stops the search and is reported in a NullPointerException. The root ConstraintLayout is
 * stored both as rootView and as clContainer, so those two fields name the same object. Instances
 * hold no other state and are built only through bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

/**
 * @noinspection ALL
 */
public final class DialogUpgradeBottomSheetBinding implements ViewBinding {
  /**
   * The inflated layout's top view. getRoot returns it, and bind fills it from the View it is
   * given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, a helper that positions itself from the views it references and
   * draws nothing itself.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Button btnUpgradeAccount;

  /**
   * Not looked up by id: bind assigns the root itself here, so clContainer and getRoot() return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final FrameLayout flButtonSection;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to every view it references in
   * the layout rather than to a view of its own.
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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final NestedScrollView scrollView;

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
   * Private so that bind is the only way to build one, which keeps each field pointing at a view
   * that was actually found in the same tree.
   */
  private DialogUpgradeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeader, @NonNull Button btnUpgradeAccount,
      @NonNull ConstraintLayout clContainer, @NonNull View dividerHeader,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull FrameLayout flButtonSection,
      @NonNull Group grpOption2, @NonNull ImageView ivBackground, @NonNull ImageView ivCheck1,
      @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3, @NonNull ImageView ivCheck4,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeader, @NonNull ImageView ivOption1,
      @NonNull ImageView ivOption2, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDontMissOut, @NonNull TextView tvOptions1Desc1,
      @NonNull TextView tvOptions1Desc2, @NonNull TextView tvOptions1Months,
      @NonNull TextView tvOptions1Saving, @NonNull TextView tvOptions2Desc,
      @NonNull TextView tvOptions2Desc2, @NonNull TextView tvOptions2Months,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvUpgradeTitle) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.btnUpgradeAccount = btnUpgradeAccount;
    this.clContainer = clContainer;
    this.dividerHeader = dividerHeader;
    this.dragHandle = dragHandle;
    this.flButtonSection = flButtonSection;
    this.grpOption2 = grpOption2;
    this.ivBackground = ivBackground;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.scrollView = scrollView;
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

  /**
   * Hands back the view passed to bind, which a caller places in a dialog or sheet; no lookup
   * happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static DialogUpgradeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly in addView.
   */
  @NonNull
  public static DialogUpgradeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root rather
    // than the parent; parent is passed only so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.dialog_upgrade_bottom_sheet, parent, false);
    // Attaching here, after inflation, keeps root pointing at the sheet's own view, which is the
    // tree bind must search.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any View already inflated from this layout. A root that is not a ConstraintLayout
   * gets past the first two lookups and then fails with ClassCastException at the clContainer
   * cast.
   */
  @NonNull
  public static DialogUpgradeBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw with id still set to the view that was absent.
    missingId: {
      // Assigning id before each lookup keeps the error accurate; moving a lookup without its
      // assignment would report the previous view's id instead.
      id = R.id.barrier_header;
      // findChildViewById searches beneath rootView and returns null when no view has the id. A
      // match of another class is not treated as missing: it fails with ClassCastException on
      // assignment.
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.btnUpgradeAccount;
      Button btnUpgradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeAccount == null) {
        break missingId;
      }

      // The container is the root itself, so no id is set or checked here and the missing-view
      // error can never name it.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.fl_button_section;
      FrameLayout flButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (flButtonSection == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_title;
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

      // Reached only if every lookup above returned a view; the root is passed twice, once as
      // rootView and once as clContainer.
      return new DialogUpgradeBottomSheetBinding((ConstraintLayout) rootView, barrierHeader,
          btnUpgradeAccount, clContainer, dividerHeader, dragHandle, flButtonSection, grpOption2,
          ivBackground, ivCheck1, ivCheck2, ivCheck3, ivCheck4, ivClose, ivHeader, ivOption1,
          ivOption2, scrollView, tvDontMissOut, tvOptions1Desc1, tvOptions1Desc2, tvOptions1Months,
          tvOptions1Saving, tvOptions2Desc, tvOptions2Desc2, tvOptions2Months, tvTitle, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4, tvUpgradeTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. For
    // instance, if ivCheck3 is missing, id still holds R.id.ivCheck3 and the message ends with
    // id/ivCheck3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
