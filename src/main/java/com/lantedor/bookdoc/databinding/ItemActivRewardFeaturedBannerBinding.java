/*
 * Gives typed access to the item_activ_reward_featured_banner layout, whose root is a CardView.
 * Both inflate overloads inflate the layout unattached, attach it only when asked, and call bind.
 * bind looks up five children by ID and takes the sixth field, cvLayout, from the root itself. The
 * binding is returned only when every lookup succeeds; otherwise the exception names the first
 * missing ID.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class ItemActivRewardFeaturedBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * blockView is typed as a plain View, so any widget with that ID satisfies the lookup.
   */
  @NonNull
  public final View blockView;

  @NonNull
  public final TextView claimedView;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView lockView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemActivRewardFeaturedBannerBinding(@NonNull CardView rootView, @NonNull View blockView,
      @NonNull TextView claimedView, @NonNull CardView cvLayout, @NonNull ImageView ivBanner,
      @NonNull ImageView lockView, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.claimedView = claimedView;
    this.cvLayout = cvLayout;
    this.ivBanner = ivBanner;
    this.lockView = lockView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivRewardFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivRewardFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activ_reward_featured_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivRewardFeaturedBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.claimedView;
      TextView claimedView = ViewBindings.findChildViewById(rootView, id);
      if (claimedView == null) {
        break missingId;
      }

      // cvLayout is taken from the root rather than looked up by ID, so cvLayout and getRoot()
      // return the same CardView. It can never cause the missing-ID exception, and id keeps its
      // last value here.
      CardView cvLayout = (CardView) rootView;

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.lockView;
      ImageView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts act on the same object,
      // so the root and cvLayout stay identical.
      return new ItemActivRewardFeaturedBannerBinding((CardView) rootView, blockView, claimedView,
          cvLayout, ivBanner, lockView, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
