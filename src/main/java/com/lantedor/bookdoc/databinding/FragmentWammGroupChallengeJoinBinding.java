/*
 * Holds typed references to the views of the fragment_wamm_group_challenge_join layout, whose root
 * is a LinearLayout. inflate builds the layout and hands its root to bind. bind looks up each
 * required id, stops at the first one missing and throws a NullPointerException carrying that id's
 * resource name. The included toolbar is kept as a nested ViewSettingsToolbarWhiteBinding: bind
 * finds the include's root by id and passes it to that class's bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentWammGroupChallengeJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  /**
   * Same object as the root view. bind casts the root for it instead of searching by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvJoinDescription;

  @NonNull
  public final TextView tvJoinTitle;

  private FragmentWammGroupChallengeJoinBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnter, @NonNull LinearLayout container, @NonNull EditText etCode,
      @NonNull ViewSettingsToolbarWhiteBinding includedTb, @NonNull ImageView ivImage,
      @NonNull TextView tvJoinDescription, @NonNull TextView tvJoinTitle) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.container = container;
    this.etCode = etCode;
    this.includedTb = includedTb;
    this.ivImage = ivImage;
    this.tvJoinDescription = tvJoinDescription;
    this.tvJoinTitle = tvJoinTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammGroupChallengeJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammGroupChallengeJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching stays manual so the root passed to
    // bind is the inflated view, not the parent, and a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wamm_group_challenge_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammGroupChallengeJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id still set to the id it tried, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.btnEnter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root of another type fails with ClassCastException rather
      // than the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.includedTb;
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so any failure inside it leaves this
      // method without reaching the ivImage and later lookups.
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvJoinDescription;
      TextView tvJoinDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDescription == null) {
        break missingId;
      }

      id = R.id.tvJoinTitle;
      TextView tvJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      return new FragmentWammGroupChallengeJoinBinding((LinearLayout) rootView, btnEnter, container,
          etCode, binding_includedTb, ivImage, tvJoinDescription, tvJoinTitle);
    }
    // Reached only through a break. For example, when etCode is absent, id still equals
    // R.id.etCode and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
