/*
 * Binds thirteen child views of mixed types from the list_item_nav_header layout under a
 * ConstraintLayout root. Both inflate overloads build the tree and defer to bind. bind looks up
 * each child by ID in a fixed order and stops at the first one absent, throwing an exception that
 * names it. The types are a plain View, a ConstraintLayout Group, image views, a CircleImageView,
 * a LinearLayout and text views; each lookup's result type is inferred from the variable it is
 * assigned to.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemNavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view with the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing this one
   * field can show or hide several header views together.
   */
  @NonNull
  public final Group groupAccount;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTierSubtitle;

  @NonNull
  public final TextView tvTierTitle;

  private ListItemNavHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group groupAccount, @NonNull ImageView ivBackground, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivLogo, @NonNull CircleImageView ivProfilePic,
      @NonNull ImageView ivSettings, @NonNull ImageView ivUpgrade,
      @NonNull LinearLayout llUpgrade, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTierSubtitle,
      @NonNull TextView tvTierTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupAccount = groupAccount;
    this.ivBackground = ivBackground;
    this.ivDiamond = ivDiamond;
    this.ivLogo = ivLogo;
    this.ivProfilePic = ivProfilePic;
    this.ivSettings = ivSettings;
    this.ivUpgrade = ivUpgrade;
    this.llUpgrade = llUpgrade;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTierSubtitle = tvTierSubtitle;
    this.tvTierTitle = tvTierTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the header with no container and returns it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen checks run in field order. Because id is reassigned before each search, the value
    // at break time is always the ID that failed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupAccount;
      Group groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      // findChildViewById is generic, so its result is cast to CircleImageView at this assignment.
      // A view of another class with this ID throws ClassCastException here, not the missing-view
      // exception.
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivUpgrade;
      ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTierSubtitle;
      TextView tvTierSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTierSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTierTitle;
      TextView tvTierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTierTitle == null) {
        break missingId;
      }

      // Thirteen views are passed positionally after the root. Several share the ImageView or
      // TextView type, so order mistakes compile silently.
      return new ListItemNavHeaderBinding((ConstraintLayout) rootView, divider, groupAccount,
          ivBackground, ivDiamond, ivLogo, ivProfilePic, ivSettings, ivUpgrade, llUpgrade, tvName,
          tvPhoneNumber, tvTierSubtitle, tvTierTitle);
    }
    // Example: if every view through ivSettings exists but ivUpgrade does not, id is
    // R.id.ivUpgrade and the message ends with that name. The five later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
