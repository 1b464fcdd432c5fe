/*
 * Wraps the activity_meal_details layout in an object that holds typed references to its views.
 * The inflate overloads inflate the layout unattached, attach it only on request, and then pass
 * the root to bind. bind finds nine views below the ConstraintLayout root in a fixed order. The
 * first absent one makes bind throw, naming that ID's resource, so a returned binding has every
 * field filled. The fields include a fragment container and Material app bar and toolbar types, so
 * callers can work with them without casting.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMealDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnToolbarAction;

  @NonNull
  public final ImageButton btnToolbarInfo;

  /**
   * A FragmentContainerView looked up as a child of the root; it only holds the slot, and nothing
   * here places a fragment in it.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FrameLayout flBtnSection;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as plain View, so any view class with the toolbar_divider ID satisfies the lookup.
   */
  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityMealDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnAction, @NonNull Button btnToolbarAction,
      @NonNull ImageButton btnToolbarInfo, @NonNull FragmentContainerView container,
      @NonNull FrameLayout flBtnSection, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarDivider, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAction = btnAction;
    this.btnToolbarAction = btnToolbarAction;
    this.btnToolbarInfo = btnToolbarInfo;
    this.container = container;
    this.flBtnSection = flBtnSection;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies only layout parameters here; attaching happens on the next lines,
    // which need parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block to the throw below; id is updated before each lookup,
    // so it names the view that failed.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The result is cast to the declared type on assignment, so an appBar ID on a view that is
      // not an AppBarLayout throws ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_action;
      Button btnToolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarAction == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_info;
      ImageButton btnToolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarInfo == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fl_btn_section;
      FrameLayout flBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (flBtnSection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar IDs in this layout use snake_case (toolbar, btn_toolbar_action, tv_toolbar_title);
      // the fields keep camelCase forms, and a renamed ID makes its lookup return null.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityMealDetailsBinding((ConstraintLayout) rootView, appBar, btnAction,
          btnToolbarAction, btnToolbarInfo, container, flBtnSection, toolbar, toolbarDivider,
          tvToolbarTitle);
    }
    // For example, with appBar and btn_action present but btn_toolbar_action absent, id is
    // R.id.btn_toolbar_action, and the message ends in its package:id/entry name; later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
