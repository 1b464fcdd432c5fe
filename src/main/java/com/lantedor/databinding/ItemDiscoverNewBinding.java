/*
 * Binds the item_discover_new layout, a CardView root containing two plain views, five images and
 * four text views, and exposes each as a final field. Callers get an instance either from inflate,
 * which loads the layout and optionally attaches it to a parent, or from bind on a view already
 * inflated from this layout. bind checks all eleven children in a fixed order and throws on the
 * first one missing, so a returned binding has every field set.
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

public final class ItemDiscoverNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgTextOverlay;

  /**
   * Typed as a plain View, so ImageView methods are not available through this field without a
   * cast.
   */
  @NonNull
  public final View imgBackgroundLock;

  @NonNull
  public final ImageView imgChallenges;

  @NonNull
  public final ImageView imgJoinedIndicator;

  @NonNull
  public final ImageView imgLockCorporate;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivJoined;

  @NonNull
  public final TextView tvChallengeDate;

  @NonNull
  public final TextView txtNumberJoined;

  @NonNull
  public final TextView txtTimeChallenges;

  @NonNull
  public final TextView txtTitleChallenges;

  private ItemDiscoverNewBinding(@NonNull CardView rootView, @NonNull View bgTextOverlay,
      @NonNull View imgBackgroundLock, @NonNull ImageView imgChallenges,
      @NonNull ImageView imgJoinedIndicator, @NonNull ImageView imgLockCorporate,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivJoined,
      @NonNull TextView tvChallengeDate, @NonNull TextView txtNumberJoined,
      @NonNull TextView txtTimeChallenges, @NonNull TextView txtTitleChallenges) {
    this.rootView = rootView;
    this.bgTextOverlay = bgTextOverlay;
    this.imgBackgroundLock = imgBackgroundLock;
    this.imgChallenges = imgChallenges;
    this.imgJoinedIndicator = imgJoinedIndicator;
    this.imgLockCorporate = imgLockCorporate;
    this.ivCalendar = ivCalendar;
    this.ivJoined = ivJoined;
    this.tvChallengeDate = tvChallengeDate;
    this.txtNumberJoined = txtNumberJoined;
    this.txtTimeChallenges = txtTimeChallenges;
    this.txtTitleChallenges = txtTitleChallenges;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the caller must add the returned root to a container
   * and give it layout parameters.
   */
  @NonNull
  public static ItemDiscoverNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for addView. The inflater itself never
   * attaches, which keeps the binding's root the card rather than the parent.
   */
  @NonNull
  public static ItemDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverNewBinding bind(@NonNull View rootView) {
    // Assigned before each of the eleven lookups so the error path knows which ID failed.
    int id;
    // Order only affects which missing view is reported. If both img_lock_corporate and
    // txt_number_joined are absent, the search stops at img_lock_corporate, the fifth lookup, and
    // only that name appears in the message.
    missingId: {
      id = R.id.bgTextOverlay;
      View bgTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bgTextOverlay == null) {
        break missingId;
      }

      // Fetched as a plain View, matching the field type, so any view class carrying this ID is
      // accepted.
      id = R.id.img_background_lock;
      View imgBackgroundLock = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundLock == null) {
        break missingId;
      }

      id = R.id.img_challenges;
      ImageView imgChallenges = ViewBindings.findChildViewById(rootView, id);
      if (imgChallenges == null) {
        break missingId;
      }

      id = R.id.img_joined_indicator;
      ImageView imgJoinedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinedIndicator == null) {
        break missingId;
      }

      id = R.id.img_lock_corporate;
      ImageView imgLockCorporate = ViewBindings.findChildViewById(rootView, id);
      if (imgLockCorporate == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivJoined;
      ImageView ivJoined = ViewBindings.findChildViewById(rootView, id);
      if (ivJoined == null) {
        break missingId;
      }

      id = R.id.tvChallengeDate;
      TextView tvChallengeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeDate == null) {
        break missingId;
      }

      id = R.id.txt_number_joined;
      TextView txtNumberJoined = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberJoined == null) {
        break missingId;
      }

      id = R.id.txt_time_challenges;
      TextView txtTimeChallenges = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeChallenges == null) {
        break missingId;
      }

      id = R.id.txt_title_challenges;
      TextView txtTitleChallenges = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleChallenges == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a wrong root type then
      // throws ClassCastException.
      return new ItemDiscoverNewBinding((CardView) rootView, bgTextOverlay, imgBackgroundLock,
          imgChallenges, imgJoinedIndicator, imgLockCorporate, ivCalendar, ivJoined, tvChallengeDate,
          txtNumberJoined, txtTimeChallenges, txtTitleChallenges);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
