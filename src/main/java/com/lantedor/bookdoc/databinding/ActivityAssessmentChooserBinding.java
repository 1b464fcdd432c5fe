/*
 * Binds the activity_assessment_chooser layout, whose root is a ScrollView, to six typed children:
 * barTitle, icBack, three LinearLayouts and tvDescription. inflate creates the tree and passes its
 * root to bind. bind looks up each id in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that names it. The fields are final, so a binding stays tied to
 * the tree it was built from.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityAssessmentChooserBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the incoming view to ScrollView, so the layout
   * must be rooted in one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout layoutCopenhagen;

  @NonNull
  public final LinearLayout layoutDass21;

  @NonNull
  public final LinearLayout layoutPhq;

  @NonNull
  public final TextView tvDescription;

  private ActivityAssessmentChooserBinding(@NonNull ScrollView rootView,
      @NonNull TextView barTitle, @NonNull ImageView icBack,
      @NonNull LinearLayout layoutCopenhagen, @NonNull LinearLayout layoutDass21,
      @NonNull LinearLayout layoutPhq, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.icBack = icBack;
    this.layoutCopenhagen = layoutCopenhagen;
    this.layoutDass21 = layoutDass21;
    this.layoutPhq = layoutPhq;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ScrollView root; passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assessment_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentChooserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The layout id is bar_title while the field is barTitle, so renaming either side breaks
      // only its own end of the match.
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.layoutCopenhagen;
      LinearLayout layoutCopenhagen = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopenhagen == null) {
        break missingId;
      }

      id = R.id.layoutDass21;
      LinearLayout layoutDass21 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDass21 == null) {
        break missingId;
      }

      id = R.id.layoutPhq;
      LinearLayout layoutPhq = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhq == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. If layoutPhq were missing, control would have left
      // the block with id set to R.id.layoutPhq, and tvDescription would never have been searched.
      return new ActivityAssessmentChooserBinding((ScrollView) rootView, barTitle, icBack,
          layoutCopenhagen, layoutDass21, layoutPhq, tvDescription);
    }
    // The resource name of the failing id, such as <package>:id/layoutPhq, completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
