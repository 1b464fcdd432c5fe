/*
 * Builds one object holding typed references to the views of the add-meal screen layout, so
 * callers reach each view through a field instead of repeated findViewById calls. Both inflate
 * overloads inflate R.layout.activity_new_foodlog_add_meal and end in bind. bind looks up every
 * child by ID under the given root and passes the results to the private constructor. The object
 * holds only final references fixed at construction, so it describes exactly the view tree it was
 * bound to. getRoot returns the top LinearLayout, which the caller must install, for example with
 * setContentView, before any of the views appear on screen.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can ask for getRoot without knowing the layout. The
 * constructor is private, so instances come only from inflate or bind, and these return an object
 * only after every required view has been found.
 */
public final class ActivityNewFoodlogAddMealBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout. The layout's top element must
   * therefore be a LinearLayout; otherwise the cast at the constructor call throws
   * ClassCastException, but only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the edges of the views it
   * references. It draws nothing, but it is still a view in the tree and is found by ID like the
   * others.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierMealNameError;

  @NonNull
  public final CardView cvColor;

  @NonNull
  public final CardView cvComments;

  @NonNull
  public final TextInputEditText edCalories;

  @NonNull
  public final TextInputEditText edDate;

  @NonNull
  public final TextInputEditText edFoodName;

  @NonNull
  public final TextInputEditText edNotes;

  @NonNull
  public final TextInputEditText edServingSize;

  @NonNull
  public final EditText etComment;

  /**
   * Setting visibility on a ConstraintLayout Group applies that visibility to every view the Group
   * references. Toggling this field, grpComment or grpGuide therefore shows or hides several views
   * at once, even though the Group itself is a single view.
   */
  @NonNull
  public final Group groupMealPhotoError;

  @NonNull
  public final Group grpComment;

  @NonNull
  public final Group grpGuide;

  /**
   * Guideline is an invisible ConstraintLayout anchor. Other views constrain to it; it is kept
   * here like any other looked-up view.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guidelineMiddleVertical;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final ImageView ivGuideTrafficLight;

  @NonNull
  public final ImageView ivMealPhoto;

  @NonNull
  public final ImageView ivMoreMenu;

  @NonNull
  public final ImageView ivPicture;

  /**
   * This is the only field whose type comes from the third-party roundedimageview library rather
   * than the platform, AndroidX or Material. The view with this ID in the layout must be of that
   * class.
   */
  @NonNull
  public final RoundedImageView ivProfilePicture;

  @NonNull
  public final ScrollView svParent;

  /**
   * The four meal-type ToggleButtons each keep their own checked state. Nothing in this class
   * links them, so any exclusive choice between them has to be enforced by the code that uses the
   * binding.
   */
  @NonNull
  public final ToggleButton tbBreakfast;

  @NonNull
  public final ToggleButton tbDinner;

  @NonNull
  public final ToggleButton tbLunch;

  @NonNull
  public final ToggleButton tbSnack;

  /**
   * The til* TextInputLayout fields and the ed* TextInputEditText fields are separate references.
   * Each is found by its own ID under the root, so both the wrapper and the text field must carry
   * IDs in the layout.
   */
  @NonNull
  public final TextInputLayout tilCalories;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilFoodName;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextInputLayout tilServingSize;

  /**
   * This is androidx.appcompat.widget.Toolbar, not the platform android.widget.Toolbar. The view
   * with R.id.toolbar must be the AppCompat class, or the typed assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvMealDateError;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvMealNameError;

  @NonNull
  public final TextView tvMealNameManualSelection;

  @NonNull
  public final TextView tvMealPhotoRequired;

  @NonNull
  public final TextView tvMealTypeError;

  @NonNull
  public final TextView tvMealTypeLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostComment;

  @NonNull
  public final TextView tvServingSizeError;

  /**
   * Typed as plain View, so only the base View API is available here. The lookup in bind accepts a
   * view of any class with this ID.
   */
  @NonNull
  public final View vBorderRed;

  @NonNull
  public final View vGuideBottom;

  /**
   * Stores each argument into the field of the same name, without checks. Many parameters share a
   * type, for example more than twenty TextViews. Swapping two of them in the call from bind would
   * still compile but would silently wire fields to the wrong views, so the argument order must
   * match this parameter list exactly.
   */
  private ActivityNewFoodlogAddMealBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierMealNameError, @NonNull CardView cvColor,
      @NonNull CardView cvComments, @NonNull TextInputEditText edCalories,
      @NonNull TextInputEditText edDate, @NonNull TextInputEditText edFoodName,
      @NonNull TextInputEditText edNotes, @NonNull TextInputEditText edServingSize,
      @NonNull EditText etComment, @NonNull Group groupMealPhotoError, @NonNull Group grpComment,
      @NonNull Group grpGuide, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull Guideline guidelineMiddleVertical, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBanner, @NonNull ImageView ivCamera, @NonNull ImageView ivGuide1,
      @NonNull ImageView ivGuide2, @NonNull ImageView ivGuideClose,
      @NonNull ImageView ivGuideTrafficLight, @NonNull ImageView ivMealPhoto,
      @NonNull ImageView ivMoreMenu, @NonNull ImageView ivPicture,
      @NonNull RoundedImageView ivProfilePicture, @NonNull ScrollView svParent,
      @NonNull ToggleButton tbBreakfast, @NonNull ToggleButton tbDinner,
      @NonNull ToggleButton tbLunch, @NonNull ToggleButton tbSnack,
      @NonNull TextInputLayout tilCalories, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilFoodName, @NonNull TextInputLayout tilNotes,
      @NonNull TextInputLayout tilServingSize, @NonNull Toolbar toolbar, @NonNull TextView tvColor,
      @NonNull TextView tvComment, @NonNull TextView tvCommentTitle, @NonNull TextView tvGuide1,
      @NonNull TextView tvGuide2, @NonNull TextView tvMealDateError, @NonNull TextView tvMealName,
      @NonNull TextView tvMealNameError, @NonNull TextView tvMealNameManualSelection,
      @NonNull TextView tvMealPhotoRequired, @NonNull TextView tvMealTypeError,
      @NonNull TextView tvMealTypeLabel, @NonNull TextView tvName, @NonNull TextView tvPost,
      @NonNull TextView tvPostComment, @NonNull TextView tvServingSizeError,
      @NonNull View vBorderRed, @NonNull View vGuideBottom) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierBottom = barrierBottom;
    this.barrierMealNameError = barrierMealNameError;
    this.cvColor = cvColor;
    this.cvComments = cvComments;
    this.edCalories = edCalories;
    this.edDate = edDate;
    this.edFoodName = edFoodName;
    this.edNotes = edNotes;
    this.edServingSize = edServingSize;
    this.etComment = etComment;
    this.groupMealPhotoError = groupMealPhotoError;
    this.grpComment = grpComment;
    this.grpGuide = grpGuide;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guidelineMiddleVertical = guidelineMiddleVertical;
    this.ivArrow = ivArrow;
    this.ivBanner = ivBanner;
    this.ivCamera = ivCamera;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuideClose = ivGuideClose;
    this.ivGuideTrafficLight = ivGuideTrafficLight;
    this.ivMealPhoto = ivMealPhoto;
    this.ivMoreMenu = ivMoreMenu;
    this.ivPicture = ivPicture;
    this.ivProfilePicture = ivProfilePicture;
    this.svParent = svParent;
    this.tbBreakfast = tbBreakfast;
    this.tbDinner = tbDinner;
    this.tbLunch = tbLunch;
    this.tbSnack = tbSnack;
    this.tilCalories = tilCalories;
    this.tilDate = tilDate;
    this.tilFoodName = tilFoodName;
    this.tilNotes = tilNotes;
    this.tilServingSize = tilServingSize;
    this.toolbar = toolbar;
    this.tvColor = tvColor;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvMealDateError = tvMealDateError;
    this.tvMealName = tvMealName;
    this.tvMealNameError = tvMealNameError;
    this.tvMealNameManualSelection = tvMealNameManualSelection;
    this.tvMealPhotoRequired = tvMealPhotoRequired;
    this.tvMealTypeError = tvMealTypeError;
    this.tvMealTypeLabel = tvMealTypeLabel;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvPostComment = tvPostComment;
    this.tvServingSizeError = tvServingSizeError;
    this.vBorderRed = vBorderRed;
    this.vGuideBottom = vGuideBottom;
  }

  /**
   * Returns the same LinearLayout reference on every call. This is the view to attach to a window
   * or parent; the other fields are descendants of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater has no parent
   * from which to build LayoutParams for the root's layout attributes. This suits setContentView,
   * which supplies its own container.
   */
  @NonNull
  public static ActivityNewFoodlogAddMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called directly. A non-null parent with attachToParent false still lets the inflater build
   * LayoutParams for the root from the parent type, without adding the view.
   */
  @NonNull
  public static ActivityNewFoodlogAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants attaching. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the layout's
    // own root to find its children and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_new_foodlog_add_meal, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation. The root keeps the LayoutParams the inflater created
      // from parent, so the result matches inflating with attachToRoot true, while root still
      // refers to the layout's own top view.
      parent.addView(root);
    }
    // Both inflate paths converge here. A layout lacking any required ID therefore fails at
    // inflation time rather than later, when a field is first used.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, or of a tree containing all the listed IDs. The
   * method either returns a binding in which every field is non-null or throws. It never returns a
   * partially filled object.
   */
  @NonNull
  public static ActivityNewFoodlogAddMealBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the only exit for failures. Each break jumps past the return at the end
    // of the block and leaves id holding the ID that was not found, while success returns from
    // inside the block. As a result, the code after the block runs only on failure.
    missingId: {
      // id is reassigned before each lookup so that, at any break, it names exactly the view that
      // was just searched for. For example, if appBar and both barriers are found but cvColor is
      // absent, id equals R.id.cvColor when the break happens.
      id = R.id.appBar;
      // findChildViewById returns a generic type that is checked only when the result is assigned
      // to this typed local. A view that has the right ID but the wrong class throws
      // ClassCastException here instead of producing the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // Lookups run in field order. When several IDs are absent, only the first one in this
      // sequence is reported, so fixing one missing view can reveal the next on the following run.
      id = R.id.barrier_meal_name_error;
      Barrier barrierMealNameError = ViewBindings.findChildViewById(rootView, id);
      if (barrierMealNameError == null) {
        break missingId;
      }

      id = R.id.cvColor;
      CardView cvColor = ViewBindings.findChildViewById(rootView, id);
      if (cvColor == null) {
        break missingId;
      }

      id = R.id.cvComments;
      CardView cvComments = ViewBindings.findChildViewById(rootView, id);
      if (cvComments == null) {
        break missingId;
      }

      id = R.id.ed_calories;
      TextInputEditText edCalories = ViewBindings.findChildViewById(rootView, id);
      if (edCalories == null) {
        break missingId;
      }

      id = R.id.ed_date;
      TextInputEditText edDate = ViewBindings.findChildViewById(rootView, id);
      if (edDate == null) {
        break missingId;
      }

      id = R.id.ed_food_name;
      TextInputEditText edFoodName = ViewBindings.findChildViewById(rootView, id);
      if (edFoodName == null) {
        break missingId;
      }

      id = R.id.ed_notes;
      TextInputEditText edNotes = ViewBindings.findChildViewById(rootView, id);
      if (edNotes == null) {
        break missingId;
      }

      id = R.id.ed_serving_size;
      TextInputEditText edServingSize = ViewBindings.findChildViewById(rootView, id);
      if (edServingSize == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // Group and other ConstraintLayout helpers sit in the view hierarchy with their own IDs, so
      // a helper without an ID would fail this lookup just like a visible widget.
      id = R.id.group_meal_photo_error;
      Group groupMealPhotoError = ViewBindings.findChildViewById(rootView, id);
      if (groupMealPhotoError == null) {
        break missingId;
      }

      id = R.id.grpComment;
      Group grpComment = ViewBindings.findChildViewById(rootView, id);
      if (grpComment == null) {
        break missingId;
      }

      id = R.id.grpGuide;
      Group grpGuide = ViewBindings.findChildViewById(rootView, id);
      if (grpGuide == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guideline_middle_vertical;
      Guideline guidelineMiddleVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleVertical == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivGuide1;
      ImageView ivGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.ivGuide2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.ivGuideClose;
      ImageView ivGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideClose == null) {
        break missingId;
      }

      id = R.id.ivGuideTrafficLight;
      ImageView ivGuideTrafficLight = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTrafficLight == null) {
        break missingId;
      }

      id = R.id.ivMealPhoto;
      ImageView ivMealPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPhoto == null) {
        break missingId;
      }

      id = R.id.ivMoreMenu;
      ImageView ivMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMenu == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivProfilePicture;
      // The lookup assigns straight to RoundedImageView, so the view carrying this ID must be an
      // instance of that library class or a subclass of it.
      RoundedImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.sv_parent;
      ScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      id = R.id.tbBreakfast;
      ToggleButton tbBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (tbBreakfast == null) {
        break missingId;
      }

      id = R.id.tbDinner;
      ToggleButton tbDinner = ViewBindings.findChildViewById(rootView, id);
      if (tbDinner == null) {
        break missingId;
      }

      id = R.id.tbLunch;
      ToggleButton tbLunch = ViewBindings.findChildViewById(rootView, id);
      if (tbLunch == null) {
        break missingId;
      }

      id = R.id.tbSnack;
      ToggleButton tbSnack = ViewBindings.findChildViewById(rootView, id);
      if (tbSnack == null) {
        break missingId;
      }

      id = R.id.til_calories;
      TextInputLayout tilCalories = ViewBindings.findChildViewById(rootView, id);
      if (tilCalories == null) {
        break missingId;
      }

      id = R.id.til_date;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.til_food_name;
      TextInputLayout tilFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tilFoodName == null) {
        break missingId;
      }

      id = R.id.til_notes;
      TextInputLayout tilNotes = ViewBindings.findChildViewById(rootView, id);
      if (tilNotes == null) {
        break missingId;
      }

      id = R.id.til_serving_size;
      TextInputLayout tilServingSize = ViewBindings.findChildViewById(rootView, id);
      if (tilServingSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigning to the imported AppCompat Toolbar type is what enforces which Toolbar class the
      // layout must use at this ID.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvGuide1;
      TextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tvGuide2;
      TextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_meal_date_error;
      TextView tvMealDateError = ViewBindings.findChildViewById(rootView, id);
      if (tvMealDateError == null) {
        break missingId;
      }

      id = R.id.tvMealName;
      TextView tvMealName = ViewBindings.findChildViewById(rootView, id);
      if (tvMealName == null) {
        break missingId;
      }

      id = R.id.tv_meal_name_error;
      TextView tvMealNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvMealNameError == null) {
        break missingId;
      }

      id = R.id.tv_meal_name_manual_selection;
      TextView tvMealNameManualSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvMealNameManualSelection == null) {
        break missingId;
      }

      id = R.id.tv_meal_photo_required;
      TextView tvMealPhotoRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvMealPhotoRequired == null) {
        break missingId;
      }

      id = R.id.tv_meal_type_error;
      TextView tvMealTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeError == null) {
        break missingId;
      }

      id = R.id.tv_meal_type_label;
      TextView tvMealTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvPostComment;
      TextView tvPostComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPostComment == null) {
        break missingId;
      }

      id = R.id.tv_serving_size_error;
      TextView tvServingSizeError = ViewBindings.findChildViewById(rootView, id);
      if (tvServingSizeError == null) {
        break missingId;
      }

      id = R.id.v_border_red;
      // Because the target type is View, any class at this ID passes. Only a missing ID can make
      // this step fail.
      View vBorderRed = ViewBindings.findChildViewById(rootView, id);
      if (vBorderRed == null) {
        break missingId;
      }

      id = R.id.vGuideBottom;
      // This is the final lookup. Reaching the return below means every required view was found,
      // so every constructor argument is non-null.
      View vGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (vGuideBottom == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all children have been resolved. A wrong
      // root type with all IDs present therefore surfaces as ClassCastException, not as the
      // missing-view message.
      return new ActivityNewFoodlogAddMealBinding((LinearLayout) rootView, appBar, barrierBottom,
          barrierMealNameError, cvColor, cvComments, edCalories, edDate, edFoodName, edNotes,
          edServingSize, etComment, groupMealPhotoError, grpComment, grpGuide, guideLeft,
          guideRight, guidelineMiddleVertical, ivArrow, ivBanner, ivCamera, ivGuide1, ivGuide2,
          ivGuideClose, ivGuideTrafficLight, ivMealPhoto, ivMoreMenu, ivPicture, ivProfilePicture,
          svParent, tbBreakfast, tbDinner, tbLunch, tbSnack, tilCalories, tilDate, tilFoodName,
          tilNotes, tilServingSize, toolbar, tvColor, tvComment, tvCommentTitle, tvGuide1, tvGuide2,
          tvMealDateError, tvMealName, tvMealNameError, tvMealNameManualSelection,
          tvMealPhotoRequired, tvMealTypeError, tvMealTypeLabel, tvName, tvPost, tvPostComment,
          tvServingSizeError, vBorderRed, vGuideBottom);
    }
    // Converts the numeric ID back to its resource name, in the package:type/entry form, so the
    // error names the view, such as one ending in id/cvColor, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first absent view as a NullPointerException whose message carries the resolved
    // resource name. Callers that catch it get no binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
