/*
 * Binds a layout whose root is itself a TextView, so bind performs no child lookup. inflate
 * creates the view, optionally adds it to the parent and hands it to bind, which wraps it.
 * rootView and txtDropDownItem end up referring to the same TextView object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class SpinnerChatCategoryItemHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtDropDownItem;

  private SpinnerChatCategoryItemHintBinding(@NonNull TextView rootView,
      @NonNull TextView txtDropDownItem) {
    this.rootView = rootView;
    this.txtDropDownItem = txtDropDownItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerChatCategoryItemHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerChatCategoryItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only, and parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_chat_category_item_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerChatCategoryItemHintBinding bind(@NonNull View rootView) {
    // With no findChildViewById call, this is the only place a null root is rejected before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the item text, so the same view fills both fields, and a root that is not a
    // TextView throws ClassCastException.
    TextView txtDropDownItem = (TextView) rootView;

    return new SpinnerChatCategoryItemHintBinding((TextView) rootView, txtDropDownItem);
  }
}
