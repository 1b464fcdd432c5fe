/*
 * Gives typed access to the views of the toolbar_chat_main layout, whose root must be an
 * AppBarLayout. The inflate overloads build the view tree and always end in bind. bind looks up
 * fourteen child views by ID in a fixed order and throws on the first one that is missing, so an
 * instance exists only when every field refers to a real view. The private constructor sets each
 * final field once, and getRoot hands back the root that bind was given.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.CountDownTimerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarChatMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is AppBarLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final CountDownTimerView chatTimer;

  @NonNull
  public final ConstraintLayout chatToolbar;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSecretSession;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView loadDialogErrorIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSave;

  private ToolbarChatMainBinding(@NonNull AppBarLayout rootView, @NonNull View bottomBorder,
      @NonNull CountDownTimerView chatTimer, @NonNull ConstraintLayout chatToolbar,
      @NonNull TextView doctorName, @NonNull ImageView ivCalendar, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDownload, @NonNull ImageView ivInfo, @NonNull ImageView ivScan,
      @NonNull ImageView ivSecretSession, @NonNull ImageView ivShare,
      @NonNull TextView loadDialogErrorIndicator, @NonNull Toolbar toolbar,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.chatTimer = chatTimer;
    this.chatToolbar = chatToolbar;
    this.doctorName = doctorName;
    this.ivCalendar = ivCalendar;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivInfo = ivInfo;
    this.ivScan = ivScan;
    this.ivSecretSession = ivSecretSession;
    this.ivShare = ivShare;
    this.loadDialogErrorIndicator = loadDialogErrorIndicator;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root are not turned into LayoutParams, and the
   * view is left detached for the caller to place.
   */
  @NonNull
  public static ToolbarChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated root rather
    // than the parent, while a non-null parent still supplies LayoutParams; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.toolbar_chat_main, parent, false);
    // attachToParent true needs a non-null parent, because with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that after a break the error message names exactly
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw; success returns from inside the block.
    missingId: {
      id = R.id.bottom_border;
      // A null result means the inflated layout has no view with this ID, which ends the search at
      // this step.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.chatTimer;
      CountDownTimerView chatTimer = ViewBindings.findChildViewById(rootView, id);
      if (chatTimer == null) {
        break missingId;
      }

      id = R.id.chatToolbar;
      ConstraintLayout chatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }

      id = R.id.doctorName;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSecretSession;
      ImageView ivSecretSession = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretSession == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.loadDialogErrorIndicator;
      TextView loadDialogErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadDialogErrorIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new ToolbarChatMainBinding((AppBarLayout) rootView, bottomBorder, chatTimer,
          chatToolbar, doctorName, ivCalendar, ivDelete, ivDownload, ivInfo, ivScan,
          ivSecretSession, ivShare, loadDialogErrorIndicator, toolbar, tvSave);
    }
    // Turns the numeric ID left in id into its resource name; if tv_save were absent, id still
    // equals R.id.tv_save and the name has the form package:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, so the failure points at the layout
    // rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
