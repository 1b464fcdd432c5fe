/*
 * Binds the fragment_nop30_challenge_my_test layout to seventeen public fields. inflate inflates
 * the layout, attaches it if asked, and passes the root to bind. bind then looks up each child by
 * id in field order. Three of those children are included layouts, and their views are wrapped by
 * their own bindings' bind methods before the later lookups continue. The private constructor runs
 * only when all seventeen are resolved. Otherwise the first id not found ends bind with a
 * NullPointerException naming that id's resource.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lantedor.R;

public final class FragmentNop30ChallengeMyTestBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout in bind's last step and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group grpEmptyState;

  @NonNull
  public final Group grpRoadmap;

  /**
   * Kept as an ItemNop30TestResultBinding built from the view found for R.id.inclTestResult1, not
   * as that bare View.
   */
  @NonNull
  public final ItemNop30TestResultBinding inclTestResult1;

  @NonNull
  public final ViewNop30ToolbarBinding inclToolbar;

  @NonNull
  public final ImageView ivEmptyState;

  /**
   * Typed as LottieAnimationView, so the view found for R.id.ivLocation must be one or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivLocation;

  @NonNull
  public final ImageView ivLocationArrowRight;

  /**
   * Built from the view with id layout_voucher, wrapped in Nop30VoucherBinding.
   */
  @NonNull
  public final Nop30VoucherBinding layoutVoucher;

  @NonNull
  public final RecyclerView rvRoadmap;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvLocationDescription;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvRoadmapTitle;

  @NonNull
  public final TextView tvTestConfirmation;

  @NonNull
  public final View vLocation;

  @NonNull
  public final View vRoadmap;

  private FragmentNop30ChallengeMyTestBinding(@NonNull LinearLayout rootView,
      @NonNull Group grpEmptyState, @NonNull Group grpRoadmap,
      @NonNull ItemNop30TestResultBinding inclTestResult1, @NonNull ViewNop30ToolbarBinding inclToolbar,
      @NonNull ImageView ivEmptyState, @NonNull LottieAnimationView ivLocation,
      @NonNull ImageView ivLocationArrowRight, @NonNull Nop30VoucherBinding layoutVoucher,
      @NonNull RecyclerView rvRoadmap, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvEmptyDescription, @NonNull TextView tvLocationDescription,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvRoadmapTitle,
      @NonNull TextView tvTestConfirmation, @NonNull View vLocation, @NonNull View vRoadmap) {
    this.rootView = rootView;
    this.grpEmptyState = grpEmptyState;
    this.grpRoadmap = grpRoadmap;
    this.inclTestResult1 = inclTestResult1;
    this.inclToolbar = inclToolbar;
    this.ivEmptyState = ivEmptyState;
    this.ivLocation = ivLocation;
    this.ivLocationArrowRight = ivLocationArrowRight;
    this.layoutVoucher = layoutVoucher;
    this.rvRoadmap = rvRoadmap;
    this.scrollView = scrollView;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvLocationDescription = tvLocationDescription;
    this.tvLocationTitle = tvLocationTitle;
    this.tvRoadmapTitle = tvRoadmapTitle;
    this.tvTestConfirmation = tvTestConfirmation;
    this.vLocation = vLocation;
    this.vRoadmap = vRoadmap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNop30ChallengeMyTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNop30ChallengeMyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so parent only shapes layout parameters; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nop30_challenge_my_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNop30ChallengeMyTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The seventeen ids are tried in the same order as the fields, and the first absent one breaks
    // out; later views are not checked.
    missingId: {
      id = R.id.grpEmptyState;
      Group grpEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (grpEmptyState == null) {
        break missingId;
      }

      id = R.id.grpRoadmap;
      Group grpRoadmap = ViewBindings.findChildViewById(rootView, id);
      if (grpRoadmap == null) {
        break missingId;
      }

      // inclTestResult1 is found as a plain View and only then handed to its own binding.
      id = R.id.inclTestResult1;
      View inclTestResult1 = ViewBindings.findChildViewById(rootView, id);
      if (inclTestResult1 == null) {
        break missingId;
      }
      // Any exception from ItemNop30TestResultBinding.bind is not caught here, so it leaves this
      // method with that call's own error rather than this method's missing-id message.
      ItemNop30TestResultBinding binding_inclTestResult1 = ItemNop30TestResultBinding.bind(inclTestResult1);

      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in the same way, before ivEmptyState and the rest are looked up.
      ViewNop30ToolbarBinding binding_inclToolbar = ViewNop30ToolbarBinding.bind(inclToolbar);

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      LottieAnimationView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLocationArrowRight;
      ImageView ivLocationArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationArrowRight == null) {
        break missingId;
      }

      // The id uses the underscore name layout_voucher, so an error at this step reports that
      // name, not layoutVoucher.
      id = R.id.layout_voucher;
      View layoutVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucher == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so an exception from Nop30VoucherBinding.bind stops
      // bind before rvRoadmap is checked.
      Nop30VoucherBinding binding_layoutVoucher = Nop30VoucherBinding.bind(layoutVoucher);

      id = R.id.rvRoadmap;
      RecyclerView rvRoadmap = ViewBindings.findChildViewById(rootView, id);
      if (rvRoadmap == null) {
        break missingId;
      }

      // The id is scroll_view while the field is scrollView, and the view found must be a
      // NestedScrollView for the assignment to succeed.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvLocationDescription;
      TextView tvLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDescription == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvRoadmapTitle;
      TextView tvRoadmapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadmapTitle == null) {
        break missingId;
      }

      id = R.id.tvTestConfirmation;
      TextView tvTestConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvTestConfirmation == null) {
        break missingId;
      }

      // vLocation and vRoadmap are typed as plain View, so any view class with these ids is
      // accepted.
      id = R.id.vLocation;
      View vLocation = ViewBindings.findChildViewById(rootView, id);
      if (vLocation == null) {
        break missingId;
      }

      id = R.id.vRoadmap;
      View vRoadmap = ViewBindings.findChildViewById(rootView, id);
      if (vRoadmap == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout surfaces as
      // ClassCastException only after all seventeen lookups succeed.
      return new FragmentNop30ChallengeMyTestBinding((LinearLayout) rootView, grpEmptyState,
          grpRoadmap, binding_inclTestResult1, binding_inclToolbar, ivEmptyState, ivLocation,
          ivLocationArrowRight, binding_layoutVoucher, rvRoadmap, scrollView, tvEmptyDescription,
          tvLocationDescription, tvLocationTitle, tvRoadmapTitle, tvTestConfirmation, vLocation,
          vRoadmap);
    }
    // id holds the id that failed; if tvLocationTitle is absent, the twelve lookups before it
    // passed and the message names R.id.tvLocationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
