/*
 * Binds the action_bar_main layout, whose root must be a RelativeLayout. inflate builds the tree
 * and passes its root to bind. bind finds the menu button and the title text below the root and
 * wraps them, with the root, in a binding whose fields are all non-null, or throws naming the
 * first ID it could not find.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActionBarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final RelativeLayout mainActionBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after its null checks, so every field passed in is non-null.
   */
  private ActionBarMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnMenu,
      @NonNull RelativeLayout mainActionBar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.mainActionBar = mainActionBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets the layout's own root; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.action_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarMainBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // This field is the root view itself, so it is cast rather than searched for, and rootView
      // and mainActionBar point to the same object. A root of another class throws
      // ClassCastException here, before txt_title is checked.
      RelativeLayout mainActionBar = (RelativeLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActionBarMainBinding((RelativeLayout) rootView, btnMenu, mainActionBar, txtTitle);
    }
    // If btn_menu is missing the search stops before txt_title is looked up, so the message names
    // btn_menu even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
