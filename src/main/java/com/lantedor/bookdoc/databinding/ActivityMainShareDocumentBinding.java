/*
 * Binds the activity_main_share_document layout. inflate produces the view tree, and bind looks up
 * four required children in a fixed order and keeps them with the RelativeLayout root in final
 * fields. The constructor is private, so every instance comes from bind and holds non-null views.
 * If any of the four is absent, bind stops at the first one and throws with that child's resource
 * name.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityMainShareDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView leftIcon;

  /**
   * The list view itself; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMainShareDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerTitle, @NonNull LinearLayout headerView,
      @NonNull ImageView leftIcon, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.headerView = headerView;
    this.leftIcon = leftIcon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainShareDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainShareDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate build layout params from it, while attaching is left to the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_share_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainShareDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.centerTitle;
      // findChildViewById searches below rootView, and its result is cast to the declared type at
      // this assignment. A view with this id but another class therefore throws ClassCastException
      // instead of reaching the null check.
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMainShareDocumentBinding((RelativeLayout) rootView, centerTitle,
          headerView, leftIcon, recyclerView);
    }
    // Runs only after a break. getResourceName turns the int id into a package:type/entry name, so
    // the message says which view is absent; for example, it ends in id/headerView when
    // centerTitle was found but headerView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
