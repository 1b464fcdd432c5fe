/*
 * Binds a layout with a ConstraintLayout root, date and title texts, and one included result bar
 * that gets its own nested binding. inflate creates the tree and calls bind. bind first finds the
 * included root and binds it with ItemNop30TestResultBarBinding.bind, then looks up the two texts.
 * The nested binding is stored as a field, so callers reach the bar's views through inclLdlResult.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemNop30TestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemNop30TestResultBarBinding inclLdlResult;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemNop30TestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNop30TestResultBarBinding inclLdlResult, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inclLdlResult = inclLdlResult;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNop30TestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; the result is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNop30TestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only shapes layout params here, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nop30_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNop30TestResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with id naming that view.
    int id;
    missingId: {
      id = R.id.inclLdlResult;
      // The included layout's root is found by the include's id and kept as a plain View until the
      // nested bind checks its contents.
      View inclLdlResult = ViewBindings.findChildViewById(rootView, id);
      if (inclLdlResult == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view error naming the inner view, so a broken
      // include fails here before tvDate is looked up. A root that is not a ConstraintLayout also
      // fails here, with a ClassCastException.
      ItemNop30TestResultBarBinding binding_inclLdlResult = ItemNop30TestResultBarBinding.bind(inclLdlResult);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer root is cast only after the include and both texts have been resolved.
      return new ItemNop30TestResultBinding((ConstraintLayout) rootView, binding_inclLdlResult,
          tvDate, tvTitle);
    }
    // Covers only ids in this layout; missing views inside the include are reported by the nested
    // bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
