/*
 * Wraps the views of the fragment_wamm_group_challenge_invite layout in one object, giving each
 * required child view its own non-null typed field. Callers either use inflate, which builds the
 * layout, optionally adds it to a parent and then hands the root to bind, or call bind directly on
 * a hierarchy that already exists. bind looks up each id in turn. At the first id it cannot find,
 * it throws a NullPointerException naming that id instead of returning a partly filled object.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentWammGroupChallengeInviteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets both this field and container from the same root view, so the
   * two fields always refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etTeamCode;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvShareDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentWammGroupChallengeInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnShare, @NonNull ConstraintLayout container,
      @NonNull EditText etTeamCode, @NonNull ImageView ivCopyCode, @NonNull ImageView ivImage,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvShareDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnShare = btnShare;
    this.container = container;
    this.etTeamCode = etTeamCode;
    this.ivCopyCode = ivCopyCode;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvShareDescription = tvShareDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammGroupChallengeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammGroupChallengeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. parent only supplies layout params here, and attaching
    // is done by hand below so that the view handed to bind is the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_wamm_group_challenge_invite, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws. The one-argument
    // inflate passes null and false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammGroupChallengeInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the shared code after it can report which view was absent.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type throws
      // ClassCastException here, before the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.etTeamCode;
      EditText etTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (etTeamCode == null) {
        break missingId;
      }

      id = R.id.ivCopyCode;
      ImageView ivCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCode == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvShareDescription;
      TextView tvShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWammGroupChallengeInviteBinding((ConstraintLayout) rootView, btnNext,
          btnShare, container, etTeamCode, ivCopyCode, ivImage, toolbar, tvDescription,
          tvShareDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name. For example,
    // if the tvTitle lookup fails, id was set to R.id.tvTitle just before the break, so that name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
