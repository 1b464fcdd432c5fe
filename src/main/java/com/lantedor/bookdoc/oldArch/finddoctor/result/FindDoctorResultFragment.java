/*
 * Shows doctor search results in one container, swapping between a list child fragment and a map
 * child fragment. onViewCreated reads the search from intent extras. It either calls the presenter
 * right away or, when the search uses the current location, waits in startSearch for a fix from
 * onLocationChanged. The presenter answers through refreshResults, which merges doctors into
 * mDoctors and mDoctorsHashMap and redraws whichever mode isListMode names. Location updates are
 * connected in onCreateView, onStart and the permission grant, and disconnected in onStop. The
 * polling handler is cleared in onDestroy.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.result;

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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.utils.PermissionUtils;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.service.doctor.AvailableLocationResponse;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;
import com.lantedor.bookdoc.oldArch.common.service.doctor.PanelCheck;
import com.lantedor.bookdoc.oldArch.common.service.location.LocationMgr;
import com.lantedor.bookdoc.oldArch.common.service.location.OnLocationListener;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.favorite.FavoriteListActivity;
import com.lantedor.bookdoc.oldArch.finddoctor.list.FindDoctorListFragment;
import com.lantedor.bookdoc.oldArch.finddoctor.map.FindDoctorMapFragment;
import com.lantedor.bookdoc.oldArch.finddoctor.search.SearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FindDoctorResultFragment extends BaseFragment implements FindDoctorResultView, View.OnClickListener,
        AdapterView.OnItemSelectedListener, DialogInterface.OnClickListener, OnLocationListener {
    public static final String EXTRA_SPECIALTY = "com.lantedor.bookdoc.activity.finddoctor.searchresults.specialty";
    public static final String EXTRA_FIND_KEYWORD = "com.lantedor.bookdoc.activity.finddoctor.searchresults.keyword";
    public static final String EXTRA_IS_FILTER = "com.lantedor.bookdoc.activity.finddoctor.searchresults.filter";
    public static final String EXTRA_FIND_DOCTOR_OPTS = "com.lantedor.bookdoc.activity.finddoctor.searchresults.options";
    public static final String EXTRA_TYPE = "com.lantedor.bookdoc.activity.finddoctor.searchresults.type";
    public static final String EXTRA_TYPE_ID = "com.lantedor.bookdoc.activity.finddoctor.searchresults.type.id";
    public static final String EXTRA_LOCATION = "com.lantedor.bookdoc.activity.finddoctor.searchresults.location";
    public static final String EXTRA_DATE = "com.lantedor.bookdoc.activity.finddoctor.searchresults.date";
    public static final String EXTRA_FROM_SEARCH = "com.lantedor.bookdoc.activity.finddoctor.searchresults.from.search";
    public static final String EXTRA_NOTIFICATION_ID = "com.lantedor.bookdoc.activity.finddoctor.notification.id";
    /**
     * FILTER_ALL is static, so it is read from the app context when the class loads. The other
     * labels are read per instance. All are matched case-insensitively against spinner item text
     * in onItemSelected.
     */
    private static final String FILTER_ALL = BookDocApp.getContext().getResources().getString(R.string.search_filter_all);
    private final String FILTER_PANEL = BookDocApp.getContext().getResources().getString(R.string.search_filter_panel);
    private final String FILTER_PANEL_PRUDENTIAL = BookDocApp.getContext().getResources().getString(R.string.search_filter_panel_prudential);
    private final String FILTER_ONLINE = BookDocApp.getContext().getResources().getString(R.string.search_filter_online);
    /**
     * Keeps every doctor in arrival order across pages for the list view. It is cleared only when
     * mIsFilterDoctor is set.
     */
    private final List<Doctor> mDoctors = new ArrayList<>();
    private final FindDoctorResultPresenter mPresenter = new FindDoctorResultPresenterImpl(this);
    /**
     * Keyed by doctor id, so a doctor returned on two pages appears once in the map view; a later
     * copy replaces the earlier one.
     */
    private final HashMap<Integer, Doctor> mDoctorsHashMap = new HashMap<>();
    protected TextView mTitleView;
    protected Spinner mSpinnerFilter;
    public boolean mIsFilterDoctor;
    User mUser;
    private ActionBarActivity mActionBar;
    private FindDoctorListFragment mListView;
    private FindDoctorOptions searchOpts;
    private PanelCheck panelCheck;
    private boolean mIsFilter;
    private int mTypeId;
    private String mType;
    private String mLocation;
    private Date mDate;
    private String mKeyword;
    private boolean mIsGotLocation = false;
    /**
     * mIsRun and mIsGotLocation together gate the polling search: it runs only when a fix exists
     * and mIsRun is false.
     */
    private boolean mIsRun = false;
    /**
     * Lets onItemSelected ignore the first selection callback after the filter is set up, so that
     * building the spinner does not start a search.
     */
    private boolean mIsFirstSelecting = false;
    int mFilterPosition = 0;
    private String mSpecialty;
    private int mNotificationId;
    private boolean isListMode = true;
    LocationMgr mLocationManager;
    private AvailableLocationResponse availableLocationResponse;
    private final Handler mSearchHandler = new Handler();
    private static final String TAG = FindDoctorResultFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_find_doctor_result, container, false);
        mLocationManager = LocationMgr.getInstance(BookDocApp.getContext());
        // Connects only when the location service is on; otherwise onResume prompts the user to
        // turn it on.
        if (mLocationManager.isEnabledLocationService()) {
            mLocationManager.connect(this);
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mLocationManager == null) {
            mLocationManager = LocationMgr.getInstance(mActivity);
        }

        // The prompt's listener is this fragment, whose onClick opens the system location settings
        // without checking which button was pressed.
        if (!mLocationManager.isEnabledLocationService()) {
            ViewUtils.showPrompt(mActivity,
                    0,
                    R.string.err_location_service_off,
                    R.string.btn_cancel,
                    R.string.title_activity_settings,
                    this
            );
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        // Only the first permission in the result is checked, and only request code 111 is acted
        // on.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            boolean isNeverCheckedAgain = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0]);
            Log.d("-----", "grant permission: " + isNeverCheckedAgain);

            // shouldShowRequestPermissionRationale returns false after a denial the user asked not
            // to be shown again. In that case the prompt offers to open the app settings, since
            // the system dialog will no longer appear.
            if (!isNeverCheckedAgain && requestCode == 111) {
                ViewUtils.showPrompt(mActivity, R.string.title_location_permission, R.string.txt_location_permission_message,
                        R.string.btn_sure, R.string.btn_change_settings, (dialog, which) ->
                                Utils.gotoApplicationSetting(mActivity));
            }
        } else if (requestCode == 111) {
            // On a grant, starts the polling search and reconnects location so updates begin under
            // the new permission.
            startSearch();

            if (mLocationManager.isEnabledLocationService()) {
                mLocationManager.disconnect();
                mLocationManager.connect(this);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createProgressBar();

        mIsFirstSelecting = false;
        Intent intent = mActivity.getIntent();
        if (BookDocApp.isLoggedIn()) {
            mNotificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);

            // Read the notification
            Utils.readNotification(mNotificationId);
        }

        boolean fromSearch = intent.getBooleanExtra(EXTRA_FROM_SEARCH, false);
        searchOpts = (FindDoctorOptions) intent.getSerializableExtra(EXTRA_FIND_DOCTOR_OPTS);
        mKeyword = intent.getStringExtra(EXTRA_FIND_KEYWORD);
        mIsFilter = intent.getBooleanExtra(EXTRA_IS_FILTER, false);
        mType = intent.getStringExtra(EXTRA_TYPE);
        mTypeId = intent.getIntExtra(EXTRA_TYPE_ID, 0);
        mLocation = intent.getStringExtra(EXTRA_LOCATION);
        // When no date extra is given, the current date is used.
        mDate = new Date(intent.getLongExtra(EXTRA_DATE, DateTimeUtils.getCurrentDate().getTime()));
        mSpecialty = intent.getStringExtra(EXTRA_SPECIALTY);
        mUser = BookDocApp.getUser_2();
        // For a user with an employer arriving from search, the employer filter is reset to 0 so
        // results are not limited to the panel, except for two corporate user values.
        if (mUser != null && mUser.getEmployer() != null && fromSearch &&
                !Utils.checkCorporateUser().equalsIgnoreCase("petronas") && !Utils.checkCorporateUser().equalsIgnoreCase("axa_digi")) {
            searchOpts.setEmployerId(0);
        }

        // Position 0 is always FILTER_ALL, so the title starts as the "all" label.
        addFilterIntoActionBar(0);

        // A missing option set, or one using the current location, defers the search until a fix
        // arrives. If permission is not yet granted, only the grant path in
        // onRequestPermissionsResult starts the polling.
        if (searchOpts == null || (searchOpts.useCurrentLocation() && searchOpts.useLocation())) {
            if (PermissionUtils.isGrantedAndRequestLocation(mActivity))
                this.startSearch();
        } else {
            // Fixed-location searches run at once; mIsRun records that a search has started.
            mIsRun = true;
            mPresenter.onScreenStart(searchOpts);
            FirebaseAnalyticsUtils.getInstance().fireSearchedEvent(mKeyword, mType, mSpecialty, mDate,
                    mLocation);
        }

        mActionBar = (ActionBarActivity) mActivity;
        mActionBar.setRightImageListener(this);

        // When not opened from search, the back image behaves like the action bar back if a
        // notification id exists. Otherwise it opens SearchActivity prefilled with the current
        // keyword, type and location.
        if (!intent.getBooleanExtra(EXTRA_FROM_SEARCH, false)) {
            ImageView mBackButtonFont = mActionBar.findViewById(R.id.btnBack);
            mBackButtonFont.setOnClickListener(v -> {
                if (mNotificationId != 0) {
                    if (isListMode)
                        mActivity.onBackPressed();
                    else
                        navigateToList(true);
                } else {
                    navigateToSearch(R.string.title_activity_search_all, mKeyword, mIsFilter, mType, mTypeId, mLocation);
                }
            });
        }

        // In map mode, back returns to the list with an animation instead of leaving the screen.
        mActionBar.setBackButtonListener(v -> {
            if (isListMode) {
                mActivity.onBackPressed();
            } else {
                navigateToList(true);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Disconnecting first means a second onStart does not add a connection on top of the one
        // made in onCreateView.
        if (mLocationManager != null && mLocationManager.isEnabledLocationService()) {
            mLocationManager.disconnect();
            mLocationManager.connect(this);
        }
    }

    /**
     * Pairs with the connect in onCreateView, onStart and onRequestPermissionsResult, so location
     * updates stop while the screen is hidden.
     */
    @Override
    public void onStop() {
        if (mLocationManager != null) {
            mLocationManager.disconnect();
        }

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Removes the self-reposting runnable from startSearch; without this it would keep firing
        // every 500 ms after the fragment is gone.
        mSearchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mFilterPosition = position;
        // Centers the text of the view showing the selected item.
        TextView viewAt = (TextView) parent.getChildAt(0);
        if (viewAt != null) {
            viewAt.setGravity(Gravity.CENTER);
        }

        mSpinnerFilter.setAlpha(1);

        if (mIsFirstSelecting) {
            mIsFilterDoctor = true;
            // Resets paging to the first page because the filtered results replace the current
            // ones.
            searchOpts.setPageIdx(1);
            String filter = parent.getItemAtPosition(position).toString();
            // Online sets calendar use on and clears the employer. Panel, by either label, keeps
            // calendar use off and filters by the user's employer id, so mUser must have an
            // employer here. Any other label, such as All, clears both.
            if (filter.equalsIgnoreCase(FILTER_ONLINE)) {
                searchOpts.setUsingCalendar(true);
                searchOpts.setEmployerId(0);
            } else if (filter.equalsIgnoreCase(FILTER_PANEL) | filter.equalsIgnoreCase(FILTER_PANEL_PRUDENTIAL)) {
                searchOpts.setUsingCalendar(false);
                searchOpts.setEmployerId(mUser.getEmployer().getId());
            } else {
                searchOpts.setEmployerId(0);
                searchOpts.setUsingCalendar(false);
            }
            // mIsFilterDoctor set above tells refreshResults to replace the lists rather than
            // append.
            mPresenter.onScreenStart(searchOpts);

        }
        mIsFirstSelecting = true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgRight:
                // The presenter receives the current mode and decides which navigate method to
                // call.
                mPresenter.onRightButtonClicked(isListMode);
                break;
            case R.id.imgFavorite:
                mPresenter.onFilterByFavouriteClicked();
            default:
                break;
        }
    }

    @Override
    public void refreshResults(Doctor[] doctors) {

        // A response can arrive after the fragment is detached; touching views then would fail.
        if (!isAdded())
            return;
        if (doctors != null) {
            // A load-more page is appended: a second page of 10 after a first of 10 leaves 20 in
            // mDoctors. A filter change clears both collections first.
            if (mIsFilterDoctor) {
                mDoctorsHashMap.clear();
                mDoctors.clear();
            }
            // A null array leaves the collections unchanged, but the screen is still redrawn
            // below.
            for (Doctor doctor : doctors) {
                mDoctorsHashMap.put(doctor.getId(), doctor);
            }

            this.mDoctors.addAll(Arrays.asList(doctors));
            if (mIsFilterDoctor) {
                mIsFilterDoctor = false;
            }
        }

        // The map toggle and favourites images appear only once a result has arrived.
        mActionBar.getImageRight().setVisibility(View.VISIBLE);
        mActionBar.getImageFavorite().setVisibility(View.VISIBLE);
        mActionBar.getImageFavorite().setOnClickListener(this);

        if (isListMode)
            navigateToList(false);
        else
            navigateToMap(false);
    }

    @Override
    public void navigateToList(boolean isAnim) {
        // In list mode with an existing list fragment, only its data is refreshed and no
        // transaction is made. Otherwise a new list fragment replaces the map.
        if (isListMode && mListView != null) {
            mListView.refreshList(mDoctors);
            return;
        }
        this.refreshSearchResultDoctors(isAnim);

        mActionBar.setRightImageEnabled(true);
        mActionBar.setBackButtonIcon(com.lantedor.nestle.R.drawable.ic_new_back_dark);
        mActionBar.getImageFavorite().setVisibility(View.VISIBLE);
        // Rearming mIsFirstSelecting and restoring the title at mFilterPosition keeps the chosen
        // filter when coming back from the map.
        mIsFirstSelecting = false;
        addFilterIntoActionBar(mFilterPosition);


        isListMode = true;
    }

    @Override
    public void navigateToMap(boolean isAnim) {

        ((ActionBarActivity) mActivity).setActionBarTitle(getText(R.string.title_activity_search_result));

        // The map gets the de-duplicated doctors from the hash map, whose value order is not
        // defined.
        FindDoctorMapFragment gridView = FindDoctorMapFragment.newInstance(mPresenter,
                new ArrayList<>(mDoctorsHashMap.values()));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (isAnim)
            transaction.setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right);
        transaction.replace(R.id.fragment_search_result_container, gridView);
        // commitNow applies the swap synchronously before the action bar is changed below.
        transaction.commitNow();

        // The close icon matches the back behaviour in map mode, which returns to the list.
        mActionBar.setBackButtonIcon(R.drawable.ic_dialog_close);
        mActionBar.setRightImageEnabled(false);
        mActionBar.getImageFavorite().setVisibility(View.GONE);

        isListMode = false;
    }

    @Override
    public void onGetErrorSearchDeactivate(String error) {
        // After the alert, clears the user's employee and selects All. If that changes the
        // position, onItemSelected reruns the search without the employer filter.
        ViewUtils.showAlert(mActivity, error, (dialog, which) -> {
            BookDocApp.getUser_2().setEmployee(null);
            mSpinnerFilter.setSelection(0);
        });
    }

    @Override
    public void updatePanelCheck(PanelCheck panelCheck) {
        // Stored for addFilterIntoActionBar, which adds the panel label between All and Online
        // when the check reports a panel.
        this.panelCheck = panelCheck;
        if (panelCheck.getHasPanel() != null) {
            panelCheck.getHasPanel().booleanValue();
        }
    }

    private boolean isOnList() {
        return mActionBar.getBtnRight().getText().equals(getText(R.string.btn_map));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens location settings for any button routed here, such as the one in the prompt from
        // onResume.
        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }


    @Override
    public void navigateToFavoriteList() {
        startActivity(new Intent(requireContext(), FavoriteListActivity.class));
    }

    @Override
    public void updateAvailableLocations(AvailableLocationResponse availableLocationResponse) {
        this.availableLocationResponse = availableLocationResponse;
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(TAG, "onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(String msg) {
    }

    /**
     * Each fix updates the coordinates; the first fix clears mIsRun, so the next poll in
     * startSearch runs the search.
     */
    @Override
    public void onLocationChanged(Location loc) {
        Log.d(TAG, "onLocationChanged");
        if (searchOpts != null) {
            searchOpts.setLongitude(loc.getLongitude());
            searchOpts.setLatitude(loc.getLatitude());
        }
        if (!mIsGotLocation) {
            mIsRun = false;
        }
        mIsGotLocation = true;
    }

    @Override
    public void shareDoctor(Doctor item) {
        // Builds a share deep link from the doctor id and its location id, so the doctor must have
        // a location.
        String pathUri = "https://deeplink.medbooking.example/search-book/doctor/" + item.getId() + "?location_id=" + item.getLocation().getId();
        ViewUtils.shareSearchBookDoctor(requireActivity(), item.getName(), pathUri);
    }


    /**
     * Polls every 500 ms and searches only once a location fix exists and no search has run since
     * the first fix.
     */
    private void startSearch() {
        // After its search runs, the runnable keeps reposting itself every 500 ms. Only onDestroy
        // stops it.
        Handler handler = mSearchHandler;
        Runnable runnable = new Runnable() {
            public void run() {
                if (mIsGotLocation && !mIsRun) {
                    mIsRun = true;
                    mPresenter.onScreenStart(searchOpts);
                    FirebaseAnalyticsUtils.getInstance().fireSearchedEvent(mKeyword, mType, mSpecialty, mDate,
                            searchOpts != null ? searchOpts.getLocationForTracking() : mLocation);
                }
                // get every 0.5 second
                handler.postDelayed(this, 500);
            }
        };
        // start it with:
        handler.post(runnable);
    }

    private void navigateToSearch(int title, String keyword, boolean filter, String type,
                                  int typeId, String mLocation) {
        // The extra keys are SearchActivity's own, spelled as they stand, so they must match what
        // that activity reads.
        Intent intent = new Intent(mActivity, SearchActivity.class);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.search.title", title);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.search.keword", keyword);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.search.filter", filter);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.search.type", type);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.search.ID", typeId);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.location", mLocation);
        startActivity(intent);
    }

    private void refreshSearchResultDoctors(boolean isAnim) {
        // A new list fragment is built each time around the shared mDoctors list and the last
        // available-location response, which may still be null.
        mListView = FindDoctorListFragment.newInstance(mPresenter, this.mDoctors, availableLocationResponse);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (isAnim)
            transaction.setCustomAnimations(R.animator.slide_in_right, R.animator.slide_out_left);
        transaction.replace(R.id.fragment_search_result_container, mListView);
        // Allows the commit even if state was already saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    private void addFilterIntoActionBar(int position) {
        // View references are refreshed only when the activity has a support action bar; otherwise
        // the earlier mTitleView is reused.
        if (((ActionBarActivity) mActivity).getSupportActionBar() != null) {
            mActionBar = (ActionBarActivity) mActivity;
            mTitleView = (TextView) mActionBar.findViewById(R.id.txt_title);
            mSpinnerFilter = (Spinner) mActionBar.findViewById(R.id.spinner);
        }
        List<String> filterList = new ArrayList<>();
        filterList.add(FILTER_ALL);
        // With a panel the labels are [All, panel label, Online], so position 1 means panel.
        // Without one they are [All, Online], and position 1 means Online. position must be below
        // the list size.
        if (this.panelCheck != null && Boolean.TRUE.equals(this.panelCheck.getHasPanel())) {
            filterList.add(this.panelCheck.getPanelLabel());
        }
        filterList.add(FILTER_ONLINE);
        mTitleView.setText(filterList.get(position));
        mFilterPosition = position;
    }
}
