/*
 * Binds the views of the fragment_chat_container_new layout. The root is a ConstraintLayout
 * holding a header recycler list, a tab layout and a view pager. The inflate methods create the
 * tree and pass it to bind. bind resolves the three children by id in order and builds the object
 * only when all are found.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChatContainerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHeader;

  /**
   * Found by the snake_case id tabs_layout; the view pager below uses view_pager, and rvHeader
   * keeps its camelCase id.
   */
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
    // Inflated unattached; a true attachToParent then adds the root to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_chat_container_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatContainerNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup ends this block with id still holding that view's id. For example,
    // with view_pager absent, rvHeader and tabs_layout are found and the message names view_pager.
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

      // The cast requires the inflated root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new FragmentChatContainerNewBinding((ConstraintLayout) rootView, rvHeader, tabsLayout,
          viewPager);
    }
    // The id is turned into its resource name for the message; the exception thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
