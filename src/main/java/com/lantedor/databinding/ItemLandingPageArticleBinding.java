/*
 * Gives typed access to the item_landing_page_article layout: a CardView root holding an overlay
 * View, a banner ImageView and two TextViews. Each inflate call builds the tree, optionally adds
 * it to the parent, and passes the root to bind. bind requires all four children, found by id in
 * order, before it builds the immutable holder. A missing child throws a NullPointerException
 * naming its id.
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

public final class ItemLandingPageArticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View bgTextOverlay;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  private ItemLandingPageArticleBinding(@NonNull CardView rootView, @NonNull View bgTextOverlay,
      @NonNull ImageView ivBanner, @NonNull TextView tvDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgTextOverlay = bgTextOverlay;
    this.ivBanner = ivBanner;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingPageArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandingPageArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the view is added by hand below, so the CardView root
    // reaches bind.
    View root = inflater.inflate(R.layout.item_landing_page_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandingPageArticleBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first missing id, so at most one missing view is reported per call.
    missingId: {
      id = R.id.bgTextOverlay;
      View bgTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bgTextOverlay == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here.
      return new ItemLandingPageArticleBinding((CardView) rootView, bgTextOverlay, ivBanner,
          tvDetails, tvTitle);
    }
    // Only reached through a break, so id is the first view that was not found, turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
