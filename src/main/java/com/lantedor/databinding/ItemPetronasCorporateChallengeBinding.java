/*
 * Binds the corporate challenge item: a CardView, a ChallengeProgressWidget and a banner ImageView
 * under a ConstraintLayout root. bind looks them up in that order and returns a binding only when
 * all three are found. A missing one stops the search, and its id is named in a
 * NullPointerException.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.ui.ChallengeProgressWidget;

public final class ItemPetronasCorporateChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the container in the assessment action binding, this is a plain CardView, not a nested
   * binding.
   */
  @NonNull
  public final CardView container;

  /**
   * An app view class from the newArch ui package; the binding only holds the reference and calls
   * nothing on it.
   */
  @NonNull
  public final ChallengeProgressWidget cpwCorporateChallenge;

  @NonNull
  public final ImageView ivBanner;

  private ItemPetronasCorporateChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView container, @NonNull ChallengeProgressWidget cpwCorporateChallenge,
      @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.container = container;
    this.cpwCorporateChallenge = cpwCorporateChallenge;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetronasCorporateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetronasCorporateChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_petronas_corporate_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetronasCorporateChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: with container found but cpwCorporateChallenge missing, id is
    // R.id.cpwCorporateChallenge at the break, ivBanner is never searched, and the message ends in
    // id/cpwCorporateChallenge.
    missingId: {
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cpwCorporateChallenge;
      // Assignment checks the type, so a view with this id of another class throws
      // ClassCastException rather than breaking to the missing-id error.
      ChallengeProgressWidget cpwCorporateChallenge = ViewBindings.findChildViewById(rootView, id);
      if (cpwCorporateChallenge == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      return new ItemPetronasCorporateChallengeBinding((ConstraintLayout) rootView, container,
          cpwCorporateChallenge, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
