/*
 * Gives typed access to the fragment_new_delivery_address layout: two action buttons, an address
 * list, an add-address frame, a scroll view and an included toolbar, all under a CoordinatorLayout
 * root. Every inflate path goes through bind, which checks the children in a fixed sequence and
 * stops at the first missing one. The toolbar include is wrapped in its own
 * ViewSettingsToolbarWhiteBinding, so its inner views are reached through that nested binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentNewDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Refers to the same object as rootView; bind takes it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final FrameLayout flAddAddress;

  @NonNull
  public final Guideline guidelineCenterVertical;

  /**
   * Holds the binding of an included layout rather than a plain view, so the toolbar's own views
   * are reached through this object's fields.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind calls this private constructor, and bind passes it non-null views.
   */
  private FragmentNewDeliveryAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout container, @NonNull CoordinatorLayout coordParent,
      @NonNull FrameLayout flAddAddress, @NonNull Guideline guidelineCenterVertical,
      @NonNull ViewSettingsToolbarWhiteBinding inclToolbar, @NonNull RecyclerView rvAddresses,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.container = container;
    this.coordParent = coordParent;
    this.flAddAddress = flAddAddress;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.inclToolbar = inclToolbar;
    this.rvAddresses = rvAddresses;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the view is inflated detached and then added by hand, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDeliveryAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run in this order, so when several views are absent the exception names whichever
    // comes first; with both btn_cancel and scroll_view missing, the message names btn_cancel.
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

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is not searched for by ID; if rootView is not a CoordinatorLayout, this cast
      // throws before any later child is checked.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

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

      id = R.id.inclToolbar;
      // This is fetched as a plain View because the include's root is handed to the nested binding
      // on the next step.
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // Anything this nested bind throws passes out of this method unchanged, and no binding is
      // returned.
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as coordParent, so getRoot() and
      // coordParent return the same view.
      return new FragmentNewDeliveryAddressBinding((CoordinatorLayout) rootView, btnCancel,
          btnNext, container, coordParent, flAddAddress, guidelineCenterVertical,
          binding_inclToolbar, rvAddresses, scrollView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
