/*
 * Gives typed references to the app bar, toolbar and PDFView of the PDF viewer layout. inflate
 * expands the layout and calls bind, which finds the three views by id in a fixed order, throws a
 * NullPointerException naming the first missing one, and otherwise wraps them with the
 * ConstraintLayout root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityViewpdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Uses the PDFView class from the barteksc pdfviewer library, so the view with this id must be
   * that class or a subclass.
   */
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
    // Attach is false so bind receives the layout's own root; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_viewpdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewpdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the first failed lookup, so a missing appBar is reported before
    // pdfViewScreen or toolbar are tried.
    missingId: {
      // Looks up the resource named appBar, which is a different id from the app_bar used by other
      // layouts, so the two names are not interchangeable.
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityViewpdfBinding((ConstraintLayout) rootView, appBar, pdfViewScreen,
          toolbar);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
