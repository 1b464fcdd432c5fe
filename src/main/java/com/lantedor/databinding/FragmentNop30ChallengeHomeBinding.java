/*
 * Binds the fragment_nop30_challenge_home layout's views to typed fields. inflate produces the
 * root and passes it to bind, which takes that root itself as the container field and then looks
 * up eight children by id in field order. Every field is a plain view and none wraps an included
 * layout's binding. Only when all eight lookups succeed does the private constructor store them.
 * Otherwise the first missing id becomes a NullPointerException carrying its resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentNop30ChallengeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the cast root here, so container and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout layoutCampaignStatus;

  @NonNull
  public final RecyclerView rvPosterList;

  @NonNull
  public final NestedScrollView svImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRegistrationDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, which passes the same object as rootView and container.
   */
  private FragmentNop30ChallengeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull ImageView ivShare,
      @NonNull FrameLayout layoutCampaignStatus, @NonNull RecyclerView rvPosterList,
      @NonNull NestedScrollView svImage, @NonNull Toolbar toolbar,
      @NonNull TextView tvRegistrationDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.ivShare = ivShare;
    this.layoutCampaignStatus = layoutCampaignStatus;
    this.rvPosterList = rvPosterList;
    this.svImage = svImage;
    this.toolbar = toolbar;
    this.tvRegistrationDetails = tvRegistrationDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNop30ChallengeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNop30ChallengeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only supplies layout parameters; the addView below
    // attaches root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nop30_challenge_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNop30ChallengeHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException at once, ahead of the missing-id checks; it is taken as-is rather than
      // found by id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The resource id is layout_campaign_status while the field is layoutCampaignStatus; an
      // error at this step reports the underscore name.
      id = R.id.layout_campaign_status;
      FrameLayout layoutCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaignStatus == null) {
        break missingId;
      }

      id = R.id.rvPosterList;
      RecyclerView rvPosterList = ViewBindings.findChildViewById(rootView, id);
      if (rvPosterList == null) {
        break missingId;
      }

      id = R.id.svImage;
      NestedScrollView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to the androidx.appcompat Toolbar on
      // assignment; a view of another class with this id throws ClassCastException here instead of
      // the missing-id error.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDetails;
      TextView tvRegistrationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because container is the same object and its cast already passed, this second cast of
      // rootView cannot fail.
      return new FragmentNop30ChallengeHomeBinding((ConstraintLayout) rootView, container, divider,
          ivShare, layoutCampaignStatus, rvPosterList, svImage, toolbar, tvRegistrationDetails,
          tvTitle);
    }
    // id holds the last id tried, which after a break is the missing one; if svImage is absent,
    // the lookups for divider through rvPosterList passed and the message names R.id.svImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
