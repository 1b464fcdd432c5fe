package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Binding for activity_health_carnival_details; all fifteen child views plus two nested bindings
 * are required, and a layout missing any one of them cannot be bound.
 */
public final class ActivityHealthCarnivalDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnScan;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final Group gGift;

  @NonNull
  public final Group gGiftRedeemed;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftRedeemed;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ViewProgressBarBinding pbLoading;

  @NonNull
  public final RecyclerView rvStamps;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftRedeemed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackground;

  private ActivityHealthCarnivalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnScan, @NonNull FrameLayout flScan, @NonNull Group gGift,
      @NonNull Group gGiftRedeemed, @NonNull ViewSettingsToolbarWhiteBinding includedTb,
      @NonNull ImageView ivGift, @NonNull ImageView ivGiftRedeemed, @NonNull ImageView ivImage,
      @NonNull ViewProgressBarBinding pbLoading, @NonNull RecyclerView rvStamps,
      @NonNull TextView tvDescription, @NonNull TextView tvGift, @NonNull TextView tvGiftRedeemed,
      @NonNull TextView tvTitle, @NonNull View vBackground) {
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
    this.tvDescription = tvDescription;
    this.tvGift = tvGift;
    this.tvGiftRedeemed = tvGiftRedeemed;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCarnivalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens after inflation, and
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_health_carnival_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCarnivalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the same order as the constructor arguments, so a missing view is reported by
    // the first absent id in that order, starting with btnScan.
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
      // Group is a ConstraintLayout helper; it is looked up like any view and must exist in the
      // layout even though it draws nothing itself.
      Group gGift = ViewBindings.findChildViewById(rootView, id);
      if (gGift == null) {
        break missingId;
      }

      id = R.id.gGiftRedeemed;
      Group gGiftRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (gGiftRedeemed == null) {
        break missingId;
      }

      id = R.id.includedTb;
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding, which checks its own children; a broken
      // toolbar layout fails here before ivGift is checked.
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
      // The progress bar include is bound the same way, and its own missing views throw from that
      // nested bind().
      ViewProgressBarBinding binding_pbLoading = ViewProgressBarBinding.bind(pbLoading);

      id = R.id.rvStamps;
      RecyclerView rvStamps = ViewBindings.findChildViewById(rootView, id);
      if (rvStamps == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBackground;
      // vBackground is typed only as View, so any widget class with this id satisfies the lookup.
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type in the layout fails here with
      // ClassCastException rather than a missing-view error.
      return new ActivityHealthCarnivalDetailsBinding((RelativeLayout) rootView, btnScan, flScan,
          gGift, gGiftRedeemed, binding_includedTb, ivGift, ivGiftRedeemed, ivImage, binding_pbLoading,
          rvStamps, tvDescription, tvGift, tvGiftRedeemed, tvTitle, vBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
