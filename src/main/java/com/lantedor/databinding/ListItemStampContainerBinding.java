/*
 * Holds direct references to the views of list_item_stamp_container: a RecyclerView of stamps and
 * a country title. Callers inflate through either static inflate, which passes the new tree to
 * bind. bind resolves the two ids in a fixed order and returns the binding, or throws naming the
 * missing one.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemStampContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStamps;

  @NonNull
  public final AppCompatTextView tvCountryTitle;

  private ListItemStampContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStamps, @NonNull AppCompatTextView tvCountryTitle) {
    this.rootView = rootView;
    this.rvStamps = rvStamps;
    this.tvCountryTitle = tvCountryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStampContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container-specific layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStampContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_stamp_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStampContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rv_stamps is checked first, so if both children are absent the exception names rv_stamps.
      id = R.id.rv_stamps;
      RecyclerView rvStamps = ViewBindings.findChildViewById(rootView, id);
      if (rvStamps == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      AppCompatTextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      return new ListItemStampContainerBinding((LinearLayout) rootView, rvStamps, tvCountryTitle);
    }
    // Reached only through a break, when id holds the failed lookup; getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
