/*
 * Holds typed references to the seven required views of the fragment_atw_generate_team_name layout
 * under a ConstraintLayout root. Both inflate methods hand the new tree to bind. bind checks each
 * id in order and throws NullPointerException naming the first missing one, so a returned instance
 * never has a null field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwGenerateTeamNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatEditText edTeamName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMascot;

  @NonNull
  public final AppCompatTextView tvHowItWorks;

  @NonNull
  public final AppCompatTextView tvNameTeam;

  @NonNull
  public final AppCompatTextView tvNote;

  /**
   * Private; bind is the only caller, and it passes each view it has confirmed non-null in
   * parameter order.
   */
  private FragmentAtwGenerateTeamNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatEditText edTeamName,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMascot,
      @NonNull AppCompatTextView tvHowItWorks, @NonNull AppCompatTextView tvNameTeam,
      @NonNull AppCompatTextView tvNote) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edTeamName = edTeamName;
    this.ivBack = ivBack;
    this.ivMascot = ivMascot;
    this.tvHowItWorks = tvHowItWorks;
    this.tvNameTeam = tvNameTeam;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwGenerateTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwGenerateTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given; addView below does the attaching. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_atw_generate_team_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwGenerateTeamNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in field order, starting with btnNext. Example: if only tvNote is absent,
    // the six earlier lookups succeed, id ends as R.id.tvNote, and the throw below reports it.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ed_team_name;
      AppCompatEditText edTeamName = ViewBindings.findChildViewById(rootView, id);
      if (edTeamName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mascot;
      AppCompatImageView ivMascot = ViewBindings.findChildViewById(rootView, id);
      if (ivMascot == null) {
        break missingId;
      }

      id = R.id.tvHowItWorks;
      AppCompatTextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      id = R.id.tv_name_team;
      AppCompatTextView tvNameTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTeam == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout throws ClassCastException here, after all
      // lookups have passed.
      return new FragmentAtwGenerateTeamNameBinding((ConstraintLayout) rootView, btnNext,
          edTeamName, ivBack, ivMascot, tvHowItWorks, tvNameTeam, tvNote);
    }
    // Runs only after a break, when id holds the missing view's id; the name lookup turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
