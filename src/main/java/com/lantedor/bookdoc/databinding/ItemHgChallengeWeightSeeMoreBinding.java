/*
 * Holds the views of the item_hg_challenge_weight_see_more layout. inflate turns the layout into
 * views and hands the root to bind, which finds the one required text view by ID and wraps it
 * together with the root. Callers use getRoot for the row itself and tvSeeMore for its text.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * A view binding for item_hg_challenge_weight_see_more: the "see more" row of the weight timeline.
 */
public final class ItemHgChallengeWeightSeeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSeeMore;

  private ItemHgChallengeWeightSeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHgChallengeWeightSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHgChallengeWeightSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. It is added below only on request, so a null parent together with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_hg_challenge_weight_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHgChallengeWeightSeeMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      return new ItemHgChallengeWeightSeeMoreBinding((ConstraintLayout) rootView, tvSeeMore);
    }
    // Reached only through the break, with id still holding R.id.tvSeeMore, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
