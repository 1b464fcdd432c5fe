/*
 * Wires the enhancement_activity_eb_view_pdf layout to typed references, including a PDFView from
 * the barteksc pdfviewer library and a share icon. inflate creates the tree and defers to bind,
 * which checks six required ids one after another. A complete set yields an immutable holder
 * around the RelativeLayout root. The first absent id instead raises a NullPointerException
 * carrying that id's resource name. After construction, callers read the public final fields and
 * attach or display getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Every public field is final and set only through the private constructor, which bind reaches
 * only after all six views are found. Holding an instance therefore means each reference is
 * non-null.
 */
public final class EnhancementActivityEbViewPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView headerLeftIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Button okButton;

  @NonNull
  public final PDFView pdfViewScreen;

  @NonNull
  public final ImageView shareIcon;

  private EnhancementActivityEbViewPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout header, @NonNull ImageView headerLeftIcon, @NonNull TextView headerTitle,
      @NonNull Button okButton, @NonNull PDFView pdfViewScreen, @NonNull ImageView shareIcon) {
    this.rootView = rootView;
    this.header = header;
    this.headerLeftIcon = headerLeftIcon;
    this.headerTitle = headerTitle;
    this.okButton = okButton;
    this.pdfViewScreen = pdfViewScreen;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Exposes the root as RelativeLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static EnhancementActivityEbViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root is returned detached, and because no
    // parent is given, its XML layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancementActivityEbViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only shapes the layout params, and the
    // addView below does the attaching, which is why attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.enhancement_activity_eb_view_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancementActivityEbViewPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run header, headerLeftIcon, headerTitle, okButton, pdfViewScreen, shareIcon.
    // That order decides which id is reported when several are missing: with pdfViewScreen and
    // shareIcon both absent, the error names pdfViewScreen.
    missingId: {
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLeftIcon;
      ImageView headerLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftIcon == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pdfViewScreen;
      PDFView pdfViewScreen = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewScreen == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. A rootView that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new EnhancementActivityEbViewPdfBinding((RelativeLayout) rootView, header,
          headerLeftIcon, headerTitle, okButton, pdfViewScreen, shareIcon);
    }
    // id holds the last id tried, which is the one that came back null, and its name in
    // package:type/entry form goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
