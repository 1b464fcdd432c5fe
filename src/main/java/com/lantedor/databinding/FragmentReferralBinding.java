/*
 * Binds the fragment_referral layout, rooted in a CoordinatorLayout, to twenty-three typed
 * non-null fields. These cover the app bar, scroll content, text and image views, the share
 * button, and several ConstraintLayout helpers. Either inflate method inflates the layout and then
 * calls bind. bind looks up every view by id in a fixed order and constructs the binding only when
 * each one is found; otherwise it throws with the first missing id's resource name. The root must
 * be a CoordinatorLayout, because bind casts it to one.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentReferralBinding implements ViewBinding {
  /**
   * Root of the hierarchy, exposed through getRoot as a CoordinatorLayout, not a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A ConstraintLayout Barrier draws nothing of its own but is still a View with an id. Its
   * absence fails bind just as a missing text view would.
   */
  @NonNull
  public final Barrier barrierRedemptionBottom;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final EditText etReferralCode;

  /**
   * Visibility set on a ConstraintLayout Group is applied to every view the group references, so
   * callers can show or hide that whole set through this one field.
   */
  @NonNull
  public final Group grpRedemption;

  /**
   * The two Guidelines only position other views. Because they are bound here, the layout must
   * declare both guide_end and guide_start or bind throws.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final ImageView ivRedemptionArrow;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvReferralRedemption;

  @NonNull
  public final TextView tvReferralsCount;

  @NonNull
  public final TextView tvReferralsLabel;

  @NonNull
  public final TextView tvReferralsTitle;

  @NonNull
  public final TextView tvTerms;

  /**
   * The four v_* fields are typed as plain View, so callers get only the base View API on them.
   */
  @NonNull
  public final View vMarginReferral;

  @NonNull
  public final View vMarginShare;

  @NonNull
  public final View vRedemption;

  @NonNull
  public final View vReferralBg;

  /**
   * Private, so within this class bind is the only way to build an instance. bind calls it only
   * after all twenty-three lookups have succeeded.
   */
  private FragmentReferralBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Barrier barrierRedemptionBottom, @NonNull MaterialButton btnShare,
      @NonNull EditText etReferralCode, @NonNull Group grpRedemption, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView ivCopyCode,
      @NonNull ImageView ivRedemptionArrow, @NonNull ImageView ivSvg,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDesc, @NonNull TextView tvHeadline,
      @NonNull TextView tvReferralRedemption, @NonNull TextView tvReferralsCount,
      @NonNull TextView tvReferralsLabel, @NonNull TextView tvReferralsTitle,
      @NonNull TextView tvTerms, @NonNull View vMarginReferral, @NonNull View vMarginShare,
      @NonNull View vRedemption, @NonNull View vReferralBg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierRedemptionBottom = barrierRedemptionBottom;
    this.btnShare = btnShare;
    this.etReferralCode = etReferralCode;
    this.grpRedemption = grpRedemption;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivCopyCode = ivCopyCode;
    this.ivRedemptionArrow = ivRedemptionArrow;
    this.ivSvg = ivSvg;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvHeadline = tvHeadline;
    this.tvReferralRedemption = tvReferralRedemption;
    this.tvReferralsCount = tvReferralsCount;
    this.tvReferralsLabel = tvReferralsLabel;
    this.tvReferralsTitle = tvReferralsTitle;
    this.tvTerms = tvTerms;
    this.vMarginReferral = vMarginReferral;
    this.vMarginShare = vMarginShare;
    this.vRedemption = vRedemption;
    this.vReferralBg = vReferralBg;
  }

  /**
   * Returns the root given to bind. After inflate(inflater, parent, true), that root is already
   * attached to parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false so the inflater can build the root's layout params
    // from parent. The explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    // A true attachToParent with a null parent would invoke addView on null, so a caller that
    // attaches must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's inflated root. Views are found by id under it, and the
   * final cast requires a CoordinatorLayout.
   */
  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // The labelled block gives an early exit. A failed lookup breaks past the return with its id
    // still in "id", and the code after the block runs only on that path.
    missingId: {
      // app_bar is checked first. If both app_bar and v_referral_bg were absent, the message would
      // name app_bar, because lookups stop at the first failure.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_redemption_bottom;
      Barrier barrierRedemptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierRedemptionBottom == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.grp_redemption;
      Group grpRedemption = ViewBindings.findChildViewById(rootView, id);
      if (grpRedemption == null) {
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

      id = R.id.ivCopyCode;
      ImageView ivCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCode == null) {
        break missingId;
      }

      id = R.id.iv_redemption_arrow;
      ImageView ivRedemptionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRedemptionArrow == null) {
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

      id = R.id.tv_referral_redemption;
      TextView tvReferralRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralRedemption == null) {
        break missingId;
      }

      id = R.id.tv_referrals_count;
      TextView tvReferralsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralsCount == null) {
        break missingId;
      }

      id = R.id.tv_referrals_label;
      TextView tvReferralsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralsLabel == null) {
        break missingId;
      }

      id = R.id.tv_referrals_title;
      TextView tvReferralsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralsTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.v_margin_referral;
      View vMarginReferral = ViewBindings.findChildViewById(rootView, id);
      if (vMarginReferral == null) {
        break missingId;
      }

      id = R.id.v_margin_share;
      View vMarginShare = ViewBindings.findChildViewById(rootView, id);
      if (vMarginShare == null) {
        break missingId;
      }

      id = R.id.v_redemption;
      View vRedemption = ViewBindings.findChildViewById(rootView, id);
      if (vRedemption == null) {
        break missingId;
      }

      id = R.id.v_referral_bg;
      View vReferralBg = ViewBindings.findChildViewById(rootView, id);
      if (vReferralBg == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. A root that is not a CoordinatorLayout
      // still throws ClassCastException at this cast.
      return new FragmentReferralBinding((CoordinatorLayout) rootView, appBar,
          barrierRedemptionBottom, btnShare, etReferralCode, grpRedemption, guideEnd, guideStart,
          ivCopyCode, ivRedemptionArrow, ivSvg, scrollView, toolbar, tvDesc, tvHeadline,
          tvReferralRedemption, tvReferralsCount, tvReferralsLabel, tvReferralsTitle, tvTerms,
          vMarginReferral, vMarginShare, vRedemption, vReferralBg);
    }
    // getResourceName gives the package:type/entry form. A missing tv_terms, for example, yields
    // "Missing required view with ID: <package>:id/tv_terms".
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns nothing on this path, so a caller that catches the exception has no usable
    // binding and must bind again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
