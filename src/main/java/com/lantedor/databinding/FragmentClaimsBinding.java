/*
 * Binds the claims layout: a sort control made of a RadioGroup with latest and oldest RadioButtons
 * and a label, plus an included claims list exposed as its own LayoutClaimsListBinding. The
 * inflate overloads inflate without attaching and then call bind. bind finds each required view by
 * id in a fixed order and throws on the first one absent, so every field of a returned binding is
 * set.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentClaimsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View: callers reach the list's own views through it.
   */
  @NonNull
  public final LayoutClaimsListBinding layoutClaimsList;

  @NonNull
  public final RadioButton rbLatest;

  @NonNull
  public final RadioButton rbOldest;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final TextView tvSort;

  private FragmentClaimsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutClaimsListBinding layoutClaimsList, @NonNull RadioButton rbLatest,
      @NonNull RadioButton rbOldest, @NonNull RadioGroup rgSort, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.layoutClaimsList = layoutClaimsList;
    this.rbLatest = rbLatest;
    this.rbOldest = rbOldest;
    this.rgSort = rgSort;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent to build the root's layout params
    // while deferring the add, so both cases share the same bind path.
    View root = inflater.inflate(R.layout.fragment_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_claims_list;
      View layoutClaimsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaimsList == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining ids are
      // checked.
      LayoutClaimsListBinding binding_layoutClaimsList = LayoutClaimsListBinding.bind(layoutClaimsList);

      id = R.id.rbLatest;
      RadioButton rbLatest = ViewBindings.findChildViewById(rootView, id);
      if (rbLatest == null) {
        break missingId;
      }

      id = R.id.rbOldest;
      RadioButton rbOldest = ViewBindings.findChildViewById(rootView, id);
      if (rbOldest == null) {
        break missingId;
      }

      id = R.id.rgSort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new FragmentClaimsBinding((ConstraintLayout) rootView, binding_layoutClaimsList,
          rbLatest, rbOldest, rgSort, tvSort);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // if only rbOldest is absent, its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
