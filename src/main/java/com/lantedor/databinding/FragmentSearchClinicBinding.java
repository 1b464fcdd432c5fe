/*
 * Wraps the fragment_search_clinic layout: inflate builds the tree and bind gathers seven required
 * views by id, plus the NestedScrollView root itself as scrollView. Instances come only from bind,
 * so all fields are non-null and tied to one view tree. Any absent id makes bind throw, naming the
 * first one checked that was not found. The casts in bind fix the root's type, so the layout's top
 * element must stay a NestedScrollView.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentSearchClinicBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Only the reference is kept; no listeners or input handling are attached here, so the caller
   * must add them.
   */
  @NonNull
  public final EditText edSearchAddress;

  @NonNull
  public final ImageView ivPoweredByGoogle;

  @NonNull
  public final RecyclerView rvAddressResults;

  /**
   * Same object as the root returned by getRoot, taken by cast rather than by id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvSearchTitle;

  private FragmentSearchClinicBinding(@NonNull NestedScrollView rootView, @NonNull Button btnOk,
      @NonNull ConstraintLayout clContent, @NonNull EditText edSearchAddress,
      @NonNull ImageView ivPoweredByGoogle, @NonNull RecyclerView rvAddressResults,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvPlaceHolder,
      @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.edSearchAddress = edSearchAddress;
    this.ivPoweredByGoogle = ivPoweredByGoogle;
    this.rvAddressResults = rvAddressResults;
    this.scrollView = scrollView;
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

  /**
   * The parent contributes layout params during inflation; when attachToParent is true it must be
   * non-null because addView is called on it, and bind runs only after that add.
   */
  @NonNull
  public static FragmentSearchClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null; for example, if edSearchAddress is absent, btnOk and
   * cl_content are found, then id holds R.id.edSearchAddress and the later views are never
   * searched for.
   */
  @NonNull
  public static FragmentSearchClinicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      // The root serves as scrollView, so a root that is not a NestedScrollView fails here with
      // ClassCastException, but only once the five lookups before it have succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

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

      // All locals are non-null here; the root is cast again for rootView, so rootView and
      // scrollView are one object.
      return new FragmentSearchClinicBinding((NestedScrollView) rootView, btnOk, clContent,
          edSearchAddress, ivPoweredByGoogle, rvAddressResults, scrollView, tvPlaceHolder,
          tvSearchTitle);
    }
    // Only reached through a break with id set to the failing lookup; with tvSearchTitle missing,
    // for instance, the message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
