/*
 * Gathers the views of the fragment_wamm_group_profile layout into final typed fields so callers
 * never search by id or cast themselves. inflate builds the layout with its LinearLayout root and
 * passes that root to bind. bind then walks the required ids in a fixed order, casting the root
 * itself for container and wrapping the included toolbar in a ViewToolbarWammBinding. The first id
 * that cannot be found ends the walk with a NullPointerException naming it, so a returned object
 * always has all of its fields set.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentWammGroupProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout container;

  /**
   * The four dividers are typed as plain View, so bind only checks that each id exists, and any
   * widget class in the layout satisfies the assignment.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Typed as TextView despite the et prefix. The generic lookup result is cast to TextView on
   * assignment, so an EditText in the layout would also fit because EditText extends TextView, but
   * callers get only TextView methods without a further cast.
   */
  @NonNull
  public final TextView etTeamName;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view found under the
   * includedToolbar id.
   */
  @NonNull
  public final ViewToolbarWammBinding includedToolbar;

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
   * Typed as the makeramen RoundedImageView rather than ImageView, so the view under ivPhoto must
   * be that class or a subclass. Otherwise the assignment in bind throws ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivTeamBg;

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

  private FragmentWammGroupProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout container, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull TextView etTeamName,
      @NonNull ViewToolbarWammBinding includedToolbar, @NonNull ImageView ivDate,
      @NonNull ImageView ivEdit, @NonNull ImageView ivFlag, @NonNull ImageView ivInvite,
      @NonNull ImageView ivPerson, @NonNull RoundedImageView ivPhoto,
      @NonNull ImageView ivTakePhoto, @NonNull ImageView ivTeamBg, @NonNull TextView tvDateCreated,
      @NonNull TextView tvDateCreatedValue, @NonNull TextView tvMember,
      @NonNull TextView tvMemberValue, @NonNull TextView tvTeamDesc, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etTeamName = etTeamName;
    this.includedToolbar = includedToolbar;
    this.ivDate = ivDate;
    this.ivEdit = ivEdit;
    this.ivFlag = ivFlag;
    this.ivInvite = ivInvite;
    this.ivPerson = ivPerson;
    this.ivPhoto = ivPhoto;
    this.ivTakePhoto = ivTakePhoto;
    this.ivTeamBg = ivTeamBg;
    this.tvDateCreated = tvDateCreated;
    this.tvDateCreatedValue = tvDateCreatedValue;
    this.tvMember = tvMember;
    this.tvMemberValue = tvMemberValue;
    this.tvTeamDesc = tvTeamDesc;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params. Attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true, and keeps bind working on the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_wamm_group_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammGroupProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id left at the id just tried, for the
    // error path after it.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // before divider is searched for.
      LinearLayout container = (LinearLayout) rootView;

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

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught, so a failure inside the toolbar layout
      // leaves this method before ivDate is looked up.
      ViewToolbarWammBinding binding_includedToolbar = ViewToolbarWammBinding.bind(includedToolbar);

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

      // Arguments must follow the private constructor's parameter order exactly. Many neighbours
      // share a type, such as the four View dividers and the runs of ImageView and TextView, so
      // swapping two of them would still compile yet wire a field to the wrong view.
      return new FragmentWammGroupProfileBinding((LinearLayout) rootView, btnNext, container,
          divider, divider2, divider3, divider4, etTeamName, binding_includedToolbar, ivDate, ivEdit,
          ivFlag, ivInvite, ivPerson, ivPhoto, ivTakePhoto, ivTeamBg, tvDateCreated,
          tvDateCreatedValue, tvMember, tvMemberValue, tvTeamDesc, tvTeamName);
    }
    // For example, if tvMemberValue is missing, every earlier lookup has passed and id equals
    // R.id.tvMemberValue, which getResourceName turns into the readable name placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
