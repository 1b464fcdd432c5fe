/*
 * Gives typed, non-null access to fourteen views of the activity_tshirt_details layout, including
 * an ImageView named prizeCover, two TableRows, a FrameLayout named tshirtSize and an
 * AppCompatButton named continueButton. Either inflate overload loads the layout and passes its
 * root to bind, which is also the entry point for a tree inflated elsewhere. bind resolves the
 * fourteen ids one after another in a fixed order. It throws a NullPointerException carrying the
 * resource name of the first id that resolves to nothing, and only after all succeed does it pass
 * the views to the private constructor. getRoot returns the outer RelativeLayout, which callers
 * display or attach.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class ActivityTshirtDetailsBinding implements ViewBinding {
  /**
   * Outer view of the layout. Since bind casts the supplied root to RelativeLayout, changing the
   * layout's outer element to another type makes bind throw a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView prizeCover;

  @NonNull
  public final TextView sizeDetails;

  @NonNull
  public final TextView sizeLabel;

  /**
   * The two TableRows are bound separately by their own ids, so the layout must give each row its
   * own id.
   */
  @NonNull
  public final TableRow sizeTable1;

  @NonNull
  public final TableRow sizeTable2;

  @NonNull
  public final TextView tshirtDesc;

  @NonNull
  public final TextView tshirtLabel;

  @NonNull
  public final TextView tshirtNote;

  @NonNull
  public final LinearLayout tshirtSection;

  @NonNull
  public final FrameLayout tshirtSize;

  private ActivityTshirtDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView centerTitle,
      @NonNull AppCompatButton continueButton, @NonNull ImageView leftIcon,
      @NonNull ImageView prizeCover, @NonNull TextView sizeDetails, @NonNull TextView sizeLabel,
      @NonNull TableRow sizeTable1, @NonNull TableRow sizeTable2, @NonNull TextView tshirtDesc,
      @NonNull TextView tshirtLabel, @NonNull TextView tshirtNote,
      @NonNull LinearLayout tshirtSection, @NonNull FrameLayout tshirtSize) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.centerTitle = centerTitle;
    this.continueButton = continueButton;
    this.leftIcon = leftIcon;
    this.prizeCover = prizeCover;
    this.sizeDetails = sizeDetails;
    this.sizeLabel = sizeLabel;
    this.sizeTable1 = sizeTable1;
    this.sizeTable2 = sizeTable2;
    this.tshirtDesc = tshirtDesc;
    this.tshirtLabel = tshirtLabel;
    this.tshirtNote = tshirtNote;
    this.tshirtSection = tshirtSection;
    this.tshirtSize = tshirtSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTshirtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTshirtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it. The
    // literal false makes the inflater return the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_tshirt_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is added only after inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTshirtDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Fourteen lookups run in the same order as the constructor's parameters, bottomButtonLayout
    // first and tshirtSize last. Any null result breaks to the error path, so the first missing
    // view in this order is the one reported.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.prizeCover;
      ImageView prizeCover = ViewBindings.findChildViewById(rootView, id);
      if (prizeCover == null) {
        break missingId;
      }

      id = R.id.sizeDetails;
      TextView sizeDetails = ViewBindings.findChildViewById(rootView, id);
      if (sizeDetails == null) {
        break missingId;
      }

      id = R.id.sizeLabel;
      TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabel == null) {
        break missingId;
      }

      // Each lookup's declared type must match the real class in the layout. The generic result is
      // cast on assignment, so for example a LinearLayout with the sizeTable1 id would throw a
      // ClassCastException here rather than the missing-view exception.
      id = R.id.sizeTable1;
      TableRow sizeTable1 = ViewBindings.findChildViewById(rootView, id);
      if (sizeTable1 == null) {
        break missingId;
      }

      id = R.id.sizeTable2;
      TableRow sizeTable2 = ViewBindings.findChildViewById(rootView, id);
      if (sizeTable2 == null) {
        break missingId;
      }

      id = R.id.tshirtDesc;
      TextView tshirtDesc = ViewBindings.findChildViewById(rootView, id);
      if (tshirtDesc == null) {
        break missingId;
      }

      id = R.id.tshirtLabel;
      TextView tshirtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tshirtLabel == null) {
        break missingId;
      }

      id = R.id.tshirtNote;
      TextView tshirtNote = ViewBindings.findChildViewById(rootView, id);
      if (tshirtNote == null) {
        break missingId;
      }

      id = R.id.tshirtSection;
      LinearLayout tshirtSection = ViewBindings.findChildViewById(rootView, id);
      if (tshirtSection == null) {
        break missingId;
      }

      id = R.id.tshirtSize;
      FrameLayout tshirtSize = ViewBindings.findChildViewById(rootView, id);
      if (tshirtSize == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Adding a view to this binding needs a
      // field, a constructor parameter and assignment, and a lookup step above, all kept in step.
      return new ActivityTshirtDetailsBinding((RelativeLayout) rootView, bottomButtonLayout,
          centerTitle, continueButton, leftIcon, prizeCover, sizeDetails, sizeLabel, sizeTable1,
          sizeTable2, tshirtDesc, tshirtLabel, tshirtNote, tshirtSection, tshirtSize);
    }
    // Worked case: if tshirtNote is absent, the eleven lookups before it succeed and the break
    // happens with id set to tshirtNote's id. The message then names that resource, and later
    // views such as tshirtSection are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
