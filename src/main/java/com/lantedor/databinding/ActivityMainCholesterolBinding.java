/*
 * Wraps the activity_main_cholesterol layout in an object that holds typed references to its
 * views. The inflate overloads turn the layout resource into a view tree and pass the root to
 * bind. bind fetches eleven views below the root in a fixed order and builds the binding only once
 * every lookup has succeeded. The first null lookup ends bind with a NullPointerException that
 * names that view's resource, so callers never receive a binding with an unset field. Callers then
 * reach the views through the public final fields and the root through getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityMainCholesterolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addAttachmentButton;

  @NonNull
  public final ImageView attachmentDelete;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView attachmentLabel;

  /**
   * attachmentView is a RelativeLayout of its own, but the attachment icon, label and delete views
   * are looked up from the root, not from inside it. They are found wherever they sit in the tree,
   * as long as each ID occurs somewhere below the root.
   */
  @NonNull
  public final RelativeLayout attachmentView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final FrameLayout nestleFragment;

  /**
   * A NestedScrollView from androidx.core, kept as that exact type so callers can use its
   * scrolling methods without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private ActivityMainCholesterolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addAttachmentButton, @NonNull ImageView attachmentDelete,
      @NonNull ImageView attachmentIcon, @NonNull TextView attachmentLabel,
      @NonNull RelativeLayout attachmentView, @NonNull LinearLayout bottomButtonLayout,
      @NonNull TextView centerTitle, @NonNull AppCompatButton continueButton,
      @NonNull ImageView leftIcon, @NonNull FrameLayout nestleFragment,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.addAttachmentButton = addAttachmentButton;
    this.attachmentDelete = attachmentDelete;
    this.attachmentIcon = attachmentIcon;
    this.attachmentLabel = attachmentLabel;
    this.attachmentView = attachmentView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.centerTitle = centerTitle;
    this.continueButton = continueButton;
    this.leftIcon = leftIcon;
    this.nestleFragment = nestleFragment;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCholesterolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCholesterolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added by the addView call below instead.
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main_cholesterol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCholesterolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block jumps past the return to the throw, while id keeps the value set
    // just before the lookup that failed.
    missingId: {
      id = R.id.addAttachmentButton;
      // The lookup covers only descendants of rootView; if rootView has no children, or is not a
      // ViewGroup, this returns null and bind throws at this first ID. A view with the right ID
      // but a class other than ImageView fails with ClassCastException on assignment.
      ImageView addAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentButton == null) {
        break missingId;
      }

      id = R.id.attachmentDelete;
      ImageView attachmentDelete = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDelete == null) {
        break missingId;
      }

      id = R.id.attachmentIcon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachmentLabel;
      TextView attachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLabel == null) {
        break missingId;
      }

      id = R.id.attachmentView;
      RelativeLayout attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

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

      // Frame IDs in this layout use snake_case (nestle_fragment, scroll_view) while fields use
      // camelCase; a renamed ID in the layout must match here, or the lookup returns null.
      id = R.id.nestle_fragment;
      FrameLayout nestleFragment = ViewBindings.findChildViewById(rootView, id);
      if (nestleFragment == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a different root type
      // throws ClassCastException even though every lookup succeeded.
      return new ActivityMainCholesterolBinding((RelativeLayout) rootView, addAttachmentButton,
          attachmentDelete, attachmentIcon, attachmentLabel, attachmentView, bottomButtonLayout,
          centerTitle, continueButton, leftIcon, nestleFragment, scrollView);
    }
    // For example, if every view up to centerTitle is found but continueButton is not, id is
    // R.id.continueButton, and the exception text ends in that ID's full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
