/*
 * Binds a layout whose root is a ConstraintLayout holding a check box and a title text to typed
 * fields. Both inflate overloads create the view tree and pass it to bind. bind looks up each
 * child by id and either builds the binding or throws an error naming the first view it could not
 * find. Callers then read cbSelector and tvTitle directly and place getRoot in their hierarchy.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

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
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFoodlogRecipeFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag stays false lets LayoutInflater build the root's layout
    // params from that parent without adding it. Attaching is done separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_foodlog_recipe_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFoodlogRecipeFilterListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id naming that view.
    int id;
    missingId: {
      // The lookups run in field order and only the first absent view is reported; if both
      // cbSelector and tvTitle are missing, the message names cbSelector.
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

      // The cast runs only after both children are found, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new ItemNewFoodlogRecipeFilterListBinding((ConstraintLayout) rootView, cbSelector,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
