/*
 * Wraps the view_medal_task layout in a binding that exposes its ten child views as typed, final
 * fields. inflate builds the tree from the layout and passes its root to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only when all ten are found, so
 * every field of a returned binding is non-null. A layout that lacks any of these ids makes bind
 * throw instead of returning a partial binding.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class ViewMedalTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView medalAchieve;

  @NonNull
  public final TextView medalDesc;

  @NonNull
  public final TextView medalDesc2;

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final TextView medalName;

  @NonNull
  public final LinearLayout medalShareView;

  @NonNull
  public final TextView medalTitle;

  @NonNull
  public final ImageView shareCopy;

  @NonNull
  public final ImageView shareReferralIcon;

  @NonNull
  public final LinearLayout viewMedal;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ViewMedalTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView medalAchieve,
      @NonNull TextView medalDesc, @NonNull TextView medalDesc2, @NonNull ImageView medalImage,
      @NonNull TextView medalName, @NonNull LinearLayout medalShareView,
      @NonNull TextView medalTitle, @NonNull ImageView shareCopy,
      @NonNull ImageView shareReferralIcon, @NonNull LinearLayout viewMedal) {
    this.rootView = rootView;
    this.medalAchieve = medalAchieve;
    this.medalDesc = medalDesc;
    this.medalDesc2 = medalDesc2;
    this.medalImage = medalImage;
    this.medalName = medalName;
    this.medalShareView = medalShareView;
    this.medalTitle = medalTitle;
    this.shareCopy = shareCopy;
    this.shareReferralIcon = shareReferralIcon;
    this.viewMedal = viewMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes produce no layout params here; whichever
    // container later adds getRoot() decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this step; attaching is done separately
    // below and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_medal_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is named; with medalAchieve and viewMedal both absent, the message names
      // medalAchieve.
      id = R.id.medalAchieve;
      // The generic result is cast to TextView on assignment, so a view with this id but another
      // type throws ClassCastException rather than giving null.
      TextView medalAchieve = ViewBindings.findChildViewById(rootView, id);
      if (medalAchieve == null) {
        break missingId;
      }

      id = R.id.medalDesc;
      TextView medalDesc = ViewBindings.findChildViewById(rootView, id);
      if (medalDesc == null) {
        break missingId;
      }

      id = R.id.medalDesc2;
      TextView medalDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (medalDesc2 == null) {
        break missingId;
      }

      id = R.id.medalImage;
      ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.medalName;
      TextView medalName = ViewBindings.findChildViewById(rootView, id);
      if (medalName == null) {
        break missingId;
      }

      id = R.id.medalShareView;
      LinearLayout medalShareView = ViewBindings.findChildViewById(rootView, id);
      if (medalShareView == null) {
        break missingId;
      }

      id = R.id.medalTitle;
      TextView medalTitle = ViewBindings.findChildViewById(rootView, id);
      if (medalTitle == null) {
        break missingId;
      }

      id = R.id.shareCopy;
      ImageView shareCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareCopy == null) {
        break missingId;
      }

      id = R.id.shareReferralIcon;
      ImageView shareReferralIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralIcon == null) {
        break missingId;
      }

      id = R.id.viewMedal;
      LinearLayout viewMedal = ViewBindings.findChildViewById(rootView, id);
      if (viewMedal == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewMedalTaskBinding((LinearLayout) rootView, medalAchieve, medalDesc, medalDesc2,
          medalImage, medalName, medalShareView, medalTitle, shareCopy, shareReferralIcon,
          viewMedal);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
