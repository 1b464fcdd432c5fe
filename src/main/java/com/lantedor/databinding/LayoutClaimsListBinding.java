/*
 * Wraps the claims list screen section: a RecyclerView for claims, a Group plus two texts for the
 * no-claims state, and a tab background view. Both inflate overloads route through bind, which
 * looks up the five children by id and casts the root to ConstraintLayout. Any child not found
 * stops binding with a NullPointerException that carries its resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutClaimsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to all the views it references in
   * the layout.
   */
  @NonNull
  public final Group grpNoClaims;

  @NonNull
  public final RecyclerView rvClaimsList;

  @NonNull
  public final TextView tvNoClaims;

  @NonNull
  public final TextView tvNoClaimsComment;

  @NonNull
  public final View vTabBackground;

  private LayoutClaimsListBinding(@NonNull ConstraintLayout rootView, @NonNull Group grpNoClaims,
      @NonNull RecyclerView rvClaimsList, @NonNull TextView tvNoClaims,
      @NonNull TextView tvNoClaimsComment, @NonNull View vTabBackground) {
    this.rootView = rootView;
    this.grpNoClaims = grpNoClaims;
    this.rvClaimsList = rvClaimsList;
    this.tvNoClaims = tvNoClaims;
    this.tvNoClaimsComment = tvNoClaimsComment;
    this.vTabBackground = vTabBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, returning a root the caller still has to place.
   */
  @NonNull
  public static LayoutClaimsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams. Attaching happens only through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_claims_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is grpNoClaims, rvClaimsList, tvNoClaims, tvNoClaimsComment,
      // vTabBackground. id is updated before each search so it names whichever lookup fails.
      id = R.id.grpNoClaims;
      Group grpNoClaims = ViewBindings.findChildViewById(rootView, id);
      if (grpNoClaims == null) {
        break missingId;
      }

      id = R.id.rvClaimsList;
      RecyclerView rvClaimsList = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimsList == null) {
        break missingId;
      }

      id = R.id.tvNoClaims;
      TextView tvNoClaims = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClaims == null) {
        break missingId;
      }

      id = R.id.tvNoClaimsComment;
      TextView tvNoClaimsComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClaimsComment == null) {
        break missingId;
      }

      id = R.id.vTabBackground;
      View vTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (vTabBackground == null) {
        break missingId;
      }

      // All five children are non-null here, and the root must be a ConstraintLayout for this cast
      // to succeed.
      return new LayoutClaimsListBinding((ConstraintLayout) rootView, grpNoClaims, rvClaimsList,
          tvNoClaims, tvNoClaimsComment, vTabBackground);
    }
    // Reached only by break. If, for example, rvClaimsList is missing, grpNoClaims was found first
    // and the message names rvClaimsList's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
