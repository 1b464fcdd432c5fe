/*
 * Provides typed fields for the ten required views of one layout: an app bar, a toolbar and a
 * divider, two buttons, a team-code EditText, two ImageViews and two TextViews, all under a
 * ConstraintLayout root. Creation always goes through bind, either directly or after inflate, and
 * bind finds each id in the order the fields are declared. The constructor runs only after all ten
 * are found; the first missing one produces a NullPointerException naming it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lantedor.R;

public final class FragmentPhTeamInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnJoinFree;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final EditText etTeamCode;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain View, so the element with id toolbar_divider can be of any view class; it is found by
   * that snake_case id.
   */
  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentPhTeamInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnJoinFree, @NonNull Button btnShare,
      @NonNull EditText etTeamCode, @NonNull ImageView ivCopyCode, @NonNull ImageView ivSvg,
      @NonNull Toolbar toolbar, @NonNull View toolbarDivider, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnJoinFree = btnJoinFree;
    this.btnShare = btnShare;
    this.etTeamCode = etTeamCode;
    this.ivCopyCode = ivCopyCode;
    this.ivSvg = ivSvg;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root without a parent; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent. parent
    // is still used to build the root's layout params. When attachToParent is true, addView
    // attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ph_team_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhTeamInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups run in sequence, each setting id first, so a break reports only the earliest
    // missing view. For example, with ivSvg and tvTitle both absent, id is R.id.ivSvg at the break
    // and the message names ivSvg; toolbar through tvTitle are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnJoinFree;
      Button btnJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFree == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.etTeamCode;
      EditText etTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (etTeamCode == null) {
        break missingId;
      }

      id = R.id.ivCopyCode;
      ImageView ivCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCode == null) {
        break missingId;
      }

      id = R.id.ivSvg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order. The root cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      return new FragmentPhTeamInviteBinding((ConstraintLayout) rootView, appBarLayout, btnJoinFree,
          btnShare, etTeamCode, ivCopyCode, ivSvg, toolbar, toolbarDivider, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
