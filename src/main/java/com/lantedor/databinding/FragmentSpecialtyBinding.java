/*
 * Turns the fragment_specialty layout into a typed holder for its root LinearLayout and two
 * ListViews. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each list by id and, if both are present, stores them in final fields that callers read
 * directly. A missing view ends in a NullPointerException naming the first id not found.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentSpecialtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listIndexer;

  @NonNull
  public final ListView listItem;

  private FragmentSpecialtyBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listIndexer, @NonNull ListView listItem) {
    this.rootView = rootView;
    this.listIndexer = listIndexer;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, so bind
    // receives the right view; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_specialty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialtyBinding bind(@NonNull View rootView) {
    // Returns the binding once every view is found; otherwise breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.list_indexer;
      ListView listIndexer = ViewBindings.findChildViewById(rootView, id);
      if (listIndexer == null) {
        break missingId;
      }

      id = R.id.list_item;
      ListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      return new FragmentSpecialtyBinding((LinearLayout) rootView, listIndexer, listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
