/*
 * Gives typed, non-null access to 25 views of the ScrollView-rooted activity_new_foodlog_upgrade
 * layout: a Button, a ConstraintLayout Group, nine ImageViews and fourteen TextViews. Both inflate
 * overloads end in bind. bind looks up every id in a fixed order and then either builds the
 * binding with all the views or throws a NullPointerException naming the first id not found. No
 * partly filled instance is ever returned. The views are found directly by id, with no nested
 * include bindings.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityNewFoodlogUpgradeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpgradeAccount;

  /**
   * A ConstraintLayout Group: visibility set on it carries to every view it references, so those
   * views can be shown or hidden together through this one field.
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

  private ActivityNewFoodlogUpgradeBinding(@NonNull ScrollView rootView,
      @NonNull Button btnUpgradeAccount, @NonNull Group grpOption2, @NonNull ImageView ivBackground,
      @NonNull ImageView ivCheck1, @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3,
      @NonNull ImageView ivCheck4, @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull ImageView ivOption1, @NonNull ImageView ivOption2, @NonNull TextView tvDontMissOut,
      @NonNull TextView tvOptions1Desc1, @NonNull TextView tvOptions1Desc2,
      @NonNull TextView tvOptions1Months, @NonNull TextView tvOptions1Saving,
      @NonNull TextView tvOptions2Desc, @NonNull TextView tvOptions2Desc2,
      @NonNull TextView tvOptions2Months, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvUpgradeTitle) {
    this.rootView = rootView;
    this.btnUpgradeAccount = btnUpgradeAccount;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFoodlogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root gets no parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFoodlogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent. The parent,
    // when given, still supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_foodlog_upgrade, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFoodlogUpgradeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the search, so with several views
      // missing only the earliest in this order is reported. For example, if both tvTitle2 and
      // ivClose are absent, the eighth check (ivClose) fails and tvTitle2, the twenty-second, is
      // never searched.
      id = R.id.btnUpgradeAccount;
      // findChildViewById returns whatever type the assignment asks for without checking it, so a
      // view with this id but another class fails with ClassCastException on this line.
      Button btnUpgradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeAccount == null) {
        break missingId;
      }

      id = R.id.grpOption2;
      // A Group is itself a View with its own id in the layout, so it is found the same way as the
      // visible widgets.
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
      // Each numbered check id is looked up separately; one missing number fails the whole bind
      // even if the others are present.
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

      id = R.id.ivClose;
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

      id = R.id.tvDontMissOut;
      TextView tvDontMissOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDontMissOut == null) {
        break missingId;
      }

      id = R.id.tvOptions1Desc1;
      // Each TextView from here to tvUpgradeTitle must exist; none is optional, so removing one
      // from the layout makes every bind call throw.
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
      // Last required view: passing this check means all 25 lookups succeeded.
      TextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here, after all the lookups.
      return new ActivityNewFoodlogUpgradeBinding((ScrollView) rootView, btnUpgradeAccount,
          grpOption2, ivBackground, ivCheck1, ivCheck2, ivCheck3, ivCheck4, ivClose, ivHeader,
          ivOption1, ivOption2, tvDontMissOut, tvOptions1Desc1, tvOptions1Desc2, tvOptions1Months,
          tvOptions1Saving, tvOptions2Desc, tvOptions2Desc2, tvOptions2Months, tvTitle, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4, tvUpgradeTitle);
    }
    // The message carries the full package:type/entry name, e.g. one ending in :id/ivClose for the
    // example traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
