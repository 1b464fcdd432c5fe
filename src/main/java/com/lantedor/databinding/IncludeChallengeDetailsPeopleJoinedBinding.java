/*
 * Binds the include_challenge_details_people_joined layout: a ConstraintLayout root holding a
 * plain View and three TextViews, each kept in a final field. The two inflate overloads both end
 * in bind. The one-argument form passes a null parent, so no layout parameters come from a
 * container and nothing is attached. bind resolves all four children before building the object,
 * so a binding either has every field set or is not created at all.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IncludeChallengeDetailsPeopleJoinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgChallengeType;

  @NonNull
  public final TextView tvChallengeVisibility;

  @NonNull
  public final TextView tvPeopleJoined;

  @NonNull
  public final TextView tvTeamJoined;

  private IncludeChallengeDetailsPeopleJoinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgChallengeType, @NonNull TextView tvChallengeVisibility,
      @NonNull TextView tvPeopleJoined, @NonNull TextView tvTeamJoined) {
    this.rootView = rootView;
    this.bgChallengeType = bgChallengeType;
    this.tvChallengeVisibility = tvChallengeVisibility;
    this.tvPeopleJoined = tvPeopleJoined;
    this.tvTeamJoined = tvTeamJoined;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChallengeDetailsPeopleJoinedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChallengeDetailsPeopleJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's root rather than the parent;
    // that root is what bind expects.
    View root = inflater.inflate(R.layout.include_challenge_details_people_joined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChallengeDetailsPeopleJoinedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order. If bgChallengeType and tvTeamJoined were both absent, only
    // bgChallengeType would be reported, because the first null breaks out before the later
    // lookups run.
    missingId: {
      id = R.id.bgChallengeType;
      View bgChallengeType = ViewBindings.findChildViewById(rootView, id);
      if (bgChallengeType == null) {
        break missingId;
      }

      id = R.id.tvChallengeVisibility;
      TextView tvChallengeVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeVisibility == null) {
        break missingId;
      }

      id = R.id.tvPeopleJoined;
      TextView tvPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleJoined == null) {
        break missingId;
      }

      id = R.id.tvTeamJoined;
      TextView tvTeamJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamJoined == null) {
        break missingId;
      }

      return new IncludeChallengeDetailsPeopleJoinedBinding((ConstraintLayout) rootView,
          bgChallengeType, tvChallengeVisibility, tvPeopleJoined, tvTeamJoined);
    }
    // getResourceName resolves the ID held in id, which is the one set just before the failing
    // lookup, into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
