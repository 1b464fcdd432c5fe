/*
 * Binds the fragment_team_challenge_create_team layout: a LinearLayout root with a next button, a
 * team-name EditText, an ImageView, a Toolbar and two TextViews. Both inflate overloads pass the
 * layout's root to bind, which resolves the child ids in order and throws, naming the first one
 * that is absent. Unlike the other fields, container is not looked up by id; it is the root view
 * itself, so container and getRoot() return the same object.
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

public final class FragmentTeamChallengeCreateTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Same object as rootView, because bind assigns the root here rather than a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private; bind is the only caller.
   */
  private FragmentTeamChallengeCreateTeamBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull LinearLayout container, @NonNull EditText etTeamName,
      @NonNull ImageView ivImage, @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.etTeamName = etTeamName;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_team_challenge_create_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeCreateTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // btnNext is the first id checked, so it is the one reported even when later views are also
      // absent.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup but before the rest, so a root that is not a
      // LinearLayout throws ClassCastException once btnNext is found, without checking the
      // remaining ids.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etTeamName;
      EditText etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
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

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and this yields the same instance as container.
      return new FragmentTeamChallengeCreateTeamBinding((LinearLayout) rootView, btnNext, container,
          etTeamName, ivImage, toolbar, tvDescription, tvTeamName);
    }
    // The message carries the full resource name, for example ending in id/etTeamName when only
    // the text field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
