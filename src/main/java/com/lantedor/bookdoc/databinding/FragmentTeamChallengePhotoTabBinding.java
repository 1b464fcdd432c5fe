/*
 * Binds the team challenge photo tab layout, whose root is a NestedScrollView, to typed fields: a
 * submit button, texts, two Guidelines, an anchor view and a nested people-joined binding. inflate
 * inflates the layout resource and calls bind, and bind can also take a root inflated elsewhere.
 * bind looks up each child by id in a fixed order and builds the binding only when all are
 * present. Otherwise it throws naming the first missing id. Several ids use underscores, such as
 * btn_submit, guide_left and v_anchor, and map to camel-case fields.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTeamChallengePhotoTabBinding implements ViewBinding {
  /**
   * Returned by getRoot, after being cast to NestedScrollView when the binding is built.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Declared and looked up as a TextView, so any TextView subclass with this id satisfies the
   * lookup.
   */
  @NonNull
  public final TextView etPromoCode;

  /**
   * Binding of an included layout, built from the view found under R.id.grpPeopleJoined.
   */
  @NonNull
  public final IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvEntryTypeDesc;

  @NonNull
  public final TextView tvPromoCodeApply;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View field, so its class in the layout does not matter to bind.
   */
  @NonNull
  public final View vAnchor;

  /**
   * Private; bind is the only caller and passes non-null values only.
   */
  private FragmentTeamChallengePhotoTabBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmit, @NonNull TextView etPromoCode,
      @NonNull IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvEntryTypeDesc, @NonNull TextView tvPromoCodeApply,
      @NonNull TextView tvTitle, @NonNull View vAnchor) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPromoCode = etPromoCode;
    this.grpPeopleJoined = grpPeopleJoined;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEntryTypeDesc = tvEntryTypeDesc;
    this.tvPromoCodeApply = tvPromoCodeApply;
    this.tvTitle = tvTitle;
    this.vAnchor = vAnchor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static FragmentTeamChallengePhotoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengePhotoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never asks LayoutInflater to attach, since that would return the parent instead of the
    // layout root; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_team_challenge_photo_tab, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengePhotoTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block with id holding the failed id is the only way to reach
    // the error code after it.
    missingId: {
      // id is updated before every lookup, so the first missing view is the one reported. For
      // example, if btn_submit and etPromoCode are found but grpPeopleJoined is not, the message
      // names R.id.grpPeopleJoined.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      TextView etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.grpPeopleJoined;
      View grpPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (grpPeopleJoined == null) {
        break missingId;
      }
      // The nested binding's bind receives the include's root and resolves the include's own
      // views.
      IncludeChallengeDetailsPeopleJoinedBinding binding_grpPeopleJoined = IncludeChallengeDetailsPeopleJoinedBinding.bind(grpPeopleJoined);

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

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_entry_type_desc;
      TextView tvEntryTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeApply;
      TextView tvPromoCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeApply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      // Casts the root only now, so a non-NestedScrollView root throws a ClassCastException after
      // every lookup has passed.
      return new FragmentTeamChallengePhotoTabBinding((NestedScrollView) rootView, btnSubmit,
          etPromoCode, binding_grpPeopleJoined, guideLeft, guideRight, tvDisclaimer,
          tvEntryTypeDesc, tvPromoCodeApply, tvTitle, vAnchor);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
