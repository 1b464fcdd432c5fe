/*
 * Wraps the activity_card_payment_list layout. It holds a card RecyclerView, a toolbar inside an
 * app bar, and an empty-state group with an image and two texts. The inflate overloads inflate the
 * layout and pass the view to bind. bind finds the seven children in order and returns the binding
 * only when all exist; otherwise it throws a NullPointerException naming the first id that is
 * absent.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityCardPaymentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.app_bar, a different id from the appBar used by the ask-abe layout.
   * Renaming the id in one layout does not affect the other.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is a ConstraintLayout Group, so a visibility set on it applies to every view it
   * references in the layout rather than to a child of its own.
   */
  @NonNull
  public final Group grpEmptyState;

  @NonNull
  public final ImageView ivEmptyCard;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * The constructor is private, so callers obtain instances only through bind or inflate.
   */
  private ActivityCardPaymentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Group grpEmptyState, @NonNull ImageView ivEmptyCard,
      @NonNull RecyclerView rvCardList, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.grpEmptyState = grpEmptyState;
    this.ivEmptyCard = ivEmptyCard;
    this.rvCardList = rvCardList;
    this.toolbar = toolbar;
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

  /**
   * The inflater is told not to attach, so a given parent only provides layout params. The
   * explicit addView needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCardPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all seven ids below it. Checks run in
   * declaration order and stop at the first null.
   */
  @NonNull
  public static ActivityCardPaymentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block lands on the throw with id still set to the failed lookup;
    // success returns from inside the block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.grpEmptyState;
      Group grpEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (grpEmptyState == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only after all seven lookups are non-null. The cast of the root is the last point
      // where this method can fail.
      return new ActivityCardPaymentListBinding((ConstraintLayout) rootView, appBar, grpEmptyState,
          ivEmptyCard, rvCardList, toolbar, tvEmptySubtitle, tvEmptyTitle);
    }
    // For example, if app_bar and grpEmptyState are found but ivEmptyCard is not, the message ends
    // in ":id/ivEmptyCard" and rvCardList is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
