/*
 * Holds typed references to the views named in the activity_activ_reward_details layout, so
 * callers avoid repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each required id in a fixed order, wraps the incToolbar subtree in its own
 * ViewSettingsToolbarWhiteBinding, and passes everything to the private constructor. All fields
 * are final and set once. If any id is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.bookdoc.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;

public final class ActivityActivRewardDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClaim;

  @NonNull
  public final View divClaim;

  @NonNull
  public final View divLocation;

  @NonNull
  public final View divTier;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references;
   * grpExpiryDate below works the same way.
   */
  @NonNull
  public final Group groupNewTag;

  @NonNull
  public final Group grpExpiryDate;

  /**
   * Nested binding for the included toolbar layout rather than a raw view, so the include's
   * children are reached through this object.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding incToolbar;

  @NonNull
  public final ImageView ivBookdocLogo;

  @NonNull
  public final ImageView ivClaim;

  @NonNull
  public final ImageView ivExpiryDate;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Typed as the makeramen RoundedImageView, and piAds below as the com.rd PageIndicatorView; bind
   * fails with ClassCastException if the layout declares a different class under either id.
   */
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTier;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final PageIndicatorView piAds;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextView tvAvailableAt;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvLocations;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHeaderBackground;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityActivRewardDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClaim,
      @NonNull View divClaim, @NonNull View divLocation, @NonNull View divTier,
      @NonNull Group groupNewTag, @NonNull Group grpExpiryDate,
      @NonNull ViewSettingsToolbarWhiteBinding incToolbar, @NonNull ImageView ivBookdocLogo,
      @NonNull ImageView ivClaim, @NonNull ImageView ivExpiryDate, @NonNull ImageView ivLocation,
      @NonNull RoundedImageView ivLogo, @NonNull ImageView ivNew, @NonNull ImageView ivShare,
      @NonNull ImageView ivTier, @NonNull ImageView ivWishlist, @NonNull PageIndicatorView piAds,
      @NonNull RecyclerView rvImages, @NonNull TabLayout tabsLayout,
      @NonNull TextView tvAvailableAt, @NonNull TextView tvClaim, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvLocations, @NonNull TextView tvNew, @NonNull TextView tvPartnerName,
      @NonNull TextView tvTier, @NonNull TextView tvTitle, @NonNull View vHeaderBackground,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.divClaim = divClaim;
    this.divLocation = divLocation;
    this.divTier = divTier;
    this.groupNewTag = groupNewTag;
    this.grpExpiryDate = grpExpiryDate;
    this.incToolbar = incToolbar;
    this.ivBookdocLogo = ivBookdocLogo;
    this.ivClaim = ivClaim;
    this.ivExpiryDate = ivExpiryDate;
    this.ivLocation = ivLocation;
    this.ivLogo = ivLogo;
    this.ivNew = ivNew;
    this.ivShare = ivShare;
    this.ivTier = ivTier;
    this.ivWishlist = ivWishlist;
    this.piAds = piAds;
    this.rvImages = rvImages;
    this.tabsLayout = tabsLayout;
    this.tvAvailableAt = tvAvailableAt;
    this.tvClaim = tvClaim;
    this.tvExpiryDate = tvExpiryDate;
    this.tvLocations = tvLocations;
    this.tvNew = tvNew;
    this.tvPartnerName = tvPartnerName;
    this.tvTier = tvTier;
    this.tvTitle = tvTitle;
    this.vHeaderBackground = vHeaderBackground;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent layout params, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityActivRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which is the view bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_activ_reward_details, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true needs a non-null parent, or
    // addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivRewardDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that was not
    // found. For example, if divTier is absent, the three earlier lookups succeed, the error names
    // divTier, and later ids are never checked.
    missingId: {
      id = R.id.btnClaim;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // the result is cast to the declared variable type.
      Button btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.divClaim;
      View divClaim = ViewBindings.findChildViewById(rootView, id);
      if (divClaim == null) {
        break missingId;
      }

      id = R.id.divLocation;
      View divLocation = ViewBindings.findChildViewById(rootView, id);
      if (divLocation == null) {
        break missingId;
      }

      id = R.id.divTier;
      View divTier = ViewBindings.findChildViewById(rootView, id);
      if (divTier == null) {
        break missingId;
      }

      id = R.id.groupNewTag;
      Group groupNewTag = ViewBindings.findChildViewById(rootView, id);
      if (groupNewTag == null) {
        break missingId;
      }

      id = R.id.grpExpiryDate;
      Group grpExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (grpExpiryDate == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The nested bind runs immediately, so the toolbar layout's own checks happen before any of
      // the lookups that follow.
      ViewSettingsToolbarWhiteBinding binding_incToolbar = ViewSettingsToolbarWhiteBinding.bind(incToolbar);

      id = R.id.ivBookdocLogo;
      ImageView ivBookdocLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBookdocLogo == null) {
        break missingId;
      }

      id = R.id.ivClaim;
      ImageView ivClaim = ViewBindings.findChildViewById(rootView, id);
      if (ivClaim == null) {
        break missingId;
      }

      id = R.id.ivExpiryDate;
      ImageView ivExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (ivExpiryDate == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTier;
      ImageView ivTier = ViewBindings.findChildViewById(rootView, id);
      if (ivTier == null) {
        break missingId;
      }

      id = R.id.ivWishlist;
      ImageView ivWishlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlist == null) {
        break missingId;
      }

      id = R.id.piAds;
      PageIndicatorView piAds = ViewBindings.findChildViewById(rootView, id);
      if (piAds == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tvAvailableAt;
      TextView tvAvailableAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAt == null) {
        break missingId;
      }

      id = R.id.tvClaim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvLocations;
      TextView tvLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvLocations == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvPartnerName;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tvTier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vHeaderBackground;
      View vHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBackground == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityActivRewardDetailsBinding((RelativeLayout) rootView, btnClaim, divClaim,
          divLocation, divTier, groupNewTag, grpExpiryDate, binding_incToolbar, ivBookdocLogo,
          ivClaim, ivExpiryDate, ivLocation, ivLogo, ivNew, ivShare, ivTier, ivWishlist, piAds,
          rvImages, tabsLayout, tvAvailableAt, tvClaim, tvExpiryDate, tvLocations, tvNew,
          tvPartnerName, tvTier, tvTitle, vHeaderBackground, viewPager);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // viewPager yields "Missing required view with ID: <package>:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing, and callers that don't catch it stop
    // at the first layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
