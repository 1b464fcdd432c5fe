/*
 * Holds an app bar, a btnJoinFree Button, a toolbar and a description TextView from one layout
 * with a ConstraintLayout root. inflate produces the tree and passes its root to bind. bind finds
 * the four views by id in a fixed order and returns a binding only if all exist; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lantedor.R;

public final class FragmentPhTeamChallengeJoinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnJoinFree;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up by R.id.tvDesc in bind; that id must exist among the root's descendants.
   */
  @NonNull
  public final TextView tvDesc;

  private FragmentPhTeamChallengeJoinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnJoinFree, @NonNull Toolbar toolbar,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnJoinFree = btnJoinFree;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhTeamChallengeJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhTeamChallengeJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params while still
    // returning the root itself for bind. Attaching is then done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ph_team_challenge_joined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhTeamChallengeJoinedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run app_bar_layout, btnJoinFree, toolbar, tvDesc. A missing toolbar, for instance,
    // breaks with id equal to R.id.toolbar, and tvDesc is skipped.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new FragmentPhTeamChallengeJoinedBinding((ConstraintLayout) rootView, appBarLayout,
          btnJoinFree, toolbar, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
