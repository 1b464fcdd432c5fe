/*
 * Holds typed, final references to the dialog layout's CardView root and its six required
 * children: a search EditText, a close ImageView, a RecyclerView and three TextViews. Both inflate
 * overloads end in bind, which finds every child by id before calling the private constructor. A
 * returned instance therefore never holds a null view, and an incomplete layout fails at bind time
 * rather than later.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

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
  public static FragmentDialogRadioPaginatedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRadioPaginatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent. The parent is still used for layout params, and attaching is done by hand
    // afterwards, so both paths hand the same view to bind.
    View root = inflater.inflate(R.layout.fragment_dialog_radio_paginated_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRadioPaginatedListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order and each stores its id first. For example, if both btnSelect
    // and tvError are absent, the break happens at btnSelect and the message names it.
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

      // The cast throws ClassCastException when the given root is not a CardView, even if every
      // child was found.
      return new FragmentDialogRadioPaginatedListBinding((CardView) rootView, btnSelect,
          edSearchText, ivClose, rvDialogItems, tvAddMeal, tvError);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
