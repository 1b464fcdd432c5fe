/*
 * Wraps one inflated activity_incoming_video_call tree, rooted at a ConstraintLayout, and keeps
 * references to three ImageViews and a TextView. Both inflate overloads funnel into bind, which
 * resolves the four ids in declaration order and fails on the first one that is missing.
 * fabAnswerCall and fabRejectCall are typed as ImageView, so only ImageView methods are reachable
 * through them without a cast.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class ActivityIncomingVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup casts whatever view has this id, so the layout must declare an ImageView or a
   * subclass of it here.
   */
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
    // Passes a null parent, so layout_ attributes on the root element are ignored during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate; the explicit addView below does that, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_incoming_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingVideoCallBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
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

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ActivityIncomingVideoCallBinding((ConstraintLayout) rootView, fabAnswerCall,
          fabRejectCall, ivCallerPhoto, tvCallerName);
    }
    // For example, if fabAnswerCall and fabRejectCall resolve but ivCallerPhoto does not, id is
    // R.id.ivCallerPhoto and tvCallerName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
