/*
 * Binds the activ_reward_activity_wishlist layout, whose root is a LinearLayout, to six typed
 * child views, including a NestedScrollView and a RecyclerView. Instances come from inflate, which
 * builds the tree and hands it to bind, or from bind on an existing tree. bind checks the six ids
 * in order and throws naming the first one absent, so no field of a built instance is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * View Binding class for activ_reward_activity_wishlist.xml
 */
public final class ActivRewardActivityWishlistBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Private and check-free; bind calls it only after all six views are found.
   */
  private ActivRewardActivityWishlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull FrameLayout headerView, @NonNull ImageView leftIcon,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.headerView = headerView;
    this.leftIcon = leftIcon;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardActivityWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned. Adding it to the parent, which
    // must then be non-null, happens afterwards.
    View root = inflater.inflate(R.layout.activ_reward_activity_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardActivityWishlistBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.centerTitle;
      // Looks beneath the root, not at the root itself, and yields null when the id is absent.
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      // Only reached after all six lookups succeed.
      return new ActivRewardActivityWishlistBinding((LinearLayout) rootView, centerTitle,
          headerView, leftIcon, nestedScrollView, recyclerView, rightIcon);
    }
    // For example, if nestedScrollView is absent, centerTitle, headerView and leftIcon pass, the
    // break leaves id as R.id.nestedScrollView, and the NullPointerException message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
