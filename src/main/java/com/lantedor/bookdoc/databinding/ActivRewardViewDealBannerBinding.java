/*
 * Binds the activ_reward_view_deal_banner layout, whose root is a LinearLayout, to eight typed
 * child views: a card, a frame, three images and three text views. Each inflate overload creates
 * the layout and sends its root to bind. bind looks the children up by id in declaration order and
 * constructs the binding only if none of them is null. getRoot returns the LinearLayout itself,
 * and callers use the fields to fill in the banner.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivRewardViewDealBannerBinding implements ViewBinding {
  /**
   * Unlike the tab layouts in this package, this layout's root is a LinearLayout, so getRoot and
   * the cast in bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView, so the layout must use that class or a subclass under this id for bind to
   * succeed.
   */
  @NonNull
  public final CardView bannerCardView;

  /**
   * Declared as a FrameLayout rather than a generic View; bind throws a ClassCastException if the
   * id names a view of another class.
   */
  @NonNull
  public final FrameLayout blockView;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or subclass.
   */
  @NonNull
  public final TextView claimedView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView lockView;

  @NonNull
  public final TextView nameLabel;

  private ActivRewardViewDealBannerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerCardView, @NonNull FrameLayout blockView,
      @NonNull TextView claimedView, @NonNull ImageView dateIcon, @NonNull TextView dateLabel,
      @NonNull ImageView imageView, @NonNull ImageView lockView, @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.blockView = blockView;
    this.claimedView = claimedView;
    this.dateIcon = dateIcon;
    this.dateLabel = dateLabel;
    this.imageView = imageView;
    this.lockView = lockView;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardViewDealBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardViewDealBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachment is a separate step, so the returned
    // binding wraps the banner's own root.
    View root = inflater.inflate(R.layout.activ_reward_view_deal_banner, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardViewDealBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Worked case: if the layout lacked lockView, the first six lookups would succeed, id would
      // be R.id.lockView at the break, and nameLabel would never be looked up.
      id = R.id.bannerCardView;
      CardView bannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardView == null) {
        break missingId;
      }

      id = R.id.blockView;
      FrameLayout blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.claimedView;
      TextView claimedView = ViewBindings.findChildViewById(rootView, id);
      if (claimedView == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lockView;
      ImageView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // Casting to LinearLayout throws a ClassCastException if the root is of some other class,
      // even after all eight children were found.
      return new ActivRewardViewDealBannerBinding((LinearLayout) rootView, bannerCardView,
          blockView, claimedView, dateIcon, dateLabel, imageView, lockView, nameLabel);
    }
    // id holds whichever lookup broke out, since the block returns on success and only a break
    // reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
