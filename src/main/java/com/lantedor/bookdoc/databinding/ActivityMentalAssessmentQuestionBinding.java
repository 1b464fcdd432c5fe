/*
 * Gives typed, non-null access to the views of the activity_mental_assessment_question layout,
 * whose root must be a ScrollView. Callers get an instance from one of the two inflate overloads,
 * which inflate the layout and hand its root to bind, or they call bind directly on a view tree
 * they already have. bind looks up every required child by id in one fixed order. If all are
 * present, it passes them to the private constructor. At the first missing id it stops and throws
 * NullPointerException naming that id. Every field is final and set once, so a binding never
 * changes after bind returns it.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Implementing ViewBinding lets code that only knows the interface call getRoot. The class holds
 * nothing but view references, so one instance belongs to exactly the view tree it was bound
 * against.
 */
public final class ActivityMentalAssessmentQuestionBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ScrollView. It is private and reachable only through
   * getRoot. Every public view field below is a descendant found under this root by id.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and annotated non-null, and bind builds no instance unless
   * every lookup succeeded. Callers can therefore use any field without a null check for as long
   * as they hold the binding. This field comes from id bar_title and is a different TextView from
   * title.
   */
  @NonNull
  public final TextView barTitle;

  /**
   * cv1 to cv4 are four CardViews looked up from ids cv1 to cv4. These ids match the field names
   * exactly, unlike most ids here, which carry an underscore that the field name drops.
   */
  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  /**
   * This field is looked up from id icBack, which is spelled the same as the field.
   */
  @NonNull
  public final ImageView icBack;

  /**
   * leg1 to leg7 come from ids leg_1 to leg_7. When tracing one of these in the layout, search for
   * the underscored id (for example leg_3), not the field name.
   */
  @NonNull
  public final LinearLayout leg1;

  @NonNull
  public final LinearLayout leg2;

  @NonNull
  public final LinearLayout leg3;

  @NonNull
  public final LinearLayout leg4;

  @NonNull
  public final LinearLayout leg5;

  @NonNull
  public final LinearLayout leg6;

  @NonNull
  public final LinearLayout leg7;

  /**
   * llPercentage and llPhq come from ids of the same spelling. They are plain LinearLayouts with
   * no other link to each other in this class.
   */
  @NonNull
  public final LinearLayout llPercentage;

  @NonNull
  public final LinearLayout llPhq;

  /**
   * This is one of three score containers, alongside scoreLayout and squareScoreLayout. Its id is
   * rectangle_score_layout.
   */
  @NonNull
  public final LinearLayout rectangleScoreLayout;

  /**
   * rleg1 to rleg3 are a separate set of three LinearLayouts from ids rleg_1 to rleg_3. They are
   * not part of leg1 to leg7.
   */
  @NonNull
  public final LinearLayout rleg1;

  @NonNull
  public final LinearLayout rleg2;

  @NonNull
  public final LinearLayout rleg3;

  /**
   * row1 to row6 come from ids row_1 to row_6.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  /**
   * rscoreLeg1 to rscoreLeg27 are 27 ImageViews from ids rscoreLeg_1 to rscoreLeg_27. Declarations
   * are ordered by field name as text, so rscoreLeg10 through rscoreLeg19 sit between rscoreLeg1
   * and rscoreLeg2.
   */
  @NonNull
  public final ImageView rscoreLeg1;

  @NonNull
  public final ImageView rscoreLeg10;

  @NonNull
  public final ImageView rscoreLeg11;

  @NonNull
  public final ImageView rscoreLeg12;

  @NonNull
  public final ImageView rscoreLeg13;

  @NonNull
  public final ImageView rscoreLeg14;

  @NonNull
  public final ImageView rscoreLeg15;

  @NonNull
  public final ImageView rscoreLeg16;

  @NonNull
  public final ImageView rscoreLeg17;

  @NonNull
  public final ImageView rscoreLeg18;

  @NonNull
  public final ImageView rscoreLeg19;

  @NonNull
  public final ImageView rscoreLeg2;

  @NonNull
  public final ImageView rscoreLeg20;

  @NonNull
  public final ImageView rscoreLeg21;

  @NonNull
  public final ImageView rscoreLeg22;

  @NonNull
  public final ImageView rscoreLeg23;

  @NonNull
  public final ImageView rscoreLeg24;

  @NonNull
  public final ImageView rscoreLeg25;

  @NonNull
  public final ImageView rscoreLeg26;

  @NonNull
  public final ImageView rscoreLeg27;

  @NonNull
  public final ImageView rscoreLeg3;

  @NonNull
  public final ImageView rscoreLeg4;

  @NonNull
  public final ImageView rscoreLeg5;

  @NonNull
  public final ImageView rscoreLeg6;

  @NonNull
  public final ImageView rscoreLeg7;

  @NonNull
  public final ImageView rscoreLeg8;

  @NonNull
  public final ImageView rscoreLeg9;

  /**
   * score1 to score21 are 21 ImageViews from ids score_1 to score_21. They follow the same text
   * ordering, so score10 through score19 come before score2, and score20 and score21 come before
   * score3.
   */
  @NonNull
  public final ImageView score1;

  @NonNull
  public final ImageView score10;

  @NonNull
  public final ImageView score11;

  @NonNull
  public final ImageView score12;

  @NonNull
  public final ImageView score13;

  @NonNull
  public final ImageView score14;

  @NonNull
  public final ImageView score15;

  @NonNull
  public final ImageView score16;

  @NonNull
  public final ImageView score17;

  @NonNull
  public final ImageView score18;

  @NonNull
  public final ImageView score19;

  @NonNull
  public final ImageView score2;

  @NonNull
  public final ImageView score20;

  @NonNull
  public final ImageView score21;

  @NonNull
  public final ImageView score3;

  @NonNull
  public final ImageView score4;

  @NonNull
  public final ImageView score5;

  @NonNull
  public final ImageView score6;

  @NonNull
  public final ImageView score7;

  @NonNull
  public final ImageView score8;

  @NonNull
  public final ImageView score9;

  /**
   * This container is looked up from id score_layout. It sorts after score9 and before scoreLeg1
   * because the ordering follows field names, and "scoreLayout" sorts before "scoreLeg1".
   */
  @NonNull
  public final LinearLayout scoreLayout;

  /**
   * scoreLeg1 to scoreLeg28 are 28 ImageViews, one more than the rscoreLeg set. Indexing both sets
   * by the same number therefore leaves scoreLeg28 with no rscoreLeg partner.
   */
  @NonNull
  public final ImageView scoreLeg1;

  @NonNull
  public final ImageView scoreLeg10;

  @NonNull
  public final ImageView scoreLeg11;

  @NonNull
  public final ImageView scoreLeg12;

  @NonNull
  public final ImageView scoreLeg13;

  @NonNull
  public final ImageView scoreLeg14;

  @NonNull
  public final ImageView scoreLeg15;

  @NonNull
  public final ImageView scoreLeg16;

  @NonNull
  public final ImageView scoreLeg17;

  @NonNull
  public final ImageView scoreLeg18;

  @NonNull
  public final ImageView scoreLeg19;

  @NonNull
  public final ImageView scoreLeg2;

  @NonNull
  public final ImageView scoreLeg20;

  @NonNull
  public final ImageView scoreLeg21;

  @NonNull
  public final ImageView scoreLeg22;

  @NonNull
  public final ImageView scoreLeg23;

  @NonNull
  public final ImageView scoreLeg24;

  @NonNull
  public final ImageView scoreLeg25;

  @NonNull
  public final ImageView scoreLeg26;

  @NonNull
  public final ImageView scoreLeg27;

  @NonNull
  public final ImageView scoreLeg28;

  @NonNull
  public final ImageView scoreLeg3;

  @NonNull
  public final ImageView scoreLeg4;

  @NonNull
  public final ImageView scoreLeg5;

  @NonNull
  public final ImageView scoreLeg6;

  @NonNull
  public final ImageView scoreLeg7;

  @NonNull
  public final ImageView scoreLeg8;

  @NonNull
  public final ImageView scoreLeg9;

  /**
   * This field comes from id square_score_layout, the third of the score containers.
   */
  @NonNull
  public final LinearLayout squareScoreLayout;

  /**
   * This TextView comes from id title. It is separate from barTitle, which comes from bar_title.
   */
  @NonNull
  public final TextView title;

  /**
   * The five tvAns fields are declared in text order: 0, 100, 25, 50, 75. That is not numeric
   * order. The constructor parameters and the lookups in bind follow the same sequence.
   */
  @NonNull
  public final TextView tvAns0;

  @NonNull
  public final TextView tvAns100;

  @NonNull
  public final TextView tvAns25;

  @NonNull
  public final TextView tvAns50;

  @NonNull
  public final TextView tvAns75;

  /**
   * tvPhq0 to tvPhq3 are four TextViews from ids of the same spelling.
   */
  @NonNull
  public final TextView tvPhq0;

  @NonNull
  public final TextView tvPhq1;

  @NonNull
  public final TextView tvPhq2;

  @NonNull
  public final TextView tvPhq3;

  /**
   * The private constructor only stores its arguments, and its parameters are purely positional.
   * Adding or removing a view means changing the field list, this signature and the call at the
   * end of bind together, all in the same order. Two neighbouring ImageView arguments that swap
   * places still compile but wire the wrong views.
   */
  private ActivityMentalAssessmentQuestionBinding(@NonNull ScrollView rootView,
      @NonNull TextView barTitle, @NonNull CardView cv1, @NonNull CardView cv2,
      @NonNull CardView cv3, @NonNull CardView cv4, @NonNull ImageView icBack,
      @NonNull LinearLayout leg1, @NonNull LinearLayout leg2, @NonNull LinearLayout leg3,
      @NonNull LinearLayout leg4, @NonNull LinearLayout leg5, @NonNull LinearLayout leg6,
      @NonNull LinearLayout leg7, @NonNull LinearLayout llPercentage, @NonNull LinearLayout llPhq,
      @NonNull LinearLayout rectangleScoreLayout, @NonNull LinearLayout rleg1,
      @NonNull LinearLayout rleg2, @NonNull LinearLayout rleg3, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull LinearLayout row4,
      @NonNull LinearLayout row5, @NonNull LinearLayout row6, @NonNull ImageView rscoreLeg1,
      @NonNull ImageView rscoreLeg10, @NonNull ImageView rscoreLeg11, @NonNull ImageView rscoreLeg12,
      @NonNull ImageView rscoreLeg13, @NonNull ImageView rscoreLeg14, @NonNull ImageView rscoreLeg15,
      @NonNull ImageView rscoreLeg16, @NonNull ImageView rscoreLeg17, @NonNull ImageView rscoreLeg18,
      @NonNull ImageView rscoreLeg19, @NonNull ImageView rscoreLeg2, @NonNull ImageView rscoreLeg20,
      @NonNull ImageView rscoreLeg21, @NonNull ImageView rscoreLeg22, @NonNull ImageView rscoreLeg23,
      @NonNull ImageView rscoreLeg24, @NonNull ImageView rscoreLeg25, @NonNull ImageView rscoreLeg26,
      @NonNull ImageView rscoreLeg27, @NonNull ImageView rscoreLeg3, @NonNull ImageView rscoreLeg4,
      @NonNull ImageView rscoreLeg5, @NonNull ImageView rscoreLeg6, @NonNull ImageView rscoreLeg7,
      @NonNull ImageView rscoreLeg8, @NonNull ImageView rscoreLeg9, @NonNull ImageView score1,
      @NonNull ImageView score10, @NonNull ImageView score11, @NonNull ImageView score12,
      @NonNull ImageView score13, @NonNull ImageView score14, @NonNull ImageView score15,
      @NonNull ImageView score16, @NonNull ImageView score17, @NonNull ImageView score18,
      @NonNull ImageView score19, @NonNull ImageView score2, @NonNull ImageView score20,
      @NonNull ImageView score21, @NonNull ImageView score3, @NonNull ImageView score4,
      @NonNull ImageView score5, @NonNull ImageView score6, @NonNull ImageView score7,
      @NonNull ImageView score8, @NonNull ImageView score9, @NonNull LinearLayout scoreLayout,
      @NonNull ImageView scoreLeg1, @NonNull ImageView scoreLeg10, @NonNull ImageView scoreLeg11,
      @NonNull ImageView scoreLeg12, @NonNull ImageView scoreLeg13, @NonNull ImageView scoreLeg14,
      @NonNull ImageView scoreLeg15, @NonNull ImageView scoreLeg16, @NonNull ImageView scoreLeg17,
      @NonNull ImageView scoreLeg18, @NonNull ImageView scoreLeg19, @NonNull ImageView scoreLeg2,
      @NonNull ImageView scoreLeg20, @NonNull ImageView scoreLeg21, @NonNull ImageView scoreLeg22,
      @NonNull ImageView scoreLeg23, @NonNull ImageView scoreLeg24, @NonNull ImageView scoreLeg25,
      @NonNull ImageView scoreLeg26, @NonNull ImageView scoreLeg27, @NonNull ImageView scoreLeg28,
      @NonNull ImageView scoreLeg3, @NonNull ImageView scoreLeg4, @NonNull ImageView scoreLeg5,
      @NonNull ImageView scoreLeg6, @NonNull ImageView scoreLeg7, @NonNull ImageView scoreLeg8,
      @NonNull ImageView scoreLeg9, @NonNull LinearLayout squareScoreLayout,
      @NonNull TextView title, @NonNull TextView tvAns0, @NonNull TextView tvAns100,
      @NonNull TextView tvAns25, @NonNull TextView tvAns50, @NonNull TextView tvAns75,
      @NonNull TextView tvPhq0, @NonNull TextView tvPhq1, @NonNull TextView tvPhq2,
      @NonNull TextView tvPhq3) {
    // Nothing is checked here. The non-null promise on each field rests entirely on the lookups
    // that bind performs before calling this constructor.
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.icBack = icBack;
    this.leg1 = leg1;
    this.leg2 = leg2;
    this.leg3 = leg3;
    this.leg4 = leg4;
    this.leg5 = leg5;
    this.leg6 = leg6;
    this.leg7 = leg7;
    this.llPercentage = llPercentage;
    this.llPhq = llPhq;
    this.rectangleScoreLayout = rectangleScoreLayout;
    this.rleg1 = rleg1;
    this.rleg2 = rleg2;
    this.rleg3 = rleg3;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.rscoreLeg1 = rscoreLeg1;
    this.rscoreLeg10 = rscoreLeg10;
    this.rscoreLeg11 = rscoreLeg11;
    this.rscoreLeg12 = rscoreLeg12;
    this.rscoreLeg13 = rscoreLeg13;
    this.rscoreLeg14 = rscoreLeg14;
    this.rscoreLeg15 = rscoreLeg15;
    this.rscoreLeg16 = rscoreLeg16;
    this.rscoreLeg17 = rscoreLeg17;
    this.rscoreLeg18 = rscoreLeg18;
    this.rscoreLeg19 = rscoreLeg19;
    this.rscoreLeg2 = rscoreLeg2;
    this.rscoreLeg20 = rscoreLeg20;
    this.rscoreLeg21 = rscoreLeg21;
    this.rscoreLeg22 = rscoreLeg22;
    this.rscoreLeg23 = rscoreLeg23;
    this.rscoreLeg24 = rscoreLeg24;
    this.rscoreLeg25 = rscoreLeg25;
    this.rscoreLeg26 = rscoreLeg26;
    this.rscoreLeg27 = rscoreLeg27;
    this.rscoreLeg3 = rscoreLeg3;
    this.rscoreLeg4 = rscoreLeg4;
    this.rscoreLeg5 = rscoreLeg5;
    this.rscoreLeg6 = rscoreLeg6;
    this.rscoreLeg7 = rscoreLeg7;
    this.rscoreLeg8 = rscoreLeg8;
    this.rscoreLeg9 = rscoreLeg9;
    this.score1 = score1;
    this.score10 = score10;
    this.score11 = score11;
    this.score12 = score12;
    this.score13 = score13;
    this.score14 = score14;
    this.score15 = score15;
    this.score16 = score16;
    this.score17 = score17;
    this.score18 = score18;
    this.score19 = score19;
    this.score2 = score2;
    this.score20 = score20;
    this.score21 = score21;
    this.score3 = score3;
    this.score4 = score4;
    this.score5 = score5;
    this.score6 = score6;
    this.score7 = score7;
    this.score8 = score8;
    this.score9 = score9;
    this.scoreLayout = scoreLayout;
    this.scoreLeg1 = scoreLeg1;
    this.scoreLeg10 = scoreLeg10;
    this.scoreLeg11 = scoreLeg11;
    this.scoreLeg12 = scoreLeg12;
    this.scoreLeg13 = scoreLeg13;
    this.scoreLeg14 = scoreLeg14;
    this.scoreLeg15 = scoreLeg15;
    this.scoreLeg16 = scoreLeg16;
    this.scoreLeg17 = scoreLeg17;
    this.scoreLeg18 = scoreLeg18;
    this.scoreLeg19 = scoreLeg19;
    this.scoreLeg2 = scoreLeg2;
    this.scoreLeg20 = scoreLeg20;
    this.scoreLeg21 = scoreLeg21;
    this.scoreLeg22 = scoreLeg22;
    this.scoreLeg23 = scoreLeg23;
    this.scoreLeg24 = scoreLeg24;
    this.scoreLeg25 = scoreLeg25;
    this.scoreLeg26 = scoreLeg26;
    this.scoreLeg27 = scoreLeg27;
    this.scoreLeg28 = scoreLeg28;
    this.scoreLeg3 = scoreLeg3;
    this.scoreLeg4 = scoreLeg4;
    this.scoreLeg5 = scoreLeg5;
    this.scoreLeg6 = scoreLeg6;
    this.scoreLeg7 = scoreLeg7;
    this.scoreLeg8 = scoreLeg8;
    this.scoreLeg9 = scoreLeg9;
    this.squareScoreLayout = squareScoreLayout;
    this.title = title;
    this.tvAns0 = tvAns0;
    this.tvAns100 = tvAns100;
    this.tvAns25 = tvAns25;
    this.tvAns50 = tvAns50;
    this.tvAns75 = tvAns75;
    this.tvPhq0 = tvPhq0;
    this.tvPhq1 = tvPhq1;
    this.tvPhq2 = tvPhq2;
    this.tvPhq3 = tvPhq3;
  }

  /**
   * Returns the ScrollView stored at construction, the same object that was passed to bind. After
   * inflate, that is the freshly inflated layout root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload is for use without a parent. It delegates with a null parent and attachToParent
   * false, so the root gets no layout params from a parent and is added nowhere.
   */
  @NonNull
  public static ActivityMentalAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is the only combination that is valid without a parent. The other
    // overload dereferences parent whenever attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches the root if asked, then binds. parent may be null only when
   * attachToParent is false. With true and a null parent, the addView call throws
   * NullPointerException before any binding is made.
   */
  @NonNull
  public static ActivityMentalAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs that
    // root. A non-null parent still supplies the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.activity_mental_assessment_question, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's ScrollView rather
      // than at parent.
      parent.addView(root);
    }
    // Binding happens after attachment. If bind then throws for a missing view, the root has
    // already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree. rootView must be a ScrollView because the last
   * step casts it; any other type fails with ClassCastException, but only after every child lookup
   * has succeeded. Lookups run in field-name order and stop at the first miss, so one call reports
   * at most one missing id. For example, if both score_2 and score_10 were absent, the error would
   * name score_10, because it is checked earlier.
   */
  @NonNull
  public static ActivityMentalAssessmentQuestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned just before each lookup and never otherwise, so on any break it holds
      // exactly the id that failed. Trace: bar_title, cv1 and cv2 are found and cv3 is not, so the
      // block is left with id equal to R.id.cv3 and the message names cv3.
      id = R.id.bar_title;
      // ViewBindings.findChildViewById searches the descendants of rootView, so an id placed on
      // the root itself is not matched. Its generic result is cast to the declared type of the
      // local variable. A view that exists but has an unexpected class therefore fails here with
      // ClassCastException instead of being reported as missing.
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      // The four CardView ids are checked in order cv1 to cv4. A miss at any one skips all the
      // LinearLayout and ImageView lookups that follow.
      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CardView cv4 = ViewBindings.findChildViewById(rootView, id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // The leg_ ids are checked 1 to 7. All seven must exist, even though later code may use only
      // some of them.
      id = R.id.leg_1;
      LinearLayout leg1 = ViewBindings.findChildViewById(rootView, id);
      if (leg1 == null) {
        break missingId;
      }

      id = R.id.leg_2;
      LinearLayout leg2 = ViewBindings.findChildViewById(rootView, id);
      if (leg2 == null) {
        break missingId;
      }

      id = R.id.leg_3;
      LinearLayout leg3 = ViewBindings.findChildViewById(rootView, id);
      if (leg3 == null) {
        break missingId;
      }

      id = R.id.leg_4;
      LinearLayout leg4 = ViewBindings.findChildViewById(rootView, id);
      if (leg4 == null) {
        break missingId;
      }

      id = R.id.leg_5;
      LinearLayout leg5 = ViewBindings.findChildViewById(rootView, id);
      if (leg5 == null) {
        break missingId;
      }

      id = R.id.leg_6;
      LinearLayout leg6 = ViewBindings.findChildViewById(rootView, id);
      if (leg6 == null) {
        break missingId;
      }

      id = R.id.leg_7;
      LinearLayout leg7 = ViewBindings.findChildViewById(rootView, id);
      if (leg7 == null) {
        break missingId;
      }

      // llPercentage and llPhq are checked next. Both must be present even if a screen shows only
      // one of them.
      id = R.id.llPercentage;
      LinearLayout llPercentage = ViewBindings.findChildViewById(rootView, id);
      if (llPercentage == null) {
        break missingId;
      }

      id = R.id.llPhq;
      LinearLayout llPhq = ViewBindings.findChildViewById(rootView, id);
      if (llPhq == null) {
        break missingId;
      }

      // rectangle_score_layout is checked before the rleg_ and row_ ids because its field name,
      // rectangleScoreLayout, sorts before rleg1.
      id = R.id.rectangle_score_layout;
      LinearLayout rectangleScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (rectangleScoreLayout == null) {
        break missingId;
      }

      // The three rleg_ lookups come before the row_ ids, since "rleg" sorts before "row".
      id = R.id.rleg_1;
      LinearLayout rleg1 = ViewBindings.findChildViewById(rootView, id);
      if (rleg1 == null) {
        break missingId;
      }

      id = R.id.rleg_2;
      LinearLayout rleg2 = ViewBindings.findChildViewById(rootView, id);
      if (rleg2 == null) {
        break missingId;
      }

      id = R.id.rleg_3;
      LinearLayout rleg3 = ViewBindings.findChildViewById(rootView, id);
      if (rleg3 == null) {
        break missingId;
      }

      // row_1 to row_6 are checked in order. A missing row_4 stops the lookup before any of the
      // rscoreLeg or score ids are examined.
      id = R.id.row_1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row_3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row_4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.row_5;
      LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.row_6;
      LinearLayout row6 = ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      // The rscoreLeg ids are checked in text order: _1, _10 to _19, _2, _20 to _27, then _3 to
      // _9. So a missing rscoreLeg_5 is reported only if every id earlier in that sequence,
      // including rscoreLeg_27, was found.
      id = R.id.rscoreLeg_1;
      ImageView rscoreLeg1 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg1 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_10;
      ImageView rscoreLeg10 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg10 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_11;
      ImageView rscoreLeg11 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg11 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_12;
      ImageView rscoreLeg12 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg12 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_13;
      ImageView rscoreLeg13 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg13 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_14;
      ImageView rscoreLeg14 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg14 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_15;
      ImageView rscoreLeg15 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg15 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_16;
      ImageView rscoreLeg16 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg16 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_17;
      ImageView rscoreLeg17 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg17 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_18;
      ImageView rscoreLeg18 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg18 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_19;
      ImageView rscoreLeg19 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg19 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_2;
      ImageView rscoreLeg2 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg2 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_20;
      ImageView rscoreLeg20 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg20 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_21;
      ImageView rscoreLeg21 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg21 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_22;
      ImageView rscoreLeg22 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg22 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_23;
      ImageView rscoreLeg23 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg23 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_24;
      ImageView rscoreLeg24 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg24 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_25;
      ImageView rscoreLeg25 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg25 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_26;
      ImageView rscoreLeg26 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg26 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_27;
      ImageView rscoreLeg27 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg27 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_3;
      ImageView rscoreLeg3 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg3 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_4;
      ImageView rscoreLeg4 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg4 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_5;
      ImageView rscoreLeg5 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg5 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_6;
      ImageView rscoreLeg6 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg6 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_7;
      ImageView rscoreLeg7 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg7 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_8;
      ImageView rscoreLeg8 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg8 == null) {
        break missingId;
      }

      id = R.id.rscoreLeg_9;
      ImageView rscoreLeg9 = ViewBindings.findChildViewById(rootView, id);
      if (rscoreLeg9 == null) {
        break missingId;
      }

      // score_1 to score_21 follow the same text order, running from score_1 through score_19,
      // then score_2, score_20 and score_21, then score_3 to score_9.
      id = R.id.score_1;
      ImageView score1 = ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score_10;
      ImageView score10 = ViewBindings.findChildViewById(rootView, id);
      if (score10 == null) {
        break missingId;
      }

      id = R.id.score_11;
      ImageView score11 = ViewBindings.findChildViewById(rootView, id);
      if (score11 == null) {
        break missingId;
      }

      id = R.id.score_12;
      ImageView score12 = ViewBindings.findChildViewById(rootView, id);
      if (score12 == null) {
        break missingId;
      }

      id = R.id.score_13;
      ImageView score13 = ViewBindings.findChildViewById(rootView, id);
      if (score13 == null) {
        break missingId;
      }

      id = R.id.score_14;
      ImageView score14 = ViewBindings.findChildViewById(rootView, id);
      if (score14 == null) {
        break missingId;
      }

      id = R.id.score_15;
      ImageView score15 = ViewBindings.findChildViewById(rootView, id);
      if (score15 == null) {
        break missingId;
      }

      id = R.id.score_16;
      ImageView score16 = ViewBindings.findChildViewById(rootView, id);
      if (score16 == null) {
        break missingId;
      }

      id = R.id.score_17;
      ImageView score17 = ViewBindings.findChildViewById(rootView, id);
      if (score17 == null) {
        break missingId;
      }

      id = R.id.score_18;
      ImageView score18 = ViewBindings.findChildViewById(rootView, id);
      if (score18 == null) {
        break missingId;
      }

      id = R.id.score_19;
      ImageView score19 = ViewBindings.findChildViewById(rootView, id);
      if (score19 == null) {
        break missingId;
      }

      id = R.id.score_2;
      ImageView score2 = ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score_20;
      ImageView score20 = ViewBindings.findChildViewById(rootView, id);
      if (score20 == null) {
        break missingId;
      }

      id = R.id.score_21;
      ImageView score21 = ViewBindings.findChildViewById(rootView, id);
      if (score21 == null) {
        break missingId;
      }

      id = R.id.score_3;
      ImageView score3 = ViewBindings.findChildViewById(rootView, id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.score_4;
      ImageView score4 = ViewBindings.findChildViewById(rootView, id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.score_5;
      ImageView score5 = ViewBindings.findChildViewById(rootView, id);
      if (score5 == null) {
        break missingId;
      }

      id = R.id.score_6;
      ImageView score6 = ViewBindings.findChildViewById(rootView, id);
      if (score6 == null) {
        break missingId;
      }

      id = R.id.score_7;
      ImageView score7 = ViewBindings.findChildViewById(rootView, id);
      if (score7 == null) {
        break missingId;
      }

      id = R.id.score_8;
      ImageView score8 = ViewBindings.findChildViewById(rootView, id);
      if (score8 == null) {
        break missingId;
      }

      id = R.id.score_9;
      ImageView score9 = ViewBindings.findChildViewById(rootView, id);
      if (score9 == null) {
        break missingId;
      }

      // score_layout is checked after score_9 and before any scoreLeg id, matching the field-name
      // order rather than the order of the raw id strings.
      id = R.id.score_layout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      // The scoreLeg ids run in text order, from scoreLeg_1 through scoreLeg_19, then scoreLeg_2,
      // scoreLeg_20 to scoreLeg_28, then scoreLeg_3 to scoreLeg_9.
      id = R.id.scoreLeg_1;
      ImageView scoreLeg1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg1 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_10;
      ImageView scoreLeg10 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg10 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_11;
      ImageView scoreLeg11 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg11 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_12;
      ImageView scoreLeg12 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg12 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_13;
      ImageView scoreLeg13 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg13 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_14;
      ImageView scoreLeg14 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg14 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_15;
      ImageView scoreLeg15 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg15 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_16;
      ImageView scoreLeg16 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg16 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_17;
      ImageView scoreLeg17 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg17 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_18;
      ImageView scoreLeg18 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg18 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_19;
      ImageView scoreLeg19 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg19 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_2;
      ImageView scoreLeg2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg2 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_20;
      ImageView scoreLeg20 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg20 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_21;
      ImageView scoreLeg21 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg21 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_22;
      ImageView scoreLeg22 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg22 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_23;
      ImageView scoreLeg23 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg23 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_24;
      ImageView scoreLeg24 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg24 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_25;
      ImageView scoreLeg25 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg25 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_26;
      ImageView scoreLeg26 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg26 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_27;
      ImageView scoreLeg27 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg27 == null) {
        break missingId;
      }

      // scoreLeg_28 has no matching rscoreLeg_28 lookup. The layout must still contain it, or bind
      // fails here.
      id = R.id.scoreLeg_28;
      ImageView scoreLeg28 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg28 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_3;
      ImageView scoreLeg3 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg3 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_4;
      ImageView scoreLeg4 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg4 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_5;
      ImageView scoreLeg5 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg5 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_6;
      ImageView scoreLeg6 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg6 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_7;
      ImageView scoreLeg7 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg7 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_8;
      ImageView scoreLeg8 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg8 == null) {
        break missingId;
      }

      id = R.id.scoreLeg_9;
      ImageView scoreLeg9 = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeg9 == null) {
        break missingId;
      }

      // square_score_layout comes after all scoreLeg ids, since "squareScoreLayout" sorts after
      // "scoreLeg9".
      id = R.id.square_score_layout;
      LinearLayout squareScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareScoreLayout == null) {
        break missingId;
      }

      // title is checked late because of its field name, even though bar_title was checked first.
      // A layout lacking both is reported as missing bar_title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The tvAns ids are checked in text order 0, 100, 25, 50, 75. For example, a layout lacking
      // tvAns25 and tvAns75 reports tvAns25.
      id = R.id.tvAns0;
      TextView tvAns0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAns0 == null) {
        break missingId;
      }

      id = R.id.tvAns100;
      TextView tvAns100 = ViewBindings.findChildViewById(rootView, id);
      if (tvAns100 == null) {
        break missingId;
      }

      id = R.id.tvAns25;
      TextView tvAns25 = ViewBindings.findChildViewById(rootView, id);
      if (tvAns25 == null) {
        break missingId;
      }

      id = R.id.tvAns50;
      TextView tvAns50 = ViewBindings.findChildViewById(rootView, id);
      if (tvAns50 == null) {
        break missingId;
      }

      id = R.id.tvAns75;
      TextView tvAns75 = ViewBindings.findChildViewById(rootView, id);
      if (tvAns75 == null) {
        break missingId;
      }

      // The tvPhq ids are the last group, checked 0 to 3.
      id = R.id.tvPhq0;
      TextView tvPhq0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhq0 == null) {
        break missingId;
      }

      id = R.id.tvPhq1;
      TextView tvPhq1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhq1 == null) {
        break missingId;
      }

      id = R.id.tvPhq2;
      TextView tvPhq2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhq2 == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means every required child was found, so the block
      // ends in the return below and never falls through to the error path.
      id = R.id.tvPhq3;
      TextView tvPhq3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhq3 == null) {
        break missingId;
      }

      // This is the only successful return. Here rootView is cast to ScrollView, after all
      // lookups, so a root of the wrong type is detected only when the tree is otherwise complete.
      // Arguments must follow the constructor's positional order exactly.
      return new ActivityMentalAssessmentQuestionBinding((ScrollView) rootView, barTitle, cv1, cv2,
          cv3, cv4, icBack, leg1, leg2, leg3, leg4, leg5, leg6, leg7, llPercentage, llPhq,
          rectangleScoreLayout, rleg1, rleg2, rleg3, row1, row2, row3, row4, row5, row6, rscoreLeg1,
          rscoreLeg10, rscoreLeg11, rscoreLeg12, rscoreLeg13, rscoreLeg14, rscoreLeg15, rscoreLeg16,
          rscoreLeg17, rscoreLeg18, rscoreLeg19, rscoreLeg2, rscoreLeg20, rscoreLeg21, rscoreLeg22,
          rscoreLeg23, rscoreLeg24, rscoreLeg25, rscoreLeg26, rscoreLeg27, rscoreLeg3, rscoreLeg4,
          rscoreLeg5, rscoreLeg6, rscoreLeg7, rscoreLeg8, rscoreLeg9, score1, score10, score11,
          score12, score13, score14, score15, score16, score17, score18, score19, score2, score20,
          score21, score3, score4, score5, score6, score7, score8, score9, scoreLayout, scoreLeg1,
          scoreLeg10, scoreLeg11, scoreLeg12, scoreLeg13, scoreLeg14, scoreLeg15, scoreLeg16,
          scoreLeg17, scoreLeg18, scoreLeg19, scoreLeg2, scoreLeg20, scoreLeg21, scoreLeg22,
          scoreLeg23, scoreLeg24, scoreLeg25, scoreLeg26, scoreLeg27, scoreLeg28, scoreLeg3,
          scoreLeg4, scoreLeg5, scoreLeg6, scoreLeg7, scoreLeg8, scoreLeg9, squareScoreLayout,
          title, tvAns0, tvAns100, tvAns25, tvAns50, tvAns75, tvPhq0, tvPhq1, tvPhq2, tvPhq3);
    }
    // Reached only through a break, with id still holding the failed lookup. The integer id is
    // turned into its resource name using the root view's resources, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly filled
    // binding. A caller that must cope with a layout lacking one of these ids has to catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
