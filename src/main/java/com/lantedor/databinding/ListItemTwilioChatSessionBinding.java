/*
 * Binds a list item layout whose FrameLayout root is also exposed as flContainer, alongside two
 * images, a LinearLayout, a progress bar and two text views. inflate creates the tree and hands it
 * to bind. bind takes the root itself for flContainer, then resolves six child ids in order. It
 * returns the binding, or throws a NullPointerException with the resource name of the first
 * missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemTwilioChatSessionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the very same object as rootView, so changes made through flContainer, such as padding
   * or background, apply to the root.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvMessageText;

  @NonNull
  public final TextView tvTime;

  private ListItemTwilioChatSessionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivMedia, @NonNull ImageView ivTriangle,
      @NonNull LinearLayout llContainer, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatTextView tvMessageText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivMedia = ivMedia;
    this.ivTriangle = ivTriangle;
    this.llContainer = llContainer;
    this.pbLoading = pbLoading;
    this.tvMessageText = tvMessageText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTwilioChatSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTwilioChatSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the FrameLayout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.list_item_twilio_chat_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTwilioChatSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root, not a child, so there is no lookup and no null check for it;
      // the cast fails with a ClassCastException if the root is not a FrameLayout.
      FrameLayout flContainer = (FrameLayout) rootView;

      // From here each child lookup may break out; if, say, pbLoading is absent, the three earlier
      // lookups succeed and the message names pbLoading.
      id = R.id.ivMedia;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvMessageText;
      AppCompatTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root reaches the binding twice, once as rootView and once through flContainer.
      return new ListItemTwilioChatSessionBinding((FrameLayout) rootView, flContainer, ivMedia,
          ivTriangle, llContainer, pbLoading, tvMessageText, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
