/*
 * Wraps the views of the activity_ask_abe layout so callers reach them through typed final fields
 * instead of repeated id lookups. There are fifteen public fields, and one of them is the root
 * itself. Callers either use an inflate overload, which inflates the layout and hands the new view
 * to bind, or call bind directly on a view that is already inflated. bind resolves each child in a
 * fixed order and wraps the three included sublayouts in their own binding types. It builds the
 * instance only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityAskAbeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the incoming view to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrierTitle;

  /**
   * This holds the binding of the included chat input bar rather than a raw view, so the views
   * inside that include are reached through its own fields.
   */
  @NonNull
  public final LayoutChatInputBarBinding chatControllers;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching for
   * it, because findChildViewById only looks below the root and would never match the root itself.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Group grpSuggestions;

  @NonNull
  public final ImageButton ivInfo;

  @NonNull
  public final ImageButton ivVerified;

  /**
   * Like chatControllers and progressBar, this is the binding of an included sublayout, built by
   * calling that type's bind on the include's root view.
   */
  @NonNull
  public final ViewLoadChatDialogErrorBinding loadDialogErrorView;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final ViewProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEncryption;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every argument.
   */
  private ActivityAskAbeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Barrier barrierTitle, @NonNull LayoutChatInputBarBinding chatControllers,
      @NonNull ConstraintLayout clContainer, @NonNull Group grpSuggestions,
      @NonNull ImageButton ivInfo, @NonNull ImageButton ivVerified,
      @NonNull ViewLoadChatDialogErrorBinding loadDialogErrorView,
      @NonNull RecyclerView messagesList, @NonNull ViewProgressBarBinding progressBar,
      @NonNull RecyclerView rvSuggestions, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvEncryption, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierTitle = barrierTitle;
    this.chatControllers = chatControllers;
    this.clContainer = clContainer;
    this.grpSuggestions = grpSuggestions;
    this.ivInfo = ivInfo;
    this.ivVerified = ivVerified;
    this.loadDialogErrorView = loadDialogErrorView;
    this.messagesList = messagesList;
    this.progressBar = progressBar;
    this.rvSuggestions = rvSuggestions;
    this.toolbar = toolbar;
    this.tvEncryption = tvEncryption;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached nowhere; the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityAskAbeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false here. A given parent therefore only supplies layout params,
   * and attaching happens through the explicit addView. When attachToParent is true, parent must
   * be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAskAbeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_abe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Every looked-up id must appear below rootView.
   * Lookups stop at the first null, so only one id is reported even when several views are
   * missing.
   */
  @NonNull
  public static ActivityAskAbeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the missing view's id. A full pass returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.chatControllers;
      // The include is fetched as a plain View because it is the root of another layout.
      // LayoutChatInputBarBinding.bind then runs immediately, before any of the later lookups
      // below.
      View chatControllers = ViewBindings.findChildViewById(rootView, id);
      if (chatControllers == null) {
        break missingId;
      }
      LayoutChatInputBarBinding binding_chatControllers = LayoutChatInputBarBinding.bind(chatControllers);

      // There is no lookup or null check here, because the container is the root view itself.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.grpSuggestions;
      Group grpSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (grpSuggestions == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageButton ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageButton ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.loadDialogErrorView;
      View loadDialogErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loadDialogErrorView == null) {
        break missingId;
      }
      ViewLoadChatDialogErrorBinding binding_loadDialogErrorView = ViewLoadChatDialogErrorBinding.bind(loadDialogErrorView);

      id = R.id.messagesList;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressBar = ViewProgressBarBinding.bind(progressBar);

      id = R.id.rvSuggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_encryption;
      TextView tvEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryption == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups returned non-null views.
      return new ActivityAskAbeBinding((ConstraintLayout) rootView, appBar, barrierTitle,
          binding_chatControllers, clContainer, grpSuggestions, ivInfo, ivVerified,
          binding_loadDialogErrorView, messagesList, binding_progressBar, rvSuggestions, toolbar,
          tvEncryption, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full "package:id/name" form. For example, if appBar and
    // barrier_title are found but chatControllers is not, the message ends in
    // ":id/chatControllers" and no later view is searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
