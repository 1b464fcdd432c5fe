/*
 * Binds a layout rooted in a ConstraintLayout to a TabLayout and a ViewPager2. inflate creates the
 * tree and calls bind, which looks up both views by id. If either is absent, bind throws
 * NullPointerException with the first missing id's resource name, so a built instance always holds
 * both.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentActivDetailsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlDateTabs;

  @NonNull
  public final ViewPager2 vpDateTabs;

  /**
   * Private, and reached only from bind after both views were found.
   */
  private FragmentActivDetailsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlDateTabs, @NonNull ViewPager2 vpDateTabs) {
    this.rootView = rootView;
    this.tlDateTabs = tlDateTabs;
    this.vpDateTabs = vpDateTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root. If attachToParent
    // is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_activ_details_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tlDateTabs first and then vpDateTabs, so when both are missing the message names
   * tlDateTabs. A root that is not a ConstraintLayout throws ClassCastException at the cast in the
   * return.
   */
  @NonNull
  public static FragmentActivDetailsContainerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tlDateTabs;
      TabLayout tlDateTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlDateTabs == null) {
        break missingId;
      }

      id = R.id.vpDateTabs;
      ViewPager2 vpDateTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpDateTabs == null) {
        break missingId;
      }

      return new FragmentActivDetailsContainerBinding((ConstraintLayout) rootView, tlDateTabs,
          vpDateTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
