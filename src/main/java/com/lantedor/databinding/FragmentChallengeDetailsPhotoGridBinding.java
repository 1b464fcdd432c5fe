/*
 * Holds typed references to the views of the fragment_challenge_details_photo_grid layout. inflate
 * builds the view tree and passes its root to bind. bind finds each required child by id in a
 * fixed order and hands the results to the private constructor, which stores them in final fields.
 * The root ConstraintLayout also serves as clContent. If a required id is missing, bind throws a
 * NullPointerException naming it, so removing or renaming one of these ids in the layout breaks
 * binding at runtime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentChallengeDetailsPhotoGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmitEmpty;

  /**
   * Refers to the same object as rootView; bind gets it by casting the root, not by searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final NestedScrollView grpEmptyList;

  @NonNull
  public final ImageView ivSvgEmpty;

  @NonNull
  public final RecyclerView rvDisclaimers;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvDescEmpty;

  @NonNull
  public final TextView tvTitleEmpty;

  private FragmentChallengeDetailsPhotoGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull Button btnSubmitEmpty,
      @NonNull ConstraintLayout clContent, @NonNull NestedScrollView grpEmptyList,
      @NonNull ImageView ivSvgEmpty, @NonNull RecyclerView rvDisclaimers,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvDescEmpty,
      @NonNull TextView tvTitleEmpty) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmitEmpty = btnSubmitEmpty;
    this.clContent = clContent;
    this.grpEmptyList = grpEmptyList;
    this.ivSvgEmpty = ivSvgEmpty;
    this.rvDisclaimers = rvDisclaimers;
    this.rvPhotos = rvPhotos;
    this.tvDescEmpty = tvDescEmpty;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDetailsPhotoGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailsPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the layout root, not the parent, while a parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_challenge_details_photo_grid, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailsPhotoGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this
    // labeled block, so id then names the first view not found. For example, if btn_submit is
    // found and btn_submit_empty is not, the message names btn_submit_empty.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit_empty;
      Button btnSubmitEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitEmpty == null) {
        break missingId;
      }

      // No id lookup happens here, so this step cannot take the missing-id path; a root that is
      // not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.grp_empty_list;
      NestedScrollView grpEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (grpEmptyList == null) {
        break missingId;
      }

      id = R.id.iv_svg_empty;
      ImageView ivSvgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgEmpty == null) {
        break missingId;
      }

      id = R.id.rvDisclaimers;
      RecyclerView rvDisclaimers = ViewBindings.findChildViewById(rootView, id);
      if (rvDisclaimers == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      TextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      TextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      return new FragmentChallengeDetailsPhotoGridBinding((ConstraintLayout) rootView, btnSubmit,
          btnSubmitEmpty, clContent, grpEmptyList, ivSvgEmpty, rvDisclaimers, rvPhotos,
          tvDescEmpty, tvTitleEmpty);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
