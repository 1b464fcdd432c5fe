/*
 * Gives typed access to the views of the item_prize_options layout. Each inflate overload builds
 * the view tree and passes it to bind. bind looks up the child views by ID and either returns a
 * holder with them or throws, naming the first missing ID. The root card also serves as cvPrize,
 * so those two fields point to the same view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemPrizeOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvPrize;

  @NonNull
  public final TextView tvName;

  private ItemPrizeOptionsBinding(@NonNull CardView rootView, @NonNull CardView cvPrize,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvPrize = cvPrize;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, and bind works on that root. When attachToParent is true the view is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prize_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    CardView cvPrize = (CardView) rootView;

    // id is set before each lookup, so after a break out of the labelled block it holds the ID
    // that was not found.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPrizeOptionsBinding((CardView) rootView, cvPrize, tvName);
    }
    // This is reached only when a lookup failed. The resource name turns the numeric ID into
    // readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
