/*
 * Binds the activity_coachgpt layout to typed final fields on a ConstraintLayout root, including
 * three included layouts held as their own bindings, whose classes come from the
 * com.lantedor.databinding package. inflate builds the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order and throws with the resource name of the
 * first missing id. One field, clContainer, is not looked up at all but is the root view itself,
 * so it and getRoot return the same object.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.databinding.ViewSettingsToolbarWhiteBinding;
import com.lantedor.databinding.ViewLoadChatDialogErrorBinding;
import com.lantedor.databinding.ViewProgressBarBinding;

public final class ActivityCoachgptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatControllers;

  /**
   * Always the same object as rootView, since bind assigns it from the root rather than searching
   * the children.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Group grpSuggestions;

  /**
   * Binding for the included toolbar layout; the included view itself is reached through its
   * getRoot.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ViewLoadChatDialogErrorBinding loadDialogErrorView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final RecyclerView messagesList;

  /**
   * A plain ProgressBar child, distinct from progressBar below, which is an included layout
   * wrapped in its own binding.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ViewProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final AppCompatImageButton sendMsgBtn;

  @NonNull
  public final TextView tvSuggestions;

  /**
   * Private; bind passes the root twice here, once as rootView and once as clContainer.
   */
  private ActivityCoachgptBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chatControllers, @NonNull ConstraintLayout clContainer,
      @NonNull Group grpSuggestions, @NonNull ViewSettingsToolbarWhiteBinding includedToolbar,
      @NonNull ViewLoadChatDialogErrorBinding loadDialogErrorView,
      @NonNull EditText messageEditText, @NonNull RecyclerView messagesList,
      @NonNull ProgressBar pbProgress, @NonNull ViewProgressBarBinding progressBar,
      @NonNull RecyclerView rvSuggestions, @NonNull AppCompatImageButton sendMsgBtn,
      @NonNull TextView tvSuggestions) {
    this.rootView = rootView;
    this.chatControllers = chatControllers;
    this.clContainer = clContainer;
    this.grpSuggestions = grpSuggestions;
    this.includedToolbar = includedToolbar;
    this.loadDialogErrorView = loadDialogErrorView;
    this.messageEditText = messageEditText;
    this.messagesList = messagesList;
    this.pbProgress = pbProgress;
    this.progressBar = progressBar;
    this.rvSuggestions = rvSuggestions;
    this.sendMsgBtn = sendMsgBtn;
    this.tvSuggestions = tvSuggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachgptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachgptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added to parent afterwards, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_coachgpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachgptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding the view that was not found.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view. For
    // example, if messagesList is absent while all earlier views exist, the message names
    // messagesList and the later views are never searched.
    missingId: {
      id = R.id.chatControllers;
      LinearLayout chatControllers = ViewBindings.findChildViewById(rootView, id);
      if (chatControllers == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself serves as clContainer, so this step
      // never triggers the missing-view path.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.grpSuggestions;
      Group grpSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (grpSuggestions == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.loadDialogErrorView;
      // Included layouts are first found as bare views under their include id, then bound by their
      // own binding class, which reaches the views inside them.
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

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // The id progressBar names an include, not a ProgressBar. It is bound as
      // ViewProgressBarBinding, unlike pbProgress above.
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

      id = R.id.sendMsgBtn;
      AppCompatImageButton sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      id = R.id.tvSuggestions;
      TextView tvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestions == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, and the same root also fills clContainer.
      return new ActivityCoachgptBinding((ConstraintLayout) rootView, chatControllers, clContainer,
          grpSuggestions, binding_includedToolbar, binding_loadDialogErrorView, messageEditText,
          messagesList, pbProgress, binding_progressBar, rvSuggestions, sendMsgBtn, tvSuggestions);
    }
    // Only reached through a break, with id holding the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
