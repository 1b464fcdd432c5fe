/*
 * Binds a filter list row, made of a checkbox and a title label, from
 * R.layout.item_new_foodlog_recipe_filter_list. inflate creates the row, and bind looks up both
 * children under a ConstraintLayout root. bind returns a binding only when both views exist and
 * otherwise throws a NullPointerException that names the missing ID.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ItemNewFoodlogRecipeFilterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelector;

  @NonNull
  public final TextView tvTitle;

  private ItemNewFoodlogRecipeFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelector, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelector = cbSelector;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFoodlogRecipeFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFoodlogRecipeFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; attachToParent triggers a manual addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_foodlog_recipe_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFoodlogRecipeFilterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cbSelector is checked first, so if both views are missing the error reports cbSelector.
      id = R.id.cbSelector;
      AppCompatCheckBox cbSelector = ViewBindings.findChildViewById(rootView, id);
      if (cbSelector == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException,
      // and only after both lookups have succeeded.
      return new ItemNewFoodlogRecipeFilterListBinding((ConstraintLayout) rootView, cbSelector,
          tvTitle);
    }
    // id holds whichever lookup failed when a break leaves the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
