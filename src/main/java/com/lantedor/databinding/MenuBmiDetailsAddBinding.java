/*
 * Binds menu_bmi_details_add, whose whole layout is a single TextView. That same view is stored
 * both as the root and as addBtn, so there is no child search and no missing-view error.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class MenuBmiDetailsAddBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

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
    // attachToParent true relies on a non-null parent for the addView below; parent otherwise only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.menu_bmi_details_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBmiDetailsAddBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly under the name "rootView", because the @NonNull annotation does
    // not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. addBtn and getRoot() return the
    // same object, so changes through either affect one view.
    TextView addBtn = (TextView) rootView;
    return new MenuBmiDetailsAddBinding(addBtn, addBtn);
  }
}
