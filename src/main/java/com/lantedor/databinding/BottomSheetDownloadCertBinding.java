/*
 * Binds the certificate-download bottom sheet, whose root is a ConstraintLayout, to typed fields.
 * These include a ViewPager2 of certificates, a SpringDotsIndicator, download and share buttons,
 * and a BottomSheetDragHandleView. inflate builds the tree from
 * R.layout.bottom_sheet_download_cert and hands the root to bind. bind resolves the eleven
 * required children in a fixed order and constructs the binding only if every one is found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class BottomSheetDownloadCertBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view object bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper positioned from the views it references. It is still a
   * View, so bind requires it like any other child.
   */
  @NonNull
  public final Barrier barrierDotsIndicator;

  @NonNull
  public final Barrier barrierHeaderContent;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final ViewPager2 vpCerts;

  /**
   * Private, so every instance passes through bind's checks first; each field is assigned once
   * here and never changes.
   */
  private BottomSheetDownloadCertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDotsIndicator, @NonNull Barrier barrierHeaderContent,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnDownload, @NonNull Button btnShare,
      @NonNull View dividerHeader, @NonNull SpringDotsIndicator dotsIndicator,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextView tvContentTitle,
      @NonNull TextView tvHeaderTitle, @NonNull ViewPager2 vpCerts) {
    this.rootView = rootView;
    this.barrierDotsIndicator = barrierDotsIndicator;
    this.barrierHeaderContent = barrierHeaderContent;
    this.btnDialogClose = btnDialogClose;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.dividerHeader = dividerHeader;
    this.dotsIndicator = dotsIndicator;
    this.dragHandle = dragHandle;
    this.tvContentTitle = tvContentTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vpCerts = vpCerts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDownloadCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent. Without a parent, LayoutInflater ignores the
    // root element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDownloadCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params; the
    // optional attach happens next, with addView.
    View root = inflater.inflate(R.layout.bottom_sheet_download_cert, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDownloadCertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it holding the failing ID. Example: if
    // btn_share is missing, the first four lookups pass, id becomes R.id.btn_share, and the
    // exception message names it.
    missingId: {
      id = R.id.barrier_dots_indicator;
      Barrier barrierDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (barrierDotsIndicator == null) {
        break missingId;
      }

      id = R.id.barrier_header_content;
      Barrier barrierHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderContent == null) {
        break missingId;
      }

      // Resource IDs use underscores while fields use camel case, so R.id.btn_dialog_close is
      // stored as btnDialogClose. A renamed ID in the layout must be renamed here too.
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vp_certs;
      ViewPager2 vpCerts = ViewBindings.findChildViewById(rootView, id);
      if (vpCerts == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new BottomSheetDownloadCertBinding((ConstraintLayout) rootView, barrierDotsIndicator,
          barrierHeaderContent, btnDialogClose, btnDownload, btnShare, dividerHeader, dotsIndicator,
          dragHandle, tvContentTitle, tvHeaderTitle, vpCerts);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of id,
    // for example one ending in id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
