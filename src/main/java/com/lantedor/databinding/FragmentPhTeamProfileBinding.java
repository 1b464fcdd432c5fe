/*
 * Gives typed, non-null references to the views of the fragment_ph_team_profile layout, so callers
 * need no lookups of their own. Control runs from inflate to bind. Inflate builds the view tree
 * and may add it to a parent. Bind then looks up each required id under the root in a fixed order
 * and passes the results to the private constructor. Because bind stops at the first id it cannot
 * find, a constructed instance has every field set, and the root must be a CoordinatorLayout
 * because bind casts it to that type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, since the constructor is private. All fields are final, so a
 * binding keeps the same view objects for its whole life even if the tree changes later.
 */
public final class FragmentPhTeamProfileBinding implements ViewBinding {
  /**
   * This is the same object bind received, after the cast, and getRoot hands it out unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView etTeamName;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateCreated;

  @NonNull
  public final TextView tvDateCreatedValue;

  @NonNull
  public final Button tvInvite;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberValue;

  @NonNull
  public final TextView tvTeamDesc;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Stores views that bind has already checked. It does no checks itself, and the bind path
   * guarantees that no argument is null.
   */
  private FragmentPhTeamProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnEnter, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull TextView etTeamName, @NonNull ImageView ivDate, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFlag, @NonNull ImageView ivPerson, @NonNull RoundedImageView ivPhoto,
      @NonNull ImageView ivTakePhoto, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvDateCreated,
      @NonNull TextView tvDateCreatedValue, @NonNull Button tvInvite, @NonNull TextView tvMember,
      @NonNull TextView tvMemberValue, @NonNull TextView tvTeamDesc, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnEnter = btnEnter;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etTeamName = etTeamName;
    this.ivDate = ivDate;
    this.ivEdit = ivEdit;
    this.ivFlag = ivFlag;
    this.ivPerson = ivPerson;
    this.ivPhoto = ivPhoto;
    this.ivTakePhoto = ivTakePhoto;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDateCreated = tvDateCreated;
    this.tvDateCreatedValue = tvDateCreatedValue;
    this.tvInvite = tvInvite;
    this.tvMember = tvMember;
    this.tvMemberValue = tvMemberValue;
    this.tvTeamDesc = tvTeamDesc;
    this.tvTeamName = tvTeamName;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout root's layout_ attributes therefore become layout params
   * only once some parent adds the view.
   */
  @NonNull
  public static FragmentPhTeamProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhTeamProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent still supplies
    // layout params, but inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ph_team_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attaching. If a view is missing, the exception comes after root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, including one inflated elsewhere. Each id
   * is looked up once, and the first miss ends the search.
   */
  @NonNull
  public static FragmentPhTeamProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // The labeled block gives every lookup one shared exit. A successful run returns from inside
    // the block, so reaching the code after it means some lookup came back null.
    missingId: {
      // Id is set before each lookup, so at a break it already names the missing view. For
      // example, if app_bar_layout is found but btn_enter is not, id still holds R.id.btn_enter
      // when control reaches the error code.
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below rootView and returns null for an absent id. The
      // result is cast to the declared type, so a view of the wrong class under this id throws
      // ClassCastException rather than returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.etTeamName;
      TextView etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // Declared as RoundedImageView, so the view under ivPhoto must be of that library class and
      // not a plain ImageView.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDateCreated;
      TextView tvDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreated == null) {
        break missingId;
      }

      id = R.id.tvDateCreatedValue;
      TextView tvDateCreatedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreatedValue == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      // Declared as a Button, so the view under tv_invite must be a Button or a subclass of it.
      Button tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberValue;
      TextView tvMemberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberValue == null) {
        break missingId;
      }

      id = R.id.tvTeamDesc;
      TextView tvTeamDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamDesc == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new FragmentPhTeamProfileBinding((CoordinatorLayout) rootView, appBarLayout, btnEnter,
          divider, divider2, divider3, divider4, etTeamName, ivDate, ivEdit, ivFlag, ivPerson,
          ivPhoto, ivTakePhoto, scrollView, toolbar, tvDateCreated, tvDateCreatedValue, tvInvite,
          tvMember, tvMemberValue, tvTeamDesc, tvTeamName);
    }
    // getResourceName turns the numeric id into its full name (package, type and entry), so the
    // message names the view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Later missing ids do not appear in the same message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
