/*
 * Holds typed references to the views of the fragment_activ_reward_redemption_code layout. The
 * root is a CoordinatorLayout that contains an app bar, a toolbar, a scroll view and a
 * ConstraintLayout holding barriers, images and text views for codes, titles, expiry date and
 * voucher number. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required child by id and creates the instance through the private constructor. All
 * references are fixed at construction, and if any lookup fails, no instance is created and bind
 * throws instead.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final and set once there.
 */
public final class FragmentActivRewardRedemptionCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Barriers are ConstraintLayout helpers that position other views, but bind still requires them
   * like any other view and fails if one is absent.
   */
  @NonNull
  public final Barrier barrierCodeStart;

  @NonNull
  public final Barrier barrierDesc;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Refers to the same object as rootView, since bind fills both from the root view passed in.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final ImageView dottedLine;

  @NonNull
  public final ImageView ivBookdocLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucherCode1;

  @NonNull
  public final TextView tvVoucherCode2;

  @NonNull
  public final TextView tvVoucherCodeTitle1;

  @NonNull
  public final TextView tvVoucherCodeTitle2;

  @NonNull
  public final TextView tvVoucherNo;

  /**
   * Reached only from bind, which null-checks each view before passing it, so the constructor
   * itself does no lookups or checks.
   */
  private FragmentActivRewardRedemptionCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrierCodeStart, @NonNull Barrier barrierDesc,
      @NonNull ConstraintLayout clContent, @NonNull CoordinatorLayout coordParent,
      @NonNull ImageView dottedLine, @NonNull ImageView ivBookdocLogo, @NonNull ImageView ivQrcode,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvExpiryDate, @NonNull TextView tvTitle,
      @NonNull TextView tvVoucherCode1, @NonNull TextView tvVoucherCode2,
      @NonNull TextView tvVoucherCodeTitle1, @NonNull TextView tvVoucherCodeTitle2,
      @NonNull TextView tvVoucherNo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierCodeStart = barrierCodeStart;
    this.barrierDesc = barrierDesc;
    this.clContent = clContent;
    this.coordParent = coordParent;
    this.dottedLine = dottedLine;
    this.ivBookdocLogo = ivBookdocLogo;
    this.ivQrcode = ivQrcode;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCodeTitle = tvCodeTitle;
    this.tvExpiryDate = tvExpiryDate;
    this.tvTitle = tvTitle;
    this.tvVoucherCode1 = tvVoucherCode1;
    this.tvVoucherCode2 = tvVoucherCode2;
    this.tvVoucherCodeTitle1 = tvVoucherCodeTitle1;
    this.tvVoucherCodeTitle2 = tvVoucherCodeTitle2;
    this.tvVoucherNo = tvVoucherNo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivRewardRedemptionCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivRewardRedemptionCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets a non-null parent still supply LayoutParams for the
    // root, while inflate returns the layout's own root rather than the parent, which is the view
    // bind needs. Attachment is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_activ_reward_redemption_code, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the returned binding's root is already inside the parent when
    // the caller receives it.
    return bind(root);
  }

  @NonNull
  public static FragmentActivRewardRedemptionCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, and the code after it runs only in that
    // case. For example, if tv_expiry_date is absent, id is left as R.id.tv_expiry_date and the
    // error names that entry.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below the root, and the order of these lookups decides only
      // which missing id is reported first, not whether bind succeeds.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_code_start;
      Barrier barrierCodeStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierCodeStart == null) {
        break missingId;
      }

      id = R.id.barrier_desc;
      Barrier barrierDesc = ViewBindings.findChildViewById(rootView, id);
      if (barrierDesc == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root itself serves as coordParent. This cast, and the one in the return, throw
      // ClassCastException rather than the missing-view error if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.dotted_line;
      ImageView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.ivBookdocLogo;
      ImageView ivBookdocLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBookdocLogo == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherCode1;
      TextView tvVoucherCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCode1 == null) {
        break missingId;
      }

      id = R.id.tvVoucherCode2;
      TextView tvVoucherCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCode2 == null) {
        break missingId;
      }

      id = R.id.tvVoucherCodeTitle1;
      TextView tvVoucherCodeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCodeTitle1 == null) {
        break missingId;
      }

      id = R.id.tvVoucherCodeTitle2;
      TextView tvVoucherCodeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCodeTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_voucher_no;
      TextView tvVoucherNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new FragmentActivRewardRedemptionCodeBinding((CoordinatorLayout) rootView, appBar,
          barrierCodeStart, barrierDesc, clContent, coordParent, dottedLine, ivBookdocLogo, ivQrcode,
          scrollView, toolbar, tvCodeTitle, tvExpiryDate, tvTitle, tvVoucherCode1, tvVoucherCode2,
          tvVoucherCodeTitle1, tvVoucherCodeTitle2, tvVoucherNo);
    }
    // getResourceName turns the int id into its package-qualified type/entry name, so the message
    // identifies the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
