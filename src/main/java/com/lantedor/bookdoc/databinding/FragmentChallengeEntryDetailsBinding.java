/*
 * Binds the challenge entry-details layout, with a ConstraintLayout root, a next button, an entry
 * image, a scroll view, two text views and an included white toolbar. inflate turns the layout
 * resource into a view tree and bind fills the fields by ID lookup, checking in the order btnNext,
 * includedToolbar, ivEntryImage, svContent, tvDescription, tvPaymentTitle. The first absent ID
 * stops binding and is thrown as a NullPointerException naming it. container is the cast root, not
 * a separate child.
 */
package com.lantedor.bookdoc.databinding;


import com.lantedor.databinding.ViewSettingsToolbarWhiteBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentChallengeEntryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ImageView ivEntryImage;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPaymentTitle;

  private FragmentChallengeEntryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout container,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar, @NonNull ImageView ivEntryImage,
      @NonNull ScrollView svContent, @NonNull TextView tvDescription,
      @NonNull TextView tvPaymentTitle) {
    // The root is stored twice, here and as container; both fields refer to the same view.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.includedToolbar = includedToolbar;
    this.ivEntryImage = ivEntryImage;
    this.svContent = svContent;
    this.tvDescription = tvDescription;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeEntryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeEntryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens through addView below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_challenge_entry_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeEntryDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // Lookup order decides the error message: if ivEntryImage and tvDescription are both absent,
    // the break at ivEntryImage fires first and tvDescription is never checked.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // No ID lookup for container: the root is cast, throwing ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The include's root view is checked for null here and then passed to the toolbar binding's
      // bind.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.ivEntryImage;
      ImageView ivEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryImage == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      return new FragmentChallengeEntryDetailsBinding((ConstraintLayout) rootView, btnNext,
          container, binding_includedToolbar, ivEntryImage, svContent, tvDescription,
          tvPaymentTitle);
    }
    // Reached only by a break; id still holds the failed ID, which getResourceName turns into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
