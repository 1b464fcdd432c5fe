/*
 * Binds the views of the group profile layout to typed fields, with a NestedScrollView as the root
 * rather than a ConstraintLayout. The inflate overloads build the tree and hand its root to bind.
 * bind runs twenty-one child lookups in a fixed order, one for each field except scrollView, which
 * is the root itself. The private constructor is called only after all of them succeed, so a
 * binding never holds a null view. The first absent child ends binding with a NullPointerException
 * that carries its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentWammGroupProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Declared as plain View, so any view class with this id is accepted. Only its presence is
   * checked, not its type. The same holds for divider2 to divider4.
   */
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
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivPerson;

  /**
   * Typed as RoundedImageView from the makeramen library. The view found under ivPhoto must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivTeamBg;

  /**
   * The root itself, cast in bind instead of looked up, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDateCreated;

  @NonNull
  public final TextView tvDateCreatedValue;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberValue;

  @NonNull
  public final TextView tvTeamDesc;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Several parameters share a type, so the argument list in bind must keep this exact order.
   * Swapping two TextViews or ImageViews would still compile but would bind fields to the wrong
   * widgets.
   */
  private FragmentWammGroupProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout clContent, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull TextView etTeamName, @NonNull ImageView ivDate, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFlag, @NonNull ImageView ivInvite, @NonNull ImageView ivPerson,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivTakePhoto, @NonNull ImageView ivTeamBg,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDateCreated,
      @NonNull TextView tvDateCreatedValue, @NonNull TextView tvMember,
      @NonNull TextView tvMemberValue, @NonNull TextView tvTeamDesc, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etTeamName = etTeamName;
    this.ivDate = ivDate;
    this.ivEdit = ivEdit;
    this.ivFlag = ivFlag;
    this.ivInvite = ivInvite;
    this.ivPerson = ivPerson;
    this.ivPhoto = ivPhoto;
    this.ivTakePhoto = ivTakePhoto;
    this.ivTeamBg = ivTeamBg;
    this.scrollView = scrollView;
    this.tvDateCreated = tvDateCreated;
    this.tvDateCreatedValue = tvDateCreatedValue;
    this.tvMember = tvMember;
    this.tvMemberValue = tvMemberValue;
    this.tvTeamDesc = tvTeamDesc;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done below by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wamm_group_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammGroupProfileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The id is set before each lookup, so after a break it names the view that failed. For
    // example, if ivInvite is missing, the ten views before it have already been found, but id is
    // R.id.ivInvite when control leaves the block.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider;
      // findChildViewById returns its result with the type of the variable it is assigned to. A
      // view that has the right id but a class that does not fit that type fails with
      // ClassCastException instead of the missing-view error.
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

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ivTeamBg;
      ImageView ivTeamBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamBg == null) {
        break missingId;
      }

      // The scroll view is the root itself, so this step checks no id. If the root is not a
      // NestedScrollView, the cast throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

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

      // Reached only when all twenty-one lookups succeed. Both the rootView argument and
      // scrollView refer to the root passed in.
      return new FragmentWammGroupProfileBinding((NestedScrollView) rootView, btnNext, clContent,
          divider, divider2, divider3, divider4, etTeamName, ivDate, ivEdit, ivFlag, ivInvite,
          ivPerson, ivPhoto, ivTakePhoto, ivTeamBg, scrollView, tvDateCreated, tvDateCreatedValue,
          tvMember, tvMemberValue, tvTeamDesc, tvTeamName);
    }
    // Only a break leads here. getResourceName maps the numeric id to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
