/*
 * Wraps the views of one layout: an app bar, a toolbar, a Button, a FrameLayout and a TextView.
 * Both inflate overloads funnel into bind, which looks up five ids in order and, only if all are
 * present, builds an instance around the ConstraintLayout root. The first id it cannot find ends
 * the search and is named in a NullPointerException.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import com.lantedor.R;

public final class FragmentPhTeamInvitationAcceptedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnJoinFree;

  @NonNull
  public final FrameLayout flJoinBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found through R.id.tv_desc, not R.id.tvDesc, so the layout must use the snake_case id even
   * though the field name is camelCase.
   */
  @NonNull
  public final TextView tvDesc;

  private FragmentPhTeamInvitationAcceptedBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Button btnJoinFree, @NonNull FrameLayout flJoinBtn, @NonNull Toolbar toolbar, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnJoinFree = btnJoinFree;
    this.flJoinBtn = flJoinBtn;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhTeamInvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhTeamInvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the root. The later addView attaches it and
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ph_team_invitation_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhTeamInvitationAcceptedBinding bind(@NonNull View rootView) {
    int id;
    // id is set for each lookup before it runs, so on a break it holds the missing view's id. For
    // example, if flJoinBtn is absent the message names flJoinBtn, and toolbar and tv_desc are not
    // searched.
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

      id = R.id.flJoinBtn;
      FrameLayout flJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (flJoinBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new FragmentPhTeamInvitationAcceptedBinding((ConstraintLayout) rootView, appBarLayout, btnJoinFree, flJoinBtn, toolbar, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
