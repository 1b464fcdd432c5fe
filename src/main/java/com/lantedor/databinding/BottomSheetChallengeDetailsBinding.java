/*
 * Binds the bottom_sheet_challenge_details layout: a ConstraintLayout root with a button, a close
 * icon, a NestedScrollView, a ContentWebview and a title TextView. bind resolves the five children
 * in order and throws a NullPointerException naming the first id it cannot find. inflate wraps
 * this with optional attachment to a parent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.utils.ContentWebview;

/**
 * View binding for the bottom_sheet_challenge_details layout file.
 */
public final class BottomSheetChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Typed as ContentWebview; the layout must declare that class or a subclass under
   * R.id.tvContent, or bind fails with ClassCastException.
   */
  @NonNull
  public final ContentWebview tvContent;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetChallengeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpgrade, @NonNull ImageView ivClose,
      @NonNull NestedScrollView svContent, @NonNull ContentWebview tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivClose = ivClose;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent;
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChallengeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break reports the right view. With
    // btnUpgrade and ivClose present but svContent missing, the message names R.id.svContent, and
    // tvContent and tvTitle are not looked up.
    missingId: {
      id = R.id.btnUpgrade;
      AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // findChildViewById returns a generic type, so a view of another class here surfaces as
      // ClassCastException on this line, not as a missing-id error.
      ContentWebview tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new BottomSheetChallengeDetailsBinding((ConstraintLayout) rootView, btnUpgrade, ivClose,
          svContent, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
