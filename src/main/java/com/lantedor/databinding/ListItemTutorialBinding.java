/*
 * Binds the list_item_tutorial layout: a ConstraintLayout root with a button, a country icon image
 * and two text views. The static inflate methods produce the tree and call bind. bind looks up the
 * four ids in order and returns the binding, or throws a NullPointerException naming the first
 * absent id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemTutorialBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the root to it; a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnView;

  @NonNull
  public final AppCompatImageView ivCountryIcon;

  @NonNull
  public final AppCompatTextView tvSteps;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ListItemTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnView, @NonNull AppCompatImageView ivCountryIcon,
      @NonNull AppCompatTextView tvSteps, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.ivCountryIcon = ivCountryIcon;
    this.tvSteps = tvSteps;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_tutorial, parent, false);
    // Attaching needs a non-null parent, as addView is called on it directly; the inflater itself
    // never attaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so the failure path after the block can report which
      // view was missing.
      id = R.id.btn_view;
      AppCompatButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_country_icon;
      AppCompatImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      AppCompatTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemTutorialBinding((ConstraintLayout) rootView, btnView, ivCountryIcon,
          tvSteps, tvTitle);
    }
    // Reached only by a break; the resource name lets the exception text identify the missing view
    // rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
