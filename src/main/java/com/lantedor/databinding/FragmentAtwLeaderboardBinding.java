/*
 * Wraps the fragment_atw_leaderboard layout, giving typed access to its root, an image view, a
 * RadioGroup, two AppCompatRadioButtons, a RecyclerView and a text view. The inflate overloads
 * create the view tree and hand it to bind. bind resolves every child by id in a fixed order and
 * throws, naming the first absent one, so a returned binding never holds a null field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwLeaderboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout only after all six
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RadioGroup rgChoices;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final AppCompatTextView tvLeaderBoard;

  @NonNull
  public final AppCompatRadioButton tvSolo;

  @NonNull
  public final AppCompatRadioButton tvTeam;

  private FragmentAtwLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RadioGroup rgChoices,
      @NonNull RecyclerView rvLeaderboard, @NonNull AppCompatTextView tvLeaderBoard,
      @NonNull AppCompatRadioButton tvSolo, @NonNull AppCompatRadioButton tvTeam) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rgChoices = rgChoices;
    this.rvLeaderboard = rvLeaderboard;
    this.tvLeaderBoard = tvLeaderBoard;
    this.tvSolo = tvSolo;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, the root is added to parent by
    // hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_atw_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id at the view that was missing;
    // lookups after it are skipped.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rgChoices;
      RadioGroup rgChoices = ViewBindings.findChildViewById(rootView, id);
      if (rgChoices == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_leaderBoard;
      AppCompatTextView tvLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tv_solo;
      AppCompatRadioButton tvSolo = ViewBindings.findChildViewById(rootView, id);
      if (tvSolo == null) {
        break missingId;
      }

      id = R.id.tv_team;
      AppCompatRadioButton tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new FragmentAtwLeaderboardBinding((ConstraintLayout) rootView, ivBack, rgChoices,
          rvLeaderboard, tvLeaderBoard, tvSolo, tvTeam);
    }
    // Example: with rv_leaderboard absent, the break leaves id at R.id.rv_leaderboard and the
    // exception text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
