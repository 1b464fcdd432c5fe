/*
 * Wraps the inflated fragment_home_activity_tab layout in an object whose getRoot returns the root
 * ConstraintLayout and whose banner field holds the ImageView found under it. Both inflate
 * overloads build the view tree and pass it to bind. bind looks the banner up once and throws if
 * it is absent, so every binding it returns has both references set.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentHomeActivityTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  private FragmentHomeActivityTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params; attaching happens in the next step, and passing attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home_activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeActivityTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though the banner was found.
      return new FragmentHomeActivityTabBinding((ConstraintLayout) rootView, banner);
    }
    // Turns the failing numeric id into its resource name so the exception reads like "Missing
    // required view with ID: com.lantedor:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
