/*
 * Shows nearby restaurants and attractions in two tab-switched lists for a location passed in the
 * intent extras. When the view is created it asks TripPresenter for restaurants, and attractions
 * are requested only on the first tap of the attraction tab. Each list result arrives in
 * getTripRestaurantSuccess, which fills the list and asks for one photo per item.
 * getRestaurantPhotoSuccess writes each photo onto the matching item and redraws. Tapping a row
 * reports the click through the DoctorMapPresenter and opens the item's web link in a custom tab.
 */
package com.lantedor.oldArch.tripadvisor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lantedor.R;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.model.Hotel;
import com.lantedor.oldArch.common.model.TripRestaurant;
import com.lantedor.oldArch.doctor.DoctorMapPresenter;
import com.lantedor.oldArch.doctor.DoctorMapPresenterImpl;
import com.lantedor.oldArch.doctor.DoctorMapView;

import java.util.ArrayList;
import java.util.Arrays;

public class TripAdvisorFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        TripAdvisorView, DoctorMapView, View.OnClickListener {

    /**
     * Intent extra keys read in onViewCreated; the values are kept as strings, and the location id
     * must parse as an integer when a row is tapped.
     */
    public final static String EXTRA_LAT = "com.lantedor.activity.tripadvisor.lat";
    public final static String EXTRA_LNG = "com.lantedor.activity.tripadvisor.lng";
    public final static String EXTRA_LOCATION_ID = "com.lantedor.activity.tripadvisor.location.id";
    public final static String EXTRA_SCENE_NAME = "com.lantedor.activity.tripadvisor.scene.name";
    /**
     * Labels sent with onPartnerClick to tell a restaurant tap from an attraction tap.
     */
    private static final String NAVIGATE_TO_RESTAURANT = "navigation_to_restaurant";
    private static final String NAVIGATE_TO_ATTRACTION = "navigation_to_attraction";
    private ListView mRestaurantListView;
    private ListView mAttractionListView;
    private ArrayList<TripRestaurant> mRestaurants;
    private ArrayList<TripRestaurant> mAttractions;
    /**
     * Becomes true when the first attraction result arrives; it stops further attraction requests
     * and makes photo answers match attractions before restaurants.
     */
    private boolean isGotAttraction = false;
    /**
     * Which tab is showing; the no-data text and onItemClick's choice of list both follow it,
     * starting on restaurants.
     */
    private boolean isRestaurantTab = true;
    private String mLat;
    private String mLng;
    private String mLocationId;
    private String mSceneName;
    private Button mBtnRestaurant;
    private Button mBtnAttraction;
    private TextView mTxtNoData;
    /**
     * TripPresenter reports results back to this fragment through TripAdvisorView; the second
     * presenter is used here only to report partner clicks.
     */
    private final TripPresenter mPresenter = new TripPresenterImpl(this);
    private final DoctorMapPresenter mTrackPresenter = new DoctorMapPresenterImpl(this);
    /**
     * The adapter built most recently, either for a list result or for looking up a tapped row.
     */
    TripRestaurantAdapter mRestaurantAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_trip_advisor, container, false);
        showProgress();
        mRestaurantListView = (ListView) view.findViewById(R.id.list_restaurants);
        mAttractionListView = (ListView) view.findViewById(R.id.list_attractions);
        // One listener serves both lists; onItemClick tells them apart by isRestaurantTab, not by
        // the parent argument.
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
        // Only restaurants are requested here; with no extras nothing is fetched.
        if (!finished()) {
            final Bundle extras = mActivity.getIntent().getExtras();
            if (extras != null) {
                mLat = extras.getString(EXTRA_LAT);
                mLng = extras.getString(EXTRA_LNG);
                mLocationId = extras.getString(EXTRA_LOCATION_ID);
                mSceneName = extras.getString(EXTRA_SCENE_NAME);
                mPresenter.getRestaurants(mLat, mLng);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A throwaway adapter over the current tab's list is used only to pick the tapped item;
        // position 2 on the attraction tab gives the third attraction, because the shown list's
        // adapter holds the same order.
        mRestaurantAdapter = new TripRestaurantAdapter(mActivity, 0,
                mRestaurants.toArray(new TripRestaurant[0]));
        if (!isRestaurantTab) {
            mRestaurantAdapter = new TripRestaurantAdapter(mActivity, 0,
                    mAttractions.toArray(new TripRestaurant[0]));
        }
        final String navigation = isRestaurantTab ? NAVIGATE_TO_RESTAURANT : NAVIGATE_TO_ATTRACTION;
        TripRestaurant res = mRestaurantAdapter.getItem(position);
        final String hotelName = res.getName();
        res = mRestaurantAdapter.getItem(position);
        final String webUrl = res.getWebUrl();
        // Reports the tap with the scene name, both location ids parsed to int, the link, 0 and
        // the name, then opens the link.
        mTrackPresenter.onPartnerClick(navigation, mSceneName,
                Integer.parseInt(mLocationId), Integer.parseInt(res.getLocationId()),
                webUrl, 0, hotelName);
        NavigationUtils.navigateToCustomTab(mActivity, res.getWebUrl());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_restaurant:
                mBtnRestaurant.setTextColor(ContextCompat.getColor(mActivity, R.color.color_primary));
                mBtnRestaurant.setBackgroundResource(R.color.doc_text_red);
                mBtnAttraction.setTextColor(ContextCompat.getColor(mActivity, R.color.color_primary_dark));
                mBtnAttraction.setBackgroundResource(R.color.color_primary);
                mAttractionListView.setVisibility(View.GONE);
                mRestaurantListView.setVisibility(View.VISIBLE);
                // The no-data text shows when this tab's data has not arrived or came back empty.
                mTxtNoData.setVisibility(mRestaurants == null || mRestaurants.isEmpty() ? View.VISIBLE :
                        View.GONE);
                isRestaurantTab = true;
                break;
            case R.id.btn_attraction:
                mBtnRestaurant.setTextColor(ContextCompat.getColor(mActivity, R.color.color_primary_dark));
                mBtnRestaurant.setBackgroundResource(R.color.color_primary);
                mBtnAttraction.setTextColor(ContextCompat.getColor(mActivity, R.color.color_primary));
                mBtnAttraction.setBackgroundResource(R.color.doc_text_red);
                mAttractionListView.setVisibility(View.VISIBLE);
                mRestaurantListView.setVisibility(View.GONE);
                mTxtNoData.setVisibility(mAttractions == null || mAttractions.isEmpty() ? View.VISIBLE :
                        View.GONE);
                // The first attraction tap starts the fetch and shows progress; once the result
                // has arrived, later taps reuse it.
                if (!isGotAttraction) {
                    mPresenter.getAttractions(mLat, mLng);
                    showProgress();
                }
                isRestaurantTab = false;
                break;
        }
        // Runs after the switch so the text names the tab just chosen.
        mTxtNoData.setText(getString(R.string.txt_no_trip_data,
                getString(isRestaurantTab ? R.string.txt_restaurants : R.string.txt_attractions)));
    }

    @Override
    public void getTripRestaurantSuccess(TripRestaurant[] r, boolean isRestaurant) {
        // Progress is hidden before the attachment check; getString and the views need an attached
        // fragment, so a result that arrives after detach is dropped.
        hideProgress();
        if (!isAdded()) {
            return;
        }
        // The wording follows the visible tab, while isRestaurant says which request this result
        // answers.
        mTxtNoData.setText(getString(R.string.txt_no_trip_data,
                getString(isRestaurantTab ? R.string.txt_restaurants : R.string.txt_attractions)));
        mTxtNoData.setVisibility(r.length == 0 ? View.VISIBLE : View.GONE);
        // mRestaurantAdapter always points at the latest result's adapter; photo callbacks refresh
        // this one, or redraw the restaurant list for restaurant photos after attractions load.
        mRestaurantAdapter = new TripRestaurantAdapter(mActivity, 0, r);
        if (isRestaurant) {
            // The list copies hold the same TripRestaurant objects as the adapter's array, so a
            // photo URL set on a list item shows in the adapter too. One photo request goes out
            // per item.
            mRestaurants = new ArrayList<>(Arrays.asList(r));
            for (int i = 0, size = mRestaurants.size(); i < size; i++) {
                mPresenter.getRestaurantePhoto(mRestaurants.get(i).getLocationId());
            }
            mRestaurantListView.setAdapter(mRestaurantAdapter);
        } else {
            isGotAttraction = true;
            mAttractions = new ArrayList<>(Arrays.asList(r));
            for (int i = 0, size = mAttractions.size(); i < size; i++) {
                mPresenter.getRestaurantePhoto(mAttractions.get(i).getLocationId());
            }
            mAttractionListView.setAdapter(mRestaurantAdapter);
        }
    }

    @Override
    public void getRestaurantPhotoSuccess(String locationId, String photoUrl) {
        // After attractions have loaded once, photo answers are matched against attractions first,
        // then against restaurants.
        final ArrayList<TripRestaurant> list = isGotAttraction ? mAttractions : mRestaurants;
        // Matching ignores case and stops at the first hit; a photo id found in neither list is
        // ignored.
        for (int i = 0, size = list.size(); i < size; i++) {
            if (list.get(i).getLocationId().equalsIgnoreCase(locationId)) {
                list.get(i).setPhotoUrl(photoUrl);
                // Refreshes the most recent adapter, which holds this item when it belongs to the
                // latest result.
                mRestaurantAdapter.notifyDataSetChanged();
                return;
            }
        }
        if (isGotAttraction && mRestaurants != null) {
            for (TripRestaurant restaurant : mRestaurants) {
                if (restaurant.getLocationId().equalsIgnoreCase(locationId)) {
                    restaurant.setPhotoUrl(photoUrl);
                    // The restaurant list may be backed by an older adapter, so its rows are
                    // redrawn directly.
                    mRestaurantListView.invalidateViews();
                    break;
                }
            }
        }
    }

    /**
     * Left empty; this screen does not use hotel results.
     */
    @Override
    public void refreshHotelResult(Hotel[] hotels) {

    }

    /**
     * Left empty as well; restaurant lists reach this screen through getTripRestaurantSuccess
     * instead.
     */
    @Override
    public void getRestaurantSccuess(TripRestaurant[] restaurants, String path) {

    }
}
