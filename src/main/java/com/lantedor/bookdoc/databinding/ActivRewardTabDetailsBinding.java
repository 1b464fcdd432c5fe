/*
 * Binds the views of the activ_reward_tab_details layout to typed fields. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up sixteen child views by id in a
 * fixed order and builds the binding only when every one of them is found. The root must be a
 * FrameLayout, and getRoot returns that same instance for adding to a parent or setting as
 * content. Fields are final and set once in the private constructor, so a binding never changes
 * which views it holds.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivRewardTabDetailsBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and reached through getRoot so callers see it typed
   * as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * Typed as AppCompatButton, so the layout's view under this id must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton claimButton;

  @NonNull
  public final TextView claimedLabel;

  @NonNull
  public final TextView detailsAboutValue;

  @NonNull
  public final ImageView detailsClaimIcon;

  @NonNull
  public final TextView detailsClaimLabel;

  @NonNull
  public final ImageView detailsDateIcon;

  @NonNull
  public final TextView detailsDateLabel;

  @NonNull
  public final ImageView detailsLocationIcon;

  @NonNull
  public final TextView detailsLocationValue;

  @NonNull
  public final ImageView detailsMedalIcon;

  @NonNull
  public final TextView detailsMedalLabel;

  @NonNull
  public final TextView detailsSkuLabel;

  /**
   * Held as a plain View, so bind accepts any view class under this id, and callers get no
   * widget-specific methods without casting.
   */
  @NonNull
  public final View termClick;

  @NonNull
  public final LinearLayout viewAvailableLocation;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view; the
   * arguments are stored as given.
   */
  private ActivRewardTabDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView aboutLabel,
      @NonNull LinearLayout bottomButtonLayout, @NonNull AppCompatButton claimButton,
      @NonNull TextView claimedLabel, @NonNull TextView detailsAboutValue,
      @NonNull ImageView detailsClaimIcon, @NonNull TextView detailsClaimLabel,
      @NonNull ImageView detailsDateIcon, @NonNull TextView detailsDateLabel,
      @NonNull ImageView detailsLocationIcon, @NonNull TextView detailsLocationValue,
      @NonNull ImageView detailsMedalIcon, @NonNull TextView detailsMedalLabel,
      @NonNull TextView detailsSkuLabel, @NonNull View termClick,
      @NonNull LinearLayout viewAvailableLocation) {
    this.rootView = rootView;
    this.aboutLabel = aboutLabel;
    this.bottomButtonLayout = bottomButtonLayout;
    this.claimButton = claimButton;
    this.claimedLabel = claimedLabel;
    this.detailsAboutValue = detailsAboutValue;
    this.detailsClaimIcon = detailsClaimIcon;
    this.detailsClaimLabel = detailsClaimLabel;
    this.detailsDateIcon = detailsDateIcon;
    this.detailsDateLabel = detailsDateLabel;
    this.detailsLocationIcon = detailsLocationIcon;
    this.detailsLocationValue = detailsLocationValue;
    this.detailsMedalIcon = detailsMedalIcon;
    this.detailsMedalLabel = detailsMedalLabel;
    this.detailsSkuLabel = detailsSkuLabel;
    this.termClick = termClick;
    this.viewAvailableLocation = viewAvailableLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not turned into layout parameters
   * until the view is added to a container.
   */
  @NonNull
  public static ActivRewardTabDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardTabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters of the parent's type
    // without attaching; attaching is done separately below, so bind always gets the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activ_reward_tab_details, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout; lookups run in the order below, and the
   * first one that returns null decides which id is reported.
   */
  @NonNull
  public static ActivRewardTabDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Worked case: if aboutLabel and bottomButtonLayout are found but claimButton is not, id
      // holds R.id.claimButton at the break, the later lookups never run, and the message ends
      // with a name of the form package:id/claimButton.
      id = R.id.aboutLabel;
      TextView aboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutLabel == null) {
        break missingId;
      }

      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.claimButton;
      AppCompatButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.claimedLabel;
      TextView claimedLabel = ViewBindings.findChildViewById(rootView, id);
      if (claimedLabel == null) {
        break missingId;
      }

      id = R.id.details_aboutValue;
      TextView detailsAboutValue = ViewBindings.findChildViewById(rootView, id);
      if (detailsAboutValue == null) {
        break missingId;
      }

      id = R.id.details_claimIcon;
      ImageView detailsClaimIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsClaimIcon == null) {
        break missingId;
      }

      id = R.id.details_claimLabel;
      TextView detailsClaimLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsClaimLabel == null) {
        break missingId;
      }

      id = R.id.details_dateIcon;
      ImageView detailsDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsDateIcon == null) {
        break missingId;
      }

      id = R.id.details_dateLabel;
      TextView detailsDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsDateLabel == null) {
        break missingId;
      }

      id = R.id.details_locationIcon;
      ImageView detailsLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsLocationIcon == null) {
        break missingId;
      }

      id = R.id.details_locationValue;
      TextView detailsLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (detailsLocationValue == null) {
        break missingId;
      }

      id = R.id.details_medalIcon;
      ImageView detailsMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsMedalIcon == null) {
        break missingId;
      }

      id = R.id.details_medalLabel;
      TextView detailsMedalLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsMedalLabel == null) {
        break missingId;
      }

      id = R.id.details_skuLabel;
      TextView detailsSkuLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsSkuLabel == null) {
        break missingId;
      }

      id = R.id.termClick;
      View termClick = ViewBindings.findChildViewById(rootView, id);
      if (termClick == null) {
        break missingId;
      }

      id = R.id.viewAvailableLocation;
      LinearLayout viewAvailableLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailableLocation == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast still throws a ClassCastException
      // if the layout's root is not a FrameLayout.
      return new ActivRewardTabDetailsBinding((FrameLayout) rootView, aboutLabel,
          bottomButtonLayout, claimButton, claimedLabel, detailsAboutValue, detailsClaimIcon,
          detailsClaimLabel, detailsDateIcon, detailsDateLabel, detailsLocationIcon,
          detailsLocationValue, detailsMedalIcon, detailsMedalLabel, detailsSkuLabel, termClick,
          viewAvailableLocation);
    }
    // Only a break reaches here, so id is the lookup that failed; getResourceName turns the
    // numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
