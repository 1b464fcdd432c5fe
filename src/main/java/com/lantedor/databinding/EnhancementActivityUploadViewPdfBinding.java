/*
 * Wires the enhancement_activity_upload_view_pdf layout, a header plus a FrameLayout wrapping a
 * PDFView, to typed references. inflate creates the tree and passes it to bind. bind checks five
 * ids in order and either returns an immutable holder around the RelativeLayout root or throws on
 * the first id it cannot find. Fields are public and final, and getRoot returns the root for
 * display.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The fields stay non-null for the holder's whole life. They are final and filled only by bind
 * after each lookup has succeeded.
 */
public final class EnhancementActivityUploadViewPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPdf;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView headerLeftIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final PDFView pdfViewScreen;

  private EnhancementActivityUploadViewPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPdf, @NonNull FrameLayout header, @NonNull ImageView headerLeftIcon,
      @NonNull TextView headerTitle, @NonNull PDFView pdfViewScreen) {
    this.rootView = rootView;
    this.flPdf = flPdf;
    this.header = header;
    this.headerLeftIcon = headerLeftIcon;
    this.headerTitle = headerTitle;
    this.pdfViewScreen = pdfViewScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, the same type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static EnhancementActivityUploadViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root whose XML layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancementActivityUploadViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the parent only supplies layout params. Attaching happens
    // through addView, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.enhancement_activity_upload_view_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancementActivityUploadViewPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field flPdf is bound from the resource id fl_pdf, and it is checked first. A layout
      // missing both fl_pdf and pdfViewScreen is therefore reported as missing fl_pdf.
      id = R.id.fl_pdf;
      FrameLayout flPdf = ViewBindings.findChildViewById(rootView, id);
      if (flPdf == null) {
        break missingId;
      }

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

      id = R.id.pdfViewScreen;
      PDFView pdfViewScreen = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewScreen == null) {
        break missingId;
      }

      // Reached only once all five views exist. The cast rejects, with ClassCastException, any
      // root that is not a RelativeLayout.
      return new EnhancementActivityUploadViewPdfBinding((RelativeLayout) rootView, flPdf, header,
          headerLeftIcon, headerTitle, pdfViewScreen);
    }
    // Because the checks stop at the first null, id names exactly the view that was absent,
    // converted to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
