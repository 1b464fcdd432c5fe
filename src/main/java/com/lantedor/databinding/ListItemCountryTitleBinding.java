/*
 * Wraps a list row whose whole layout is a single AppCompatTextView, so the root and the
 * tvCountryTitle field are the same view. inflate builds R.layout.list_item_country_title and
 * hands it to bind, which needs no child lookups and only checks and casts.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ListItemCountryTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvCountryTitle;

  private ListItemCountryTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvCountryTitle) {
    this.rootView = rootView;
    this.tvCountryTitle = tvCountryTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCountryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_country_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCountryTitleBinding bind(@NonNull View rootView) {
    // rootView is annotated non-null, yet a null argument is still rejected here with the message
    // "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not an AppCompatTextView.
    AppCompatTextView tvCountryTitle = (AppCompatTextView) rootView;

    return new ListItemCountryTitleBinding((AppCompatTextView) rootView, tvCountryTitle);
  }
}
