/*
 * Gives typed access to the six child views of the fragment_dialog_radio_paginated_list layout and
 * to its CardView root. Both inflate methods end in bind, which looks up every required child by
 * id before calling the private constructor, so an instance never has an unset view field; a
 * missing child makes bind throw instead of returning.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentDialogRadioPaginatedListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final EditText edSearchText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDialogItems;

  @NonNull
  public final TextView tvAddMeal;

  @NonNull
  public final TextView tvError;

  private FragmentDialogRadioPaginatedListBinding(@NonNull CardView rootView,
      @NonNull TextView btnSelect, @NonNull EditText edSearchText, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDialogItems, @NonNull TextView tvAddMeal, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.edSearchText = edSearchText;
    this.ivClose = ivClose;
    this.rvDialogItems = rvDialogItems;
    this.tvAddMeal = tvAddMeal;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRadioPaginatedListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_* attributes are not applied, so a caller that needs
    // them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRadioPaginatedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below; parent only lends layout params to
    // the root. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_radio_paginated_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRadioPaginatedListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnSelect;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.edSearchText;
      EditText edSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edSearchText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvDialogItems;
      RecyclerView rvDialogItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogItems == null) {
        break missingId;
      }

      id = R.id.tvAddMeal;
      TextView tvAddMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMeal == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // CardView.
      return new FragmentDialogRadioPaginatedListBinding((CardView) rootView, btnSelect,
          edSearchText, ivClose, rvDialogItems, tvAddMeal, tvError);
    }
    // id still holds the first id that was not found: if btnSelect is present but edSearchText is
    // absent, the message names edSearchText and the last four ids are never searched.
    // getResourceName yields the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
