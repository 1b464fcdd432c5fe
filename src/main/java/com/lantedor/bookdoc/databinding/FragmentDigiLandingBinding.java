/*
 * Binds the fragment_digi_landing layout: a ScrollView root plus eighteen named descendants,
 * namely seven TextViews, five ImageViews, three ConstraintLayouts, two plain Views and one
 * Guideline. Inflating and binding an existing tree both go through bind, which checks each id in
 * a fixed order and builds the object only once every lookup has returned a view. Callers then
 * read the public final fields directly; the references are fixed for the life of the binding and
 * all point into the one tree bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentDigiLandingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; topYellowHeader is
   * bound the same way.
   */
  @NonNull
  public final View buttonsContainer;

  @NonNull
  public final ImageView digiBackground;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgActiv;

  @NonNull
  public final ImageView imgHealthInfo;

  @NonNull
  public final ImageView imgSearchBook;

  @NonNull
  public final ConstraintLayout layoutConstrainActiv;

  @NonNull
  public final ConstraintLayout layoutConstrainHealthInfo;

  @NonNull
  public final ConstraintLayout layoutConstrainSearch;

  @NonNull
  public final TextView rewardYourBeingActive;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View topYellowHeader;

  @NonNull
  public final TextView txtExclusively;

  @NonNull
  public final TextView txtNameUser;

  @NonNull
  public final TextView txtPoweredBy;

  @NonNull
  public final TextView txtTitleActiv;

  private FragmentDigiLandingBinding(@NonNull ScrollView rootView,
      @NonNull View buttonsContainer, @NonNull ImageView digiBackground,
      @NonNull Guideline guideline2, @NonNull ImageView imageView2, @NonNull ImageView imgActiv,
      @NonNull ImageView imgHealthInfo, @NonNull ImageView imgSearchBook,
      @NonNull ConstraintLayout layoutConstrainActiv,
      @NonNull ConstraintLayout layoutConstrainHealthInfo,
      @NonNull ConstraintLayout layoutConstrainSearch, @NonNull TextView rewardYourBeingActive,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View topYellowHeader,
      @NonNull TextView txtExclusively, @NonNull TextView txtNameUser,
      @NonNull TextView txtPoweredBy, @NonNull TextView txtTitleActiv) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.digiBackground = digiBackground;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.imgActiv = imgActiv;
    this.imgHealthInfo = imgHealthInfo;
    this.imgSearchBook = imgSearchBook;
    this.layoutConstrainActiv = layoutConstrainActiv;
    this.layoutConstrainHealthInfo = layoutConstrainHealthInfo;
    this.layoutConstrainSearch = layoutConstrainSearch;
    this.rewardYourBeingActive = rewardYourBeingActive;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.topYellowHeader = topYellowHeader;
    this.txtExclusively = txtExclusively;
    this.txtNameUser = txtNameUser;
    this.txtPoweredBy = txtPoweredBy;
    this.txtTitleActiv = txtTitleActiv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrowed from ViewBinding's View return type to ScrollView, so callers can use scroll
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentDigiLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigiLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only supplies layout params for the root.
    // Attaching by hand afterward keeps root pointing at the layout's own root, which bind needs,
    // since an attaching inflate returns parent instead; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_digi_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigiLandingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow the field order, and the first absent id ends the block: a tree lacking
      // both img_activ and txt_name_user is reported as missing img_activ, and nothing after it is
      // searched.
      id = R.id.buttons_container;
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.digi_background;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // ImageView throws ClassCastException here instead of breaking out.
      ImageView digiBackground = ViewBindings.findChildViewById(rootView, id);
      if (digiBackground == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_activ;
      ImageView imgActiv = ViewBindings.findChildViewById(rootView, id);
      if (imgActiv == null) {
        break missingId;
      }

      id = R.id.img_health_info;
      ImageView imgHealthInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgHealthInfo == null) {
        break missingId;
      }

      id = R.id.img_search_book;
      ImageView imgSearchBook = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBook == null) {
        break missingId;
      }

      id = R.id.layout_constrain_activ;
      ConstraintLayout layoutConstrainActiv = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstrainActiv == null) {
        break missingId;
      }

      id = R.id.layout_constrain_health_info;
      ConstraintLayout layoutConstrainHealthInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstrainHealthInfo == null) {
        break missingId;
      }

      id = R.id.layout_constrain_search;
      ConstraintLayout layoutConstrainSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstrainSearch == null) {
        break missingId;
      }

      id = R.id.reward_your_being_active;
      TextView rewardYourBeingActive = ViewBindings.findChildViewById(rootView, id);
      if (rewardYourBeingActive == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.top_yellow_header;
      View topYellowHeader = ViewBindings.findChildViewById(rootView, id);
      if (topYellowHeader == null) {
        break missingId;
      }

      id = R.id.txt_exclusively;
      TextView txtExclusively = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusively == null) {
        break missingId;
      }

      id = R.id.txt_name_user;
      TextView txtNameUser = ViewBindings.findChildViewById(rootView, id);
      if (txtNameUser == null) {
        break missingId;
      }

      id = R.id.txt_powered_by;
      TextView txtPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (txtPoweredBy == null) {
        break missingId;
      }

      id = R.id.txt_title_activ;
      TextView txtTitleActiv = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleActiv == null) {
        break missingId;
      }

      // All eighteen lookups passed; the cast requires the layout root to be a ScrollView,
      // otherwise ClassCastException is thrown here.
      return new FragmentDigiLandingBinding((ScrollView) rootView, buttonsContainer, digiBackground,
          guideline2, imageView2, imgActiv, imgHealthInfo, imgSearchBook, layoutConstrainActiv,
          layoutConstrainHealthInfo, layoutConstrainSearch, rewardYourBeingActive, textView5,
          textView6, topYellowHeader, txtExclusively, txtNameUser, txtPoweredBy, txtTitleActiv);
    }
    // id is the value assigned just before the failing break, so it names exactly the missing
    // view; getResourceName turns it into package:id/entry text, and the failure is raised as
    // NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
