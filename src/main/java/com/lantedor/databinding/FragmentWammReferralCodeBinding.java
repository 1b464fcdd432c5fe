/*
 * Binds fragment_wamm_referral_code, a NestedScrollView root holding a text input (TextInputLayout
 * and TextInputEditText), next and skip buttons, a ConstraintLayout, a cover image and title
 * texts. bind looks up eight children in a fixed order and stops at the first absent one, throwing
 * NullPointerException with that id's resource name. The root itself is exposed as scrollView.
 * inflate wraps LayoutInflater and then calls bind, so a layout that drops or renames one of these
 * ids fails with that exception on every inflate.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWammReferralCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextInputEditText etEbibNumber;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilEbibNumber;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentWammReferralCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNext, @NonNull MaterialButton btnSkip,
      @NonNull ConstraintLayout clContainer, @NonNull TextInputEditText etEbibNumber,
      @NonNull ImageView ivCover, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout tilEbibNumber, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.clContainer = clContainer;
    this.etEbibNumber = etEbibNumber;
    this.ivCover = ivCover;
    this.scrollView = scrollView;
    this.tilEbibNumber = tilEbibNumber;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back rather than parent; parent, when
    // given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_wamm_referral_code, parent, false);
    if (attachToParent) {
      // parent must not be null here; the one-argument inflate passes null together with false, so
      // it skips this step.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammReferralCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, so the error names the earliest missing id: btnNext,
      // then btnSkip, cl_container, etEbibNumber, ivCover, tilEbibNumber, tvSubtitle, tvTitle.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      // btnSkip is a MaterialButton while btnNext is a plain Button; findChildViewById is generic
      // and takes its type from the variable, so a view of another class fails here with
      // ClassCastException rather than returning null.
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.etEbibNumber;
      // etEbibNumber and tilEbibNumber are each looked up from the root, not one from within the
      // other, so either can be reported missing on its own.
      TextInputEditText etEbibNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEbibNumber == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // scrollView is the root cast, not a lookup, so it has no id and cannot be reported missing;
      // a non-NestedScrollView root throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tilEbibNumber;
      TextInputLayout tilEbibNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilEbibNumber == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root and scrollView are passed the same object.
      return new FragmentWammReferralCodeBinding((NestedScrollView) rootView, btnNext, btnSkip,
          clContainer, etEbibNumber, ivCover, scrollView, tilEbibNumber, tvSubtitle, tvTitle);
    }
    // Example: btnNext through ivCover found but tilEbibNumber absent leaves id as
    // R.id.tilEbibNumber, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
