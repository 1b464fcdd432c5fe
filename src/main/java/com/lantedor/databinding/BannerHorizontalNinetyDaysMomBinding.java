/*
 * Binds the banner_horizontal_ninety_days_mom views inside a caller-supplied parent rather than
 * under a root of their own. inflate adds the layout's content directly to the parent. bind then
 * searches that parent for the background ImageView and the two TextViews, throwing a
 * NullPointerException that names the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * View binding for the banner_horizontal_ninety_days_mom layout file.
 */
public final class BannerHorizontalNinetyDaysMomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bannerBackground;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSubtitle;

  private BannerHorizontalNinetyDaysMomBinding(@NonNull View rootView,
      @NonNull ImageView bannerBackground, @NonNull TextView txtHeader,
      @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.txtHeader = txtHeader;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHorizontalNinetyDaysMomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. That is why parent must be
    // non-null, and why the return value is ignored and parent is what gets bound.
    inflater.inflate(R.layout.banner_horizontal_ninety_days_mom, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerHorizontalNinetyDaysMomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving that id in id for the error
    // message below.
    missingId: {
      id = R.id.banner_background;
      ImageView bannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      return new BannerHorizontalNinetyDaysMomBinding(rootView, bannerBackground, txtHeader,
          txtSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
