/*
 * Binds a layout with a ConstraintLayout root to four required children: two clickable ImageViews
 * for the call actions, an ImageView for the caller's photo and a TextView for the name. Callers
 * get an instance either from inflate, which builds the tree and then delegates to bind, or from
 * bind on a tree they already have. Every field is set once in the private constructor, so a
 * binding never holds a null view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityIncomingVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fabAnswerCall;

  @NonNull
  public final ImageView fabRejectCall;

  @NonNull
  public final ImageView ivCallerPhoto;

  @NonNull
  public final TextView tvCallerName;

  private ActivityIncomingVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fabAnswerCall, @NonNull ImageView fabRejectCall,
      @NonNull ImageView ivCallerPhoto, @NonNull TextView tvCallerName) {
    this.rootView = rootView;
    this.fabAnswerCall = fabAnswerCall;
    this.fabRejectCall = fabRejectCall;
    this.ivCallerPhoto = ivCallerPhoto;
    this.tvCallerName = tvCallerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root has no parent
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the returned view is the layout root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_incoming_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if fabAnswerCall is found but fabRejectCall is not,
    // id is left at R.id.fabRejectCall, the break skips the remaining lookups, and the error names
    // that ID.
    missingId: {
      id = R.id.fabAnswerCall;
      ImageView fabAnswerCall = ViewBindings.findChildViewById(rootView, id);
      if (fabAnswerCall == null) {
        break missingId;
      }

      id = R.id.fabRejectCall;
      ImageView fabRejectCall = ViewBindings.findChildViewById(rootView, id);
      if (fabRejectCall == null) {
        break missingId;
      }

      id = R.id.ivCallerPhoto;
      ImageView ivCallerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCallerPhoto == null) {
        break missingId;
      }

      id = R.id.tvCallerName;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityIncomingVideoCallBinding((ConstraintLayout) rootView, fabAnswerCall,
          fabRejectCall, ivCallerPhoto, tvCallerName);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
