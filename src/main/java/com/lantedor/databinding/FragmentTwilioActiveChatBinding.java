/*
 * Binds the fragment_twilio_active_chat layout, giving typed fields for its own views and nested
 * binding objects for four included sub-layouts. inflate creates the layout and passes its root to
 * bind. bind finds each view by ID, wraps the included ones with their own binding classes, and
 * throws NullPointerException naming the first ID that is absent. The root ConstraintLayout also
 * serves as clContainer.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.ReviewSession;

public final class FragmentTwilioActiveChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutChatInputBarBinding chatControllers;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LayoutNutritionistDisclaimerBinding layoutNutritionistDisclaimer;

  @NonNull
  public final ViewProgressBarBinding layoutViewProgressBar;

  @NonNull
  public final ViewLoadChatDialogErrorBinding loadDialogErrorView;

  @NonNull
  public final RecyclerView messagesList;

  /**
   * A custom view class from the chat feature, so the layout's view with this ID must be a
   * ReviewSession or a subclass of it.
   */
  @NonNull
  public final ReviewSession reviewSession;

  @NonNull
  public final TextView tvEncryption;

  private FragmentTwilioActiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChatInputBarBinding chatControllers, @NonNull ConstraintLayout clContainer,
      @NonNull LayoutNutritionistDisclaimerBinding layoutNutritionistDisclaimer,
      @NonNull ViewProgressBarBinding layoutViewProgressBar,
      @NonNull ViewLoadChatDialogErrorBinding loadDialogErrorView,
      @NonNull RecyclerView messagesList, @NonNull ReviewSession reviewSession,
      @NonNull TextView tvEncryption) {
    this.rootView = rootView;
    this.chatControllers = chatControllers;
    this.clContainer = clContainer;
    this.layoutNutritionistDisclaimer = layoutNutritionistDisclaimer;
    this.layoutViewProgressBar = layoutViewProgressBar;
    this.loadDialogErrorView = loadDialogErrorView;
    this.messagesList = messagesList;
    this.reviewSession = reviewSession;
    this.tvEncryption = tvEncryption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwilioActiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwilioActiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root, not parent, is returned and given to bind;
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_twilio_active_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwilioActiveChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing ID breaks out of this block to the throw at the end; id is updated before every
    // lookup, so the error names the view that was not found, and lookups after it do not run.
    missingId: {
      id = R.id.chatControllers;
      View chatControllers = ViewBindings.findChildViewById(rootView, id);
      if (chatControllers == null) {
        break missingId;
      }
      // Only the included root is checked here; the nested binding's bind resolves the views
      // inside it, and it runs before any later lookup in this method.
      LayoutChatInputBarBinding binding_chatControllers = LayoutChatInputBarBinding.bind(chatControllers);

      // The root itself is the container, so it is cast instead of looked up, and id is left
      // unchanged; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.layout_nutritionist_disclaimer;
      View layoutNutritionistDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNutritionistDisclaimer == null) {
        break missingId;
      }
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

      id = R.id.messagesList;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.reviewSession;
      // The generic lookup casts to ReviewSession at this assignment, so a view of another class
      // under this ID fails with ClassCastException rather than with the missing-view error.
      ReviewSession reviewSession = ViewBindings.findChildViewById(rootView, id);
      if (reviewSession == null) {
        break missingId;
      }

      id = R.id.tv_encryption;
      TextView tvEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryption == null) {
        break missingId;
      }

      return new FragmentTwilioActiveChatBinding((ConstraintLayout) rootView, binding_chatControllers,
          clContainer, binding_layoutNutritionistDisclaimer, binding_layoutViewProgressBar,
          binding_loadDialogErrorView, messagesList, reviewSession, tvEncryption);
    }
    // Turns the numeric ID of the failed lookup into its full resource name, so the message names
    // the view by its layout ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
