/*
 * Binds the stamp item layout, a FrameLayout root holding one required ImageView; inflate creates
 * the item and passes its root to bind, and bind throws if the stamp image is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances come only from bind, after iv_stamp has been found.
 */
public final class ItemAeonStampBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the layout id iv_stamp, whose name differs from this field name.
   */
  @NonNull
  public final ImageView ivStamp;

  private ItemAeonStampBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStamp) {
    this.rootView = rootView;
    this.ivStamp = ivStamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAeonStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAeonStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the item itself is returned; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_aeon_stamp, parent, false);
    // With attachToParent true, a null parent throws on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout for the cast in the return statement.
   */
  @NonNull
  public static ItemAeonStampBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // This is the only lookup, so any error message names iv_stamp.
      id = R.id.iv_stamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      return new ItemAeonStampBinding((FrameLayout) rootView, ivStamp);
    }
    // The id is turned into its full resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
