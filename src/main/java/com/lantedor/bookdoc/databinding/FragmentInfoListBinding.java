/*
 * Inflates or wraps the info list layout and exposes its RecyclerView, its SwipeRefreshLayout and
 * a nested binding for the empty-state layout. inflate delegates to bind, which checks each
 * required child by ID in a fixed order and throws on the first one that is absent, naming it. The
 * emptyLayout child is not stored as a raw view. It is wrapped through
 * LayoutEmptyInfoBinding.bind, so building this binding also builds that one.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView articlesRecyclerView;

  /**
   * A nested binding built from the view found under R.id.emptyLayout, not a view itself; reach
   * its children through this object.
   */
  @NonNull
  public final LayoutEmptyInfoBinding emptyLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView articlesRecyclerView, @NonNull LayoutEmptyInfoBinding emptyLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.articlesRecyclerView = articlesRecyclerView;
    this.emptyLayout = emptyLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without attaching
    // it, so bind always receives an unattached root unless addView runs first.
    View root = inflater.inflate(R.layout.fragment_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articlesRecyclerView;
      RecyclerView articlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articlesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs only after the child is known to exist; any exception thrown inside the nested bind
      // passes straight out of this method instead of reaching the missingId path.
      LayoutEmptyInfoBinding binding_emptyLayout = LayoutEmptyInfoBinding.bind(emptyLayout);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentInfoListBinding((ConstraintLayout) rootView, articlesRecyclerView,
          binding_emptyLayout, swipeRefresh);
    }
    // Reached only by a break; id then holds the first missing child's ID, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
