/*
 * Binds a claims list section with a ConstraintLayout root. The root holds a RecyclerView for the
 * claims, a constraint Group and two TextViews for the empty state, and a plain background View.
 * Both inflate overloads funnel into bind. bind resolves the five children by id and throws on the
 * first one that is absent.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class LayoutClaimsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper whose visibility applies to the views it references in
   * the layout, so the empty-state views can be shown or hidden through this one reference.
   */
  @NonNull
  public final Group grpNoClaims;

  @NonNull
  public final RecyclerView rvClaimsList;

  @NonNull
  public final TextView tvNoClaims;

  @NonNull
  public final TextView tvNoClaimsComment;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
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

  @NonNull
  public static LayoutClaimsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attaching is done by addView below. attachToParent true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_claims_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimsListBinding bind(@NonNull View rootView) {
    int id;
    // The ids here are camelCase entries, so an error names for example id/rvClaimsList. The order
    // of the checks decides which missing id is reported when several are absent.
    missingId: {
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

      // Reached only after all five lookups return non-null; the root cast throws
      // ClassCastException for any root that is not a ConstraintLayout.
      return new LayoutClaimsListBinding((ConstraintLayout) rootView, grpNoClaims, rvClaimsList,
          tvNoClaims, tvNoClaimsComment, vTabBackground);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
