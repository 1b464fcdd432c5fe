/*
 * Gives typed access to a FragmentContainerView and a toolbar under a LinearLayout root. The
 * inflate overloads inflate the layout and pass its root to bind. bind requires both children,
 * searching specialtyFragment first, and throws a NullPointerException naming the first one
 * absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivitySearchBookSpecialtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the container view; any fragment shown inside it is not referenced by this binding.
   */
  @NonNull
  public final FragmentContainerView specialtyFragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchBookSpecialtyBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView specialtyFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.specialtyFragment = specialtyFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBookSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBookSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's root. Attaching happens below via addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_book_specialty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBookSpecialtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If specialtyFragment is missing, toolbar is never searched and the message names
      // specialtyFragment.
      id = R.id.specialtyFragment;
      FragmentContainerView specialtyFragment = ViewBindings.findChildViewById(rootView, id);
      if (specialtyFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivitySearchBookSpecialtyBinding((LinearLayout) rootView, specialtyFragment, toolbar);
    }
    // Only a break reaches here, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
