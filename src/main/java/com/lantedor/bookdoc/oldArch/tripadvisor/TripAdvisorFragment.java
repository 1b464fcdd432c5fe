/*
 * Shows nearby restaurants and attractions for a location. The location's coordinates, id and
 * scene name come from the hosting activity's intent extras. Restaurants are requested through the
 * presenter when the view is created; attractions are requested only the first time their tab is
 * chosen. Each list result arrives in getTripRestaurantSuccess, which stores the list, builds an
 * adapter for it and asks for one photo per entry. Each photo result then fills in the matching
 * entry and redraws the adapter. The isRestaurantTab and isGotAttraction flags and the shared
 * mRestaurantAdapter link the tab buttons, the result callbacks and item taps.
 */
package com.lantedor.bookdoc.oldArch.tripadvisor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.utils.NavigationUtils;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.model.Hotel;
import com.lantedor.bookdoc.oldArch.common.model.TripRestaurant;
import com.lantedor.bookdoc.oldArch.doctor.DoctorMapPresenter;
import com.lantedor.bookdoc.oldArch.doctor.DoctorMapPresenterImpl;
import com.lantedor.bookdoc.oldArch.doctor.DoctorMapView;

import java.util.ArrayList;
import java.util.Arrays;

public class TripAdvisorFragment extends BaseFragment
    implements AdapterView.OnItemClickListener, TripAdvisorView, DoctorMapView, View.OnClickListener{

  /**
   * These keys are read in onViewCreated. Latitude and longitude are passed to the presenter as
   * strings, and the location id must parse as an int when an item is tapped.
   */
  public static final String EXTRA_LAT = "com.lantedor.bookdoc.activity.tripadvisor.lat";
  public static final String EXTRA_LNG = "com.lantedor.bookdoc.activity.tripadvisor.lng";
  public static final String EXTRA_LOCATION_ID = "com.lantedor.bookdoc.activity.tripadvisor.location.id";
  public static final String EXTRA_SCENE_NAME = "com.lantedor.bookdoc.activity.tripadvisor.scene.name";
  private ListView mRestaurantListView;
  private ListView mAttractionListView;

  private String mLat;
	private String mLng;
  private String mLocationId;
	private ArrayList<TripRestaurant> mRestaurants, mAttractions;
  TripRestaurantAdapter mRestaurantAdapter;

  /**
   * Set when the first attractions result arrives. It stops later taps on the attraction tab from
   * requesting again, and makes photo results match against the attractions list.
   */
  private boolean isGotAttraction = false;

	/**
	 * The presenter is built with this fragment as its view, so its results come back through
	 * getTripRestaurantSuccess and getRestaurantPhotoSuccess.
	 */
	private TripPresenter mPresenter = new TripPresenterImpl(this);

  /**
   * Used here only to report item taps through onPartnerClick.
   */
  private DoctorMapPresenter mTrackPresenter = new DoctorMapPresenterImpl(this);

  private final static String NAVIGATE_TO_ATTRACTION = "navigation_to_attraction";
  private final static String NAVIGATE_TO_RESTAURANT = "navigation_to_restaurant";
  private String mSceneName;
  private TextView mTxtNoData;

  /**
   * Decides which list an item tap reads from and which noun the no-data message uses. The two tab
   * buttons flip it.
   */
  private boolean isRestaurantTab = true;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_trip_advisor, container, false);
    showProgress();
    mRestaurantListView = (ListView) view.findViewById(R.id.list_restaurants);
    mAttractionListView = (ListView) view.findViewById(R.id.list_attractions);
    mRestaurantListView.setOnItemClickListener(this);
    mAttractionListView.setOnItemClickListener(this);
    mBtnRestaurant = (Button) view.findViewById(R.id.btn_restaurant);
    mBtnAttraction = (Button) view.findViewById(R.id.btn_attraction);
    mTxtNoData = (TextView) view.findViewById(R.id.txt_no_data);
    mBtnAttraction.setOnClickListener(this);
    mBtnRestaurant.setOnClickListener(this);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    createProgressBar();
    showProgress();
    // When finished() reports true, no extras are read and nothing is requested.
    if (finished()) return;
    Bundle extras = mActivity.getIntent().getExtras();
    // Without extras no request is made, so getTripRestaurantSuccess never runs to hide the
    // progress indicator.
    if (extras != null) {
      mLat = extras.getString(EXTRA_LAT);
      mLng = extras.getString(EXTRA_LNG);
      mLocationId = extras.getString(EXTRA_LOCATION_ID);
      mSceneName = extras.getString(EXTRA_SCENE_NAME);
      // Only restaurants are fetched at the start; attractions wait for the first tap on the
      // attraction button.
      mPresenter.getRestaurants(mLat, mLng);
    }
  }

  /**
   * Left empty because this screen shows no hotels.
   */
  @Override public void refreshHotelResult(Hotel[] hotels) {}

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Builds a fresh adapter over the current tab's list so that the tapped position maps to the
    // right entry. For example, position 2 on the attraction tab picks mAttractions.get(2).
    mRestaurantAdapter = new TripRestaurantAdapter(mActivity, 0, mRestaurants.toArray(new TripRestaurant[mRestaurants.size()]));
    if (!isRestaurantTab) {
      mRestaurantAdapter = new TripRestaurantAdapter(mActivity, 0, mAttractions.toArray(new TripRestaurant[mAttractions.size()]));
    }
    String eventName = isRestaurantTab ? NAVIGATE_TO_RESTAURANT:NAVIGATE_TO_ATTRACTION;
    TripRestaurant restaurant  = mRestaurantAdapter.getItem(position);
    String restaurantName = restaurant.getName();
    String restaurantUrl =restaurant.getWebUrl();
    // Both location ids are strings parsed with Integer.parseInt, so a non-numeric id throws
    // NumberFormatException before any navigation happens.
    mTrackPresenter.onPartnerClick(eventName, mSceneName,
        Integer.parseInt(mLocationId), Integer.parseInt(restaurant.getLocationId()),
        restaurantUrl, 0, restaurantName);
    // Opens the same web URL that was just reported.
    NavigationUtils.navigateToCustomTab(mActivity, restaurant.getWebUrl());
  }

  private Button mBtnAttraction, mBtnRestaurant;

  @Override public void onClick(View v) {

    // Each branch highlights the chosen button, resets the other to the default colors and shows
    // only its own list. It then sets the no-data text from the list already cached for that tab.
    switch (v.getId()) {
      case R.id.btn_attraction:
        mBtnRestaurant.setTextColor(ContextCompat.getColor(mActivity, R.color.color_primary_dark));
        mBtnRestaurant.setBackgroundResource(R.color.color_primary);
        mBtnAttraction.setTextColor(ContextCompat.getColor(mActivity, R.color.color_primary));
        mBtnAttraction.setBackgroundResource(R.color.doc_text_red);
        mAttractionListView.setVisibility(View.VISIBLE);
        mRestaurantListView.setVisibility(View.GONE);
        mTxtNoData.setVisibility(mAttractions != null && mAttractions.size() > 0?View.GONE:View.VISIBLE);

        // On the first visit only, this requests attractions and shows progress. The result comes
        // back in getTripRestaurantSuccess with isGotRestaurant set to false.
        if (!isGotAttraction) {
          mPresenter.getAttractions(mLat, mLng);
          showProgress();
        }
        // Set before the shared text update below, so the message names attractions.
        isRestaurantTab = false;
        break;
      case R.id.btn_restaurant:
        mBtnRestaurant.setTextColor(ContextCompat.getColor(mActivity, R.color.color_primary));
        mBtnRestaurant.setBackgroundResource(R.color.doc_text_red);
        mBtnAttraction.setTextColor(ContextCompat.getColor(mActivity, R.color.color_primary_dark));
        mBtnAttraction.setBackgroundResource(R.color.color_primary);
        mAttractionListView.setVisibility(View.GONE);
        mRestaurantListView.setVisibility(View.VISIBLE);
      // Restaurants may still be null before their result arrives, so the null check shows the
      // no-data text instead.
      mTxtNoData.setVisibility(mRestaurants != null && mRestaurants.size() > 0?View.GONE:View.VISIBLE);
        isRestaurantTab = true;
        break;
    }

    // The no-data message is formatted with the noun for the tab now showing.
    mTxtNoData.setText(getString(R.string.txt_no_trip_data,
        isRestaurantTab?getString(R.string.txt_restaurants):getString(R.string.txt_attractions)));
  }

  @Override
	public void getTripRestaurantSuccess(TripRestaurant[] result, boolean isGotRestaurant) {
		// Progress is hidden first, so it is dismissed even when the fragment is no longer
		// attached and the rest of the method is skipped.
		hideProgress();
    // getString and the views below need the fragment to be attached.
    if (!isAdded()) {
      return;
    }
    mTxtNoData.setText(getString(R.string.txt_no_trip_data,
      isRestaurantTab?getString(R.string.txt_restaurants):getString(R.string.txt_attractions)));
    // An empty result array shows the no-data text and still installs an empty adapter.
    mTxtNoData.setVisibility(result.length == 0?View.VISIBLE:View.GONE);
    // This adapter is the one getRestaurantPhotoSuccess redraws when a photo arrives.
    mRestaurantAdapter = new TripRestaurantAdapter(mActivity, 0, result);

    if (isGotRestaurant) {
      // The list is kept for item taps and photo matching. One photo request goes out per entry,
      // so 10 results start 10 requests.
      mRestaurants = new ArrayList<>(Arrays.asList(result));
      for (int i = 0; i < mRestaurants.size(); ++i) {
        mPresenter.getRestaurantePhoto(mRestaurants.get(i).getLocationId());
      }

      mRestaurantListView.setAdapter(mRestaurantAdapter);
    } else {
      // Setting the flag here stops repeat requests and sends later photo results to mAttractions.
      isGotAttraction = true;
      mAttractions = new ArrayList<>(Arrays.asList(result));
      for (int i = 0; i < mAttractions.size(); ++i) {
        mPresenter.getRestaurantePhoto(mAttractions.get(i).getLocationId());
      }
      mAttractionListView.setAdapter(mRestaurantAdapter);
    }

	}

	/**
	 * Left empty; lists on this screen arrive through getTripRestaurantSuccess.
	 */
	@Override public void getRestaurantSccuess(TripRestaurant[] result, String listKey) {}

  @Override public void getRestaurantPhotoSuccess(String id, String url) {
    // Once attractions have loaded, every photo result is matched against mAttractions.
    ArrayList<TripRestaurant> restaurants = isGotAttraction? mAttractions:mRestaurants;
    for (int i = 0; i < restaurants.size(); ++i) {
      String locationId = restaurants.get(i).getLocationId();
      // Ids are compared ignoring case. Only the first matching entry is updated before the loop
      // stops, so with duplicate ids the later entries keep their old photo.
      if (locationId.equalsIgnoreCase(id)) {
        restaurants.get(i).setPhotoUrl(url);
        // Redraws the shared adapter so the row reloads with the new photo URL.
        mRestaurantAdapter.notifyDataSetChanged();
        break;
      }
    }
  }

}
