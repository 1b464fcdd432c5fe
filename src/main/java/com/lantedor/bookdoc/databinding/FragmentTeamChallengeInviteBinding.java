/*
 * Binds the team challenge invite layout to typed view fields, so callers reach its buttons, code
 * field, images, toolbar and texts without repeated lookups. Callers either call inflate, which
 * inflates the layout resource and then hands the root to bind, or call bind on a root they
 * already inflated. bind looks up each required child by id in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws and names the first id it could not
 * find. The root must be a LinearLayout, and it is held twice: as the private rootView and as the
 * public container.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTeamChallengeInviteBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnShare;

  /**
   * Not looked up by id: bind passes the root view itself here, so container and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etTeamCode;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvShareDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentTeamChallengeInviteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnShare, @NonNull LinearLayout container,
      @NonNull EditText etTeamCode, @NonNull ImageView ivCopyCode, @NonNull ImageView ivImage,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvShareDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnShare = btnShare;
    this.container = container;
    this.etTeamCode = etTeamCode;
    this.ivCopyCode = ivCopyCode;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvShareDescription = tvShareDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params by a
   * parent.
   */
  @NonNull
  public static FragmentTeamChallengeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, because LayoutInflater returns
    // the parent when it attaches; this way root is always the layout's own root, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_team_challenge_invite, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can report it. Reaching the return inside means every
    // view was found.
    missingId: {
      // id is set before each lookup so a failure names this view. For example, if btnNext is
      // found but btnShare is not, the break happens with id equal to R.id.btnShare.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout, before the remaining
      // lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etTeamCode;
      EditText etTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (etTeamCode == null) {
        break missingId;
      }

      id = R.id.ivCopyCode;
      ImageView ivCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCode == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvShareDescription;
      TextView tvShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTeamChallengeInviteBinding((LinearLayout) rootView, btnNext, btnShare,
          container, etTeamCode, ivCopyCode, ivImage, toolbar, tvDescription, tvShareDescription,
          tvTitle);
    }
    // Turns the int id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
