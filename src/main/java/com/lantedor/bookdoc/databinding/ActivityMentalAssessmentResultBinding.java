/*
 * Binds the mental assessment result screen, whose ScrollView root has many children in three
 * numbered sets (no suffix, 2 and 3): titles, mood images, score boxes, score texts, results and
 * descriptions. inflate builds the tree, and bind resolves twenty-two required children in a fixed
 * order, turning the three score boxes into nested LayoutScoreBinding objects. The private
 * constructor stores each in a public final field, so callers fill the screen by writing through
 * fields rather than calling findViewById.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityMentalAssessmentResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final Button btnFindBefriender;

  @NonNull
  public final ImageView icBack;

  /**
   * First of three mood images. ivMoodHappy2 and ivMoodHappy3 are looked up right after it, so a
   * missing second image is reported before any score box.
   */
  @NonNull
  public final ImageView ivMoodHappy;

  @NonNull
  public final ImageView ivMoodHappy2;

  @NonNull
  public final ImageView ivMoodHappy3;

  /**
   * Holds the LayoutScoreBinding that LayoutScoreBinding.bind built from the child with id
   * square_score_layout, not the child View itself; squareScoreLayout2 and squareScoreLayout3
   * follow the same rule.
   */
  @NonNull
  public final LayoutScoreBinding squareScoreLayout;

  @NonNull
  public final LayoutScoreBinding squareScoreLayout2;

  @NonNull
  public final LayoutScoreBinding squareScoreLayout3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvResult3;

  @NonNull
  public final TextView tvResultDescription;

  @NonNull
  public final TextView tvResultDescription2;

  @NonNull
  public final TextView tvResultDescription3;

  /**
   * tvScore, tvScore2 and tvScore3 are TextViews separate from the three score boxes; this binding
   * does not link a score text to its box.
   */
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  /**
   * Has no numbered siblings, like barTitle, btnFindBefriender and icBack. It is looked up last,
   * so it is reported missing only when all other twenty-one children exist.
   */
  @NonNull
  public final TextView tvTalkToProfessional;

  private ActivityMentalAssessmentResultBinding(@NonNull ScrollView rootView,
      @NonNull TextView barTitle, @NonNull Button btnFindBefriender, @NonNull ImageView icBack,
      @NonNull ImageView ivMoodHappy, @NonNull ImageView ivMoodHappy2,
      @NonNull ImageView ivMoodHappy3, @NonNull LayoutScoreBinding squareScoreLayout,
      @NonNull LayoutScoreBinding squareScoreLayout2,
      @NonNull LayoutScoreBinding squareScoreLayout3, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView tvResult,
      @NonNull TextView tvResult2, @NonNull TextView tvResult3,
      @NonNull TextView tvResultDescription, @NonNull TextView tvResultDescription2,
      @NonNull TextView tvResultDescription3, @NonNull TextView tvScore, @NonNull TextView tvScore2,
      @NonNull TextView tvScore3, @NonNull TextView tvTalkToProfessional) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btnFindBefriender = btnFindBefriender;
    this.icBack = icBack;
    this.ivMoodHappy = ivMoodHappy;
    this.ivMoodHappy2 = ivMoodHappy2;
    this.ivMoodHappy3 = ivMoodHappy3;
    this.squareScoreLayout = squareScoreLayout;
    this.squareScoreLayout2 = squareScoreLayout2;
    this.squareScoreLayout3 = squareScoreLayout3;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.tvResult = tvResult;
    this.tvResult2 = tvResult2;
    this.tvResult3 = tvResult3;
    this.tvResultDescription = tvResultDescription;
    this.tvResultDescription2 = tvResultDescription2;
    this.tvResultDescription3 = tvResultDescription3;
    this.tvScore = tvScore;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvTalkToProfessional = tvTalkToProfessional;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentalAssessmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentalAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView attaches it only on request, so a null parent
    // is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_mental_assessment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order and stops at the first absent one. For example, if
   * tv_result2 and tv_score are both missing, the reported id is tv_result2, because tv_result2 is
   * checked before tv_score.
   */
  @NonNull
  public static ActivityMentalAssessmentResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_find_befriender;
      // Button is the declared type here, so a view with this id of another class fails with
      // ClassCastException at this assignment, not through the null check.
      Button btnFindBefriender = ViewBindings.findChildViewById(rootView, id);
      if (btnFindBefriender == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivMoodHappy;
      ImageView ivMoodHappy = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodHappy == null) {
        break missingId;
      }

      id = R.id.ivMoodHappy2;
      ImageView ivMoodHappy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodHappy2 == null) {
        break missingId;
      }

      id = R.id.ivMoodHappy3;
      ImageView ivMoodHappy3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodHappy3 == null) {
        break missingId;
      }

      id = R.id.square_score_layout;
      // Score boxes are looked up as plain Views because they are passed on to
      // LayoutScoreBinding.bind rather than stored directly.
      View squareScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareScoreLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its box is found, before title and the later lookups, so
      // anything it throws surfaces ahead of a missing later child.
      LayoutScoreBinding binding_squareScoreLayout = LayoutScoreBinding.bind(squareScoreLayout);

      id = R.id.square_score_layout2;
      View squareScoreLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (squareScoreLayout2 == null) {
        break missingId;
      }
      LayoutScoreBinding binding_squareScoreLayout2 = LayoutScoreBinding.bind(squareScoreLayout2);

      id = R.id.square_score_layout3;
      View squareScoreLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (squareScoreLayout3 == null) {
        break missingId;
      }
      LayoutScoreBinding binding_squareScoreLayout3 = LayoutScoreBinding.bind(squareScoreLayout3);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = R.id.tv_result3;
      TextView tvResult3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult3 == null) {
        break missingId;
      }

      id = R.id.tv_result_description;
      TextView tvResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescription == null) {
        break missingId;
      }

      id = R.id.tv_result_description2;
      TextView tvResultDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_result_description3;
      TextView tvResultDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescription3 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_score3;
      TextView tvScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore3 == null) {
        break missingId;
      }

      id = R.id.tv_talk_to_professional;
      TextView tvTalkToProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkToProfessional == null) {
        break missingId;
      }

      // All twenty-two lookups have succeeded here, and the ScrollView cast is the last check.
      // Argument order must match the constructor's parameter list, because many neighbours share
      // a type and a swap would still compile.
      return new ActivityMentalAssessmentResultBinding((ScrollView) rootView, barTitle,
          btnFindBefriender, icBack, ivMoodHappy, ivMoodHappy2, ivMoodHappy3,
          binding_squareScoreLayout, binding_squareScoreLayout2, binding_squareScoreLayout3, title,
          title2, title3, tvResult, tvResult2, tvResult3, tvResultDescription, tvResultDescription2,
          tvResultDescription3, tvScore, tvScore2, tvScore3, tvTalkToProfessional);
    }
    // getResourceName maps the numeric id to a package:type/entry string, so the message ends in,
    // for example, id/square_score_layout2 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
