/*
 * Gives typed access to the views of the item_result_tab_leaderboard layout: a medal image, a
 * header row, six text views and a divider. The inflate overloads create the layout and hand its
 * root to bind. bind looks up each view by id in a fixed order and returns a fully populated
 * instance, or throws naming the first id it could not find. After that the object only exposes
 * the stored references.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

@SuppressWarnings("UnusedReturnValue")
public final class ItemResultTabLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout lLHeader;

  @NonNull
  public final TextView tvBronzeCount;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSilverCount;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Typed as a plain View because nothing beyond base View behaviour is required of the divider.
   */
  @NonNull
  public final View vDivider;

  private ItemResultTabLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMedal, @NonNull LinearLayout lLHeader,
      @NonNull TextView tvBronzeCount, @NonNull TextView tvDivision,
      @NonNull TextView tvGoldCount, @NonNull TextView tvRank, @NonNull TextView tvSilverCount,
      @NonNull TextView tvTotalCount, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.lLHeader = lLHeader;
    this.tvBronzeCount = tvBronzeCount;
    this.tvDivision = tvDivision;
    this.tvGoldCount = tvGoldCount;
    this.tvRank = tvRank;
    this.tvSilverCount = tvSilverCount;
    this.tvTotalCount = tvTotalCount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultTabLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that attach the root themselves; no parent means no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultTabLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root stays the layout's own top view, which bind
    // needs. Attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.item_result_tab_leaderboard, parent, false);
    // A true flag with a null parent throws at addView, so callers asking to attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultTabLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in declaration order and the first miss wins, so a layout missing both tvRank
    // and vDivider reports tvRank.
    missingId: {
      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.lLHeader;
      LinearLayout lLHeader = ViewBindings.findChildViewById(rootView, id);
      if (lLHeader == null) {
        break missingId;
      }

      id = R.id.tvBronzeCount;
      TextView tvBronzeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeCount == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvGoldCount;
      TextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSilverCount;
      TextView tvSilverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverCount == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView must really be a ConstraintLayout; the cast fails with ClassCastException
      // otherwise.
      return new ItemResultTabLeaderboardBinding((ConstraintLayout) rootView, ivMedal, lLHeader,
          tvBronzeCount, tvDivision, tvGoldCount, tvRank, tvSilverCount, tvTotalCount, vDivider);
    }
    // Runs only after a break from the block above, so id is always the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
