/*
 * Binds the item_title_header layout, a ConstraintLayout root holding an ImageView and two
 * TextViews, to typed fields. inflate creates the tree and hands the root to bind. bind requires
 * all three children and throws NullPointerException with the resource name of the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemTitleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuffix;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemTitleHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSuffix,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSuffix = ivSuffix;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching is left to the addView below,
    // which runs only for a true flag and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Ids are checked in the order iv_suffix, tv_date, tv_title. If iv_suffix is present but
      // tv_date is not, id is R.id.tv_date when the block exits.
      id = R.id.iv_suffix;
      ImageView ivSuffix = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffix == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all three lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new ItemTitleHeaderBinding((ConstraintLayout) rootView, ivSuffix, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
