/*
 * Wraps the fragment_points_record_list layout, whose root is itself the only bound view. Bind
 * skips id lookups entirely and casts the root to RecyclerView. The root and the one public field
 * therefore refer to the same object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class FragmentPointsRecordListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvFoodRecords;

  private FragmentPointsRecordListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFoodRecords) {
    this.rootView = rootView;
    this.rvFoodRecords = rvFoodRecords;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_points_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsRecordListBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, because the annotation alone does not stop a caller from passing
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here. Any view that is not a RecyclerView throws ClassCastException at
    // this cast.
    RecyclerView rvFoodRecords = (RecyclerView) rootView;

    // Both constructor arguments are the same object, so rvFoodRecords and getRoot return one
    // view.
    return new FragmentPointsRecordListBinding((RecyclerView) rootView, rvFoodRecords);
  }
}
