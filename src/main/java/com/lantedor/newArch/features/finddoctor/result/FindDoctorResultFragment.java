/*
 * Shows doctor search results as a list or a map child fragment and lets the user change the
 * result filter. onViewCreated reads the search criteria from the host activity's intent and
 * either asks the presenter to search at once or waits for a location fix. In the waiting case,
 * onLocationChanged writes coordinates into searchOpts and sets flags, and the 500 ms loop in
 * startSearch fires the search. The presenter answers through refreshResults, which accumulates
 * doctors in an id-keyed map and a list and redraws whichever mode isListMode names.
 * onItemSelected rewrites searchOpts and searches again, and mIsFilterDoctor makes the next
 * refresh replace the results instead of appending to them.
 */
package com.lantedor.newArch.features.finddoctor.result;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.newArch.features.finddoctor.AvailableLocationResponse;
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions;
import com.lantedor.newArch.features.finddoctor.PanelCheck;
import com.lantedor.newArch.features.finddoctor.SearchAndBookActivity;
import com.lantedor.newArch.features.finddoctor.list.FindDoctorListFragment;
import com.lantedor.newArch.features.finddoctor.map.FindDoctorMapFragment;
import com.lantedor.newArch.utils.PermissionUtils;
import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.base.BaseFragment;
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.service.location.LocationMgr;
import com.lantedor.oldArch.common.service.location.OnLocationListener;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.favorite.FavoriteListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view, the action bar click listener, the filter item listener, the
 * dialog listener for the location-settings prompt and the location listener.
 */
public class FindDoctorResultFragment extends BaseFragment implements FindDoctorResultView, View.OnClickListener, AdapterView.OnItemSelectedListener, DialogInterface.OnClickListener, OnLocationListener {
    public static final String EXTRA_TYPE = "com.lantedor.activity.finddoctor.searchresults.type";
    public static final String EXTRA_LOCATION = "com.lantedor.activity.finddoctor.searchresults.location";
    public static final String EXTRA_DATE = "com.lantedor.activity.finddoctor.searchresults.date";
    public static final String EXTRA_TYPE_ID = "com.lantedor.activity.finddoctor.searchresults.type.id";
    public static final String EXTRA_SPECIALTY = "com.lantedor.activity.finddoctor.searchresults.specialty";
    public static final String EXTRA_IS_FILTER = "com.lantedor.activity.finddoctor.searchresults.filter";
    public static final String EXTRA_FIND_DOCTOR_OPTS = "com.lantedor.activity.finddoctor.searchresults.options";
    public static final String EXTRA_FIND_KEYWORD = "com.lantedor.activity.finddoctor.searchresults.keyword";
    public static final String EXTRA_NOTIFICATION_ID = "com.lantedor.activity.finddoctor.notification.id";
    public static final String EXTRA_FROM_SEARCH = "com.lantedor.activity.finddoctor.searchresults.from.search";
    private static final String TAG = FindDoctorResultFragment.class.getName();
    /**
     * Filter labels come from string resources of the application context. onItemSelected compares
     * them case-insensitively with the text of the selected item.
     */
    private static final String FILTER_ALL = BookDocApp.getContext().getResources().getString(R.string.search_filter_all);
    private final String FILTER_PANEL = BookDocApp.getContext().getResources().getString(R.string.search_filter_panel);
    private final String FILTER_PANEL_PRUDENTIAL = BookDocApp.getContext().getResources().getString(R.string.search_filter_panel_prudential);
    private final String FILTER_ONLINE = BookDocApp.getContext().getResources().getString(R.string.search_filter_online);

    /**
     * Set by the first location fix and never cleared in this class, so it also marks whether a
     * fix has ever arrived.
     */
    private boolean mIsGotLocation = false;

    /**
     * True once a search has been started; the polling loop only searches while it is false.
     */
    private boolean mIsRun = false;
    /**
     * Built with this fragment as its view, so results and navigation requests come back through
     * the FindDoctorResultView methods below.
     */
    private final FindDoctorResultPresenter mPresenter = new FindDoctorResultPresenterImpl(this);
    /**
     * While false, the next onItemSelected only records the position and does not search. It is
     * cleared in onViewCreated and navigateToList and set after every selection.
     */
    private boolean mIsFirstSelecting = false;
    private AvailableLocationResponse availableLocationResponse;
    /**
     * Shared by startSearch and onDestroy so that the endless poll can be cancelled.
     */
    private final Handler mSearchHandler = new Handler();

