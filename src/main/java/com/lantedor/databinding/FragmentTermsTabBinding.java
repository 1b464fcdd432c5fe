/*
 * Binds the fragment_terms_tab layout, whose root is a NestedScrollView, to two typed TextView
 * fields for its title and description. Both inflate methods end in bind, which looks up
 * tv_terms_description then tv_terms_title and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentTermsTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvTermsDescription;

  @NonNull
  public final TextView tvTermsTitle;

  private FragmentTermsTabBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvTermsDescription, @NonNull TextView tvTermsTitle) {
    this.rootView = rootView;
    this.tvTermsDescription = tvTermsDescription;
    this.tvTermsTitle = tvTermsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With both views absent, the description's id is the one reported, since it is looked up
    // first.
    missingId: {
      id = R.id.tv_terms_description;
      TextView tvTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDescription == null) {
        break missingId;
      }

      id = R.id.tv_terms_title;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; a plain ScrollView or any other type
      // throws ClassCastException here.
      return new FragmentTermsTabBinding((NestedScrollView) rootView, tvTermsDescription,
          tvTermsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
