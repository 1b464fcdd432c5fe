/*
 * Binds the entry-selection layout, with a ConstraintLayout root, a next button, an included
 * swimming-style white toolbar and a RecyclerView of entries. inflate builds the tree from the
 * layout resource and hands its root to bind, which looks up btnNext, inclToolbar and rvEntry in
 * that order. The first ID not found is thrown as a NullPointerException naming it. container is
 * the root cast to ConstraintLayout.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentChallengeSelectEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewSettingsToolbarWhiteSwimmingBinding inclToolbar;

  @NonNull
  public final RecyclerView rvEntry;

  private FragmentChallengeSelectEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout container,
      @NonNull ViewSettingsToolbarWhiteSwimmingBinding inclToolbar,
      @NonNull RecyclerView rvEntry) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.inclToolbar = inclToolbar;
    this.rvEntry = rvEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeSelectEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeSelectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters, and when attachToParent is
    // true it must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_challenge_select_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeSelectEntryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Cast instead of lookup, so container and getRoot return the same view; a root of another
      // type throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If both btnNext and inclToolbar are absent, only btnNext is reported, because its break
      // comes first.
      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built from the included view only after its null check passes.
      ViewSettingsToolbarWhiteSwimmingBinding binding_inclToolbar = ViewSettingsToolbarWhiteSwimmingBinding.bind(inclToolbar);

      id = R.id.rvEntry;
      RecyclerView rvEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvEntry == null) {
        break missingId;
      }

      return new FragmentChallengeSelectEntryBinding((ConstraintLayout) rootView, btnNext, container,
          binding_inclToolbar, rvEntry);
    }
    // id still holds the ID of the lookup that broke out of the block; getResourceName gives its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
