/*
 * Wraps a layout whose root is a LinearLayout and exposes ten descendants as final fields: five
 * TextViews, three ImageViews and two LinearLayouts. inflate builds the view tree and delegates to
 * bind. bind resolves all ten ids one after another and calls the constructor only after every
 * lookup has succeeded. One absent view aborts the whole bind with an exception naming that view's
 * id, so a caller either gets every field filled or gets no holder.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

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
   * This only stores references. Its one caller, bind, passes it views it has already found to be
   * non-null.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can shape the root's layout params, and attaching is done
    // separately below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_medal_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step overwrites id before its lookup, so after a break id holds the first failing one.
    // For example, if medalImage (the fourth lookup) and viewMedal (the tenth) are both absent,
    // the message names medalImage.
    missingId: {
      id = R.id.medalAchieve;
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
      // medalShareView and viewMedal are looked up by id like the other children. Only the root
      // itself comes straight from rootView.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewMedalTaskBinding((LinearLayout) rootView, medalAchieve, medalDesc, medalDesc2,
          medalImage, medalName, medalShareView, medalTitle, shareCopy, shareReferralIcon,
          viewMedal);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
