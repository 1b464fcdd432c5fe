/*
 * Binds the main action bar layout, a RelativeLayout root with a menu button and a title, into
 * typed fields. inflate creates the tree from R.layout.action_bar_main and calls bind. bind looks
 * up btnMenu and txtTitle by id and throws a NullPointerException that names the first one it
 * cannot find.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

public final class ActionBarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnMenu;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout mainActionBar;

  @NonNull
  public final TextView txtTitle;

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
    // Layout params come from parent, but attaching happens only below. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.action_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // There is no lookup or null check here, so this step never reaches the missing-id path. The
      // cast does throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainActionBar = (RelativeLayout) rootView;

      // id changes only after btnMenu was found, so a missing txt_title is what gets reported in
      // that case.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActionBarMainBinding((RelativeLayout) rootView, btnMenu, mainActionBar, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
