/*
 * Wraps the view tree of the fragment_submit_claim_upload layout in typed, final references, so
 * callers reach its buttons, document list and message views without searching the tree again.
 * Both inflate overloads build the tree and then pass its root to bind. bind can also be called
 * directly on a tree that was inflated elsewhere. bind looks up each required id in a fixed order,
 * and the first id it cannot find stops construction with a NullPointerException that names it. So
 * an instance exists only when every view was found. The root is kept as a NestedScrollView and
 * returned as is by getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentSubmitClaimUploadBinding implements ViewBinding {
  /**
   * This is the same object that bind received, narrowed to NestedScrollView by the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAttachDocs;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvClaimDocuments;

  @NonNull
  public final TextView tvAttachDocsTxt;

  @NonNull
  public final TextView tvDocsRequiredTxt;

  @NonNull
  public final TextView tvDocsRequiredTxtDetails;

  @NonNull
  public final TextView tvFileSizeExceededError;

  @NonNull
  public final TextView tvFileTypeInvalid;

  @NonNull
  public final TextView tvMustAttachAtLeastTwoDocumentErr;

  @NonNull
  public final TextView tvUploadClaimDocsTxt;

  /**
   * The constructor is private, so bind is the only way to build an instance. That is what
   * guarantees every reference here is non-null.
   */
  private FragmentSubmitClaimUploadBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAttachDocs, @NonNull Button btnNext, @NonNull ConstraintLayout clContent,
      @NonNull RecyclerView rvClaimDocuments, @NonNull TextView tvAttachDocsTxt,
      @NonNull TextView tvDocsRequiredTxt, @NonNull TextView tvDocsRequiredTxtDetails,
      @NonNull TextView tvFileSizeExceededError, @NonNull TextView tvFileTypeInvalid,
      @NonNull TextView tvMustAttachAtLeastTwoDocumentErr,
      @NonNull TextView tvUploadClaimDocsTxt) {
    this.rootView = rootView;
    this.btnAttachDocs = btnAttachDocs;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.rvClaimDocuments = rvClaimDocuments;
    this.tvAttachDocsTxt = tvAttachDocsTxt;
    this.tvDocsRequiredTxt = tvDocsRequiredTxt;
    this.tvDocsRequiredTxtDetails = tvDocsRequiredTxtDetails;
    this.tvFileSizeExceededError = tvFileSizeExceededError;
    this.tvFileTypeInvalid = tvFileTypeInvalid;
    this.tvMustAttachAtLeastTwoDocumentErr = tvMustAttachAtLeastTwoDocumentErr;
    this.tvUploadClaimDocsTxt = tvUploadClaimDocsTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitClaimUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitClaimUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the parent only supplies layout params. With true, inflate would
    // return the parent instead of the layout's root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_submit_claim_upload, parent, false);
    // Passing true with a null parent fails here on addView, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitClaimUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If several views are missing, only the first one in this order is reported. For example, a
      // tree missing both btnNext and rvClaimDocuments fails naming btnNext.
      id = R.id.btnAttachDocs;
      Button btnAttachDocs = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachDocs == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The layout id is cl_content, but the field is clContent.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rvClaimDocuments;
      RecyclerView rvClaimDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimDocuments == null) {
        break missingId;
      }

      id = R.id.tvAttachDocsTxt;
      TextView tvAttachDocsTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachDocsTxt == null) {
        break missingId;
      }

      id = R.id.tvDocsRequiredTxt;
      TextView tvDocsRequiredTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsRequiredTxt == null) {
        break missingId;
      }

      id = R.id.tvDocsRequiredTxtDetails;
      TextView tvDocsRequiredTxtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsRequiredTxtDetails == null) {
        break missingId;
      }

      id = R.id.tvFileSizeExceededError;
      TextView tvFileSizeExceededError = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSizeExceededError == null) {
        break missingId;
      }

      id = R.id.tvFileTypeInvalid;
      TextView tvFileTypeInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTypeInvalid == null) {
        break missingId;
      }

      id = R.id.tvMustAttachAtLeastTwoDocumentErr;
      TextView tvMustAttachAtLeastTwoDocumentErr = ViewBindings.findChildViewById(rootView, id);
      if (tvMustAttachAtLeastTwoDocumentErr == null) {
        break missingId;
      }

      id = R.id.tvUploadClaimDocsTxt;
      TextView tvUploadClaimDocsTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadClaimDocsTxt == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. A root of another type that still holds
      // every id fails here with ClassCastException, not with the missing-view message.
      return new FragmentSubmitClaimUploadBinding((NestedScrollView) rootView, btnAttachDocs,
          btnNext, clContent, rvClaimDocuments, tvAttachDocsTxt, tvDocsRequiredTxt,
          tvDocsRequiredTxtDetails, tvFileSizeExceededError, tvFileTypeInvalid,
          tvMustAttachAtLeastTwoDocumentErr, tvUploadClaimDocsTxt);
    }
    // This line is reached only through a break. At that point id still holds the lookup that
    // failed, and getResourceName turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
