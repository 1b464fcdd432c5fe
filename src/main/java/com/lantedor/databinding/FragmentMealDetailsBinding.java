/*
 * Holds typed references to the views with the ids of the meal details layout, so a screen can
 * reach them without doing its own id lookups. A caller gets an instance from inflate, which
 * builds the tree from R.layout.fragment_meal_details, or from bind, which takes a tree that
 * already exists. inflate always ends in bind. bind looks up each required view by id in a fixed
 * order, wraps the included upgrade layout in its own binding, and passes everything to the
 * private constructor. An instance therefore exists only when every lookup succeeded, and the
 * first absent id makes bind throw instead of returning a partial binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * After construction an instance never changes: every field is final and set once, and the class
 * is final, so no subclass can add state. Implementing ViewBinding lets generic code call getRoot
 * without knowing this concrete layout.
 */
public final class FragmentMealDetailsBinding implements ViewBinding {
  /**
   * This is the top of the tree and is handed out by getRoot. bind casts the view it receives to
   * NestedScrollView, so the layout's root must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barriers, like the Guidelines further down, are ConstraintLayout helpers that draw nothing.
   * They are exposed like any other view, and bind still requires each of them to be present under
   * its id.
   */
  @NonNull
  public final Barrier barrierCarbs;

  @NonNull
  public final Barrier barrierCommentsContent;

  @NonNull
  public final Barrier barrierCommentsTitle;

  @NonNull
  public final Barrier barrierImgLabelsTop;

  @NonNull
  public final Barrier barrierMacros;

  @NonNull
  public final Barrier barrierProtein;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDisclaimerContainer;

  /**
   * commentsBottom, commentsSpacer and upgradeBottom are typed as plain View, so bind accepts a
   * view of any type under those ids.
   */
  @NonNull
  public final View commentsBottom;

  @NonNull
  public final View commentsSpacer;

  @NonNull
  public final CardView cvComments;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * setting visibility on this field or on the other Group fields below shows or hides that set as
   * a unit.
   */
  @NonNull
  public final Group groupUpgrade;

  @NonNull
  public final Group grpCalories;

  @NonNull
  public final Group grpImgCalories;

  @NonNull
  public final Group grpImgCarbs;

  @NonNull
  public final Group grpImgFat;

  @NonNull
  public final Group grpImgProtein;

  @NonNull
  public final Group grpImgRating;

  @NonNull
  public final Group grpNoComments;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideLeftImage;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDisclaimerClose;

  @NonNull
  public final ImageView ivMealPhoto;

  @NonNull
  public final RoundedImageView ivProfilePicture;

  /**
   * This field holds a nested binding, not a view: it wraps the layout included under
   * R.id.layout_upgrade. Reach the included views through this object rather than through lookups
   * on this binding.
   */
  @NonNull
  public final LayoutFoodLogUpgradeBinding layoutUpgrade;

  @NonNull
  public final RoundedImageView noCommentIvProfilePicture;

  @NonNull
  public final TextView noCommentTvAddComment;

  @NonNull
  public final TextView noCommentTvTitle;

  /**
   * The binding only stores this RecyclerView. It attaches no adapter or layout manager, so the
   * caller must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvTags;

  /**
   * This is the same object as rootView and as getRoot(). bind fills it by casting the root, not
   * by looking up an id.
   */
  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TextView tvAiDisclaimer;

  @NonNull
  public final TextView tvCaloriesValue;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvFoodNameValue;

  @NonNull
  public final TextView tvImgCaloriesTitle;

  @NonNull
  public final TextView tvImgCaloriesUnit;

  @NonNull
  public final TextView tvImgCaloriesValue;

  @NonNull
  public final TextView tvImgCarbsTitle;

  @NonNull
  public final TextView tvImgCarbsValue;

  @NonNull
  public final TextView tvImgFatTitle;

  @NonNull
  public final TextView tvImgFatValue;

  @NonNull
  public final TextView tvImgProteinTitle;

  @NonNull
  public final TextView tvImgProteinValue;

