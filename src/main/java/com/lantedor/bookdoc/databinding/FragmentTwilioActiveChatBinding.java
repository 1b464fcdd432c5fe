/*
 * Binds the views of the fragment_twilio_active_chat layout to typed public fields. The screen has
 * a message list, a text input, send and attachment buttons, an attachment preview strip, a review
 * view and three included layouts. The inflate overloads build the tree and pass it to bind, which
 * looks up each child by id in a fixed order. bind wraps the disclaimer, progress bar and
 * load-error includes in their own binding classes, and throws on the first missing id. Two fields
 * use the app's own view classes, AttachmentPreviewAdapterView and ReviewSession, found by id like
 * platform views. The root ConstraintLayout is exposed as both getRoot and clContainer.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.features.adapters.AttachmentPreviewAdapterView;
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.ReviewSession;

public final class FragmentTwilioActiveChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An app view class, located by id like any platform view; its behaviour lives in that class,
   * not here.
   */
  @NonNull
  public final AttachmentPreviewAdapterView adapterViewAttachmentPreview;

  @NonNull
  public final AppCompatImageButton addAttachmentBtn;

  @NonNull
  public final LinearLayout attachmentPreview;

  @NonNull
  public final LinearLayout chatControllers;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View dividerChatAttachments;

  /**
   * Holds a binding object for an included layout rather than a view, so callers reach that
   * layout's views through it.
   */
  @NonNull
  public final LayoutNutritionistDisclaimerBinding layoutNutritionistDisclaimer;

  @NonNull
  public final ViewProgressBarBinding layoutViewProgressBar;

  @NonNull
  public final ViewLoadChatDialogErrorBinding loadDialogErrorView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final ReviewSession reviewSession;

  @NonNull
  public final AppCompatImageButton sendMsgBtn;

  /**
   * Private, so an instance exists only after bind has found every child and bound all three
   * includes.
   */
  private FragmentTwilioActiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentPreviewAdapterView adapterViewAttachmentPreview,
      @NonNull AppCompatImageButton addAttachmentBtn, @NonNull LinearLayout attachmentPreview,
      @NonNull LinearLayout chatControllers, @NonNull ConstraintLayout clContainer,
      @NonNull View dividerChatAttachments,
      @NonNull LayoutNutritionistDisclaimerBinding layoutNutritionistDisclaimer,
      @NonNull ViewProgressBarBinding layoutViewProgressBar,
      @NonNull ViewLoadChatDialogErrorBinding loadDialogErrorView, @NonNull EditText messageEditText,
      @NonNull RecyclerView messagesList, @NonNull ReviewSession reviewSession,
      @NonNull AppCompatImageButton sendMsgBtn) {
    this.rootView = rootView;
    this.adapterViewAttachmentPreview = adapterViewAttachmentPreview;
    this.addAttachmentBtn = addAttachmentBtn;
    this.attachmentPreview = attachmentPreview;
    this.chatControllers = chatControllers;
    this.clContainer = clContainer;
    this.dividerChatAttachments = dividerChatAttachments;
    this.layoutNutritionistDisclaimer = layoutNutritionistDisclaimer;
    this.layoutViewProgressBar = layoutViewProgressBar;
    this.loadDialogErrorView = loadDialogErrorView;
    this.messageEditText = messageEditText;
    this.messagesList = messagesList;
    this.reviewSession = reviewSession;
    this.sendMsgBtn = sendMsgBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwilioActiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwilioActiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, then attaches by
    // hand. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_twilio_active_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwilioActiveChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups stop at the first missing id; if messageEditText and sendMsgBtn are both absent, the
    // error names messageEditText only.
    missingId: {
      id = R.id.adapter_view_attachment_preview;
      // The lookup's return type is inferred from this assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view exception.
      AttachmentPreviewAdapterView adapterViewAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.addAttachmentBtn;
      AppCompatImageButton addAttachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentBtn == null) {
        break missingId;
      }

      id = R.id.attachmentPreview;
      LinearLayout attachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }

      id = R.id.chatControllers;
      LinearLayout chatControllers = ViewBindings.findChildViewById(rootView, id);
      if (chatControllers == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first four
      // lookups have passed.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider_chat_attachments;
      View dividerChatAttachments = ViewBindings.findChildViewById(rootView, id);
      if (dividerChatAttachments == null) {
        break missingId;
      }

      id = R.id.layout_nutritionist_disclaimer;
      View layoutNutritionistDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNutritionistDisclaimer == null) {
        break missingId;
      }
      // Each include is bound right after its own lookup, so any exception from an included
      // binding's bind comes before the later ids are checked.
      LayoutNutritionistDisclaimerBinding binding_layoutNutritionistDisclaimer = LayoutNutritionistDisclaimerBinding.bind(layoutNutritionistDisclaimer);

      id = R.id.layout_view_progress_bar;
      View layoutViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewProgressBar == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_layoutViewProgressBar = ViewProgressBarBinding.bind(layoutViewProgressBar);

      id = R.id.loadDialogErrorView;
      View loadDialogErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loadDialogErrorView == null) {
        break missingId;
      }
      ViewLoadChatDialogErrorBinding binding_loadDialogErrorView = ViewLoadChatDialogErrorBinding.bind(loadDialogErrorView);

      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messagesList;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.reviewSession;
      // Found and cast like the other children, so the view under reviewSession in the layout must
      // be a ReviewSession.
      ReviewSession reviewSession = ViewBindings.findChildViewById(rootView, id);
      if (reviewSession == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      AppCompatImageButton sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      return new FragmentTwilioActiveChatBinding((ConstraintLayout) rootView,
          adapterViewAttachmentPreview, addAttachmentBtn, attachmentPreview, chatControllers,
          clContainer, dividerChatAttachments, binding_layoutNutritionistDisclaimer,
          binding_layoutViewProgressBar, binding_loadDialogErrorView, messageEditText, messagesList,
          reviewSession, sendMsgBtn);
    }
    // Only a break gets here, leaving id set to the missing view. getResourceName expands that id
    // into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
