/*
 * Binds the diary tab item layout, whose ConstraintLayout root doubles as the container field, to
 * an add image, a food list and two texts. inflate creates the layout and hands the root to bind.
 * bind casts the root first and then resolves four children by id in order. It either builds the
 * binding or throws, naming the first id that was not found.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentMydiaryTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind sets it from the root view itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvFoodList;

  @NonNull
  public final TextView tvCalTotal;

  @NonNull
  public final TextView tvDate;

  private FragmentMydiaryTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rvFoodList, @NonNull TextView tvCalTotal, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.container = container;
    this.ivAdd = ivAdd;
    this.rvFoodList = rvFoodList;
    this.tvCalTotal = tvCalTotal;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMydiaryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMydiaryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for the root's layout params; attachToParent is forced to
    // false so that the root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_mydiary_tab_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMydiaryTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvFoodList;
      RecyclerView rvFoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodList == null) {
        break missingId;
      }

      id = R.id.tvCalTotal;
      TextView tvCalTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCalTotal == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Only reached when ivAdd, rvFoodList, tvCalTotal and tvDate are all non-null.
      return new FragmentMydiaryTabItemBinding((ConstraintLayout) rootView, container, ivAdd,
          rvFoodList, tvCalTotal, tvDate);
    }
    // id holds the failing lookup. For example, if ivAdd is found but rvFoodList is not, the
    // message names rvFoodList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
