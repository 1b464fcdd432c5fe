/*
 * Binds the main screen's layout, whose root is a DrawerLayout, to typed fields. inflate creates
 * the tree from R.layout.activity_main and passes it to bind, which looks up each required id in
 * order and then either builds an instance or throws, naming the first missing id. drawerLayout is
 * not looked up like the others; it is the root view itself.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.navigation.NavigationView;

// Generated class from XML binding
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ScrollView drawerScrollView;

  @NonNull
  public final FrameLayout flCustomView;

  /**
   * Binding for the nested layout under id layout_list_item_nav_header, built in bind from that
   * view.
   */
  @NonNull
  public final ListItemNavHeaderBinding layoutListItemNavHeader;

  @NonNull
  public final LinearLayout lstSideNav;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull ScrollView drawerScrollView,
      @NonNull FrameLayout flCustomView,
      @NonNull ListItemNavHeaderBinding layoutListItemNavHeader, @NonNull LinearLayout lstSideNav,
      @NonNull NavigationView navView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.drawerScrollView = drawerScrollView;
    this.flCustomView = flCustomView;
    this.layoutListItemNavHeader = layoutListItemNavHeader;
    this.lstSideNav = lstSideNav;
    this.navView = navView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the method can attach by hand and still return the
    // inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, so id still holds content_frame here; a
      // root that is not a DrawerLayout throws ClassCastException at this line, not the
      // missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_scroll_view;
      ScrollView drawerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (drawerScrollView == null) {
        break missingId;
      }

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
      // Anything ListItemNavHeaderBinding.bind throws leaves this method at once, before
      // lst_side_nav and the later ids are checked.
      ListItemNavHeaderBinding binding_layoutListItemNavHeader = ListItemNavHeaderBinding.bind(layoutListItemNavHeader);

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

      // Repeats the cast made for drawerLayout, which has already succeeded, so it cannot fail
      // here.
      return new ActivityMainBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          drawerScrollView, flCustomView, binding_layoutListItemNavHeader, lstSideNav, navView,
          toolbar, toolbarTitle);
    }
    // Runs only after a break, with id still holding the lookup that came back null; for example,
    // if only toolbar_title is absent, the message names toolbar_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
