/*
 * Gives typed references to the views of the upgrade identification layout. Both inflate overloads
 * expand the layout and hand its root to bind. bind looks up each required child by id and throws
 * a NullPointerException naming the first one that is absent; otherwise it passes them all to the
 * private constructor. Every field is final, so a binding keeps the views that were found when
 * bind ran.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityUpgradeIdentificationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a CoordinatorLayout,
   * and coordParent refers to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView rather than a separate child, because bind assigns the cast root here
   * without a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final EditText etIdentification;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked that every looked-up view
   * is non-null.
   */
  private ActivityUpgradeIdentificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnProceed,
      @NonNull ConstraintLayout clContent, @NonNull CoordinatorLayout coordParent,
      @NonNull EditText etIdentification, @NonNull ImageView ivCover,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnProceed = btnProceed;
    this.clContent = clContent;
    this.coordParent = coordParent;
    this.etIdentification = etIdentification;
    this.ivCover = ivCover;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching separately below keeps the returned
    // view as the layout's own root, which bind needs; inflating with attach set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_upgrade_identification, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeIdentificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a missing view, break leaves this block with id still holding the failed lookup, so the
    // checks run in the order written and only the first absent view is reported. For example, if
    // toolbar and tvTitle were both absent, the message would name toolbar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Taken from the root itself, so no lookup is needed; a root that is not a CoordinatorLayout
      // fails here with ClassCastException instead of the missing-view error.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.etIdentification;
      EditText etIdentification = ViewBindings.findChildViewById(rootView, id);
      if (etIdentification == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new ActivityUpgradeIdentificationBinding((CoordinatorLayout) rootView, appBar,
          btnProceed, clContent, coordParent, etIdentification, ivCover, scrollView, toolbar,
          tvCancel, tvTitle);
    }
    // Turns the numeric id into its package:type/name string, so the message names the view, for
    // example one ending in id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
