/*
 * Binds the fragment_terms_tab layout, a NestedScrollView root holding a title and a description
 * TextView, to typed fields. Both inflate overloads route through bind, which throws if either
 * view is missing.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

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
    // Here parent only supplies layout params. Attaching, when requested, is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs use snake case while the fields use camel case, so an error for this view names
      // tv_terms_description.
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

      // The cast requires the root to be a NestedScrollView. A plain ScrollView root would throw
      // ClassCastException.
      return new FragmentTermsTabBinding((NestedScrollView) rootView, tvTermsDescription,
          tvTermsTitle);
    }
    // Only the first missing view is reported. If both are absent, the description's ID is named
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
