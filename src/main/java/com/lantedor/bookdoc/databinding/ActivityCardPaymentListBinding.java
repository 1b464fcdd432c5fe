/*
 * Binds the activity_card_payment_list layout: a ConstraintLayout root with a RecyclerView, an
 * empty-state Group, an image, two texts and an included toolbar exposed as a nested
 * ViewSettingsToolbarWhiteBinding. inflate creates the tree and hands it to bind, which looks up
 * each view by id. bind stops at the first missing view with a NullPointerException naming its id.
 * The included toolbar is found as a plain View and then bound by its own class, so callers reach
 * its inner views through inclToolbar.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityCardPaymentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group grpEmptyState;

  /**
   * A nested binding built from the view with id inclToolbar, not that view itself.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final ImageView ivEmptyCard;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvEmptyTitle;

  private ActivityCardPaymentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpEmptyState, @NonNull ViewSettingsToolbarWhiteBinding inclToolbar,
      @NonNull ImageView ivEmptyCard, @NonNull RecyclerView rvCardList,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.grpEmptyState = grpEmptyState;
    this.inclToolbar = inclToolbar;
    this.ivEmptyCard = ivEmptyCard;
    this.rvCardList = rvCardList;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_card_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPaymentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grpEmptyState;
      // A ConstraintLayout Group is itself a View, so it is found by id like the others.
      Group grpEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (grpEmptyState == null) {
        break missingId;
      }

      id = R.id.inclToolbar;
      // Fetched as a plain View because only ViewSettingsToolbarWhiteBinding maps its inner views.
      // The null check comes first, so that bind is never handed null.
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an error thrown inside the nested bind surfaces
      // before any later missing view in this layout is reported.
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      id = R.id.ivEmptyCard;
      ImageView ivEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCard == null) {
        break missingId;
      }

      id = R.id.rvCardList;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityCardPaymentListBinding((ConstraintLayout) rootView, grpEmptyState,
          binding_inclToolbar, ivEmptyCard, rvCardList, tvEmptySubtitle, tvEmptyTitle);
    }
    // id still names the failed lookup. For example, with rvCardList absent, the first three
    // lookups pass and the message ends in id/rvCardList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
