/*
 * Binds the accept invitation screen, a ConstraintLayout root with an accept button, a back image,
 * a mascot image and four text views. Callers either inflate the layout through inflate or pass an
 * already inflated view to bind; both paths end in bind, which resolves all seven children by id
 * before building the object. Because construction happens only after every lookup succeeds, a
 * returned binding never holds a null view.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

/**
 * The view fields are final and public, so callers read them directly; apart from the views the
 * binding keeps no state.
 */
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
    // With no parent, the layout is inflated without layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwAcceptInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_atw_accept_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwAcceptInvitationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // id is set before each lookup so that, when a lookup returns null and the block is left, it
    // names exactly the view that failed; later views are then not looked up at all.
    missingId: {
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

      // Only the root is cast; if it is not a ConstraintLayout this throws ClassCastException even
      // though all seven children were found.
      return new FragmentAtwAcceptInvitationBinding((ConstraintLayout) rootView, btnAccept, ivBack,
          ivMascotJoinTeam, tvCountryName, tvPartOne, tvPartTwo, tvSpecialInvite);
    }
    // The missing view surfaces as a NullPointerException whose message carries the resource name
    // of the first absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