  @NonNull
  public final TextView tvImgRatingTitle;

  @NonNull
  public final TextView tvImgRatingValue;

  @NonNull
  public final TextView tvMealNameHeader;

  @NonNull
  public final TextView tvMealTypeTitle;

  @NonNull
  public final TextView tvMealTypeValue;

  @NonNull
  public final TextView tvNotesValue;

  @NonNull
  public final TextView tvTitleCalories;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleFoodName;

  @NonNull
  public final TextView tvTitleNotes;

  @NonNull
  public final TextView tvTitleTags;

  @NonNull
  public final View upgradeBottom;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null first. It stores references and does no lookups or checks of its own. The parameter order
   * must match the argument order at the return in bind: many parameters share a type, so swapping
   * two of them would still compile but would wire the wrong views.
   */
  private FragmentMealDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierCarbs, @NonNull Barrier barrierCommentsContent,
      @NonNull Barrier barrierCommentsTitle, @NonNull Barrier barrierImgLabelsTop,
      @NonNull Barrier barrierMacros, @NonNull Barrier barrierProtein,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDisclaimerContainer,
      @NonNull View commentsBottom, @NonNull View commentsSpacer, @NonNull CardView cvComments,
      @NonNull Group groupUpgrade, @NonNull Group grpCalories, @NonNull Group grpImgCalories,
      @NonNull Group grpImgCarbs, @NonNull Group grpImgFat, @NonNull Group grpImgProtein,
      @NonNull Group grpImgRating, @NonNull Group grpNoComments, @NonNull Guideline guideLeft,
      @NonNull Guideline guideLeftImage, @NonNull Guideline guideRight, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDisclaimerClose, @NonNull ImageView ivMealPhoto,
      @NonNull RoundedImageView ivProfilePicture,
      @NonNull LayoutFoodLogUpgradeBinding layoutUpgrade,
      @NonNull RoundedImageView noCommentIvProfilePicture,
      @NonNull TextView noCommentTvAddComment, @NonNull TextView noCommentTvTitle,
      @NonNull RecyclerView rvTags, @NonNull NestedScrollView svParent,
      @NonNull TextView tvAiDisclaimer, @NonNull TextView tvCaloriesValue,
      @NonNull TextView tvComment, @NonNull TextView tvCommentCount, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvDateValue, @NonNull TextView tvFoodNameValue,
      @NonNull TextView tvImgCaloriesTitle, @NonNull TextView tvImgCaloriesUnit,
      @NonNull TextView tvImgCaloriesValue, @NonNull TextView tvImgCarbsTitle,
      @NonNull TextView tvImgCarbsValue, @NonNull TextView tvImgFatTitle,
      @NonNull TextView tvImgFatValue, @NonNull TextView tvImgProteinTitle,
      @NonNull TextView tvImgProteinValue, @NonNull TextView tvImgRatingTitle,
      @NonNull TextView tvImgRatingValue, @NonNull TextView tvMealNameHeader,
      @NonNull TextView tvMealTypeTitle, @NonNull TextView tvMealTypeValue,
      @NonNull TextView tvNotesValue, @NonNull TextView tvTitleCalories,
      @NonNull TextView tvTitleDate, @NonNull TextView tvTitleFoodName,
      @NonNull TextView tvTitleNotes, @NonNull TextView tvTitleTags, @NonNull View upgradeBottom) {
    // These are plain reference assignments with no copying. Each field holds a strong reference,
    // so while a binding stays reachable the whole view tree under rootView stays reachable too.
    this.rootView = rootView;
    this.barrierCarbs = barrierCarbs;
    this.barrierCommentsContent = barrierCommentsContent;
    this.barrierCommentsTitle = barrierCommentsTitle;
    this.barrierImgLabelsTop = barrierImgLabelsTop;
    this.barrierMacros = barrierMacros;
    this.barrierProtein = barrierProtein;
    this.clContent = clContent;
    this.clDisclaimerContainer = clDisclaimerContainer;
    this.commentsBottom = commentsBottom;
    this.commentsSpacer = commentsSpacer;
    this.cvComments = cvComments;
    this.groupUpgrade = groupUpgrade;
    this.grpCalories = grpCalories;
    this.grpImgCalories = grpImgCalories;
    this.grpImgCarbs = grpImgCarbs;
    this.grpImgFat = grpImgFat;
    this.grpImgProtein = grpImgProtein;
    this.grpImgRating = grpImgRating;
    this.grpNoComments = grpNoComments;
    this.guideLeft = guideLeft;
    this.guideLeftImage = guideLeftImage;
    this.guideRight = guideRight;
    this.ivArrow = ivArrow;
    this.ivDisclaimerClose = ivDisclaimerClose;
    this.ivMealPhoto = ivMealPhoto;
    this.ivProfilePicture = ivProfilePicture;
    this.layoutUpgrade = layoutUpgrade;
    this.noCommentIvProfilePicture = noCommentIvProfilePicture;
    this.noCommentTvAddComment = noCommentTvAddComment;
    this.noCommentTvTitle = noCommentTvTitle;
    this.rvTags = rvTags;
    this.svParent = svParent;
    this.tvAiDisclaimer = tvAiDisclaimer;
    this.tvCaloriesValue = tvCaloriesValue;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDateValue = tvDateValue;
    this.tvFoodNameValue = tvFoodNameValue;
    this.tvImgCaloriesTitle = tvImgCaloriesTitle;
    this.tvImgCaloriesUnit = tvImgCaloriesUnit;
    this.tvImgCaloriesValue = tvImgCaloriesValue;
    this.tvImgCarbsTitle = tvImgCarbsTitle;
    this.tvImgCarbsValue = tvImgCarbsValue;
    this.tvImgFatTitle = tvImgFatTitle;
    this.tvImgFatValue = tvImgFatValue;
    this.tvImgProteinTitle = tvImgProteinTitle;
    this.tvImgProteinValue = tvImgProteinValue;
    this.tvImgRatingTitle = tvImgRatingTitle;
    this.tvImgRatingValue = tvImgRatingValue;
    this.tvMealNameHeader = tvMealNameHeader;
    this.tvMealTypeTitle = tvMealTypeTitle;
    this.tvMealTypeValue = tvMealTypeValue;
    this.tvNotesValue = tvNotesValue;
    this.tvTitleCalories = tvTitleCalories;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleFoodName = tvTitleFoodName;
    this.tvTitleNotes = tvTitleNotes;
    this.tvTitleTags = tvTitleTags;
    this.upgradeBottom = upgradeBottom;
  }

  /**
   * Returns the root that was given to bind, with no lookup. The return type is narrowed from the
   * View declared by ViewBinding to NestedScrollView, so callers get the scrolling methods without
   * a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and the inflater has no container from
   * which to build layout params for it. The caller is responsible for adding the returned root to
   * a hierarchy.
   */
  @NonNull
  public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. When attachToParent is false, a null parent is allowed.
   */
  @NonNull
  public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach. With true, LayoutInflater returns the
    // parent rather than the inflated layout, and bind needs the layout's own root. Passing parent
    // here still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_meal_details, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so root stays the layout's top view, which bind
      // needs, while it also joins parent.
      parent.addView(root);
    }
    // If bind throws for a missing view when attachToParent was true, the root has already been
    // added to parent by that point.
    return bind(root);
  }

  /**
   * Works on an existing tree and neither inflates nor attaches anything. rootView must be a
   * NestedScrollView and must contain each required id. If a view is found under an id but is of a
   * different type, a ClassCastException is thrown at its assignment, because findChildViewById
   * returns a generic type that is cast there.
   */
  @NonNull
  public static FragmentMealDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // after the block with one break, instead of wrapping every lookup in its own check. The block
    // can never end normally, because its last statement returns.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // id is reported. For example, if both barrier_macros and tv_notes_value were absent, the
      // message would name barrier_macros alone.
      id = R.id.barrier_carbs;
      Barrier barrierCarbs = ViewBindings.findChildViewById(rootView, id);
      if (barrierCarbs == null) {
        break missingId;
      }

      id = R.id.barrier_comments_content;
      Barrier barrierCommentsContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierCommentsContent == null) {
        break missingId;
      }

      id = R.id.barrier_comments_title;
      Barrier barrierCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierCommentsTitle == null) {
        break missingId;
      }

      id = R.id.barrier_img_labels_top;
      Barrier barrierImgLabelsTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierImgLabelsTop == null) {
        break missingId;
      }

      id = R.id.barrier_macros;
      Barrier barrierMacros = ViewBindings.findChildViewById(rootView, id);
      if (barrierMacros == null) {
        break missingId;
      }

      id = R.id.barrier_protein;
      Barrier barrierProtein = ViewBindings.findChildViewById(rootView, id);
      if (barrierProtein == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_disclaimer_container;
      ConstraintLayout clDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.comments_bottom;
      View commentsBottom = ViewBindings.findChildViewById(rootView, id);
      if (commentsBottom == null) {
        break missingId;
      }

      id = R.id.comments_spacer;
      View commentsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (commentsSpacer == null) {
        break missingId;
      }

      id = R.id.cvComments;
      CardView cvComments = ViewBindings.findChildViewById(rootView, id);
      if (cvComments == null) {
        break missingId;
      }

      id = R.id.group_upgrade;
      Group groupUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (groupUpgrade == null) {
        break missingId;
      }

      id = R.id.grp_calories;
      Group grpCalories = ViewBindings.findChildViewById(rootView, id);
      if (grpCalories == null) {
        break missingId;
      }

      id = R.id.grp_img_calories;
      Group grpImgCalories = ViewBindings.findChildViewById(rootView, id);
      if (grpImgCalories == null) {
        break missingId;
      }

      id = R.id.grp_img_carbs;
      Group grpImgCarbs = ViewBindings.findChildViewById(rootView, id);
      if (grpImgCarbs == null) {
        break missingId;
      }

      id = R.id.grp_img_fat;
      Group grpImgFat = ViewBindings.findChildViewById(rootView, id);
      if (grpImgFat == null) {
        break missingId;
      }

      id = R.id.grp_img_protein;
      Group grpImgProtein = ViewBindings.findChildViewById(rootView, id);
      if (grpImgProtein == null) {
        break missingId;
      }

      id = R.id.grp_img_rating;
      Group grpImgRating = ViewBindings.findChildViewById(rootView, id);
      if (grpImgRating == null) {
        break missingId;
      }

      id = R.id.grp_no_comments;
      Group grpNoComments = ViewBindings.findChildViewById(rootView, id);
      if (grpNoComments == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_left_image;
      Guideline guideLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (guideLeftImage == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_disclaimer_close;
      ImageView ivDisclaimerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclaimerClose == null) {
        break missingId;
      }

      id = R.id.ivMealPhoto;
      ImageView ivMealPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPhoto == null) {
        break missingId;
      }

      id = R.id.ivProfilePicture;
      RoundedImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.layout_upgrade;
      // Looked up as a plain View because what is needed here is the include's root, which is
      // passed whole to the nested binding below.
      View layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }
      // Hands the included layout to its own binding's bind. Anything that call throws is not
      // caught here: it leaves this method directly and never reaches the missing-view message
      // after the block.
      LayoutFoodLogUpgradeBinding binding_layoutUpgrade = LayoutFoodLogUpgradeBinding.bind(layoutUpgrade);

      id = R.id.no_comment_iv_profile_picture;
      RoundedImageView noCommentIvProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (noCommentIvProfilePicture == null) {
        break missingId;
      }

      id = R.id.no_comment_tv_add_comment;
      TextView noCommentTvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (noCommentTvAddComment == null) {
        break missingId;
      }

      id = R.id.no_comment_tv_title;
      TextView noCommentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (noCommentTvTitle == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // No id lookup is done for this field; the root itself is cast. If rootView is not a
      // NestedScrollView, this throws ClassCastException, but only after every earlier lookup has
      // succeeded, since a missing view breaks out of the block first.
      NestedScrollView svParent = (NestedScrollView) rootView;

      id = R.id.tv_ai_disclaimer;
      TextView tvAiDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_calories_value;
      TextView tvCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesValue == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_food_name_value;
      TextView tvFoodNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodNameValue == null) {
        break missingId;
      }

      id = R.id.tv_img_calories_title;
      TextView tvImgCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_calories_unit;
      TextView tvImgCaloriesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCaloriesUnit == null) {
        break missingId;
      }

      id = R.id.tv_img_calories_value;
      TextView tvImgCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCaloriesValue == null) {
        break missingId;
      }

      id = R.id.tv_img_carbs_title;
      TextView tvImgCarbsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCarbsTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_carbs_value;
      TextView tvImgCarbsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCarbsValue == null) {
        break missingId;
      }

      id = R.id.tv_img_fat_title;
      TextView tvImgFatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgFatTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_fat_value;
      TextView tvImgFatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImgFatValue == null) {
        break missingId;
      }

      id = R.id.tv_img_protein_title;
      TextView tvImgProteinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgProteinTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_protein_value;
      TextView tvImgProteinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImgProteinValue == null) {
        break missingId;
      }

      id = R.id.tv_img_rating_title;
      TextView tvImgRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgRatingTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_rating_value;
      TextView tvImgRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImgRatingValue == null) {
        break missingId;
      }

      id = R.id.tv_meal_name_header;
      TextView tvMealNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMealNameHeader == null) {
        break missingId;
      }

      id = R.id.tv_meal_type_title;
      TextView tvMealTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_meal_type_value;
      TextView tvMealTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_notes_value;
      TextView tvNotesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesValue == null) {
        break missingId;
      }

      id = R.id.tv_title_calories;
      TextView tvTitleCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCalories == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_title_food_name;
      TextView tvTitleFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFoodName == null) {
        break missingId;
      }

      id = R.id.tv_title_notes;
      TextView tvTitleNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotes == null) {
        break missingId;
      }

      id = R.id.tv_title_tags;
      TextView tvTitleTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTags == null) {
        break missingId;
      }

      id = R.id.upgrade_bottom;
      View upgradeBottom = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBottom == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the @NonNull fields
      // hold. The root is cast again here; it is the same object already held in svParent.
      return new FragmentMealDetailsBinding((NestedScrollView) rootView, barrierCarbs,
          barrierCommentsContent, barrierCommentsTitle, barrierImgLabelsTop, barrierMacros,
          barrierProtein, clContent, clDisclaimerContainer, commentsBottom, commentsSpacer,
          cvComments, groupUpgrade, grpCalories, grpImgCalories, grpImgCarbs, grpImgFat,
          grpImgProtein, grpImgRating, grpNoComments, guideLeft, guideLeftImage, guideRight, ivArrow,
          ivDisclaimerClose, ivMealPhoto, ivProfilePicture, binding_layoutUpgrade,
          noCommentIvProfilePicture, noCommentTvAddComment, noCommentTvTitle, rvTags, svParent,
          tvAiDisclaimer, tvCaloriesValue, tvComment, tvCommentCount, tvCommentTitle, tvDateValue,
          tvFoodNameValue, tvImgCaloriesTitle, tvImgCaloriesUnit, tvImgCaloriesValue,
          tvImgCarbsTitle, tvImgCarbsValue, tvImgFatTitle, tvImgFatValue, tvImgProteinTitle,
          tvImgProteinValue, tvImgRatingTitle, tvImgRatingValue, tvMealNameHeader, tvMealTypeTitle,
          tvMealTypeValue, tvNotesValue, tvTitleCalories, tvTitleDate, tvTitleFoodName,
          tvTitleNotes, tvTitleTags, upgradeBottom);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // "com.lantedor:id/tv_notes_value". This works only because id was assigned before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with some views
    // absent. The message ends with the resource name found for the last id recorded before the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
