/*
 * Holds typed references to the discover screen's views under a ScrollView root: two constraint
 * barriers, a plain overlay view, three card views, four images, a progress bar, three lists and
 * four text labels. inflate produces the tree and passes its root to bind, which resolves all
 * eighteen children one by one in a fixed order and builds the object only when every one is
 * found. The first id that comes back null stops the lookups and is named in the exception, so an
 * instance never carries a null field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentChallengesDiscoverBinding implements ViewBinding {
  /**
   * The ScrollView root; reachable only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The barrier fields hold constraint helpers from the layout; bind requires them like any other
   * view, so a layout without either one makes bind throw.
   */
  @NonNull
  public final Barrier barrierExclusiveChallenge;

  @NonNull
  public final Barrier barrierPublicChallenges;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View bgLockOverlay;

  @NonNull
  public final CardView cvEmptyExclusiveChallenges;

  @NonNull
  public final CardView cvEmptyPublicChallenges;

  @NonNull
  public final CardView cvPrivateChallenge;

  @NonNull
  public final ImageView ivCyclingLock;

  @NonNull
  public final ImageView ivEmptyStateExclusive;

  @NonNull
  public final ImageView ivEmptyStatePublic;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar pbPublicChallenges;

  @NonNull
  public final RecyclerView rvExclusiveChallenges;

  @NonNull
  public final RecyclerView rvHeaderBanners;

  @NonNull
  public final RecyclerView rvPublicChallenges;

  @NonNull
  public final TextView tvExclusiveChallenges;

  @NonNull
  public final TextView tvPrivateChallenge;

  @NonNull
  public final TextView tvPublicChallenges;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes the views in the same order it looked them up.
   */
  private FragmentChallengesDiscoverBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierExclusiveChallenge, @NonNull Barrier barrierPublicChallenges,
      @NonNull View bgLockOverlay, @NonNull CardView cvEmptyExclusiveChallenges,
      @NonNull CardView cvEmptyPublicChallenges, @NonNull CardView cvPrivateChallenge,
      @NonNull ImageView ivCyclingLock, @NonNull ImageView ivEmptyStateExclusive,
      @NonNull ImageView ivEmptyStatePublic, @NonNull ImageView ivImage,
      @NonNull ProgressBar pbPublicChallenges, @NonNull RecyclerView rvExclusiveChallenges,
      @NonNull RecyclerView rvHeaderBanners, @NonNull RecyclerView rvPublicChallenges,
      @NonNull TextView tvExclusiveChallenges, @NonNull TextView tvPrivateChallenge,
      @NonNull TextView tvPublicChallenges, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierExclusiveChallenge = barrierExclusiveChallenge;
    this.barrierPublicChallenges = barrierPublicChallenges;
    this.bgLockOverlay = bgLockOverlay;
    this.cvEmptyExclusiveChallenges = cvEmptyExclusiveChallenges;
    this.cvEmptyPublicChallenges = cvEmptyPublicChallenges;
    this.cvPrivateChallenge = cvPrivateChallenge;
    this.ivCyclingLock = ivCyclingLock;
    this.ivEmptyStateExclusive = ivEmptyStateExclusive;
    this.ivEmptyStatePublic = ivEmptyStatePublic;
    this.ivImage = ivImage;
    this.pbPublicChallenges = pbPublicChallenges;
    this.rvExclusiveChallenges = rvExclusiveChallenges;
    this.rvHeaderBanners = rvHeaderBanners;
    this.rvPublicChallenges = rvPublicChallenges;
    this.tvExclusiveChallenges = tvExclusiveChallenges;
    this.tvPrivateChallenge = tvPrivateChallenge;
    this.tvPublicChallenges = tvPublicChallenges;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root rather than the parent; the parent, if
    // given, only supplies layout params until it is attached below.
    View root = inflater.inflate(R.layout.fragment_challenges_discover, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break lands after this block; lookups run in the listed order, so with several views
    // missing only the first in that order is reported, e.g. both ivImage and tvTitle absent
    // reports ivImage.
    missingId: {
      id = R.id.barrierExclusiveChallenge;
      // The result type is inferred from this declaration, so a view found under this id that is
      // not a Barrier raises ClassCastException here instead of the missing-view error.
      Barrier barrierExclusiveChallenge = ViewBindings.findChildViewById(rootView, id);
      if (barrierExclusiveChallenge == null) {
        break missingId;
      }

      id = R.id.barrierPublicChallenges;
      Barrier barrierPublicChallenges = ViewBindings.findChildViewById(rootView, id);
      if (barrierPublicChallenges == null) {
        break missingId;
      }

      id = R.id.bgLockOverlay;
      View bgLockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bgLockOverlay == null) {
        break missingId;
      }

      id = R.id.cvEmptyExclusiveChallenges;
      CardView cvEmptyExclusiveChallenges = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyExclusiveChallenges == null) {
        break missingId;
      }

      id = R.id.cvEmptyPublicChallenges;
      CardView cvEmptyPublicChallenges = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyPublicChallenges == null) {
        break missingId;
      }

      id = R.id.cvPrivateChallenge;
      CardView cvPrivateChallenge = ViewBindings.findChildViewById(rootView, id);
      if (cvPrivateChallenge == null) {
        break missingId;
      }

      id = R.id.ivCyclingLock;
      ImageView ivCyclingLock = ViewBindings.findChildViewById(rootView, id);
      if (ivCyclingLock == null) {
        break missingId;
      }

      id = R.id.ivEmptyStateExclusive;
      ImageView ivEmptyStateExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyStateExclusive == null) {
        break missingId;
      }

      id = R.id.ivEmptyStatePublic;
      ImageView ivEmptyStatePublic = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyStatePublic == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pbPublicChallenges;
      // A missing pbPublicChallenges stops bind after ten successful lookups, and the four lookups
      // after it never run.
      ProgressBar pbPublicChallenges = ViewBindings.findChildViewById(rootView, id);
      if (pbPublicChallenges == null) {
        break missingId;
      }

      id = R.id.rvExclusiveChallenges;
      RecyclerView rvExclusiveChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvExclusiveChallenges == null) {
        break missingId;
      }

      id = R.id.rvHeaderBanners;
      RecyclerView rvHeaderBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderBanners == null) {
        break missingId;
      }

      id = R.id.rvPublicChallenges;
      RecyclerView rvPublicChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvPublicChallenges == null) {
        break missingId;
      }

      id = R.id.tvExclusiveChallenges;
      TextView tvExclusiveChallenges = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveChallenges == null) {
        break missingId;
      }

      id = R.id.tvPrivateChallenge;
      TextView tvPrivateChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateChallenge == null) {
        break missingId;
      }

      id = R.id.tvPublicChallenges;
      TextView tvPublicChallenges = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicChallenges == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ScrollView; the other arguments follow the constructor's
      // parameter order, and swapping two of the same type, such as the three RecyclerViews, would
      // still compile but fill the wrong fields.
      return new FragmentChallengesDiscoverBinding((ScrollView) rootView,
          barrierExclusiveChallenge, barrierPublicChallenges, bgLockOverlay,
          cvEmptyExclusiveChallenges, cvEmptyPublicChallenges, cvPrivateChallenge, ivCyclingLock,
          ivEmptyStateExclusive, ivEmptyStatePublic, ivImage, pbPublicChallenges,
          rvExclusiveChallenges, rvHeaderBanners, rvPublicChallenges, tvExclusiveChallenges,
          tvPrivateChallenge, tvPublicChallenges, tvTitle);
    }
    // Runs only after a break; getResourceName turns the stored int into a readable name, and an
    // id the resources do not know would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
