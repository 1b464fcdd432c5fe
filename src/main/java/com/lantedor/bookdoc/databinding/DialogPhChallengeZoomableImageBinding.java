/*
 * Gives typed access to the views of this dialog layout. inflate loads it and hands the root to
 * bind, which resolves the close button and the PhotoView by id and fails on the first one that is
 * absent.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import io.getstream.photoview.PhotoView;

/**
 * A view binding for dialog_ph_challenge_zoomable_image: the zoomable region map and the close
 * button.
 */
public final class DialogPhChallengeZoomableImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final PhotoView ivInput;

  private DialogPhChallengeZoomableImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull PhotoView ivInput) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.ivInput = ivInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhChallengeZoomableImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhChallengeZoomableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_ph_challenge_zoomable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhChallengeZoomableImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnDialogClose is looked up first; if it is missing, ivInput is never checked and the error
    // names btnDialogClose.
    missingId: {
      id = R.id.btnDialogClose;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.ivInput;
      // The view under ivInput must be a PhotoView or a subclass of it; any other type fails the
      // assignment with ClassCastException.
      PhotoView ivInput = ViewBindings.findChildViewById(rootView, id);
      if (ivInput == null) {
        break missingId;
      }

      return new DialogPhChallengeZoomableImageBinding((ConstraintLayout) rootView, btnDialogClose,
          ivInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
