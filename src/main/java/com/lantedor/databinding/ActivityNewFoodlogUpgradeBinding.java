/*
 * Connects the upgrade layout, R.layout.activity_new_foodlog_upgrade, to public fields for its
 * child views and for its ScrollView root. inflate builds the tree and hands it to bind. bind
 * fetches each child by id in a fixed order, casts the root and returns the filled binding only
 * when every lookup succeeded. All lookups share one id variable holding the id currently being
 * fetched, so the single throw after the labeled block can name whichever view was missing. After
 * construction the fields are final and nothing is looked up again.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityNewFoodlogUpgradeBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as scrollView, because bind passes the one root
   * view into both constructor slots.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpgradeAccount;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * In ConstraintLayout, a Group holds no content of its own. Changing its visibility changes the
   * visibility of the views it references in the layout.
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

  /**
   * This is not a searched child. bind fills it with the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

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
   * Private, so instances come only from bind, and only after every view was found non-null. The
   * arguments map one to one onto the fields in declaration order.
   */
  private ActivityNewFoodlogUpgradeBinding(@NonNull ScrollView rootView,
      @NonNull Button btnUpgradeAccount, @NonNull ConstraintLayout clContainer,
      @NonNull Group grpOption2, @NonNull ImageView ivBackground, @NonNull ImageView ivCheck1,
      @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3, @NonNull ImageView ivCheck4,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeader, @NonNull ImageView ivOption1,
      @NonNull ImageView ivOption2, @NonNull ScrollView scrollView,
      @NonNull TextView tvDontMissOut, @NonNull TextView tvOptions1Desc1,
      @NonNull TextView tvOptions1Desc2, @NonNull TextView tvOptions1Months,
      @NonNull TextView tvOptions1Saving, @NonNull TextView tvOptions2Desc,
      @NonNull TextView tvOptions2Desc2, @NonNull TextView tvOptions2Months,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvUpgradeTitle) {
    this.rootView = rootView;
    this.btnUpgradeAccount = btnUpgradeAccount;
    this.clContainer = clContainer;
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
   * Narrows ViewBinding's View return type to ScrollView, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static ActivityNewFoodlogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFoodlogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. Attachment is done separately so root is
    // always the inflated layout's root and never the parent. A true attachToParent with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_foodlog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFoodlogUpgradeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope on the error path after a break.
    int id;
    missingId: {
      // Checks run from btnUpgradeAccount downward. If both ivCheck2 and tvTitle were absent, id
      // would hold R.id.ivCheck2 at the break, and only that name would appear in the exception.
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

      id = R.id.grpOption2;
      // A Group is found by the same id search as ordinary views because it sits in the view tree
      // under its id.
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

      // The root is reused rather than searched for, so no id is set and no null check is needed.
      // If rootView is not a ScrollView, this cast throws ClassCastException before the remaining
      // text view lookups run.
      ScrollView scrollView = (ScrollView) rootView;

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

      // The root is cast again for the first argument, so getRoot() and scrollView share one
      // object.
      return new ActivityNewFoodlogUpgradeBinding((ScrollView) rootView, btnUpgradeAccount,
          clContainer, grpOption2, ivBackground, ivCheck1, ivCheck2, ivCheck3, ivCheck4, ivClose,
          ivHeader, ivOption1, ivOption2, scrollView, tvDontMissOut, tvOptions1Desc1,
          tvOptions1Desc2, tvOptions1Months, tvOptions1Saving, tvOptions2Desc, tvOptions2Desc2,
          tvOptions2Months, tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvUpgradeTitle);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate or bind need no try block. A layout lacking a required view
    // fails here at bind time rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