    private FindDoctorOptions searchOpts;
    private String mKeyword;
    private boolean mIsFilter;
    private String mType;

    private String mLocation;
    private Date mDate;
    private String mSpecialty;
    User mUser;
    private int mTypeId;

    private int mNotificationId;

    private ActionBarActivity mActionBar;
    /**
     * Index into the filter list that addFilterIntoActionBar builds.
     */
    int mFilterPosition = 0;

    LocationMgr mLocationManager;
    private PanelCheck panelCheck;

    /**
     * Tells which child is shown; navigateToList sets it true and navigateToMap sets it false.
     */
    private boolean isListMode = true;
    /**
     * Kept so that navigateToList can refresh the existing list in place instead of replacing it.
     */
    private FindDoctorListFragment mListView;

    /**
     * Keyed by doctor id, so a doctor returned twice appears once on the map. mDoctors keeps every
     * doctor in arrival order for the list.
     */
    private final HashMap<Integer, AppointmentDoctor> mDoctorsHashMap = new HashMap<>();
    private final List<AppointmentDoctor> mDoctors = new ArrayList<>();

    /**
     * Set by a filter change so that the next refreshResults drops the old results before adding
     * the new ones.
     */
    public boolean mIsFilterDoctor;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_find_doctor_result, container, false);
        mLocationManager = LocationMgr.getInstance(BookDocApp.getContext());
        // Connects only when location service is on; otherwise onResume shows the prompt.
        if (mLocationManager.isEnabledLocationService()) {
            mLocationManager.connect(this);
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mView = null;
        if (mLocationManager != null) {
            // Stops location callbacks once the view is gone.
            mLocationManager.disconnect();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the self-reposting search runnable, which would otherwise keep firing every 500
        // ms.
        mSearchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mLocationManager == null) {
            mLocationManager = LocationMgr.getInstance(mActivity);
        }

        if (!mLocationManager.isEnabledLocationService()) {
            // The listener is this fragment, and its dialog onClick opens the system location
            // source settings.
            ViewUtils.showPrompt(mActivity, 0, R.string.err_location_service_off, R.string.btn_cancel, R.string.title_activity_settings, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        // Only the first permission's result is looked at.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0]);
            Log.d("-----", "grant permission: " + shouldShowRequestPermissionRationale);
            // A denial with no rationale to show, as after a permanent denial, leads to a prompt
            // offering the app settings, but only for request code 111.
            if (!shouldShowRequestPermissionRationale) {
                if (requestCode == 111) {
                    ViewUtils.showPrompt(mActivity, R.string.title_location_permission,
                            R.string.txt_location_permission_message,
                            R.string.btn_sure, R.string.btn_change_settings,
                            (di, i) -> Utils.gotoApplicationSetting(mActivity));
                }
            }
        } else if (requestCode == 111) {
            // After a grant, the poll starts, and the location manager is reconnected so that it
            // can deliver fixes under the new permission.
            startSearch();
            if (mLocationManager.isEnabledLocationService()) {
                mLocationManager.disconnect();
                mLocationManager.connect(this);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createProgressBar();
        mIsFirstSelecting = false;
        Intent intent = mActivity.getIntent();
        if (BookDocApp.isLoggedIn()) {
            mNotificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
            // Notifications are marked read only for a logged-in user.
            Utils.readNotification(mNotificationId);
        }

        boolean isFromSearchPage = intent.getBooleanExtra(EXTRA_FROM_SEARCH, false);

        searchOpts = (FindDoctorOptions) intent.getSerializableExtra(EXTRA_FIND_DOCTOR_OPTS);
        // Without the options extra the search is of doctors near the location fix.
        if (searchOpts == null) {
            searchOpts = new FindDoctorOptions();
        }
        mKeyword = intent.getStringExtra(EXTRA_FIND_KEYWORD);
        mIsFilter = intent.getBooleanExtra(EXTRA_IS_FILTER, false);
        mType = intent.getStringExtra(EXTRA_TYPE);
        mTypeId = intent.getIntExtra(EXTRA_TYPE_ID, 0);
        mLocation = intent.getStringExtra(EXTRA_LOCATION);
        // With no date extra, the current date is used.
        mDate = new Date(intent.getLongExtra(EXTRA_DATE, DateTimeUtils.getCurrentDate().getTime()));
        mSpecialty = intent.getStringExtra(EXTRA_SPECIALTY);

        mUser = BookDocApp.getUser_2();

        if (mUser != null && mUser.getEmployer() != null) {
            // searchOpts is never null here: without the options extra it holds the default options.
            if (isFromSearchPage && !Utils.checkCorporateUser().equalsIgnoreCase("petronas")
                    && !Utils.checkCorporateUser().equalsIgnoreCase("axa_digi")) {
                // Entries from the search page drop the employer filter, except for two corporate
                // user codes.
                searchOpts.setEmployerId(0);
            }
        }

        // The title starts at position 0, the first filter label.
        addFilterIntoActionBar(0);
        // Options asking for the current location (as the default ones do) wait for a location fix;
        // any other options search at once with the stored location.
        if (searchOpts == null || (searchOpts.useCurrentLocation() && searchOpts.useLocation())) {
            // When this returns false, nothing searches here; onRequestPermissionsResult starts
            // the poll after a grant with request code 111.
            if (PermissionUtils.isGrantedAndRequestLocation(mActivity)) {
                startSearch();
            }
        } else {
            // Marked as run so that a poll started later does not search again until a first
            // location fix clears the flag.
            mIsRun = true;
            mPresenter.onScreenStart(searchOpts);
            FirebaseAnalyticsUtils.getInstance().fireSearchedEvent(mKeyword, mType, mSpecialty, mDate, mLocation);

        }

        // Assumes the host activity is an ActionBarActivity; any other host makes the cast throw.
        mActionBar = (ActionBarActivity) mActivity;
        mActionBar.setRightImageListener(this);

        if (!intent.getBooleanExtra(EXTRA_FROM_SEARCH, false)) {
            // When not coming from the search page, a notification entry goes back or returns from
            // the map, and any other entry opens the search screen with the stored criteria.
            mActionBar.setBackButtonListener(backButton -> {
                if (mNotificationId != 0) {
                    if (isListMode) {
                        mActivity.getOnBackPressedDispatcher().onBackPressed();
                    } else {
                        navigateToList(true);
                    }
                } else {
                    navigateToSearch(R.string.title_activity_search_all, mKeyword, mIsFilter, mType, mTypeId, mLocation);
                }
            });
        } else {
            // From the search page, back leaves the screen in list mode and returns to the list
            // from the map.
            mActionBar.setBackButtonListener(backButton -> {
                if (isListMode) {
                    mActivity.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    navigateToList(true);
                }
            });
        }
    }

    // Polls every 500 ms and runs the search once the first location fix has arrived.
    private void startSearch() {
        // Uses the fragment-wide handler so that onDestroy can cancel the loop.
        final Handler handler = mSearchHandler;
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // mIsRun is cleared by the first onLocationChanged only, so the first fix triggers
                // one search; after it the poll does nothing.
                if (mIsGotLocation && !mIsRun) {
                    mIsRun = true;
                    mPresenter.onScreenStart(searchOpts);
                    FirebaseAnalyticsUtils.getInstance()
                            .fireSearchedEvent(mKeyword, mType, mSpecialty,
                                    mDate, searchOpts != null ? searchOpts.getLocationForTracking() : mLocation);
                }
                // The handler reposts itself until the fragment is destroyed.
                handler.postDelayed(this, 500);
            }
        };
        handler.post(run);
    }

    @Override
    public void updateAvailableLocations(AvailableLocationResponse availableLocationResponse) {
        this.availableLocationResponse = availableLocationResponse;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        mFilterPosition = position;
        // Child 0 is the view that shows the current selection, and its text is centred.
        TextView selectionView = (TextView) adapterView.getChildAt(0);
        if (selectionView != null) {
            selectionView.setGravity(Gravity.CENTER);
        }

        if (mIsFirstSelecting) {

            mIsFilterDoctor = true;

            // A new filter restarts paging at page 1.
            searchOpts.setPageIdx(1);

            String filter = adapterView.getItemAtPosition(position).toString();

            // Online sets the calendar flag and clears the employer, and a panel label uses the
            // user's employer id. Any other item, such as the first label, clears both, so
            // choosing it sets employer 0 and calendar false.
            if (filter.equalsIgnoreCase(FILTER_ONLINE)) {
                searchOpts.setUsingCalendar(true);
                searchOpts.setEmployerId(0);
            } else if (filter.equalsIgnoreCase(FILTER_PANEL) || filter.equalsIgnoreCase(FILTER_PANEL_PRUDENTIAL)) {
                searchOpts.setUsingCalendar(false);
                // Assumes mUser and its employer are non-null whenever a panel filter can be
                // chosen.
                searchOpts.setEmployerId(mUser.getEmployer().getId());
            } else {
                searchOpts.setEmployerId(0);
                searchOpts.setUsingCalendar(false);
            }

            mPresenter.onScreenStart(searchOpts);
        }
        mIsFirstSelecting = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgRight:
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_search_result_map");
                // Passes the current mode, and the presenter answers with navigateToMap or
                // navigateToList.
                mPresenter.onRightButtonClicked(isListMode);
                break;
            case R.id.imgFavorite:
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_search_result_favourite");
                mPresenter.onFilterByFavouriteClicked();
                break;
        }
    }

    @Override
    public void refreshResults(AppointmentDoctor[] objs) {
        // Results that arrive after the fragment is detached are ignored.
        if (!isAdded()) {
            return;
        }

        // Null results keep the current doctors but still redraw and show the buttons. With two
        // pages of 10 doctors the list grows to 20, but after a filter change only the new 10
        // remain.
        if (objs != null) {
            if (mIsFilterDoctor) {
                mDoctorsHashMap.clear();
                mDoctors.clear();
                mIsFilterDoctor = false;
            }
            for (AppointmentDoctor doctor : objs) {
                mDoctorsHashMap.put(doctor.getId(), doctor);
            }
            mDoctors.addAll(Arrays.asList(objs));
        }
        // The map and favourite buttons become visible only once a result callback has arrived.
        mActionBar.getImageRight().setVisibility(View.VISIBLE);

        mActionBar.getImageFavorite().setVisibility(View.VISIBLE);
        mActionBar.getImageFavorite().setOnClickListener(this);

        if (isListMode) {
            navigateToList(false);
        } else {
            navigateToMap(false);
        }


    }

    @Override
    public void navigateToList(boolean applyAnimation) {
        // In list mode with an existing list fragment, the list is refreshed in place. Coming from
        // the map or on the first call, a new list fragment is created and the list-mode action
        // bar and filter title are restored.
        if (isListMode && mListView != null) {
            mListView.refreshList(mDoctors);
        } else {
            refreshSearchResultDoctors(applyAnimation);

            mActionBar.setRightImageEnabled(true);
            mActionBar.setBackButtonIcon(R.drawable.ic_new_back_dark);
            mActionBar.getImageFavorite().setVisibility(View.VISIBLE);

            // Cleared so that the selection fired by setting the filter again does not start a
            // search.
            mIsFirstSelecting = false;
            addFilterIntoActionBar(mFilterPosition);
            isListMode = true;
        }
    }

    @Override
    public void navigateToMap(boolean applyAnimation) {
        ((ActionBarActivity) mActivity).setActionBarTitle(getText(R.string.title_activity_search_result));
        // The map gets the deduplicated doctors from the map of ids.
        FindDoctorMapFragment fragment = FindDoctorMapFragment.newInstance(mPresenter, new ArrayList<>(mDoctorsHashMap.values()));

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (applyAnimation) {
            ft.setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right);
        }
        ft.replace(R.id.fragment_search_result_container, fragment);
        // Commits synchronously, unlike the list transaction, which is queued.
        ft.commitNowAllowingStateLoss();

        // In map mode the back icon becomes a close icon, and the back listeners then return to
        // the list.
        mActionBar.setBackButtonIcon(R.drawable.ic_dialog_close);
        mActionBar.setRightImageEnabled(false);
        mActionBar.getImageFavorite().setVisibility(View.GONE);

        isListMode = false;
    }

    @Override
    public void onGetErrorSearchDeactivate(String message) {
        ViewUtils.showAlert(mActivity, message,
                (dialog, which) -> {
                    // Whatever the button, closing the alert clears the employee on the current
                    // user.
                    BookDocApp.getUser_2().setEmployee(null);
                });
    }

    @Override
    public void updatePanelCheck(PanelCheck panelCheckResponse) {
        // Stored for addFilterIntoActionBar, which offers the panel label only when getHasPanel is
        // true.
        this.panelCheck = panelCheckResponse;
        if (panelCheckResponse.getHasPanel() != null) {
            if (panelCheckResponse.getHasPanel()) {
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Storing the fix and, on the first fix, clearing mIsRun lets the polling loop in
        // startSearch run the search.
        Log.d(TAG, "onLocationChanged");
        if (searchOpts != null) {
            // The coordinates go into searchOpts, so each later search, such as the next page,
            // uses the latest fix.
            searchOpts.setLongitude(location.getLongitude());
            searchOpts.setLatitude(location.getLatitude());
        }
        if (!mIsGotLocation) {
            mIsRun = false;
        }

        mIsGotLocation = true;

    }

    private void navigateToSearch(int searchTitle, String searchKeyword,
                                  boolean isFilter, String searhType, int searchId, String searchLocation) {

        Intent intent = new Intent(mActivity, SearchAndBookActivity.class);
        // These keys belong to the search screen and differ from this class's EXTRA_ constants.
        intent.putExtra("com.lantedor.activity.finddoctor.search.title", searchTitle);
        intent.putExtra("com.lantedor.activity.finddoctor.search.keword", searchKeyword);
        intent.putExtra("com.lantedor.activity.finddoctor.search.filter", isFilter);
        intent.putExtra("com.lantedor.activity.finddoctor.search.type", searhType);
        intent.putExtra("com.lantedor.activity.finddoctor.search.ID", searchId);
        intent.putExtra("com.lantedor.activity.finddoctor.location", searchLocation);

        startActivity(intent);
    }

    @Override
    public void shareDoctor(AppointmentDoctor item) {
        // The share link combines the doctor's id with the id of the doctor's location, so
        // getLocation() must be non-null.
        String link = "https://deeplink.clinic-app.example/search-book/doctor/" + item.getId() + "?location_id=" + item.getLocation().getId();
        ViewUtils.shareSearchBookDoctor(requireActivity(), item.getName(), link);
    }

    private void refreshSearchResultDoctors(boolean applyAnimation) {
        // A new list fragment receives the current doctors and the available locations from the
        // presenter. It is stored in mListView so that later refreshes reuse it.
        mListView = FindDoctorListFragment.newInstance(this.mPresenter, mDoctors, availableLocationResponse);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        if (applyAnimation) {
            ft.setCustomAnimations(R.animator.slide_in_right, R.animator.slide_out_left);
        }
        ft.replace(R.id.fragment_search_result_container, mListView);
        ft.commitAllowingStateLoss();
    }

    private void addFilterIntoActionBar(int position) {
        // The order is the first label, then the panel label when a panel exists, then Online. So
        // Online is position 2 with a panel and position 1 without one, and position must stay
        // within this size.
        List<String> filters = new ArrayList<>();
        filters.add(FILTER_ALL);
        if (panelCheck != null && Boolean.TRUE.equals(panelCheck.getHasPanel())) {
            filters.add(panelCheck.getPanelLabel());
        }
        filters.add(FILTER_ONLINE);

        if (mActivity instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) mActivity;
            if (activity.getSupportActionBar() != null) {
                // Runs only when the host has a support action bar; in every case the position is
                // recorded afterwards.
                mActionBar = (ActionBarActivity) mActivity;
                mActionBar.setActionBarTitle(filters.get(position));
            }
        }

        mFilterPosition = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any button routed here opens the location source
        // settings.
        startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    @Override
    public void navigateToFavoriteList() {
        // Opens the favourites list as its own activity.
        Intent favoriteIntent = new Intent(requireContext(), FavoriteListActivity.class);
        startActivity(favoriteIntent);
    }
}
