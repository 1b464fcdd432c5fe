/*
 * Binds a layout whose views are inflated straight into a caller-supplied ViewGroup, exposing two
 * Barriers, a Button, an ImageView and two TextViews. inflate adds the views to the parent and
 * then binds the parent itself, so the binding's root is the caller's container.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutTeamChallengeMemberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final Barrier barrierPicture;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private LayoutTeamChallengeMemberBinding(@NonNull View rootView,
      @NonNull Barrier barrierContent, @NonNull Barrier barrierPicture, @NonNull Button btnRemove,
      @NonNull ImageView ivPicture, @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.barrierPicture = barrierPicture;
    this.btnRemove = btnRemove;
    this.ivPicture = ivPicture;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  /**
   * Returns the view bind received. After inflate, this is the parent passed in, not a view
   * created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamChallengeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime check, since @NonNull is not enforced. A null parent fails here, before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the inflated views to parent. Calling inflate again on the
    // same parent adds a second set.
    inflater.inflate(R.layout.layout_team_challenge_member, parent);
    // Binds parent rather than inflate's return value, so the lookups search the whole container,
    // including views it already held.
    return bind(parent);
  }

  @NonNull
  public static LayoutTeamChallengeMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier_content;
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      id = R.id.barrier_picture;
      Barrier barrierPicture = ViewBindings.findChildViewById(rootView, id);
      if (barrierPicture == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, so any view containing these six ids binds.
      return new LayoutTeamChallengeMemberBinding(rootView, barrierContent, barrierPicture,
          btnRemove, ivPicture, tvName, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
