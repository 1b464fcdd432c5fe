/*
 * Gives typed access to the views of the fragment_add_meal_hg_challenge layout, whose root is a
 * LinearLayout. A caller either calls inflate, which inflates the layout and passes its root to
 * bind, or calls bind directly on a view that is already inflated. bind looks up every required
 * child by id in a fixed order and only then calls the private constructor, which stores the
 * references. If any lookup comes back empty, bind stops and throws a NullPointerException that
 * names that id. The included toolbar is kept as its own ViewSettingsToolbarWhiteBinding rather
 * than as a plain View. Every field is final and set once, so a binding never changes after bind
 * returns it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddMealHgChallengeBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object bind received, cast to LinearLayout, so it
   * is the outermost view of the layout and not one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier holds no content of its own. Its position follows the outermost
   * edge of the views it references, so views constrained to it move when those views grow, shrink
   * or become GONE.
   */
  @NonNull
  public final Barrier barrierMealNameError;

  @NonNull
  public final Barrier barrierReceipt;

  @NonNull
  public final Barrier barrierStatus;

  /**
   * This field is a plain Button while btnCancel is an AppCompatButton. Each field type must match
   * the class the layout creates under that id, or the cast inside the lookup fails.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText edDate;

  @NonNull
  public final TextInputEditText edFoodName;

  @NonNull
  public final TextInputEditText edNotes;

  @NonNull
  public final TextInputEditText etRestaurant;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once. Changing the
   * visibility of one of those views directly can be overridden the next time the group's
   * visibility is applied.
   */
  @NonNull
  public final Group groupMealPhotoError;

  @NonNull
  public final Group grpNotice;

  @NonNull
  public final Group grpPendingReview;

  @NonNull
  public final Group grpReceipt;

  @NonNull
  public final Group grpReceiptAttachment;

  @NonNull
  public final Group grpRejectReason;

  /**
   * A Guideline is an invisible anchor that other views are constrained to. It is bound here, but
   * it draws nothing.
   */
  @NonNull
  public final Guideline guidelineMiddleVertical;

  /**
   * This field is a nested binding, not a View. Its own fields reach the views inside the included
   * toolbar layout, and its root is the view found under R.id.includedToolbar.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ImageView ivAddReceipt;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMealName;

  @NonNull
  public final ImageView ivMealPhoto;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPending;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivReason;

  @NonNull
  public final ImageView ivReceipt;

  /**
   * This ScrollView is a child of the LinearLayout root. It is not the root itself, so it goes
   * through the same id lookup as every other child.
   */
  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilFoodName;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextInputLayout tilRestaurant;

  @NonNull
  public final TextView tvAddReceipt;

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
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReceiptError;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvReceiptNote;

  @NonNull
  public final TextView tvRestaurantError;

  /**
   * These fields are typed only as View because the code here needs nothing more specific from
   * them. Any view class placed under these ids in the layout will bind.
   */
  @NonNull
  public final View vBorderRed;

  @NonNull
  public final View vMealName;

  @NonNull
  public final View vNotice;

  @NonNull
  public final View vOverlay;

  @NonNull
  public final View vPendingReview;

  @NonNull
  public final View vReceipt;

  @NonNull
  public final View vRejectReason;

  /**
   * The constructor is private, so bind is the only way to create a binding, and bind calls it
   * only after every lookup has succeeded. The parameters are positional, and many share a type;
   * swapping two adjacent TextView arguments, such as tvNotice and tvPending, would still compile
   * but would wire each field to the other's view.
   */
  private FragmentAddMealHgChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierMealNameError, @NonNull Barrier barrierReceipt,
      @NonNull Barrier barrierStatus, @NonNull Button btnAdd,
      @NonNull AppCompatButton btnCancel, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText edDate, @NonNull TextInputEditText edFoodName,
      @NonNull TextInputEditText edNotes, @NonNull TextInputEditText etRestaurant,
      @NonNull Group groupMealPhotoError, @NonNull Group grpNotice,
      @NonNull Group grpPendingReview, @NonNull Group grpReceipt,
      @NonNull Group grpReceiptAttachment, @NonNull Group grpRejectReason,
      @NonNull Guideline guidelineMiddleVertical,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar, @NonNull ImageView ivAddReceipt,
      @NonNull ImageView ivCamera, @NonNull ImageView ivMealName, @NonNull ImageView ivMealPhoto,
      @NonNull ImageView ivNotice, @NonNull ImageView ivPending, @NonNull ImageView ivPicture,
      @NonNull ImageView ivReason, @NonNull ImageView ivReceipt, @NonNull ScrollView svParent,
      @NonNull TextInputLayout tilDate, @NonNull TextInputLayout tilFoodName,
      @NonNull TextInputLayout tilNotes, @NonNull TextInputLayout tilRestaurant,
      @NonNull TextView tvAddReceipt, @NonNull TextView tvMealDateError,
      @NonNull TextView tvMealName, @NonNull TextView tvMealNameError,
      @NonNull TextView tvMealNameManualSelection, @NonNull TextView tvMealPhotoRequired,
      @NonNull TextView tvNotice, @NonNull TextView tvPending, @NonNull TextView tvReason,
      @NonNull TextView tvReceiptError, @NonNull TextView tvReceiptName,
      @NonNull TextView tvReceiptNote, @NonNull TextView tvRestaurantError,
      @NonNull View vBorderRed, @NonNull View vMealName, @NonNull View vNotice,
      @NonNull View vOverlay, @NonNull View vPendingReview, @NonNull View vReceipt,
      @NonNull View vRejectReason) {
    this.rootView = rootView;
    this.barrierMealNameError = barrierMealNameError;
    this.barrierReceipt = barrierReceipt;
    this.barrierStatus = barrierStatus;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.container = container;
    this.edDate = edDate;
    this.edFoodName = edFoodName;
    this.edNotes = edNotes;
    this.etRestaurant = etRestaurant;
    this.groupMealPhotoError = groupMealPhotoError;
    this.grpNotice = grpNotice;
    this.grpPendingReview = grpPendingReview;
    this.grpReceipt = grpReceipt;
    this.grpReceiptAttachment = grpReceiptAttachment;
    this.grpRejectReason = grpRejectReason;
    this.guidelineMiddleVertical = guidelineMiddleVertical;
    this.includedToolbar = includedToolbar;
    this.ivAddReceipt = ivAddReceipt;
    this.ivCamera = ivCamera;
    this.ivMealName = ivMealName;
    this.ivMealPhoto = ivMealPhoto;
    this.ivNotice = ivNotice;
    this.ivPending = ivPending;
    this.ivPicture = ivPicture;
    this.ivReason = ivReason;
    this.ivReceipt = ivReceipt;
    this.svParent = svParent;
    this.tilDate = tilDate;
    this.tilFoodName = tilFoodName;
    this.tilNotes = tilNotes;
    this.tilRestaurant = tilRestaurant;
    this.tvAddReceipt = tvAddReceipt;
    this.tvMealDateError = tvMealDateError;
    this.tvMealName = tvMealName;
    this.tvMealNameError = tvMealNameError;
    this.tvMealNameManualSelection = tvMealNameManualSelection;
    this.tvMealPhotoRequired = tvMealPhotoRequired;
    this.tvNotice = tvNotice;
    this.tvPending = tvPending;
    this.tvReason = tvReason;
    this.tvReceiptError = tvReceiptError;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptNote = tvReceiptNote;
    this.tvRestaurantError = tvRestaurantError;
    this.vBorderRed = vBorderRed;
    this.vMealName = vMealName;
    this.vNotice = vNotice;
    this.vOverlay = vOverlay;
    this.vPendingReview = vPendingReview;
    this.vReceipt = vReceipt;
    this.vRejectReason = vRejectReason;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attachment. Because no parent is given, the inflater
   * cannot build layout params for the root, so its layout_ attributes are not applied until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentAddMealHgChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced directly.
   * When attachToParent is false, parent may be null and is used only to build the root's layout
   * params.
   */
  @NonNull
  public static FragmentAddMealHgChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view itself. With attachment, the
    // inflater would return parent instead of the layout root, and bind needs the layout root.
    // Passing parent still lets the root pick up layout params from it.
    View root = inflater.inflate(R.layout.fragment_add_meal_hg_challenge, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing id, the root stays
      // attached to parent even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a LinearLayout. The cast happens only in
   * the final return, after all lookups succeed, so a wrong root class surfaces as a
   * ClassCastException and not as a missing-id error.
   */
  @NonNull
  public static FragmentAddMealHgChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every break leaves this labeled block and falls through to the error code below it; the
    // return inside the block is the only way out on success. For example, if btn_add is missing,
    // the three barriers are found, id is set to R.id.btn_add, and the break discards the views
    // already found.
    missingId: {
      // The order of lookups decides which id is reported when more than one view is missing. Only
      // the first missing id in this sequence ever appears in the message.
      id = R.id.barrier_meal_name_error;
      // findChildViewById is generic and casts its result to the declared local type. A view of an
      // unrelated class under this id therefore fails with a ClassCastException instead of
      // reaching the null check.
      Barrier barrierMealNameError = ViewBindings.findChildViewById(rootView, id);
      if (barrierMealNameError == null) {
        break missingId;
      }

      id = R.id.barrierReceipt;
      Barrier barrierReceipt = ViewBindings.findChildViewById(rootView, id);
      if (barrierReceipt == null) {
        break missingId;
      }

      id = R.id.barrierStatus;
      Barrier barrierStatus = ViewBindings.findChildViewById(rootView, id);
      if (barrierStatus == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.etRestaurant;
      TextInputEditText etRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (etRestaurant == null) {
        break missingId;
      }

      id = R.id.group_meal_photo_error;
      Group groupMealPhotoError = ViewBindings.findChildViewById(rootView, id);
      if (groupMealPhotoError == null) {
        break missingId;
      }

      id = R.id.grpNotice;
      Group grpNotice = ViewBindings.findChildViewById(rootView, id);
      if (grpNotice == null) {
        break missingId;
      }

      id = R.id.grpPendingReview;
      Group grpPendingReview = ViewBindings.findChildViewById(rootView, id);
      if (grpPendingReview == null) {
        break missingId;
      }

      id = R.id.grpReceipt;
      Group grpReceipt = ViewBindings.findChildViewById(rootView, id);
      if (grpReceipt == null) {
        break missingId;
      }

      id = R.id.grpReceiptAttachment;
      Group grpReceiptAttachment = ViewBindings.findChildViewById(rootView, id);
      if (grpReceiptAttachment == null) {
        break missingId;
      }

      id = R.id.grpRejectReason;
      Group grpRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (grpRejectReason == null) {
        break missingId;
      }

      id = R.id.guideline_middle_vertical;
      Guideline guidelineMiddleVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleVertical == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      // The include's root is looked up as a plain View. A missing include is reported by the
      // missing-id path here like any other view.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The include's root is passed to the nested binding's own bind. Any exception thrown by
      // that call propagates directly; it does not go through the missingId break or name an id
      // from this layout.
      ViewSettingsToolbarWhiteBinding bindingIncludedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.ivAddReceipt;
      ImageView ivAddReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivAddReceipt == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivMealName;
      ImageView ivMealName = ViewBindings.findChildViewById(rootView, id);
      if (ivMealName == null) {
        break missingId;
      }

      id = R.id.iv_meal_photo;
      ImageView ivMealPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPhoto == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivPending;
      ImageView ivPending = ViewBindings.findChildViewById(rootView, id);
      if (ivPending == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivReason;
      ImageView ivReason = ViewBindings.findChildViewById(rootView, id);
      if (ivReason == null) {
        break missingId;
      }

      id = R.id.ivReceipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.sv_parent;
      ScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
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

      id = R.id.tilRestaurant;
      TextInputLayout tilRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tilRestaurant == null) {
        break missingId;
      }

      id = R.id.tvAddReceipt;
      TextView tvAddReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddReceipt == null) {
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

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReceiptError;
      TextView tvReceiptError = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptError == null) {
        break missingId;
      }

      id = R.id.tvReceiptName;
      TextView tvReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptName == null) {
        break missingId;
      }

      id = R.id.tvReceiptNote;
      TextView tvReceiptNote = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNote == null) {
        break missingId;
      }

      id = R.id.tvRestaurantError;
      TextView tvRestaurantError = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantError == null) {
        break missingId;
      }

      id = R.id.v_border_red;
      View vBorderRed = ViewBindings.findChildViewById(rootView, id);
      if (vBorderRed == null) {
        break missingId;
      }

      id = R.id.vMealName;
      View vMealName = ViewBindings.findChildViewById(rootView, id);
      if (vMealName == null) {
        break missingId;
      }

      id = R.id.vNotice;
      View vNotice = ViewBindings.findChildViewById(rootView, id);
      if (vNotice == null) {
        break missingId;
      }

      id = R.id.v_overlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.vPendingReview;
      View vPendingReview = ViewBindings.findChildViewById(rootView, id);
      if (vPendingReview == null) {
        break missingId;
      }

      id = R.id.vReceipt;
      View vReceipt = ViewBindings.findChildViewById(rootView, id);
      if (vReceipt == null) {
        break missingId;
      }

      id = R.id.vRejectReason;
      View vRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (vRejectReason == null) {
        break missingId;
      }

      // Every local is non-null at this point. The LinearLayout cast is applied only here, and the
      // arguments must stay in the constructor's exact parameter order.
      return new FragmentAddMealHgChallengeBinding((LinearLayout) rootView, barrierMealNameError,
          barrierReceipt, barrierStatus, btnAdd, btnCancel, container, edDate, edFoodName, edNotes,
          etRestaurant, groupMealPhotoError, grpNotice, grpPendingReview, grpReceipt,
          grpReceiptAttachment, grpRejectReason, guidelineMiddleVertical, bindingIncludedToolbar,
          ivAddReceipt, ivCamera, ivMealName, ivMealPhoto, ivNotice, ivPending, ivPicture, ivReason,
          ivReceipt, svParent, tilDate, tilFoodName, tilNotes, tilRestaurant, tvAddReceipt,
          tvMealDateError, tvMealName, tvMealNameError, tvMealNameManualSelection,
          tvMealPhotoRequired, tvNotice, tvPending, tvReason, tvReceiptError, tvReceiptName,
          tvReceiptNote, tvRestaurantError, vBorderRed, vMealName, vNotice, vOverlay,
          vPendingReview, vReceipt, vRejectReason);
    }
    // getResourceName turns the numeric id into its full resource name, package:type/entry. For
    // example, a missing btn_add is reported with a name ending in id/btn_add instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The only way bind can fail a lookup is this unchecked exception. It does not return null or
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
