/*
 * Wraps the item_steps_history_header layout, exposing just its ConstraintLayout root. inflate
 * creates the view and passes it to bind, which performs the null check and the cast.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemStepsHistoryHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemStepsHistoryHeaderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemStepsHistoryHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStepsHistoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the header root itself. The manual addView
    // below attaches it when asked, so a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.item_steps_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStepsHistoryHeaderBinding bind(View rootView) {
    // A null root would pass the cast unnoticed, so it is reported here by name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStepsHistoryHeaderBinding((ConstraintLayout) rootView);
  }
}
