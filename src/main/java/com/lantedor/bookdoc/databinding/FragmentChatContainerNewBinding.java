/*
 * Binds the fragment_chat_container_new layout: a ConstraintLayout root holding a header
 * RecyclerView, a TabLayout and a ViewPager. Both inflate overloads end in bind. bind finds the
 * three children by id in that order and throws a NullPointerException naming the first one
 * missing. An instance is only constructed once all three are found.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantedor.bookdoc.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChatContainerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentChatContainerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHeader, @NonNull TabLayout tabsLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rvHeader = rvHeader;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatContainerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatContainerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root that bind expects;
    // attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_container_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatContainerNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is updated before each lookup so the failure path below reports exactly the child that
    // was not found.
    missingId: {
      id = R.id.rvHeader;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout, or this cast throws
      // ClassCastException.
      return new FragmentChatContainerNewBinding((ConstraintLayout) rootView, rvHeader, tabsLayout,
          viewPager);
    }
    // getResourceName converts the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
