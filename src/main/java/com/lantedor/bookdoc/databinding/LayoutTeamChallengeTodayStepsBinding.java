/*
 * Keeps typed references to the views of R.layout.layout_team_challenge_today_steps so callers
 * reach them without their own id lookups. Either inflate overload loads that layout and hands its
 * root to bind. bind looks up twenty-seven views by id in a fixed order, then either builds the
 * holder or throws, naming the first id it could not find. Once built, the object holds only final
 * references and does nothing with the views itself.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class LayoutTeamChallengeTodayStepsBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are bound like any other view; in ConstraintLayout a Barrier takes its position from
   * the outer edge of the views it references, so moving or hiding those views moves it too.
   */
  @NonNull
  public final Barrier barrierRibbon;

  @NonNull
  public final Barrier barrierTodayStepsBottom;

  @NonNull
  public final Barrier barrierTodayStepsTop;

  @NonNull
  public final View dividerRibbon1;

  @NonNull
  public final View dividerRibbon2;

  /**
   * A Group applies its visibility to every view it references, so setting visibility on
   * grpDownloadCert or the other Groups changes several views at once rather than one.
   */
  @NonNull
  public final Group grpDownloadCert;

  @NonNull
  public final Group grpMyMedal;

  @NonNull
  public final Group grpRibbon1;

  @NonNull
  public final Group grpRibbon2;

  @NonNull
  public final Group grpRibbon3;

  @NonNull
  public final Group grpTodaySection;

  @NonNull
  public final ImageView ivDownloadCert;

  @NonNull
  public final ImageView ivMyMedal;

  /**
   * bind sets no adapter, so this list shows no items until a caller provides one.
   */
  @NonNull
  public final RecyclerView rvTeamMembers;

  @NonNull
  public final TextView tvDownloadCert;

  @NonNull
  public final TextView tvMyMedal;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRibbon1Title;

  @NonNull
  public final TextView tvRibbon1Value;

  @NonNull
  public final TextView tvRibbon2Title;

  @NonNull
  public final TextView tvRibbon2Value;

  @NonNull
  public final TextView tvRibbon3Title;

  @NonNull
  public final TextView tvRibbon3Value;

  @NonNull
  public final TextView tvTodaySteps;

  /**
   * vRibbon1 to vRibbon3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vRibbon1;

  @NonNull
  public final View vRibbon2;

  @NonNull
  public final View vRibbon3;

  /**
   * Private and called only from bind, after every lookup has succeeded, so no field of an
   * instance is null.
   */
  private LayoutTeamChallengeTodayStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRibbon, @NonNull Barrier barrierTodayStepsBottom,
      @NonNull Barrier barrierTodayStepsTop, @NonNull View dividerRibbon1,
      @NonNull View dividerRibbon2, @NonNull Group grpDownloadCert, @NonNull Group grpMyMedal,
      @NonNull Group grpRibbon1, @NonNull Group grpRibbon2, @NonNull Group grpRibbon3,
      @NonNull Group grpTodaySection, @NonNull ImageView ivDownloadCert,
      @NonNull ImageView ivMyMedal, @NonNull RecyclerView rvTeamMembers,
      @NonNull TextView tvDownloadCert, @NonNull TextView tvMyMedal, @NonNull TextView tvPoints,
      @NonNull TextView tvRibbon1Title, @NonNull TextView tvRibbon1Value,
      @NonNull TextView tvRibbon2Title, @NonNull TextView tvRibbon2Value,
      @NonNull TextView tvRibbon3Title, @NonNull TextView tvRibbon3Value,
      @NonNull TextView tvTodaySteps, @NonNull View vRibbon1, @NonNull View vRibbon2,
      @NonNull View vRibbon3) {
    this.rootView = rootView;
    this.barrierRibbon = barrierRibbon;
    this.barrierTodayStepsBottom = barrierTodayStepsBottom;
    this.barrierTodayStepsTop = barrierTodayStepsTop;
    this.dividerRibbon1 = dividerRibbon1;
    this.dividerRibbon2 = dividerRibbon2;
    this.grpDownloadCert = grpDownloadCert;
    this.grpMyMedal = grpMyMedal;
    this.grpRibbon1 = grpRibbon1;
    this.grpRibbon2 = grpRibbon2;
    this.grpRibbon3 = grpRibbon3;
    this.grpTodaySection = grpTodaySection;
    this.ivDownloadCert = ivDownloadCert;
    this.ivMyMedal = ivMyMedal;
    this.rvTeamMembers = rvTeamMembers;
    this.tvDownloadCert = tvDownloadCert;
    this.tvMyMedal = tvMyMedal;
    this.tvPoints = tvPoints;
    this.tvRibbon1Title = tvRibbon1Title;
    this.tvRibbon1Value = tvRibbon1Value;
    this.tvRibbon2Title = tvRibbon2Title;
    this.tvRibbon2Value = tvRibbon2Value;
    this.tvRibbon3Title = tvRibbon3Title;
    this.tvRibbon3Value = tvRibbon3Value;
    this.tvTodaySteps = tvTodaySteps;
    this.vRibbon1 = vRibbon1;
    this.vRibbon2 = vRibbon2;
    this.vRibbon3 = vRibbon3;
  }

  /**
   * Returns the exact view bind received, already typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams from the root's layout_ attributes, so
   * whatever container later adds the root uses its own defaults.
   */
  @NonNull
  public static LayoutTeamChallengeTodayStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamChallengeTodayStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent build LayoutParams from the
    // root's layout_ attributes, while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.layout_team_challenge_today_steps, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTeamChallengeTodayStepsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw below and skips the
    // remaining lookups; the block ends in a return, so the throw is reached only through a break.
    // If both barrier_ribbon and barrier_today_steps_bottom are found but barrier_today_steps_top
    // is not, id holds R.id.barrier_today_steps_top at the break and that name is reported.
    missingId: {
      id = R.id.barrier_ribbon;
      // Lookups search beneath rootView, and the result is cast to the declared type on
      // assignment, so a view with this id but another class throws ClassCastException instead of
      // taking the missing-view path.
      Barrier barrierRibbon = ViewBindings.findChildViewById(rootView, id);
      if (barrierRibbon == null) {
        break missingId;
      }

      id = R.id.barrier_today_steps_bottom;
      Barrier barrierTodayStepsBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierTodayStepsBottom == null) {
        break missingId;
      }

      id = R.id.barrier_today_steps_top;
      Barrier barrierTodayStepsTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTodayStepsTop == null) {
        break missingId;
      }

      id = R.id.divider_ribbon_1;
      View dividerRibbon1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRibbon1 == null) {
        break missingId;
      }

      id = R.id.divider_ribbon_2;
      View dividerRibbon2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerRibbon2 == null) {
        break missingId;
      }

      id = R.id.grpDownloadCert;
      Group grpDownloadCert = ViewBindings.findChildViewById(rootView, id);
      if (grpDownloadCert == null) {
        break missingId;
      }

      id = R.id.grpMyMedal;
      Group grpMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (grpMyMedal == null) {
        break missingId;
      }

      id = R.id.grp_ribbon_1;
      Group grpRibbon1 = ViewBindings.findChildViewById(rootView, id);
      if (grpRibbon1 == null) {
        break missingId;
      }

      id = R.id.grp_ribbon_2;
      Group grpRibbon2 = ViewBindings.findChildViewById(rootView, id);
      if (grpRibbon2 == null) {
        break missingId;
      }

      id = R.id.grp_ribbon_3;
      Group grpRibbon3 = ViewBindings.findChildViewById(rootView, id);
      if (grpRibbon3 == null) {
        break missingId;
      }

      id = R.id.grpTodaySection;
      Group grpTodaySection = ViewBindings.findChildViewById(rootView, id);
      if (grpTodaySection == null) {
        break missingId;
      }

      id = R.id.ivDownloadCert;
      ImageView ivDownloadCert = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadCert == null) {
        break missingId;
      }

      id = R.id.ivMyMedal;
      ImageView ivMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMedal == null) {
        break missingId;
      }

      id = R.id.rvTeamMembers;
      RecyclerView rvTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamMembers == null) {
        break missingId;
      }

      id = R.id.tvDownloadCert;
      TextView tvDownloadCert = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCert == null) {
        break missingId;
      }

      id = R.id.tvMyMedal;
      TextView tvMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMedal == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRibbon1Title;
      TextView tvRibbon1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRibbon1Title == null) {
        break missingId;
      }

      id = R.id.tvRibbon1Value;
      TextView tvRibbon1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRibbon1Value == null) {
        break missingId;
      }

      id = R.id.tvRibbon2Title;
      TextView tvRibbon2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRibbon2Title == null) {
        break missingId;
      }

      id = R.id.tvRibbon2Value;
      TextView tvRibbon2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRibbon2Value == null) {
        break missingId;
      }

      // The third ribbon's text views resolve through snake_case ids while the first two ribbons
      // use camelCase ids, so field names here do not always match the XML id spelling.
      id = R.id.tv_ribbon_3_title;
      TextView tvRibbon3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRibbon3Title == null) {
        break missingId;
      }

      id = R.id.tv_ribbon_3_value;
      TextView tvRibbon3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRibbon3Value == null) {
        break missingId;
      }

      id = R.id.tvTodaySteps;
      TextView tvTodaySteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySteps == null) {
        break missingId;
      }

      id = R.id.vRibbon1;
      View vRibbon1 = ViewBindings.findChildViewById(rootView, id);
      if (vRibbon1 == null) {
        break missingId;
      }

      id = R.id.vRibbon2;
      View vRibbon2 = ViewBindings.findChildViewById(rootView, id);
      if (vRibbon2 == null) {
        break missingId;
      }

      id = R.id.vRibbon3;
      View vRibbon3 = ViewBindings.findChildViewById(rootView, id);
      if (vRibbon3 == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed; the cast requires the root passed to
      // bind to be a ConstraintLayout.
      return new LayoutTeamChallengeTodayStepsBinding((ConstraintLayout) rootView, barrierRibbon,
          barrierTodayStepsBottom, barrierTodayStepsTop, dividerRibbon1, dividerRibbon2,
          grpDownloadCert, grpMyMedal, grpRibbon1, grpRibbon2, grpRibbon3, grpTodaySection,
          ivDownloadCert, ivMyMedal, rvTeamMembers, tvDownloadCert, tvMyMedal, tvPoints,
          tvRibbon1Title, tvRibbon1Value, tvRibbon2Title, tvRibbon2Value, tvRibbon3Title,
          tvRibbon3Value, tvTodaySteps, vRibbon1, vRibbon2, vRibbon3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and itself throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind and both inflate overloads either return
    // a complete binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
