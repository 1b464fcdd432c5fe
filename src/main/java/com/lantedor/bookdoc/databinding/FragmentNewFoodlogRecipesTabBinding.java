/*
 * Gives typed access to the views of the fragment_new_foodlog_recipes_tab layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout, optionally attaches it to a parent
 * and passes the root to bind. bind checks each required child in order before calling the private
 * constructor. The included toolbar is exposed as a ViewSettingsToolbarWhiteBinding, and the first
 * missing id ends bind with a NullPointerException that names it.
 */
package com.lantedor.bookdoc.databinding;


import com.lantedor.databinding.ViewSettingsToolbarWhiteBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentNewFoodlogRecipesTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFilter;

  /**
   * This binding type is imported from com.lantedor.databinding rather than this class's own
   * package, and bind wraps the included toolbar's root in it so its inner views are reached
   * through this field.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView rvRecipeList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references that bind has already checked, so every field is non-null in any
   * instance.
   */
  private FragmentNewFoodlogRecipesTabBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvFilter, @NonNull ViewSettingsToolbarWhiteBinding includedToolbar,
      @NonNull LinearLayout llEmptyState, @NonNull RecyclerView rvRecipeList,
      @NonNull TextView tvDescription, @NonNull TextView tvFilter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvFilter = cvFilter;
    this.includedToolbar = includedToolbar;
    this.llEmptyState = llEmptyState;
    this.rvRecipeList = rvRecipeList;
    this.tvDescription = tvDescription;
    this.tvFilter = tvFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFoodlogRecipesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFoodlogRecipesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent to the inflater only for layout params; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_foodlog_recipes_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFoodlogRecipesTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvFilter;
      CardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Bound only after the include root is found, so a missing includedToolbar id is reported by
      // name here rather than surfacing from inside the nested bind.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rvRecipeList;
      RecyclerView rvRecipeList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipeList == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind was given a view of another
      // type.
      return new FragmentNewFoodlogRecipesTabBinding((LinearLayout) rootView, cvFilter,
          binding_includedToolbar, llEmptyState, rvRecipeList, tvDescription, tvFilter, tvTitle);
    }
    // id still holds the first lookup that failed. For example, it is R.id.rvRecipeList when
    // cvFilter, includedToolbar and llEmptyState were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
