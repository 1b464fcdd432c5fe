/*
 * Holds typed references to the fragment_entitlements_list layout: a ConstraintLayout root
 * containing a RecyclerView and a TextView. inflate inflates the layout and hands the root to
 * bind. bind finds both children by ID and throws NullPointerException naming the first one that
 * is missing, so both public fields are non-null on any instance.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentEntitlementsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEntitlementsList;

  @NonNull
  public final TextView textView20;

  private FragmentEntitlementsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEntitlementsList, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.rvEntitlementsList = rvEntitlementsList;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntitlementsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntitlementsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. With attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_entitlements_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntitlementsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, id still holds the ID just tried. If rvEntitlementsList exists but
    // textView20 does not, the message names textView20 and no binding is created.
    missingId: {
      id = R.id.rvEntitlementsList;
      RecyclerView rvEntitlementsList = ViewBindings.findChildViewById(rootView, id);
      if (rvEntitlementsList == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentEntitlementsListBinding((ConstraintLayout) rootView, rvEntitlementsList,
          textView20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
