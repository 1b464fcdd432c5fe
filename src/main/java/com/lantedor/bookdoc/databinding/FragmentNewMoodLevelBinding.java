/*
 * Gives typed access to the views of fragment_new_mood_level: a ScrollView root holding a SeekBar,
 * a level TextView, a save button and the header views. Both inflate overloads route through bind,
 * which requires all six child views and throws on the first one missing.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentNewMoodLevelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared nullable, yet bind breaks when bar_title is missing, so every instance it builds
   * holds a non-null view here.
   */
  @Nullable
  public final TextView barTitle;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final SeekBar seekLevel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLevel;

  private FragmentNewMoodLevelBinding(@NonNull ScrollView rootView, @Nullable TextView barTitle,
      @NonNull Button btnSave, @NonNull ImageView icBack, @NonNull SeekBar seekLevel,
      @NonNull TextView title, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btnSave = btnSave;
    this.icBack = icBack;
    this.seekLevel = seekLevel;
    this.title = title;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMoodLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMoodLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_mood_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMoodLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before the null test. The first miss therefore breaks out
    // with that ID still set and skips every later lookup.
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.seek_level;
      SeekBar seekLevel = ViewBindings.findChildViewById(rootView, id);
      if (seekLevel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here instead of the missing-view
      // error.
      return new FragmentNewMoodLevelBinding((ScrollView) rootView, barTitle, btnSave, icBack,
          seekLevel, title, tvLevel);
    }
    // Example: with seek_level and tv_level both absent, the break happens at seek_level, so only
    // seek_level is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
