/*
 * Binds the fragment_atw_accept_invitation layout, a ConstraintLayout root, to seven AppCompat
 * children: an accept button, back and mascot images, and four text views. Callers inflate through
 * either overload or pass an existing root to bind. bind resolves the children in a fixed order
 * and stops at the first missing one with an exception naming it. A returned instance therefore
 * has every public field set, and getRoot hands back the same root that was bound.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentAtwAcceptInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMascotJoinTeam;

  @NonNull
  public final AppCompatTextView tvCountryName;

  @NonNull
  public final AppCompatTextView tvPartOne;

  @NonNull
  public final AppCompatTextView tvPartTwo;

  @NonNull
  public final AppCompatTextView tvSpecialInvite;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentAtwAcceptInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMascotJoinTeam, @NonNull AppCompatTextView tvCountryName,
      @NonNull AppCompatTextView tvPartOne, @NonNull AppCompatTextView tvPartTwo,
      @NonNull AppCompatTextView tvSpecialInvite) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivBack = ivBack;
    this.ivMascotJoinTeam = ivMascotJoinTeam;
    this.tvCountryName = tvCountryName;
    this.tvPartOne = tvPartOne;
    this.tvPartTwo = tvPartTwo;
    this.tvSpecialInvite = tvSpecialInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwAcceptInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwAcceptInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added by addView, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_atw_accept_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwAcceptInvitationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id the exception reports when
      // several are missing.
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMascotJoinTeam;
      AppCompatImageView ivMascotJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivMascotJoinTeam == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvPartOne;
      AppCompatTextView tvPartOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPartOne == null) {
        break missingId;
      }

      id = R.id.tvPartTwo;
      AppCompatTextView tvPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTwo == null) {
        break missingId;
      }

      id = R.id.tvSpecialInvite;
      AppCompatTextView tvSpecialInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialInvite == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new FragmentAtwAcceptInvitationBinding((ConstraintLayout) rootView, btnAccept, ivBack,
          ivMascotJoinTeam, tvCountryName, tvPartOne, tvPartTwo, tvSpecialInvite);
    }
    // id still holds the value set just before the failing lookup; for example, it is tvPartOne
    // when btnAccept through tvCountryName were found but tvPartOne was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
