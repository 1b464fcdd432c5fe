/*
 * Turns the activity_assessment_type_chooser layout into one object holding typed, non-null
 * references to its views: a ScrollView root, title texts, back and mood images and eight CardView
 * choices. Either inflate method builds the view tree and hands it to bind. bind looks up each
 * required view by id and throws naming the first one it cannot find. bind can also be called on a
 * tree inflated elsewhere. The fields are set once in the private constructor and never change, so
 * callers can read them as soon as they have the binding.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityAssessmentTypeChooserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final CardView cvAnxiety;

  @NonNull
  public final CardView cvCBIFullTest;

  @NonNull
  public final CardView cvClientRelated;

  @NonNull
  public final CardView cvDass21FullTest;

  @NonNull
  public final CardView cvDepression;

  @NonNull
  public final CardView cvPersonalRelated;

  @NonNull
  public final CardView cvStress;

  @NonNull
  public final CardView cvWorkRelated;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgMood;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChooseOne;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances come only from bind, which passes every view after its null check.
   */
  private ActivityAssessmentTypeChooserBinding(@NonNull ScrollView rootView,
      @NonNull TextView barTitle, @NonNull CardView cvAnxiety, @NonNull CardView cvCBIFullTest,
      @NonNull CardView cvClientRelated, @NonNull CardView cvDass21FullTest,
      @NonNull CardView cvDepression, @NonNull CardView cvPersonalRelated,
      @NonNull CardView cvStress, @NonNull CardView cvWorkRelated, @NonNull ImageView icBack,
      @NonNull ImageView imgMood, @NonNull TextView title, @NonNull TextView tvChooseOne,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.cvAnxiety = cvAnxiety;
    this.cvCBIFullTest = cvCBIFullTest;
    this.cvClientRelated = cvClientRelated;
    this.cvDass21FullTest = cvDass21FullTest;
    this.cvDepression = cvDepression;
    this.cvPersonalRelated = cvPersonalRelated;
    this.cvStress = cvStress;
    this.cvWorkRelated = cvWorkRelated;
    this.icBack = icBack;
    this.imgMood = imgMood;
    this.title = title;
    this.tvChooseOne = tvChooseOne;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a parent and left unattached;
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent, while a given parent still lets the inflater build layout params for it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_assessment_type_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentTypeChooserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id that failed.
    int id;
    // Any missing view breaks out of this block to the error path below; reaching the return means
    // all fourteen lookups succeeded. Lookups run in this fixed order, so if several views are
    // absent only the first is reported.
    missingId: {
      id = R.id.bar_title;
      // findChildViewById returns null when no view with the id exists inside rootView. The result
      // is cast to the declared type at this assignment, so a view of the wrong class throws
      // ClassCastException instead of reaching the null check.
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.cvAnxiety;
      CardView cvAnxiety = ViewBindings.findChildViewById(rootView, id);
      if (cvAnxiety == null) {
        break missingId;
      }

      id = R.id.cvCBIFullTest;
      CardView cvCBIFullTest = ViewBindings.findChildViewById(rootView, id);
      if (cvCBIFullTest == null) {
        break missingId;
      }

      id = R.id.cvClientRelated;
      CardView cvClientRelated = ViewBindings.findChildViewById(rootView, id);
      if (cvClientRelated == null) {
        break missingId;
      }

      id = R.id.cvDass21FullTest;
      CardView cvDass21FullTest = ViewBindings.findChildViewById(rootView, id);
      if (cvDass21FullTest == null) {
        break missingId;
      }

      id = R.id.cvDepression;
      CardView cvDepression = ViewBindings.findChildViewById(rootView, id);
      if (cvDepression == null) {
        break missingId;
      }

      id = R.id.cvPersonalRelated;
      CardView cvPersonalRelated = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalRelated == null) {
        break missingId;
      }

      id = R.id.cvStress;
      CardView cvStress = ViewBindings.findChildViewById(rootView, id);
      if (cvStress == null) {
        break missingId;
      }

      id = R.id.cvWorkRelated;
      CardView cvWorkRelated = ViewBindings.findChildViewById(rootView, id);
      if (cvWorkRelated == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_mood;
      ImageView imgMood = ViewBindings.findChildViewById(rootView, id);
      if (imgMood == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvChooseOne;
      TextView tvChooseOne = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOne == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new ActivityAssessmentTypeChooserBinding((ScrollView) rootView, barTitle, cvAnxiety,
          cvCBIFullTest, cvClientRelated, cvDass21FullTest, cvDepression, cvPersonalRelated,
          cvStress, cvWorkRelated, icBack, imgMood, title, tvChooseOne, tvHint);
    }
    // getResourceName turns the failing id into its full package:type/entry name. For example, if
    // tv_hint is absent, the first thirteen lookups pass, id is left as R.id.tv_hint, and the
    // message ends in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
