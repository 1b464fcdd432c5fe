/*
 * View binding for item_askabe_suggestion, whose root is its only view: a TextView exposed both as
 * the root and as tvTitle. inflate inflates without attaching, optionally adds the view to the
 * parent, then passes it to bind.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class ItemAskabeSuggestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemAskabeSuggestionBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskabeSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskabeSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_askabe_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskabeSuggestionBinding bind(@NonNull View rootView) {
    // Explicit check, because the casts below would otherwise pass a null root through unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the title, so a root that is not a TextView throws ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemAskabeSuggestionBinding((TextView) rootView, tvTitle);
  }
}
