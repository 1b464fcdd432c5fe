/*
 * Binds the activity_chat_main layout, whose root is a ConstraintLayout, to seventeen typed child
 * views. These are an AppBarLayout, a plain View, two ConstraintLayouts, a FragmentContainerView,
 * a CountDownTimerView, six ImageViews, four TextViews and an appcompat Toolbar. There is no
 * included layout here, so every field is a view found directly under the root. inflate builds the
 * view tree and passes its root to bind, or bind can take an existing root. bind checks each id in
 * turn and creates the instance only when all are present. Otherwise it throws, naming the first
 * id that has no view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.CountDownTimerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityChatMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Because the field is typed as a plain View, any view class under bottom_border passes the
   * lookup.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ConstraintLayout cLTitle;

  /**
   * Only the container view is held here; the fragment it hosts cannot be reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView chatNavFragment;

  /**
   * The layout must declare a CountDownTimerView, or a subclass, under chatTimer for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CountDownTimerView chatTimer;

  @NonNull
  public final ConstraintLayout chatToolbar;

  @NonNull
  public final TextView doctorName;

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

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityChatMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View bottomBorder, @NonNull ConstraintLayout cLTitle,
      @NonNull FragmentContainerView chatNavFragment, @NonNull CountDownTimerView chatTimer,
      @NonNull ConstraintLayout chatToolbar, @NonNull TextView doctorName,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDownload, @NonNull ImageView ivInfo,
      @NonNull ImageView ivScan, @NonNull ImageView ivSecretSession, @NonNull ImageView ivShare,
      @NonNull TextView loadDialogErrorIndicator, @NonNull Toolbar toolbar,
      @NonNull TextView tvSave, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomBorder = bottomBorder;
    this.cLTitle = cLTitle;
    this.chatNavFragment = chatNavFragment;
    this.chatTimer = chatTimer;
    this.chatToolbar = chatToolbar;
    this.doctorName = doctorName;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivInfo = ivInfo;
    this.ivScan = ivScan;
    this.ivSecretSession = ivSecretSession;
    this.ivShare = ivShare;
    this.loadDialogErrorIndicator = loadDialogErrorIndicator;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows the ViewBinding contract, so callers get the ConstraintLayout type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot(), for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot stays false so that inflate returns
    // the layout root, which bind expects, rather than the parent. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Some R.id names keep the layout's snake_case spelling, such as app_bar for appBar and
      // tv_save for tvSave. An id renamed in the layout leaves these references with no matching
      // constant.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.cLTitle;
      ConstraintLayout cLTitle = ViewBindings.findChildViewById(rootView, id);
      if (cLTitle == null) {
        break missingId;
      }

      id = R.id.chat_nav_fragment;
      FragmentContainerView chatNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (chatNavFragment == null) {
        break missingId;
      }

      id = R.id.chatTimer;
      // findChildViewById's generic result is cast to CountDownTimerView on assignment, so a view
      // of another class under this id throws ClassCastException rather than returning null.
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
      // Toolbar is the androidx.appcompat class from the imports, not android.widget.Toolbar, so
      // the view under R.id.toolbar must be that class or a subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // All seventeen lookups succeeded to reach this line. The cast requires the layout root to
      // be a ConstraintLayout.
      return new ActivityChatMainBinding((ConstraintLayout) rootView, appBar, bottomBorder, cLTitle,
          chatNavFragment, chatTimer, chatToolbar, doctorName, ivDelete, ivDownload, ivInfo, ivScan,
          ivSecretSession, ivShare, loadDialogErrorIndicator, toolbar, tvSave, tvToolbarTitle);
    }
    // Reached only by a break. If, for example, ivInfo and tvSave were both absent, id holds
    // R.id.ivInfo, because it is checked first, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
