/*
 * Holds typed references to the views of the item_cycling_my_challenges layout: a CardView root
 * with an overlay view, a ribbon group, three images and three text views. Callers either inflate
 * the layout through one of the two inflate methods or hand an already inflated view to bind. Both
 * routes end in bind, which looks up every required child and builds the instance through the
 * private constructor. The fields are final and set once, so a binding always points at the view
 * tree it was created for.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemCyclingMyChallengesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgTextOverlay;

  /**
   * Same object as the root returned by getRoot. It is taken by casting the root, because
   * ViewBindings.findChildViewById searches only the root's children and their descendants, never
   * the root itself.
   */
  @NonNull
  public final CardView container;

  /**
   * A ConstraintLayout Group, so changing its visibility affects the views it references in the
   * layout rather than a single view of its own.
   */
  @NonNull
  public final Group grpRibbon;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRibbon;

  @NonNull
  public final TextView tvChallengeDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemCyclingMyChallengesBinding(@NonNull CardView rootView, @NonNull View bgTextOverlay,
      @NonNull CardView container, @NonNull Group grpRibbon, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivImage, @NonNull ImageView ivRibbon, @NonNull TextView tvChallengeDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgTextOverlay = bgTextOverlay;
    this.container = container;
    this.grpRibbon = grpRibbon;
    this.ivCalendar = ivCalendar;
    this.ivImage = ivImage;
    this.ivRibbon = ivRibbon;
    this.tvChallengeDate = tvChallengeDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to resolve against, and the
   * caller must supply layout parameters when adding the view somewhere.
   */
  @NonNull
  public static ItemCyclingMyChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only to build layout parameters and never lets the inflater attach, so bind
   * receives the card itself rather than the parent. When attachToParent is true, the card is
   * added afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemCyclingMyChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cycling_my_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCyclingMyChallengesBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so on a break it names exactly the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping
    // construction. For example, if tvStatus is absent, the lookups up to tvChallengeDate succeed,
    // id is left as R.id.tvStatus, and the thrown message names that entry.
    missingId: {
      id = R.id.bgTextOverlay;
      View bgTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bgTextOverlay == null) {
        break missingId;
      }

      // Runs after the bgTextOverlay check, so a root that is not a CardView throws
      // ClassCastException only once that first child has been found.
      CardView container = (CardView) rootView;

      id = R.id.grpRibbon;
      Group grpRibbon = ViewBindings.findChildViewById(rootView, id);
      if (grpRibbon == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivRibbon;
      ImageView ivRibbon = ViewBindings.findChildViewById(rootView, id);
      if (ivRibbon == null) {
        break missingId;
      }

      id = R.id.tvChallengeDate;
      TextView tvChallengeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCyclingMyChallengesBinding((CardView) rootView, bgTextOverlay, container,
          grpRibbon, ivCalendar, ivImage, ivRibbon, tvChallengeDate, tvStatus, tvTitle);
    }
    // Turns the failing ID into its resource name, for example "com.lantedor:id/ivRibbon", so the
    // error points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
