/*
 * Binds the team challenge join layout to typed view fields: two buttons, a code field, a
 * ConstraintLayout Group, a divider, images, texts and a nested toolbar binding. inflate inflates
 * the layout resource and then calls bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each child by id in declaration order, stops at the first one missing
 * and throws with its resource name. The included toolbar is exposed as its own binding object,
 * built by handing the found include root to ViewSettingsToolbarWhiteBinding.bind. The root must
 * be a LinearLayout and also serves as the container field.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTeamChallengeJoinBinding implements ViewBinding {
  /**
   * The same object as container; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnNext;

  /**
   * Filled with the root view itself rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Typed as a plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCode;

  /**
   * A ConstraintLayout Group, found by id like the other children and held as a view field.
   */
  @NonNull
  public final Group grpCreateTeam;

  /**
   * Holds a binding object rather than a view; its views are reached through the nested binding's
   * own fields.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ImageView ivCreateTeam;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCreateDescription;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvJoinDescription;

  @NonNull
  public final TextView tvJoinTitle;

  @NonNull
  public final TextView tvOr;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentTeamChallengeJoinBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull Button btnNext, @NonNull LinearLayout container, @NonNull View divider,
      @NonNull EditText etCode, @NonNull Group grpCreateTeam,
      @NonNull ViewSettingsToolbarWhiteBinding includedTb, @NonNull ImageView ivCreateTeam,
      @NonNull ImageView ivImage, @NonNull TextView tvCreateDescription,
      @NonNull TextView tvCreateTitle, @NonNull TextView tvJoinDescription,
      @NonNull TextView tvJoinTitle, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnNext = btnNext;
    this.container = container;
    this.divider = divider;
    this.etCode = etCode;
    this.grpCreateTeam = grpCreateTeam;
    this.includedTb = includedTb;
    this.ivCreateTeam = ivCreateTeam;
    this.ivImage = ivImage;
    this.tvCreateDescription = tvCreateDescription;
    this.tvCreateTitle = tvCreateTitle;
    this.tvJoinDescription = tvJoinDescription;
    this.tvJoinTitle = tvJoinTitle;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shorthand that inflates with no parent and no attaching.
   */
  @NonNull
  public static FragmentTeamChallengeJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that root is the layout root, not the parent
    // LayoutInflater would return on attaching; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_team_challenge_join, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id naming the missing view, and the code
    // after the block reports it. Success returns from inside the block.
    missingId: {
      // Lookups run in this order, and id is updated before each, so only the first missing view
      // is reported. For example, with btnEnter and btnNext present but divider absent, the
      // message names R.id.divider.
      id = R.id.btnEnter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the root is not a LinearLayout, before any later
      // lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.grpCreateTeam;
      Group grpCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (grpCreateTeam == null) {
        break missingId;
      }

      id = R.id.includedTb;
      // The include is found as a plain View, and only a null result counts as missing at this
      // level.
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // Hands the include's root to the nested binding's bind, so any failure inside the include
      // comes from that call, not from this block.
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.ivCreateTeam;
      ImageView ivCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTeam == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCreateDescription;
      TextView tvCreateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDescription == null) {
        break missingId;
      }

      id = R.id.tvCreateTitle;
      TextView tvCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTitle == null) {
        break missingId;
      }

      id = R.id.tvJoinDescription;
      TextView tvJoinDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDescription == null) {
        break missingId;
      }

      id = R.id.tvJoinTitle;
      TextView tvJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      return new FragmentTeamChallengeJoinBinding((LinearLayout) rootView, btnEnter, btnNext,
          container, divider, etCode, grpCreateTeam, binding_includedTb, ivCreateTeam, ivImage,
          tvCreateDescription, tvCreateTitle, tvJoinDescription, tvJoinTitle, tvOr);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
