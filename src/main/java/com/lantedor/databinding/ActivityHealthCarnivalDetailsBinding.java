/*
 * Wraps one inflated activity_health_carnival_details tree, rooted at a RelativeLayout, with
 * references to seventeen children: a CardView and a FrameLayout, two Group views, image and text
 * views, a RecyclerView, a Toolbar, a plain background View and two included layouts held as
 * nested bindings. Either inflate overload builds the tree and passes it to bind, which resolves
 * every id in field order and constructs the object only if all of them succeed. The constructor
 * takes every reference positionally, so adding or reordering a field means changing the
 * constructor signature and the single call to it in bind together.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityHealthCarnivalDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CardView, not a Button; the cast in the lookup requires the layout to declare a CardView or
   * a subclass under this id.
   */
  @NonNull
  public final CardView btnScan;

  @NonNull
  public final FrameLayout flScan;

  /**
   * A ConstraintLayout Group has no content of its own, and setting its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group gGift;

  /**
   * A separate Group with its own list of referenced views.
   */
  @NonNull
  public final Group gGiftRedeemed;

  /**
   * Nested binding for the include with id includedTb, whose inner views are reached through its
   * fields.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftRedeemed;

  @NonNull
  public final ImageView ivImage;

  /**
   * A nested binding for an include, not a view; use its getRoot() to show or hide the whole
   * included layout.
   */
  @NonNull
  public final ViewProgressBarBinding pbLoading;

  @NonNull
  public final RecyclerView rvStamps;

  /**
   * Looked up by R.id.toolbar from this root, separately from whatever the includedTb binding
   * holds.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftRedeemed;

  @NonNull
  public final TextView tvStampCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so only base View methods such as those for background and visibility are
   * reachable without a cast.
   */
  @NonNull
  public final View vBackground;

  private ActivityHealthCarnivalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnScan, @NonNull FrameLayout flScan, @NonNull Group gGift,
      @NonNull Group gGiftRedeemed, @NonNull ViewSettingsToolbarWhiteBinding includedTb,
      @NonNull ImageView ivGift, @NonNull ImageView ivGiftRedeemed, @NonNull ImageView ivImage,
      @NonNull ViewProgressBarBinding pbLoading, @NonNull RecyclerView rvStamps,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvGift,
      @NonNull TextView tvGiftRedeemed, @NonNull TextView tvStampCount, @NonNull TextView tvTitle,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.flScan = flScan;
    this.gGift = gGift;
    this.gGiftRedeemed = gGiftRedeemed;
    this.includedTb = includedTb;
    this.ivGift = ivGift;
    this.ivGiftRedeemed = ivGiftRedeemed;
    this.ivImage = ivImage;
    this.pbLoading = pbLoading;
    this.rvStamps = rvStamps;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvGift = tvGift;
    this.tvGiftRedeemed = tvGiftRedeemed;
    this.tvStampCount = tvStampCount;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCarnivalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are ignored when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCarnivalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; attachment happens below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_carnival_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCarnivalDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnScan;
      CardView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.flScan;
      FrameLayout flScan = ViewBindings.findChildViewById(rootView, id);
      if (flScan == null) {
        break missingId;
      }

      id = R.id.gGift;
      Group gGift = ViewBindings.findChildViewById(rootView, id);
      if (gGift == null) {
        break missingId;
      }

      id = R.id.gGiftRedeemed;
      Group gGiftRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (gGiftRedeemed == null) {
        break missingId;
      }

      // The include is found as a plain View and wrapped right away; an exception from the nested
      // bind stops the lookups before ivGift.
      id = R.id.includedTb;
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGiftRedeemed;
      ImageView ivGiftRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRedeemed == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      // Same wrapping for the second include; it runs before rvStamps is checked.
      ViewProgressBarBinding binding_pbLoading = ViewProgressBarBinding.bind(pbLoading);

      id = R.id.rvStamps;
      RecyclerView rvStamps = ViewBindings.findChildViewById(rootView, id);
      if (rvStamps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftRedeemed;
      TextView tvGiftRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRedeemed == null) {
        break missingId;
      }

      id = R.id.tvStampCount;
      TextView tvStampCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStampCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityHealthCarnivalDetailsBinding((RelativeLayout) rootView, btnScan, flScan,
          gGift, gGiftRedeemed, binding_includedTb, ivGift, ivGiftRedeemed, ivImage,
          binding_pbLoading, rvStamps, toolbar, tvDescription, tvGift, tvGiftRedeemed, tvStampCount,
          tvTitle, vBackground);
    }
    // For example, if every view through tvStampCount resolves but tvTitle is missing, id is
    // R.id.tvTitle, vBackground is never checked, and the message ends with the tvTitle resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
