/*
 * Maps the activ_reward_activity_list_reward layout to a LinearLayout root plus nine required
 * descendant views, each held in a final field. The inflate overloads create the tree and hand its
 * root to bind, which checks the ids one at a time in a fixed order and constructs the binding
 * only when all nine are present. The first absent id ends the lookups and is reported by name in
 * a NullPointerException, so a returned instance never holds a null field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivRewardActivityListRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView sortByLabel;

  @NonNull
  public final LinearLayout sortLinearLayout;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivRewardActivityListRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull ImageView filterImageView,
      @NonNull FrameLayout headerView, @NonNull ImageView leftIcon, @NonNull LinearLayout listView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView rightIcon, @NonNull TextView sortByLabel,
      @NonNull LinearLayout sortLinearLayout) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.filterImageView = filterImageView;
    this.headerView = headerView;
    this.leftIcon = leftIcon;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.rightIcon = rightIcon;
    this.sortByLabel = sortByLabel;
    this.sortLinearLayout = sortLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardActivityListRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached, and the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardActivityListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching; parent only supplies layout params, and the
    // addView below does the attaching so that bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.activ_reward_activity_list_reward, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardActivityListRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id left at the failing id; the checks run in
    // the order written, so with several views absent only the earliest one is reported.
    missingId: {
      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      ImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.listView;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.sortByLabel;
      TextView sortByLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortByLabel == null) {
        break missingId;
      }

      id = R.id.sortLinearLayout;
      LinearLayout sortLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLinearLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child lookup
      // succeeded.
      return new ActivRewardActivityListRewardBinding((LinearLayout) rootView, centerTitle,
          filterImageView, headerView, leftIcon, listView, recyclerView, rightIcon, sortByLabel,
          sortLinearLayout);
    }
    // Reached only through a break; converts the failing numeric id into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
