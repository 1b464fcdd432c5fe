/*
 * Binds the fragment_hg_challenge_confirmation_success layout, whose root is a NestedScrollView,
 * to typed fields. inflate builds the tree and calls bind. bind looks up five views by id below
 * the root and throws a NullPointerException naming the first missing id.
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

public final class FragmentHgChallengeConfirmationSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as the root. bind takes it from the root view, not from an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentHgChallengeConfirmationSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton confirmBtn, @NonNull ConstraintLayout container,
      @NonNull ImageView ivImage, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.container = container;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHgChallengeConfirmationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHgChallengeConfirmationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. Attaching to
    // the parent, if asked for, is done just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hg_challenge_confirmation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHgChallengeConfirmationSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id of each lookup is stored first, so breaking out leaves the failed id for the message
    // after the block.
    missingId: {
      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Casts the root itself. If the root is not a NestedScrollView this throws
      // ClassCastException, but only after confirmBtn, container and ivImage were found.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentHgChallengeConfirmationSuccessBinding((NestedScrollView) rootView,
          confirmBtn, container, ivImage, scrollView, tvDescription, tvTitle);
    }
    // Turns the failed id into its resource name, so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
