/*
 * Binds the activity_eb_container layout, whose root is a ConstraintLayout, to six child views
 * found by id, among them a fragment container and an AndroidX Toolbar. inflate produces the tree
 * and passes it to bind. bind checks the ids one after another and constructs the binding only
 * after every lookup has succeeded. A missing view stops binding with a NullPointerException that
 * names its resource id, so callers either get every field or no object at all.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityEbContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final FragmentContainerView ebNavFragment;

  @NonNull
  public final ImageView ebToolbarRightIcon;

  @NonNull
  public final Toolbar tbMainEb;

  @NonNull
  public final TextView tbTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private ActivityEbContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnCancel,
      @NonNull FragmentContainerView ebNavFragment, @NonNull ImageView ebToolbarRightIcon,
      @NonNull Toolbar tbMainEb, @NonNull TextView tbTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCancel = btnCancel;
    this.ebNavFragment = ebNavFragment;
    this.ebToolbarRightIcon = ebToolbarRightIcon;
    this.tbMainEb = tbMainEb;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to shape layout params here; the view joins parent through addView below,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_eb_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbContainerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // findChildViewById searches below rootView; a null result at any step skips the return and
    // reaches the throw, with id set to the id that failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.eb_nav_fragment;
      FragmentContainerView ebNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (ebNavFragment == null) {
        break missingId;
      }

      id = R.id.eb_toolbar_right_icon;
      ImageView ebToolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ebToolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.tb_main_eb;
      // Toolbar here is the AndroidX class, and the lookup's generic result is cast to it on
      // assignment, so a view of a different class with this id throws ClassCastException instead
      // of the missing-id error.
      Toolbar tbMainEb = ViewBindings.findChildViewById(rootView, id);
      if (tbMainEb == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // Example: when only tb_title is missing, control never reaches this line; id stays
      // R.id.tb_title and the exception names it.
      return new ActivityEbContainerBinding((ConstraintLayout) rootView, appBar, btnCancel,
          ebNavFragment, ebToolbarRightIcon, tbMainEb, tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
