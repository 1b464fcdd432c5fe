/*
 * Wraps one inflated layout that holds four region buttons (body, feet, groin, head), a pointer
 * image and pulse view for each region, paired text labels, previous/next/reset controls and
 * constraint helpers, and exposes every child as a typed final field. Both inflate overloads build
 * the tree from R.layout.item_mood_question_map and hand it to bind, and bind is the only caller
 * of the private constructor. bind looks up thirty child ids in a fixed order and either returns a
 * binding with all of them filled in or throws, so no partially filled instance ever reaches a
 * caller.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.elreria.pulse.layouts.PulsingView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances hold view references only: every field is final and assigned once in the constructor,
 * so re-binding a different tree means calling bind again for a new object.
 */
public final class ItemMoodQuestionMapBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final Button btnBody;

  @NonNull
  public final Button btnFeet;

  @NonNull
  public final Button btnGroin;

  @NonNull
  public final Button btnHead;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrev;

  /**
   * Typed as ImageView rather than Button, so code using it can rely only on View and ImageView
   * methods such as setOnClickListener, not on Button text APIs.
   */
  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivBodySkeleton;

  @NonNull
  public final ImageView pointerBody;

  @NonNull
  public final PulsingView pointerBodyPulse;

  @NonNull
  public final ImageView pointerFeet;

  @NonNull
  public final PulsingView pointerFeetPulse;

  @NonNull
  public final ImageView pointerGroin;

  @NonNull
  public final PulsingView pointerGroinPulse;

  /**
   * The only pointer typed as RoundedImageView; the body, feet and groin pointers are plain
   * ImageView fields, so code treating all four alike should use them through the ImageView type.
   */
  @NonNull
  public final RoundedImageView pointerHead;

  @NonNull
  public final PulsingView pointerHeaderPulse;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout puts under this id;
   * only View methods are available without a cast.
   */
  @NonNull
  public final View skeletonBackground;

  @NonNull
  public final TextView txtBodyPain;

  @NonNull
  public final TextView txtBodyPart;

  @NonNull
  public final TextView txtFeetPain;

  @NonNull
  public final TextView txtFeetPart;

  @NonNull
  public final TextView txtGroinPain;

  @NonNull
  public final TextView txtGroinPart;

  @NonNull
  public final TextView txtHeadPain;

  @NonNull
  public final TextView txtHeadPart;

  @NonNull
  public final TextView txtTapBodyPart;

  @NonNull
  public final TextView txtWhatIsYourPain;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument after all lookups succeed.
   */
  private ItemMoodQuestionMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContent, @NonNull Button btnBody, @NonNull Button btnFeet,
      @NonNull Button btnGroin, @NonNull Button btnHead, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnPrev, @NonNull ImageView btnReset, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView ivBodySkeleton,
      @NonNull ImageView pointerBody, @NonNull PulsingView pointerBodyPulse,
      @NonNull ImageView pointerFeet, @NonNull PulsingView pointerFeetPulse,
      @NonNull ImageView pointerGroin, @NonNull PulsingView pointerGroinPulse,
      @NonNull RoundedImageView pointerHead, @NonNull PulsingView pointerHeaderPulse,
      @NonNull View skeletonBackground, @NonNull TextView txtBodyPain, @NonNull TextView txtBodyPart,
      @NonNull TextView txtFeetPain, @NonNull TextView txtFeetPart, @NonNull TextView txtGroinPain,
      @NonNull TextView txtGroinPart, @NonNull TextView txtHeadPain, @NonNull TextView txtHeadPart,
      @NonNull TextView txtTapBodyPart, @NonNull TextView txtWhatIsYourPain) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.btnBody = btnBody;
    this.btnFeet = btnFeet;
    this.btnGroin = btnGroin;
    this.btnHead = btnHead;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnReset = btnReset;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivBodySkeleton = ivBodySkeleton;
    this.pointerBody = pointerBody;
    this.pointerBodyPulse = pointerBodyPulse;
    this.pointerFeet = pointerFeet;
    this.pointerFeetPulse = pointerFeetPulse;
    this.pointerGroin = pointerGroin;
    this.pointerGroinPulse = pointerGroinPulse;
    this.pointerHead = pointerHead;
    this.pointerHeaderPulse = pointerHeaderPulse;
    this.skeletonBackground = skeletonBackground;
    this.txtBodyPain = txtBodyPain;
    this.txtBodyPart = txtBodyPart;
    this.txtFeetPain = txtFeetPain;
    this.txtFeetPart = txtFeetPart;
    this.txtGroinPain = txtGroinPain;
    this.txtGroinPart = txtGroinPart;
    this.txtHeadPain = txtHeadPain;
    this.txtHeadPart = txtHeadPart;
    this.txtTapBodyPart = txtTapBodyPart;
    this.txtWhatIsYourPain = txtWhatIsYourPain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind received, without a further lookup.
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false, so
   * the returned root has no parent and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemMoodQuestionMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodQuestionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params for the
    // root from that parent without adding the root to it; with a null parent the root gets no
    // layout params from a parent.
    View root = inflater.inflate(R.layout.item_mood_question_map, parent, false);
    // Attaching is done here by hand rather than by the inflater, so that root, not parent, is
    // what reaches bind; calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView; throws NullPointerException naming the first
   * missing id, and ClassCastException if rootView is not a ConstraintLayout or a found view does
   * not match its field's type.
   */
  @NonNull
  public static ItemMoodQuestionMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and names the lookup that
    // failed; for example, if btn_body is found but btn_feet is not, id holds R.id.btn_feet when
    // control leaves the block.
    int id;
    // Any break jumps past the return to the error path, so the return inside the block runs only
    // when every lookup returned a non-null view.
    missingId: {
      id = R.id.barrier_content;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; each assignment to id must precede its lookup so the error names the right
      // view.
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      id = R.id.btn_body;
      Button btnBody = ViewBindings.findChildViewById(rootView, id);
      if (btnBody == null) {
        break missingId;
      }

      id = R.id.btn_feet;
      Button btnFeet = ViewBindings.findChildViewById(rootView, id);
      if (btnFeet == null) {
        break missingId;
      }

      id = R.id.btn_groin;
      Button btnGroin = ViewBindings.findChildViewById(rootView, id);
      if (btnGroin == null) {
        break missingId;
      }

      id = R.id.btn_head;
      Button btnHead = ViewBindings.findChildViewById(rootView, id);
      if (btnHead == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      AppCompatButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.iv_body_skeleton;
      ImageView ivBodySkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivBodySkeleton == null) {
        break missingId;
      }

      id = R.id.pointer_body;
      ImageView pointerBody = ViewBindings.findChildViewById(rootView, id);
      if (pointerBody == null) {
        break missingId;
      }

      id = R.id.pointer_body_pulse;
      PulsingView pointerBodyPulse = ViewBindings.findChildViewById(rootView, id);
      if (pointerBodyPulse == null) {
        break missingId;
      }

      id = R.id.pointer_feet;
      ImageView pointerFeet = ViewBindings.findChildViewById(rootView, id);
      if (pointerFeet == null) {
        break missingId;
      }

      id = R.id.pointer_feet_pulse;
      PulsingView pointerFeetPulse = ViewBindings.findChildViewById(rootView, id);
      if (pointerFeetPulse == null) {
        break missingId;
      }

      id = R.id.pointer_groin;
      ImageView pointerGroin = ViewBindings.findChildViewById(rootView, id);
      if (pointerGroin == null) {
        break missingId;
      }

      id = R.id.pointer_groin_pulse;
      PulsingView pointerGroinPulse = ViewBindings.findChildViewById(rootView, id);
      if (pointerGroinPulse == null) {
        break missingId;
      }

      id = R.id.pointer_head;
      RoundedImageView pointerHead = ViewBindings.findChildViewById(rootView, id);
      if (pointerHead == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the snake-case ids of the other pointer views, so
      // a rename in the layout must keep this exact spelling for the lookup to succeed.
      id = R.id.pointerHeaderPulse;
      PulsingView pointerHeaderPulse = ViewBindings.findChildViewById(rootView, id);
      if (pointerHeaderPulse == null) {
        break missingId;
      }

      // Same camel-case spelling as the pulse id above; renaming it in the layout without updating
      // this lookup makes bind throw.
      id = R.id.skeletonBackground;
      View skeletonBackground = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBackground == null) {
        break missingId;
      }

      id = R.id.txt_body_pain;
      TextView txtBodyPain = ViewBindings.findChildViewById(rootView, id);
      if (txtBodyPain == null) {
        break missingId;
      }

      id = R.id.txt_body_part;
      TextView txtBodyPart = ViewBindings.findChildViewById(rootView, id);
      if (txtBodyPart == null) {
        break missingId;
      }

      id = R.id.txt_feet_pain;
      TextView txtFeetPain = ViewBindings.findChildViewById(rootView, id);
      if (txtFeetPain == null) {
        break missingId;
      }

      id = R.id.txt_feet_part;
      TextView txtFeetPart = ViewBindings.findChildViewById(rootView, id);
      if (txtFeetPart == null) {
        break missingId;
      }

      id = R.id.txt_groin_pain;
      TextView txtGroinPain = ViewBindings.findChildViewById(rootView, id);
      if (txtGroinPain == null) {
        break missingId;
      }

      id = R.id.txt_groin_part;
      TextView txtGroinPart = ViewBindings.findChildViewById(rootView, id);
      if (txtGroinPart == null) {
        break missingId;
      }

      id = R.id.txt_head_pain;
      TextView txtHeadPain = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadPain == null) {
        break missingId;
      }

      id = R.id.txt_head_part;
      TextView txtHeadPart = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadPart == null) {
        break missingId;
      }

      id = R.id.txt_tap_body_part;
      TextView txtTapBodyPart = ViewBindings.findChildViewById(rootView, id);
      if (txtTapBodyPart == null) {
        break missingId;
      }

      id = R.id.txt_what_is_your_pain;
      TextView txtWhatIsYourPain = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatIsYourPain == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root class
      // makes bind throw ClassCastException here even after all children were found.
      return new ItemMoodQuestionMapBinding((ConstraintLayout) rootView, barrierContent, btnBody,
          btnFeet, btnGroin, btnHead, btnNext, btnPrev, btnReset, guideEnd, guideStart,
          ivBodySkeleton, pointerBody, pointerBodyPulse, pointerFeet, pointerFeetPulse, pointerGroin,
          pointerGroinPulse, pointerHead, pointerHeaderPulse, skeletonBackground, txtBodyPain,
          txtBodyPart, txtFeetPain, txtFeetPart, txtGroinPain, txtGroinPart, txtHeadPain,
          txtHeadPart, txtTapBodyPart, txtWhatIsYourPain);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // points at a layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose, matching the @NonNull contract of every field
    // that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
