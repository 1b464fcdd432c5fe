/*
 * Turns the activity_main layout, whose root is a DrawerLayout, into an object of final view
 * fields, three of which are nested bindings for included layouts. The inflate overloads create
 * the layout and pass its root to bind. bind checks ten ids in a fixed order and builds each
 * nested binding as soon as its include is found. Only when all of them resolve does it call the
 * private constructor.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Always the same object as the private root, because bind casts rootView rather than searching
   * for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flCustomView;

  /**
   * This and the next two fields hold bindings built from included layouts, not the include views
   * themselves.
   */
  @NonNull
  public final ListItemNavHeaderBinding layoutListItemNavHeader;

  @NonNull
  public final ProgressBarBinding layoutProgressBar;

  @NonNull
  public final SharePanelBinding layoutSharePanel;

  @NonNull
  public final LinearLayout lstSideNav;

  @NonNull
  public final NavigationView navView;

  /**
   * A RelativeLayout found by its own id, separate from the layoutProgressBar binding above.
   */
  @NonNull
  public final RelativeLayout progressBarMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flCustomView,
      @NonNull ListItemNavHeaderBinding layoutListItemNavHeader,
      @NonNull ProgressBarBinding layoutProgressBar, @NonNull SharePanelBinding layoutSharePanel,
      @NonNull LinearLayout lstSideNav, @NonNull NavigationView navView,
      @NonNull RelativeLayout progressBarMain, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.flCustomView = flCustomView;
    this.layoutListItemNavHeader = layoutListItemNavHeader;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutSharePanel = layoutSharePanel;
    this.lstSideNav = lstSideNav;
    this.navView = navView;
    this.progressBarMain = progressBarMain;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Narrows ViewBinding's View return type to DrawerLayout, so drawer methods need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the root is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The drawer is taken from the root, not looked up, so it cannot take the missing-id path; a
      // root that is not a DrawerLayout throws ClassCastException here, after content_frame was
      // already found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flCustomView;
      FrameLayout flCustomView = ViewBindings.findChildViewById(rootView, id);
      if (flCustomView == null) {
        break missingId;
      }

      id = R.id.layout_list_item_nav_header;
      View layoutListItemNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItemNavHeader == null) {
        break missingId;
      }
      // Built as soon as its include is found, so an exception thrown by
      // ListItemNavHeaderBinding.bind ends this method before the progress-bar and share-panel
      // includes are checked.
      ListItemNavHeaderBinding binding_layoutListItemNavHeader = ListItemNavHeaderBinding.bind(layoutListItemNavHeader);

      id = R.id.layout_progress_bar;
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_layoutProgressBar = ProgressBarBinding.bind(layoutProgressBar);

      id = R.id.layout_share_panel;
      View layoutSharePanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharePanel == null) {
        break missingId;
      }
      SharePanelBinding binding_layoutSharePanel = SharePanelBinding.bind(layoutSharePanel);

      id = R.id.lst_side_nav;
      LinearLayout lstSideNav = ViewBindings.findChildViewById(rootView, id);
      if (lstSideNav == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progress_bar_main;
      RelativeLayout progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as drawerLayout, so both fields point to one
      // DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          flCustomView, binding_layoutListItemNavHeader, binding_layoutProgressBar,
          binding_layoutSharePanel, lstSideNav, navView, progressBarMain, toolbar, toolbarTitle);
    }
    // For example, if both lst_side_nav and toolbar are absent, the checks stop at lst_side_nav
    // and only that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
