/*
 * Binds the views of the fragment_chat_categories layout. The root is a NestedScrollView, and the
 * bound children are an inner ConstraintLayout, a loading image, a recycler list and a text label.
 * The inflate methods create the tree and hand it to bind. bind looks up the four children by id
 * in a fixed order and builds the object only when all are found.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentChatCategoriesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by the id layout_root as a child of the scroll view; it is distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final RecyclerView rvChatCategories;

  @NonNull
  public final TextView txtCategories;

  private FragmentChatCategoriesBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull ImageView loadingView,
      @NonNull RecyclerView rvChatCategories, @NonNull TextView txtCategories) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.loadingView = loadingView;
    this.rvChatCategories = rvChatCategories;
    this.txtCategories = txtCategories;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_chat_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break exits with id set to the failed lookup. If rv_chat_categories is missing, for
    // example, layout_root and loadingView were already found, txt_categories is skipped, and the
    // message names rv_chat_categories.
    missingId: {
      id = R.id.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_chat_categories;
      RecyclerView rvChatCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvChatCategories == null) {
        break missingId;
      }

      id = R.id.txt_categories;
      TextView txtCategories = ViewBindings.findChildViewById(rootView, id);
      if (txtCategories == null) {
        break missingId;
      }

      // Requires the inflated root to be a NestedScrollView, or a ClassCastException is thrown
      // here.
      return new FragmentChatCategoriesBinding((NestedScrollView) rootView, layoutRoot, loadingView,
          rvChatCategories, txtCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
