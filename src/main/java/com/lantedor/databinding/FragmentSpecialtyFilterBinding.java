/*
 * Wraps the fragment_specialty_filter layout, a FrameLayout root with one ListView, in a holder
 * with final fields. inflate builds the tree without attaching during inflation, adds it to the
 * parent only on request, and hands the root to bind. bind finds the list by id or throws a
 * NullPointerException naming the missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentSpecialtyFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listItem;

  private FragmentSpecialtyFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialtyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialtyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers passing true must supply
    // a parent.
    View root = inflater.inflate(R.layout.fragment_specialty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialtyFilterBinding bind(@NonNull View rootView) {
    // Returns the binding once every view is found; otherwise breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.list_item;
      ListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException.
      return new FragmentSpecialtyFilterBinding((FrameLayout) rootView, listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
