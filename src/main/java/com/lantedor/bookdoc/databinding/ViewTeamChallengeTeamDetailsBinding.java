/*
 * Binds the team challenge team-details layout, a ConstraintLayout root, to typed fields for the
 * team image, name, the ebib title and value texts, and the ivInvite and ivTeamMore icons. The
 * root is also exposed a second time as container. inflate creates the layout, adds it to a parent
 * if asked, and passes the root to bind. bind casts the root first, then resolves six child views
 * in the order written, and either builds the binding or throws naming the first one missing.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewTeamChallengeTeamDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is the same object as rootView, so getRoot and container return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivInvite;

  /**
   * Typed as the third-party RoundedImageView, so the view under ivTeamImage must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivTeamImage;

  @NonNull
  public final ImageView ivTeamMore;

  @NonNull
  public final TextView tvEbibTitle;

  @NonNull
  public final TextView tvEbibValue;

  @NonNull
  public final TextView tvTeamName;

  private ViewTeamChallengeTeamDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivInvite,
      @NonNull RoundedImageView ivTeamImage, @NonNull ImageView ivTeamMore,
      @NonNull TextView tvEbibTitle, @NonNull TextView tvEbibValue, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.container = container;
    this.ivInvite = ivInvite;
    this.ivTeamImage = ivTeamImage;
    this.ivTeamMore = ivTeamMore;
    this.tvEbibTitle = tvEbibTitle;
    this.tvEbibValue = tvEbibValue;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamChallengeTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamChallengeTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than the parent;
    // attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_team_challenge_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamChallengeTeamDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first child view not found;
    // findChildViewById searches only below rootView.
    missingId: {
      // container is the root itself, so it is cast rather than looked up, because a child search
      // never returns rootView; a root that is not a ConstraintLayout throws ClassCastException
      // here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivTeamImage;
      RoundedImageView ivTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamImage == null) {
        break missingId;
      }

      id = R.id.ivTeamMore;
      ImageView ivTeamMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamMore == null) {
        break missingId;
      }

      id = R.id.tvEbibTitle;
      TextView tvEbibTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEbibTitle == null) {
        break missingId;
      }

      id = R.id.tvEbibValue;
      TextView tvEbibValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEbibValue == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts give the same object.
      return new ViewTeamChallengeTeamDetailsBinding((ConstraintLayout) rootView, container,
          ivInvite, ivTeamImage, ivTeamMore, tvEbibTitle, tvEbibValue, tvTeamName);
    }
    // Reached only through a break, for example with id equal to R.id.ivInvite when that view is
    // absent, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
