/*
 * Gives typed access to the views of the fragment_address_list layout, whose root is a
 * NestedScrollView. inflate inflates the layout and passes its root to bind; bind finds six
 * children by id, stopping with a NullPointerException that names the first missing one. Only
 * after all six are found does bind call the private constructor. The root also serves as the
 * scrollView field, so rootView and scrollView always refer to the same object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAddAddress;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final RecyclerView rvAddresses;

  /**
   * This is the same object as rootView, exposed under a public name. Code that scrolls it is
   * moving the binding's root view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The constructor is private and is reached only from bind after every lookup succeeds.
   * btnCancel and btnNext share a type, so swapping those two arguments would compile but wire
   * each button to the other's field.
   */
  private FragmentAddressListBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flAddAddress,
      @NonNull Guideline guidelineCenterVertical, @NonNull RecyclerView rvAddresses,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.flAddAddress = flAddAddress;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.rvAddresses = rvAddresses;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so it returns the layout root and not
    // parent. Attachment is done by hand below only when requested, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, because it is cast twice before the return.
   */
  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flAddAddress;
      FrameLayout flAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (flAddAddress == null) {
        break missingId;
      }

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is taken by a cast rather than by
      // findChildViewById, which looks only among rootView's children.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentAddressListBinding((NestedScrollView) rootView, btnCancel, btnNext,
          clContent, flAddAddress, guidelineCenterVertical, rvAddresses, scrollView);
    }
    // id still holds the failed lookup's id, so the message names that view. For example, a
    // missing rvAddresses yields a resource name ending in id/rvAddresses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
