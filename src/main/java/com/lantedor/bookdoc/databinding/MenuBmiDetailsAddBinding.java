/*
 * Binds the menu_bmi_details_add layout, whose root is itself a TextView, so no child lookup
 * happens and the single field is the root.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class MenuBmiDetailsAddBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because bind passes the root twice.
   */
  @NonNull
  public final TextView addBtn;

  private MenuBmiDetailsAddBinding(@NonNull TextView rootView, @NonNull TextView addBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBmiDetailsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBmiDetailsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_bmi_details_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBmiDetailsAddBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the child lookups the other bindings use, giving a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly means a layout whose root is not a TextView throws
    // ClassCastException here.
    TextView addBtn = (TextView) rootView;

    return new MenuBmiDetailsAddBinding((TextView) rootView, addBtn);
  }
}
