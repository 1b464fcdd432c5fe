/*
 * Binds the fragment_trip_advisor layout to typed fields: a LinearLayout root with two buttons,
 * two ListViews and a no-data TextView. inflate creates the tree and calls bind. bind finds each
 * required child in turn and throws, naming the first absent ID.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTripAdvisorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAttraction;

  @NonNull
  public final Button btnRestaurant;

  @NonNull
  public final ListView listAttractions;

  @NonNull
  public final ListView listRestaurants;

  @NonNull
  public final TextView txtNoData;

  private FragmentTripAdvisorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAttraction, @NonNull Button btnRestaurant,
      @NonNull ListView listAttractions, @NonNull ListView listRestaurants,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnAttraction = btnAttraction;
    this.btnRestaurant = btnRestaurant;
    this.listAttractions = listAttractions;
    this.listRestaurants = listRestaurants;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own LinearLayout, which bind needs for its
    // cast. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_trip_advisor, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripAdvisorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs are snake case, for example btn_attraction, so error messages show those
      // names rather than the camel-case field names.
      id = R.id.btn_attraction;
      Button btnAttraction = ViewBindings.findChildViewById(rootView, id);
      if (btnAttraction == null) {
        break missingId;
      }

      id = R.id.btn_restaurant;
      Button btnRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (btnRestaurant == null) {
        break missingId;
      }

      id = R.id.list_attractions;
      // Declared as ListView, so the view under list_attractions must be a ListView or a subclass.
      // Anything else fails with ClassCastException at this assignment.
      ListView listAttractions = ViewBindings.findChildViewById(rootView, id);
      if (listAttractions == null) {
        break missingId;
      }

      id = R.id.list_restaurants;
      ListView listRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (listRestaurants == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so none of the fields can be null afterwards.
      return new FragmentTripAdvisorBinding((LinearLayout) rootView, btnAttraction, btnRestaurant,
          listAttractions, listRestaurants, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
