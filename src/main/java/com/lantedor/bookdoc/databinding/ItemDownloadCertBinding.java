/*
 * Holds the three image views of the download-certificate item, which sits under a
 * ConstraintLayout root, as final fields. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and then passes the root to bind. bind looks up ivCert,
 * ivDownload and ivShare in that order and throws on the first one that is missing.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ItemDownloadCertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  private ItemDownloadCertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCert,
      @NonNull ImageView ivDownload, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivCert = ivCert;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the returned root is the item
    // itself, and it is attached by hand below. Passing true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.item_download_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadCertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, the break leaves id holding the missing view's id, which is then turned
    // into a resource name for the exception message.
    missingId: {
      id = R.id.ivCert;
      ImageView ivCert = ViewBindings.findChildViewById(rootView, id);
      if (ivCert == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // This cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemDownloadCertBinding((ConstraintLayout) rootView, ivCert, ivDownload, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
