/*
 * Holds typed references to the views of the fragment_generate_team_success layout, so callers can
 * reach them without their own lookups. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each required child by id, stops at the first one that is absent with a
 * NullPointerException naming it, and otherwise builds the binding around the root ScrollView.
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * one inflated tree it was built from.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentGenerateTeamSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ScrollView, so the layout's top element
   * must be a ScrollView or a subclass of it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivMascot;

  @NonNull
  public final LinearLayout llTeamCode;

  @NonNull
  public final LinearLayout llTeamCreated;

  @NonNull
  public final AppCompatTextView tvCountryName;

  @NonNull
  public final AppCompatTextView tvInviteFriends;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvTeamCreatedOne;

  @NonNull
  public final AppCompatTextView tvTeamCreatedTwo;

  @NonNull
  public final AppCompatTextView tvTeamInvitationCode;

  @NonNull
  public final AppCompatTextView tvWhatsnextDesc;

  @NonNull
  public final TextView tvWhatsnextTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private FragmentGenerateTeamSuccessBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatButton btnShare,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivMascot, @NonNull LinearLayout llTeamCode,
      @NonNull LinearLayout llTeamCreated, @NonNull AppCompatTextView tvCountryName,
      @NonNull AppCompatTextView tvInviteFriends, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatTextView tvTeamCreatedOne, @NonNull AppCompatTextView tvTeamCreatedTwo,
      @NonNull AppCompatTextView tvTeamInvitationCode, @NonNull AppCompatTextView tvWhatsnextDesc,
      @NonNull TextView tvWhatsnextTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivMascot = ivMascot;
    this.llTeamCode = llTeamCode;
    this.llTeamCreated = llTeamCreated;
    this.tvCountryName = tvCountryName;
    this.tvInviteFriends = tvInviteFriends;
    this.tvNote = tvNote;
    this.tvTeamCreatedOne = tvTeamCreatedOne;
    this.tvTeamCreatedTwo = tvTeamCreatedTwo;
    this.tvTeamInvitationCode = tvTeamInvitationCode;
    this.tvWhatsnextDesc = tvWhatsnextDesc;
    this.tvWhatsnextTitle = tvWhatsnextTitle;
  }

  /**
   * Returns the view bind received, typed as ScrollView rather than the plain View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentGenerateTeamSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards, because LayoutInflater
   * returns the parent rather than the layout root when asked to attach, and bind needs the root
   * itself. A given parent still supplies layout parameters for the root. Passing true with a null
   * parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentGenerateTeamSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generate_team_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first child absent from the tree decides the reported
   * id. For example, a tree lacking both btnShare and ivCopy reports btnShare. A root that is not
   * a ScrollView fails the cast with a ClassCastException, but only after all fifteen children
   * have been found.
   */
  @NonNull
  public static FragmentGenerateTeamSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnDone;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so a view with this id of another
      // class throws a ClassCastException instead of returning null.
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The id is iv_back while the field is ivBack; lookups use the resource ids exactly as they
      // stand.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_mascot;
      AppCompatImageView ivMascot = ViewBindings.findChildViewById(rootView, id);
      if (ivMascot == null) {
        break missingId;
      }

      id = R.id.llTeamCode;
      LinearLayout llTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (llTeamCode == null) {
        break missingId;
      }

      id = R.id.llTeamCreated;
      LinearLayout llTeamCreated = ViewBindings.findChildViewById(rootView, id);
      if (llTeamCreated == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_invite_friends;
      AppCompatTextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTeamCreatedOne;
      AppCompatTextView tvTeamCreatedOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCreatedOne == null) {
        break missingId;
      }

      id = R.id.tvTeamCreatedTwo;
      AppCompatTextView tvTeamCreatedTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCreatedTwo == null) {
        break missingId;
      }

      id = R.id.tvTeamInvitationCode;
      AppCompatTextView tvTeamInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_whatsnext_desc;
      AppCompatTextView tvWhatsnextDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsnextDesc == null) {
        break missingId;
      }

      id = R.id.tv_whatsnext_title;
      // This one is typed as a plain TextView, unlike the other text fields, so any TextView
      // subclass carrying this id is accepted.
      TextView tvWhatsnextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsnextTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast assumes the root is a ScrollView.
      return new FragmentGenerateTeamSuccessBinding((ScrollView) rootView, btnDone, btnShare,
          ivBack, ivCopy, ivMascot, llTeamCode, llTeamCreated, tvCountryName, tvInviteFriends,
          tvNote, tvTeamCreatedOne, tvTeamCreatedTwo, tvTeamInvitationCode, tvWhatsnextDesc,
          tvWhatsnextTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
