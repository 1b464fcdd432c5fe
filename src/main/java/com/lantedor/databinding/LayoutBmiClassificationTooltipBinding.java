/*
 * Binds the layout_bmi_classification_tooltip layout, a FrameLayout root holding a caret image and
 * a description text. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and pass the new root to bind. bind resolves both children and throws a
 * NullPointerException naming the first one missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutBmiClassificationTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields are public final and set once, so callers can change what the views show but cannot
   * change which view a field points to.
   */
  @NonNull
  public final ImageView ivBmiTooltipCaret;

  @NonNull
  public final TextView tvBmiClassificationDesc;

  private LayoutBmiClassificationTooltipBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBmiTooltipCaret, @NonNull TextView tvBmiClassificationDesc) {
    this.rootView = rootView;
    this.ivBmiTooltipCaret = ivBmiTooltipCaret;
    this.tvBmiClassificationDesc = tvBmiClassificationDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBmiClassificationTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent. The inflated root, not parent, goes to bind, because the
   * inflation here never attaches.
   */
  @NonNull
  public static LayoutBmiClassificationTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bmi_classification_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ivBmiTooltipCaret, then tvBmiClassificationDesc. A tree missing both views
   * reports only ivBmiTooltipCaret.
   */
  @NonNull
  public static LayoutBmiClassificationTooltipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.ivBmiTooltipCaret;
      ImageView ivBmiTooltipCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivBmiTooltipCaret == null) {
        break missingId;
      }

      id = R.id.tvBmiClassificationDesc;
      TextView tvBmiClassificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiClassificationDesc == null) {
        break missingId;
      }

      return new LayoutBmiClassificationTooltipBinding((FrameLayout) rootView, ivBmiTooltipCaret,
          tvBmiClassificationDesc);
    }
    // This line is reached only by a break, so id holds the resource whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
