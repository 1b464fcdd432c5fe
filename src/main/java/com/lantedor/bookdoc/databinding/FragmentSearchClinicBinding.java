/*
 * Binds the fragment_search_clinic layout, whose root is a NestedScrollView, to six typed fields:
 * a button, an address EditText, an image, a RecyclerView and two text views. inflate delegates to
 * bind, which checks each id in turn and throws with the name of the first one not found, so a
 * constructed binding has all six set.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentSearchClinicBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edSearchAddress;

  @NonNull
  public final ImageView ivPoweredByGoogle;

  @NonNull
  public final RecyclerView rvAddressResults;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Reachable only from bind, after all six views are known to be non-null.
   */
  private FragmentSearchClinicBinding(@NonNull NestedScrollView rootView, @NonNull Button btnOk,
      @NonNull EditText edSearchAddress, @NonNull ImageView ivPoweredByGoogle,
      @NonNull RecyclerView rvAddressResults, @NonNull TextView tvPlaceHolder,
      @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edSearchAddress = edSearchAddress;
    this.ivPoweredByGoogle = ivPoweredByGoogle;
    this.rvAddressResults = rvAddressResults;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the layout root, not parent, is returned for binding;
    // attachment then happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchClinicBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order; if both rvAddressResults and tvSearchTitle were absent, the break
    // at rvAddressResults leaves id set to it, so only that one is reported.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edSearchAddress;
      EditText edSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (edSearchAddress == null) {
        break missingId;
      }

      id = R.id.iv_powered_by_google;
      ImageView ivPoweredByGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredByGoogle == null) {
        break missingId;
      }

      id = R.id.rvAddressResults;
      RecyclerView rvAddressResults = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressResults == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a NestedScrollView; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentSearchClinicBinding((NestedScrollView) rootView, btnOk, edSearchAddress,
          ivPoweredByGoogle, rvAddressResults, tvPlaceHolder, tvSearchTitle);
    }
    // Resolves the last attempted id to its resource name for the message; this runs only after a
    // break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
