package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Holds the views of activity_health_carnival that carry an id; bind() requires all three, so
 * every field is set once built and never null.
 */
public final class ActivityHealthCarnivalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ViewProgressBarBinding pbLoading;

  @NonNull
  public final RecyclerView rvCarnivals;

  private ActivityHealthCarnivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSettingsToolbarWhiteBinding includedTb,
      @NonNull ViewProgressBarBinding pbLoading, @NonNull RecyclerView rvCarnivals) {
    this.rootView = rootView;
    this.includedTb = includedTb;
    this.pbLoading = pbLoading;
    this.rvCarnivals = rvCarnivals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCarnivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCarnivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view by hand below; a null parent with attachToParent true would throw.
    View root = inflater.inflate(R.layout.activity_health_carnival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCarnivalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Views are looked up in field order, so when several are missing the error names the first of
    // includedTb, pbLoading and rvCarnivals.
    missingId: {
      id = R.id.includedTb;
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // The included toolbar is bound as its own nested binding, so its inner views must also be
      // present or that bind() throws first.
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.pbLoading;
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_pbLoading = ViewProgressBarBinding.bind(pbLoading);

      id = R.id.rvCarnivals;
      RecyclerView rvCarnivals = ViewBindings.findChildViewById(rootView, id);
      if (rvCarnivals == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a
      // ConstraintLayout.
      return new ActivityHealthCarnivalBinding((ConstraintLayout) rootView, binding_includedTb,
          binding_pbLoading, rvCarnivals);
    }
    // The resource name is used so the failure reads as a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
