/*
 * Binds the eb container layout: a ConstraintLayout root with a fragment container and an included
 * toolbar. inflate hands the inflated root to bind. bind finds the container first, then the
 * toolbar include, which it wraps in its own binding before returning. A missing child throws a
 * NullPointerException naming its id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityEbContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView ebNavFragment;

  /**
   * Binding of the included toolbar, giving typed access to its views.
   */
  @NonNull
  public final EbToolbarBinding inclToolbar;

  private ActivityEbContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView ebNavFragment, @NonNull EbToolbarBinding inclToolbar) {
    this.rootView = rootView;
    this.ebNavFragment = ebNavFragment;
    this.inclToolbar = inclToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and bound; attaching is done afterwards
    // by addView when requested.
    View root = inflater.inflate(R.layout.activity_eb_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the message after the block names whichever child was
    // missing first; with both missing, that is R.id.eb_nav_fragment.
    missingId: {
      id = R.id.eb_nav_fragment;
      FragmentContainerView ebNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (ebNavFragment == null) {
        break missingId;
      }

      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // May throw from inside the included layout's own lookups before this binding is built.
      EbToolbarBinding binding_inclToolbar = EbToolbarBinding.bind(inclToolbar);

      return new ActivityEbContainerBinding((ConstraintLayout) rootView, ebNavFragment,
          binding_inclToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
