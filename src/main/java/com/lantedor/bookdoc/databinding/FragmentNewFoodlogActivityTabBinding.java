/*
 * Binds the fragment_new_foodlog_activity_tab layout, whose only required child is an included
 * toolbar layout under a LinearLayout root. inflate builds the layout, and bind wraps the include
 * in a ViewSettingsToolbarWhiteBinding or throws naming the missing id.
 */
package com.lantedor.bookdoc.databinding;


import com.lantedor.databinding.ViewSettingsToolbarWhiteBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentNewFoodlogActivityTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This type is imported from com.lantedor.databinding, and a single-type import takes precedence
   * over classes in this package, so it is not the ViewSettingsToolbarWhiteBinding used by
   * FragmentNewDeliveryAddressBinding, despite the shared name.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  private FragmentNewFoodlogActivityTabBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFoodlogActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFoodlogActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the LinearLayout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_foodlog_activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFoodlogActivityTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNewFoodlogActivityTabBinding((LinearLayout) rootView,
          binding_includedToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
