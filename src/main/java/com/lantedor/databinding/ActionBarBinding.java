/*
 * Wraps an inflated action bar layout in an object that holds its root ConstraintLayout and six
 * child views, so callers reach them without doing their own lookups. Both inflate methods build
 * the view tree from R.layout.action_bar and pass it to bind. bind is the one place that finds
 * each child by id and creates the instance, and it can also be called on a tree inflated
 * elsewhere.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout layoutBtnBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is what lets each
   * field be marked NonNull.
   */
  private ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnRight, @NonNull ImageView imgFavorite, @NonNull ImageView imgRight,
      @NonNull RelativeLayout layoutBtnBack, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.imgFavorite = imgFavorite;
    this.imgRight = imgRight;
    this.layoutBtnBack = layoutBtnBack;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id at the first view not found.
    // For example, if both imgRight and txtTitle are absent, the exception names imgRight.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layout_btn_back;
      RelativeLayout layoutBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBack == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other type throws
      // ClassCastException here even when every child was found.
      return new ActionBarBinding((ConstraintLayout) rootView, btnBack, btnRight, imgFavorite,
          imgRight, layoutBtnBack, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
