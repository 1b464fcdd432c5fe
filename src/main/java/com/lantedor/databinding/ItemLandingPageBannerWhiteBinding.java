/*
 * Binds the white banner item, a card root with an overlay view, an image and a title, each
 * exposed as a final field. Inflating with inflate and wrapping an existing view with bind run the
 * same child lookups, and a missing child stops construction with an exception naming it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemLandingPageBannerWhiteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgTextOverlay;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvTitle;

  private ItemLandingPageBannerWhiteBinding(@NonNull CardView rootView,
      @NonNull View bgTextOverlay, @NonNull ImageView ivBanner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgTextOverlay = bgTextOverlay;
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingPageBannerWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandingPageBannerWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_landing_page_banner_white, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one throws NullPointerException when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandingPageBannerWhiteBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bgTextOverlay;
      View bgTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bgTextOverlay == null) {
        break missingId;
      }

      // Looked up by iv_banner and tv_title, unlike the ivBanner and tvTitle ids of the other
      // banner binding, though the field names are the same.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, but only after all
      // three children were found.
      return new ItemLandingPageBannerWhiteBinding((CardView) rootView, bgTextOverlay, ivBanner,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
