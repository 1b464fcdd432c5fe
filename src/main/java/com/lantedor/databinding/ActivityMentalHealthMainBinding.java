/*
 * Maps the activity_mental_health_main layout, whose root is a CoordinatorLayout, to typed final
 * references for its child views, including three nested ItemMentalAssessmentBinding instances for
 * the mentalTest1 to mentalTest3 subtrees. Both inflate overloads end in bind, and bind may also
 * be called on an existing view tree. bind walks the ids one by one inside a labeled block and
 * stops at the first null lookup. Only when every lookup succeeds does it call the private
 * constructor, so each field of a constructed instance is non-null. A missing id becomes a
 * NullPointerException carrying that id's resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lantedor.R;
import com.rd.PageIndicatorView;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, but the
 * views they point to remain ordinary mutable widgets, and holding this object keeps the whole
 * view tree reachable.
 */
public final class ActivityMentalHealthMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Held as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final LinearLayout assessmentLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnTakeAssessment;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FloatingActionButton fabConsultExpert;

  @NonNull
  public final ImageView icAngry;

  @NonNull
  public final ImageView icAnxious;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView icExcited;

  @NonNull
  public final ImageView icHappy;

  @NonNull
  public final ImageView icSad;

  @NonNull
  public final ImageView icStressed;

  @NonNull
  public final ImageView icTodayMood;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView ivBefriender;

  @NonNull
  public final ImageView ivTalianKasih;

  @NonNull
  public final LinearLayout layoutMoodBoard;

  @NonNull
  public final LinearLayout layoutMoods;

  @NonNull
  public final LinearLayout layoutMoodsText;

  @NonNull
  public final LinearLayout layoutTodayMood;

  @NonNull
  public final LinearLayout llBtnSection;

  /**
   * A nested binding rather than a view: bind finds the view with id mentalTest1 and hands it to
   * ItemMentalAssessmentBinding.bind; mentalTest2 and mentalTest3 are built the same way.
   */
  @NonNull
  public final ItemMentalAssessmentBinding mentalTest1;

  @NonNull
  public final ItemMentalAssessmentBinding mentalTest2;

  @NonNull
  public final ItemMentalAssessmentBinding mentalTest3;

  @NonNull
  public final PageIndicatorView piAds;

  @NonNull
  public final RecyclerView rvAds;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final RecyclerView rvAssessments;

  @NonNull
  public final View snackbarPosition;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAngry;

  @NonNull
  public final TextView tvAnxious;

  @NonNull
  public final TextView tvExcited;

  @NonNull
  public final TextView tvExpertColumn;

  @NonNull
  public final TextView tvHappy;

  @NonNull
  public final TextView tvMoodDescription;

  @NonNull
  public final TextView tvMoodTitle;

  @NonNull
  public final TextView tvSad;

  @NonNull
  public final TextView tvStressQuizSubtitle;

  @NonNull
  public final TextView tvStressQuizTitle;

  @NonNull
  public final TextView tvStressed;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtFeelingsMatter;

  @NonNull
  public final TextView txtViewMoodBoard;

  /**
   * Private; bind is the sole caller and passes arguments in declaration order, so adding a view
   * means changing the field, this parameter list, the assignments and the bind call together.
   */
  private ActivityMentalHealthMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View appBarDivider,
      @NonNull LinearLayout assessmentLayout, @NonNull BottomNavigationView bottomNavigation,
      @NonNull Button btnNext, @NonNull Button btnTakeAssessment,
      @NonNull FragmentContainerView container, @NonNull FloatingActionButton fabConsultExpert,
      @NonNull ImageView icAngry, @NonNull ImageView icAnxious, @NonNull ImageView icBack,
      @NonNull ImageView icEdit, @NonNull ImageView icExcited, @NonNull ImageView icHappy,
      @NonNull ImageView icSad, @NonNull ImageView icStressed, @NonNull ImageView icTodayMood,
      @NonNull ImageView imgMain, @NonNull ImageView ivBefriender, @NonNull ImageView ivTalianKasih,
      @NonNull LinearLayout layoutMoodBoard, @NonNull LinearLayout layoutMoods,
      @NonNull LinearLayout layoutMoodsText, @NonNull LinearLayout layoutTodayMood,
      @NonNull LinearLayout llBtnSection, @NonNull ItemMentalAssessmentBinding mentalTest1,
      @NonNull ItemMentalAssessmentBinding mentalTest2,
      @NonNull ItemMentalAssessmentBinding mentalTest3, @NonNull PageIndicatorView piAds,
      @NonNull RecyclerView rvAds, @NonNull RecyclerView rvArticles,
      @NonNull RecyclerView rvAssessments, @NonNull View snackbarPosition, @NonNull Toolbar toolbar,
      @NonNull TextView tvAngry, @NonNull TextView tvAnxious, @NonNull TextView tvExcited,
      @NonNull TextView tvExpertColumn, @NonNull TextView tvHappy,
      @NonNull TextView tvMoodDescription, @NonNull TextView tvMoodTitle, @NonNull TextView tvSad,
      @NonNull TextView tvStressQuizSubtitle, @NonNull TextView tvStressQuizTitle,
      @NonNull TextView tvStressed, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView txtFeelingsMatter, @NonNull TextView txtViewMoodBoard) {
    // Plain reference assignments; no view is copied, detached or modified while the binding is
    // built.
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarDivider = appBarDivider;
    this.assessmentLayout = assessmentLayout;
    this.bottomNavigation = bottomNavigation;
    this.btnNext = btnNext;
    this.btnTakeAssessment = btnTakeAssessment;
    this.container = container;
    this.fabConsultExpert = fabConsultExpert;
    this.icAngry = icAngry;
    this.icAnxious = icAnxious;
    this.icBack = icBack;
    this.icEdit = icEdit;
    this.icExcited = icExcited;
    this.icHappy = icHappy;
    this.icSad = icSad;
    this.icStressed = icStressed;
    this.icTodayMood = icTodayMood;
    this.imgMain = imgMain;
    this.ivBefriender = ivBefriender;
    this.ivTalianKasih = ivTalianKasih;
    this.layoutMoodBoard = layoutMoodBoard;
    this.layoutMoods = layoutMoods;
    this.layoutMoodsText = layoutMoodsText;
    this.layoutTodayMood = layoutTodayMood;
    this.llBtnSection = llBtnSection;
    this.mentalTest1 = mentalTest1;
    this.mentalTest2 = mentalTest2;
    this.mentalTest3 = mentalTest3;
    this.piAds = piAds;
    this.rvAds = rvAds;
    this.rvArticles = rvArticles;
    this.rvAssessments = rvAssessments;
    this.snackbarPosition = snackbarPosition;
    this.toolbar = toolbar;
    this.tvAngry = tvAngry;
    this.tvAnxious = tvAnxious;
    this.tvExcited = tvExcited;
    this.tvExpertColumn = tvExpertColumn;
    this.tvHappy = tvHappy;
    this.tvMoodDescription = tvMoodDescription;
    this.tvMoodTitle = tvMoodTitle;
    this.tvSad = tvSad;
    this.tvStressQuizSubtitle = tvStressQuizSubtitle;
    this.tvStressQuizTitle = tvStressQuizTitle;
    this.tvStressed = tvStressed;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.txtFeelingsMatter = txtFeelingsMatter;
    this.txtViewMoodBoard = txtViewMoodBoard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, so changes made through it affect the
    // live tree.
    return rootView;
  }

  @NonNull
  public static ActivityMentalHealthMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root is not in any hierarchy
    // until the caller places it there.
    return inflate(inflater, null, false);
  }

  /**
   * parent still matters when attachToParent is false, because LayoutInflater uses it to generate
   * layout params for the inflated root.
   */
  @NonNull
  public static ActivityMentalHealthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own CoordinatorLayout
    // rather than parent, which bind needs for its cast; attachment is then done by hand.
    View root = inflater.inflate(R.layout.activity_mental_health_main, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent requires a non-null parent despite the
      // @Nullable annotation.
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing a required id fails here,
    // right after inflation.
    return bind(root);
  }

  /**
   * Takes an already inflated root and resolves every required child beneath it; it inflates
   * nothing itself, so it works on a view created elsewhere as long as all these ids are present.
   */
  @NonNull
  public static ActivityMentalHealthMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block serves as a forward jump: every break lands just past the closing brace,
    // with id holding the value last assigned, which is the one whose lookup came back null.
    missingId: {
      // Lookups run in this fixed order, and that order decides which id is reported when several
      // are missing; if both appBar and toolbar were absent, only R.id.appBar would appear in the
      // exception.
      id = R.id.appBar;
      // findChildViewById returns null when the id is absent; if a view with this id exists but is
      // not an AppBarLayout, the assignment throws ClassCastException instead of reaching the null
      // check.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        // Jumps past the block; everything looked up so far is discarded, since those locals are
        // scoped to the block.
        break missingId;
      }

      id = R.id.app_bar_divider;
      // Declared as View, so unlike the typed lookups this one can fail only on absence, never on
      // class.
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.assessment_layout;
      LinearLayout assessmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_take_assessment;
      Button btnTakeAssessment = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeAssessment == null) {
        break missingId;
      }

      id = R.id.container;
      // Found like any other child; the binding only holds the FragmentContainerView and does not
      // add or manage fragments in it.
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab_consult_expert;
      FloatingActionButton fabConsultExpert = ViewBindings.findChildViewById(rootView, id);
      if (fabConsultExpert == null) {
        break missingId;
      }

      id = R.id.ic_angry;
      ImageView icAngry = ViewBindings.findChildViewById(rootView, id);
      if (icAngry == null) {
        break missingId;
      }

      id = R.id.ic_anxious;
      ImageView icAnxious = ViewBindings.findChildViewById(rootView, id);
      if (icAnxious == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.ic_excited;
      ImageView icExcited = ViewBindings.findChildViewById(rootView, id);
      if (icExcited == null) {
        break missingId;
      }

      id = R.id.ic_happy;
      ImageView icHappy = ViewBindings.findChildViewById(rootView, id);
      if (icHappy == null) {
        break missingId;
      }

      id = R.id.ic_sad;
      ImageView icSad = ViewBindings.findChildViewById(rootView, id);
      if (icSad == null) {
        break missingId;
      }

      id = R.id.ic_stressed;
      ImageView icStressed = ViewBindings.findChildViewById(rootView, id);
      if (icStressed == null) {
        break missingId;
      }

      id = R.id.ic_today_mood;
      ImageView icTodayMood = ViewBindings.findChildViewById(rootView, id);
      if (icTodayMood == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.ivBefriender;
      ImageView ivBefriender = ViewBindings.findChildViewById(rootView, id);
      if (ivBefriender == null) {
        break missingId;
      }

      id = R.id.ivTalianKasih;
      ImageView ivTalianKasih = ViewBindings.findChildViewById(rootView, id);
      if (ivTalianKasih == null) {
        break missingId;
      }

      id = R.id.layout_mood_board;
      LinearLayout layoutMoodBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoodBoard == null) {
        break missingId;
      }

      id = R.id.layout_moods;
      LinearLayout layoutMoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoods == null) {
        break missingId;
      }

      id = R.id.layout_moods_text;
      LinearLayout layoutMoodsText = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoodsText == null) {
        break missingId;
      }

      id = R.id.layout_today_mood;
      LinearLayout layoutTodayMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayMood == null) {
        break missingId;
      }

      id = R.id.llBtnSection;
      LinearLayout llBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSection == null) {
        break missingId;
      }

      id = R.id.mentalTest1;
      // Looked up as a plain View because it only serves as the root handed to the nested binding
      // below.
      View mentalTest1 = ViewBindings.findChildViewById(rootView, id);
      if (mentalTest1 == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding exists before the next id is
      // tried; any exception from ItemMentalAssessmentBinding.bind propagates out of this method,
      // since the labeled break only handles null results of lookups made here.
      ItemMentalAssessmentBinding binding_mentalTest1 = ItemMentalAssessmentBinding.bind(mentalTest1);

      id = R.id.mentalTest2;
      View mentalTest2 = ViewBindings.findChildViewById(rootView, id);
      if (mentalTest2 == null) {
        break missingId;
      }
      // Same pattern as mentalTest1; each of the three subtrees gets its own independent binding
      // object.
      ItemMentalAssessmentBinding binding_mentalTest2 = ItemMentalAssessmentBinding.bind(mentalTest2);

      id = R.id.mentalTest3;
      View mentalTest3 = ViewBindings.findChildViewById(rootView, id);
      if (mentalTest3 == null) {
        break missingId;
      }
      ItemMentalAssessmentBinding binding_mentalTest3 = ItemMentalAssessmentBinding.bind(mentalTest3);

      id = R.id.piAds;
      PageIndicatorView piAds = ViewBindings.findChildViewById(rootView, id);
      if (piAds == null) {
        break missingId;
      }

      id = R.id.rvAds;
      RecyclerView rvAds = ViewBindings.findChildViewById(rootView, id);
      if (rvAds == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.rvAssessments;
      RecyclerView rvAssessments = ViewBindings.findChildViewById(rootView, id);
      if (rvAssessments == null) {
        break missingId;
      }

      id = R.id.snackbar_position;
      View snackbarPosition = ViewBindings.findChildViewById(rootView, id);
      if (snackbarPosition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AndroidX appcompat class, so a framework android.widget.Toolbar under
      // this id would fail the type check with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_angry;
      TextView tvAngry = ViewBindings.findChildViewById(rootView, id);
      if (tvAngry == null) {
        break missingId;
      }

      id = R.id.tv_anxious;
      TextView tvAnxious = ViewBindings.findChildViewById(rootView, id);
      if (tvAnxious == null) {
        break missingId;
      }

      id = R.id.tv_excited;
      TextView tvExcited = ViewBindings.findChildViewById(rootView, id);
      if (tvExcited == null) {
        break missingId;
      }

      id = R.id.tvExpertColumn;
      TextView tvExpertColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertColumn == null) {
        break missingId;
      }

      id = R.id.tv_happy;
      TextView tvHappy = ViewBindings.findChildViewById(rootView, id);
      if (tvHappy == null) {
        break missingId;
      }

      id = R.id.tv_mood_description;
      TextView tvMoodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDescription == null) {
        break missingId;
      }

      id = R.id.tv_mood_title;
      TextView tvMoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_sad;
      TextView tvSad = ViewBindings.findChildViewById(rootView, id);
      if (tvSad == null) {
        break missingId;
      }

      id = R.id.tv_stress_quiz_subtitle;
      TextView tvStressQuizSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStressQuizSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_stress_quiz_title;
      TextView tvStressQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStressQuizTitle == null) {
        break missingId;
      }

      id = R.id.tv_stressed;
      TextView tvStressed = ViewBindings.findChildViewById(rootView, id);
      if (tvStressed == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_feelings_matter;
      TextView txtFeelingsMatter = ViewBindings.findChildViewById(rootView, id);
      if (txtFeelingsMatter == null) {
        break missingId;
      }

      // Last lookup; if it fails, the exception names this id even though every earlier view was
      // found.
      id = R.id.txt_view_mood_board;
      TextView txtViewMoodBoard = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoodBoard == null) {
        break missingId;
      }

      // Reached only after every lookup, including the three nested binds, has succeeded; the cast
      // throws ClassCastException when the view passed to bind is not a CoordinatorLayout.
      return new ActivityMentalHealthMainBinding((CoordinatorLayout) rootView, appBar,
          appBarDivider, assessmentLayout, bottomNavigation, btnNext, btnTakeAssessment, container,
          fabConsultExpert, icAngry, icAnxious, icBack, icEdit, icExcited, icHappy, icSad,
          icStressed, icTodayMood, imgMain, ivBefriender, ivTalianKasih, layoutMoodBoard,
          layoutMoods, layoutMoodsText, layoutTodayMood, llBtnSection, binding_mentalTest1,
          binding_mentalTest2, binding_mentalTest3, piAds, rvAds, rvArticles, rvAssessments,
          snackbarPosition, toolbar, tvAngry, tvAnxious, tvExcited, tvExpertColumn, tvHappy,
          tvMoodDescription, tvMoodTitle, tvSad, tvStressQuizSubtitle, tvStressQuizTitle,
          tvStressed, tvSubtitle, tvTitle, txtFeelingsMatter, txtViewMoodBoard);
    }
    // getResourceName turns the integer id into a readable package:type/entry name, so the message
    // points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
