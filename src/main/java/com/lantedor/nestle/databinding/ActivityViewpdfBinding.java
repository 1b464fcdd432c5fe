/*
 * Binds the activity_viewpdf layout, exposing an AppBarLayout, a PDFView named pdfViewScreen and
 * an AppCompat Toolbar as non-null fields. Both inflate overloads load the layout and pass the
 * root to bind, which resolves the three ids in turn and throws a NullPointerException naming the
 * first missing one. Otherwise bind builds the instance around the outer ConstraintLayout returned
 * by getRoot.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityViewpdfBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's outer element to be a ConstraintLayout, or bind throws
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final PDFView pdfViewScreen;

  @NonNull
  public final Toolbar toolbar;

  private ActivityViewpdfBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull PDFView pdfViewScreen, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pdfViewScreen = pdfViewScreen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewpdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewpdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.activity_viewpdf, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpdfBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Lookups run appBar, pdfViewScreen, then toolbar. A null at any step skips the constructor
    // and jumps to the error path.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.pdfViewScreen;
      PDFView pdfViewScreen = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar must be the androidx.appcompat Toolbar class, because the lookup result is
      // cast to that type on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityViewpdfBinding((ConstraintLayout) rootView, appBar, pdfViewScreen,
          toolbar);
    }
    // Converts the failed id into its full resource name for the exception message, for example
    // pdfViewScreen's name when only the PDF view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
