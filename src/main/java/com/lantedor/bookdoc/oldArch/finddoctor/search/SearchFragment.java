/*
 * Runs the doctor search form as the view side of a presenter pair. It builds the form, hands user
 * choices (a keyword suggestion, a location, a date, a specialty filter) to the SearchPresenter it
 * creates, and draws the lists the presenter sends back through the SearchView callbacks. Typing
 * in the name or location field goes through AutoSearchWatcher. The watcher cancels the shared
 * pending Timer on each change and, once two or more characters are present, schedules a lookup
 * that is posted to the UI thread. The fields mKeyword, mType and mTypeId hold the chosen
 * suggestion; the search button and the result intent read them. A preference flag is cleared when
 * the view is built and set once a search is requested, and onResume uses it to decide how to
 * rebuild the suggestion list.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.search;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.utils.PermissionUtils;
import com.lantedor.bookdoc.newArch.utils.TextInputLayoutExtKt;
import com.lantedor.bookdoc.oldArch.base.BaseFragment;
import com.lantedor.bookdoc.oldArch.common.model.Location;
import com.lantedor.bookdoc.oldArch.common.model.Specialty;
import com.lantedor.bookdoc.oldArch.common.model.Suggestion;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.common.views.SearchEditText;
import com.lantedor.bookdoc.oldArch.finddoctor.result.FindDoctorResultActivity;
import com.lantedor.bookdoc.oldArch.specialty.SpecialtyActivity;
import com.lantedor.bookdoc.oldArch.specialty.filter.SpecialtyFilterActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import org.threeten.bp.LocalDate;

/**
 * This one instance is the listener for clicks, focus, touch, list scrolling, editor actions,
 * dialog buttons and calendar selection, so the onClick(View) switch tells sources apart by view
 * id.
 */
public class SearchFragment extends BaseFragment implements SearchView,
        DialogInterface.OnClickListener, OnDateSelectedListener,
        View.OnClickListener, AdapterView.OnItemClickListener, View.OnFocusChangeListener,
        AbsListView.OnScrollListener, View.OnTouchListener,
        TextView.OnEditorActionListener, SearchEditText.OnKeyBackListener {
    private static final String TAG = "SearchFragment";

    /**
     * Debounce delay in milliseconds; each keystroke cancels the pending Timer, so a lookup runs
     * only after typing pauses this long.
     */
    private static final int DELAY_AUTO_SEARCH = 100;
    private View mView;
    /**
     * Built at field initialisation with this fragment as its view, so the presenter already
     * exists when onCreateView hands it the initial date.
     */
    private SearchPresenter mPresenter = new SearchPresenterImpl(this);
    private SearchEditText mEdtName;
    private TextInputLayout mTilSearch;
    private TextView mTxtLocation, mTxtDate;
    private View mTxtCommon, mHolderView, mIndicator, mListLayout, mCalendarView, mLayoutLocation, mBtnFilter;
    private Button mTxtFilter;
    private ListView mListView;
    private ImageView mBtnNameClear;
    private Button mBtnSearch;
    private String mKeyword;
    /**
     * Type of the current suggestion, compared case-insensitively with "specialty", "service",
     * "panelship" and "doctor". It starts empty and clearSuggestion sets it to null; the search
     * button checks for null and onResume uses TextUtils.isEmpty, so both states are handled.
     */
    private String mType = "";
    /**
     * Id of the current suggestion, set to -1 by clearSuggestion; for type doctor, -1 means search
     * by keyword rather than by doctor id.
     */
    private int mTypeId;
    /**
     * Last path segment of the launching intent's data URI, if there is one; onViewCreated passes
     * it to the presenter to resolve a location.
     */
    private String mLocationFriendlyId;
    /**
     * True only when the screen was launched with type service; the filter screen then receives -1
     * instead of the suggestion id.
     */
    private boolean mFlagFilterService = false;
    /**
     * Written only for SHOULD_FOCUS_CENTRAL, and each write is committed synchronously.
     */
    private SharedPreferences.Editor mEditor = BookDocApp.getEditor();
    public static final String EXTRA_KEYWORD = "com.lantedor.bookdoc.activity.finddoctor.search.keword";
    public static final String EXTRA_TYPE = "com.lantedor.bookdoc.activity.finddoctor.search.type";
    public static final String EXTRA_TYPE_ID = "com.lantedor.bookdoc.activity.finddoctor.search.ID";
    public static final String EXTRA_TITLE = "com.lantedor.bookdoc.activity.finddoctor.search.title";
    public static final String EXTRA_LOCATION = "com.lantedor.bookdoc.activity.finddoctor.location";
    public static final String EXTRA_LOCATION_ID = "com.lantedor.bookdoc.activity.finddoctor.location.id";
    public static final String EXTRA_FOCUSED = "com.lantedor.bookdoc.activity.finddoctor.search.focused";
    public static final String EXTRA_IS_FILTER = "com.lantedor.bookdoc.activity.finddoctor.search.filter";
    /**
     * Preference key, not an intent extra: false while the form is fresh, true after the search
     * button is pressed, read in onResume.
     */
    public static final String SHOULD_FOCUS_CENTRAL = "SHOULD_FOCUS_CENTRAL";
    /**
     * Set when a list item is tapped, so the text change caused by filling in the chosen item does
     * not start an auto lookup; afterTextChanged resets it whenever it skips scheduling.
     */
    private boolean itemSelected;
    /**
     * Stays null until a date is picked; navigateToSearchResult then falls back to the current
     * date.
     */
    private Date mSelectedDate;
    /**
     * Comes from EXTRA_FOCUSED and is used up by the first refreshSuggestions call, which focuses
     * the name field instead of showing that list.
     */
    private boolean mFirstFocused;
    private Specialty mSpecialty;
    private boolean mIsFilter;
    private String mLocation;
    /**
     * Shared by both text watchers, so typing in either field cancels a lookup that the other one
     * scheduled.
     */
    private Timer timer;
    /**
     * Last typed text or picked keyword; onResume copies it into mKeyword, so the keyword is kept
     * after returning from another screen.
     */
    private String mUserKeyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the process-wide default zone, so later Calendar.getInstance() and SimpleDateFormat
        // calls, including the date picker bounds, use the app's zone.
        TimeZone.setDefault(DateTimeUtils.getTimeZone());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the flag for a fresh view, so onResume takes the plain onStart path until a
        // search is made.
        mEditor.putBoolean(SHOULD_FOCUS_CENTRAL, false);
        mEditor.commit();
        mView = inflater.inflate(R.layout.fragment_search_new, container, false);
        mBtnNameClear = mView.findViewById(R.id.btn_name_clear);
        mBtnNameClear.setOnClickListener(this);
        mEdtName = mView.findViewById(R.id.edt_search_name);
        // Each field has its own callback, but both watchers share the timer and itemSelected
        // fields of this fragment.
        mEdtName.addTextChangedListener(new AutoSearchWatcher(new SuggestionKeywordChangedCallback()));
        mEdtName.setOnEditorActionListener(this);
        mEdtName.setOnKeyBackListener(this);
        mEdtName.setOnFocusChangeListener(this);
        mTilSearch = mView.findViewById(R.id.til_search);
        mBtnFilter = mView.findViewById(R.id.tvFilter);
        mTxtFilter = mView.findViewById(R.id.txt_filter_item);
        mBtnFilter.setOnClickListener(this);
        // A touch listener rather than a click listener, because onTouch must check whether the
        // release landed on the right-hand clear icon.
        mTxtFilter.setOnTouchListener(this);

        mLayoutLocation = mView.findViewById(R.id.layout_location);
        mTxtLocation = mView.findViewById(R.id.txt_search_location);
        mTxtLocation.addTextChangedListener(new AutoSearchWatcher(new LocationKeywordChangedCallback()));
        mTxtLocation.setOnClickListener(this);
        mTxtLocation.setOnFocusChangeListener(this);
        // Today is used for the date label, the presenter's initial date and the calendar's lower
        // bound, so all three start on the same day.
        final LocalDate currentDate = DateTimeUtils.getCurrentLocalDate();
        mTxtDate = mView.findViewById(R.id.txt_search_date);
        mTxtDate.setText(DateTimeUtils.formatDisplayDate(DateTimeUtils.convertLocalDateToDate(currentDate)));
        mTxtDate.setOnClickListener(this);
        mPresenter.setDate(DateTimeUtils.convertLocalDateToDate(currentDate));

        mCalendarView = mView.findViewById(R.id.layout_calendar);
        MaterialCalendarView mv = mView.findViewById(R.id.calendar);
        // The calendar is limited to the range from today up to the date returned by
        // getOneYearDate.
        mv.state().edit().setMinimumDate(currentDate).commit();
        mv.setSelectedDate(currentDate);
        mv.state().edit().setMaximumDate(DateTimeUtils.getOneYearDate()).commit();
        mv.setOnDateChangedListener(this);

        mListLayout = mView.findViewById(R.id.layout_search_suggestion);
        mTxtCommon = mView.findViewById(R.id.txt_search_common);
        mListView = mView.findViewById(R.id.list_suggestions);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
        mBtnSearch = mView.findViewById(R.id.btn_search);
        mBtnSearch.setOnClickListener(this);
        mHolderView = mView.findViewById(R.id.txt_search_holder);
        mIndicator = mView.findViewById(R.id.progress_bar_search);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createProgressBar();
        mFlagFilterService = false;
        // Launch options are read from the host activity's intent, not from fragment arguments;
        // without extras the fields keep their defaults.
        Bundle args = mActivity.getIntent().getExtras();
        if (args != null) {
            mFirstFocused = args.getBoolean(EXTRA_FOCUSED);
            mKeyword = args.getString(EXTRA_KEYWORD);
            mIsFilter = args.getBoolean(EXTRA_IS_FILTER);
            mType = args.getString(EXTRA_TYPE, "");
            mFlagFilterService = mType.equalsIgnoreCase("service");
            mTypeId = args.getInt(EXTRA_TYPE_ID);
            mLocation = args.getString(EXTRA_LOCATION);
        }
        // For a data URI whose path ends in /a/b, the friendly id is b.
        if (mActivity.getIntent() != null && mActivity.getIntent().getData() != null) {
            mLocationFriendlyId = mActivity.getIntent().getData().getLastPathSegment();
        }
        if (mLocation != null) {
            mTxtLocation.setText(mLocation);
        }
        // A preset keyword acts like a chosen suggestion. setText runs the name watcher, which
        // hides the filter button and stores a plain-text suggestion, so clearFilter and
        // setSuggestion are called afterwards to apply the intended filter visibility and the
        // typed suggestion.
        if (mKeyword != null && !mKeyword.isEmpty()) {
            mEdtName.setText(mKeyword);
            clearFilter(mIsFilter ? View.VISIBLE : View.GONE);
            mBtnSearch.setEnabled(true);
            mPresenter.setSuggestion(new Suggestion(mType, mTypeId, mKeyword), true);
        }
        // Both callbacks only return Unit, which satisfies the Kotlin function types without
        // reacting to hint changes.
        TextInputLayoutExtKt.handleHintPosition(mTilSearch, false, (b) -> Unit.INSTANCE, (b) -> Unit.INSTANCE);
        if (mLocationFriendlyId != null) {
            mPresenter.getLocation(mLocationFriendlyId);
        }
        mPresenter.onScreenStart();
    }

    @Override
    public void onResume() {
        final SharedPreferences prefs = BookDocApp.getSharedPreferences();
        mKeyword = mUserKeyword;
        // After a search, returning to the screen rebuilds the list. It shows the specialty list
        // if a type is set, a plain keyword suggestion if only a keyword exists, and otherwise
        // runs the normal start. Example: after picking a specialty and searching, mType is
        // "specialty", so the specialty list is shown with common mode 1.
        if (prefs.getBoolean(SHOULD_FOCUS_CENTRAL, false)) {
            if (!TextUtils.isEmpty(mType)) {
                refreshSuggestions(mPresenter.getSpecialties(), 1);
            } else if (!TextUtils.isEmpty(mKeyword)) {
                mPresenter.setSuggestion(new Suggestion(mKeyword), false);
            } else {
                mPresenter.onStart();
            }
        } else {
            mPresenter.onStart();
        }
        if (mCalendarView.getVisibility() == View.VISIBLE) {
            showHolderView(true);
        }
        // A visible holder is replaced by the specialty list.
        if (mHolderView.getVisibility() == View.VISIBLE) {
            hideHolderView();
            showSpecialtyHolder();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pairs with the onStart call made in onResume.
        mPresenter.onStop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Search or Done on the keyboard, or an Enter key press, only drops focus from the field;
        // searching still needs the search button.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null &&
                event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            onKeyBack();
            return true;
        }
        return false;
    }

    @Override
    public void onKeyBack() {
        // Clearing focus calls onFocusChange with false, which hides the keyboard.
        View focus = mActivity.getWindow().getCurrentFocus();
        if (focus != null && focus instanceof EditText) {
            focus.clearFocus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A child activity closed without a result usually returns no intent, and then nothing
        // changes.
        if (intent == null) {
            return;
        }
        int id;
        switch (requestCode) {
            // Code 1 comes from the specialty list opened by the holder row; the returned
            // specialty is applied like a tapped suggestion of type specialty.
            case 1:
                mSpecialty = (Specialty) intent.getSerializableExtra("com.lantedor.bookdoc.activity.specialty");
                onSuggestionClick(new Suggestion("specialty", mSpecialty.getId(), mSpecialty.getName(), mSpecialty.getOriginalName()));
                break;
            // Code 2 comes from the filter screen; id 0 means no filter, the same value
            // clearFilter sends to the presenter.
            case 2:
                mSpecialty = (Specialty) intent.getSerializableExtra("com.lantedor.bookdoc.activity.specialty.filter");
                id = mSpecialty.getId();
                mPresenter.setSpecialty(id);
                if (id == 0) {
                    mTxtFilter.setVisibility(View.GONE);
                } else {
                    mTxtFilter.setText(mSpecialty.getName());
                    mTxtFilter.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Set before the chosen item changes any text, so the watcher skips the auto lookup for
        // that change.
        itemSelected = true;
        Object o = adapterView.getAdapter().getItem(i);
        if (o instanceof Suggestion) {
            Suggestion model = (Suggestion) o;
            // The specialty holder row selects nothing; it opens the specialty list for the
            // current employer, and the choice comes back as request code 1.
            if (model.isSpecialtyHolder()) {
                Intent intent = new Intent(mActivity, SpecialtyActivity.class);
                intent.putExtra("com.lantedor.bookdoc.activity.specialty.employer.id", mPresenter.getOptions().getEmployerId());
                startActivityForResult(intent, 1);
            } else {
                if (mUserKeyword == null || mUserKeyword.isEmpty()) {
                    mUserKeyword = model.getKeyword();
                }
                onSuggestionClick(model);
            }
        } else if (o instanceof Location) {
            Location location = (Location) o;
            // Header rows are ignored. The current-location row shows the localized label, while
            // other rows show their readable address; both are then set on the presenter.
            if (location.isHeader()) {
                return;
            } else if (location.isCurrent()) {
                mTxtLocation.setText(R.string.location_current);
            } else {
                mTxtLocation.setText(location.printAsReadableString(false));
            }
            mPresenter.setLocation(location);
            showCalendarView();
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only EditText views are handled. Gaining focus with fewer than two characters shows
        // recent items instead of querying, so focusing the name field holding "a" lists recent
        // suggestions.
        if (!(view instanceof EditText)) {
            return;
        }
        int vid = view.getId();
        boolean locationFocused = vid == R.id.edt_search_location;
        hideCalendarView();
        hideListView();
        boolean nameFocused = vid == R.id.edt_search_name;
        // Losing focus hides the keyboard.
        if (!b) {
            ViewUtils.hideSoftInput(mActivity, view);
            showHolderView(false);
        } else {
            ViewUtils.showSoftInput(mActivity, view);
            String key = ((EditText) view).getText().toString();
            if (key.length() < 2) {
                if (locationFocused) {
                    showRecentLocations();
                } else if (nameFocused) {
                    showRecentSuggestions();
                }
                return;
            }
            switch (vid) {
                case R.id.edt_search_name:
                    searchCentres(mKeyword);
                    break;
                case R.id.txt_search_location:
                    searchLocations(key);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        Suggestion suggestion;
        int id;
        switch (view.getId()) {
            case R.id.txt_search_name:
                focusOnCentral();
                break;
            case R.id.txt_search_date:
                showDatePicker();
                break;
            case R.id.txt_search_location:
                showRecentLocations();
                break;
            case R.id.btn_search:
                // The chosen suggestion is copied into the presenter's options by type. Specialty,
                // service and panelship set the matching id, and doctor sets the doctor id, or the
                // keyword when the id is -1. Example: type "service" with id 42 calls
                // setServiceId(42).
                String location = mTxtLocation.getText().toString();
                FindDoctorOptions options = mPresenter.getOptions();
                if (mType != null) {
                    if (mType.equalsIgnoreCase("specialty")) {
                        options.setSpecialtyId(mTypeId);
                    } else if (mType.equalsIgnoreCase("service")) {
                        options.setServiceId(mTypeId);
                    } else if (mType.equalsIgnoreCase("panelship")) {
                        options.setPanelshipId(mTypeId);
                    } else if (mType.equalsIgnoreCase("doctor")) {
                        if (mTypeId == -1) {
                            options.setKeyword(mKeyword);
                        } else {
                            options.setDoctorId(mTypeId);
                        }
                    }
                }
                // When the options accept the typed location text, it is wrapped in a Location
                // with id -1.
                if (options.useLocationKeyword(location)) {
                    mPresenter.setLocation(new Location(-1, location, false));
                }
                // A search that uses the current location is started here only when this check
                // returns true; otherwise onRequestPermissionsResult starts it for request code
                // 111.
                if (!options.useCurrentLocation() || PermissionUtils.isGrantedAndRequestLocation(mActivity)) {
                    mPresenter.onSearchStarted();
                }
                // Marks that a search was requested, so onResume rebuilds suggestions when the
                // user comes back.
                mEditor.putBoolean(SHOULD_FOCUS_CENTRAL, true);
                mEditor.commit();
                break;
            case R.id.btnBack:
                mActivity.finish();
                break;
            case R.id.tvFilter:
                // The filter screen gets a copy of the current suggestion, with id -1 for service
                // launches, plus the employer id; its answer returns as request code 2.
                Intent intent = new Intent(mActivity, SpecialtyFilterActivity.class);
                suggestion = mPresenter.getCurSuggestion();
                id = mFlagFilterService ? -1 : suggestion.getId();
                intent.putExtra("com.lantedor.bookdoc.activity.specialty.filter.suggestion",
                        new Suggestion(suggestion.getType(), id, suggestion.getName(), suggestion.getOriginName(), suggestion.getKeyword()));
                intent.putExtra("com.lantedor.bookdoc.activity.specialty.filter.employer.id", mPresenter.getOptions().getEmployerId());
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_name_clear:
                // Emptying the text runs the watcher with empty text, which resets the choice
                // through clearSuggestion.
                mEdtName.setText(null);
                mEdtName.requestFocus();
                break;
            default:
                break;
        }
    }

    /**
     * The picker's range runs from now to the same day next year. One Calendar serves for both
     * bounds: it is read for the minimum, then moved ahead a year for the maximum. A pick updates
     * mSelectedDate, the label and the presenter.
     */
    private void showDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                (datePicker, year1, monthOfYear, dayOfMonth) -> {
                    final Calendar instance = Calendar.getInstance(); // Setting date selected from calender
                    instance.set(year1, monthOfYear, dayOfMonth);
                    mSelectedDate = instance.getTime();
                    mTxtDate.setText(DateTimeUtils.formatDisplayDate(mSelectedDate));
                    mPresenter.setDate(mSelectedDate);
                    showHolderView(false);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        calendar.add(Calendar.YEAR, 1); // Adding a year to the current date to set as a maximum date
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        // A denial with no rationale to show means the user asked not to be asked again, so for
        // request 111 a prompt offers to open the app settings. Any other result for 111,
        // including an empty grant array, starts the search.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0]);
            Log.d("-----", "grant permission: " + shouldShowRationale);
            if (!shouldShowRationale && requestCode == 111) {
                ViewUtils.showPrompt(mActivity, R.string.title_location_permission, R.string.txt_location_permission_message, R.string.btn_sure, R.string.btn_change_settings, (dialog, which) -> Utils.gotoApplicationSetting(mActivity));
            }
        } else if (requestCode == 111) {
            mPresenter.onSearchStarted();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A release whose raw X lies within the right drawable's width of the chip's right edge
        // counts as a tap on the clear icon. Example: with a right edge of 500 and a 40-wide icon,
        // a release at 470 clears and one at 450 does not. Clearing keeps the filter button
        // visible but hides the chip and resets the specialty to 0.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (motionEvent.getRawX() >= (mTxtFilter.getRight() - mTxtFilter.getCompoundDrawables()[2].getBounds().width())) {
                clearFilter(View.VISIBLE);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Listener passed to the prompt in showLocationError; it opens the system location source
        // settings.
        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Any change in the list's scroll state hides the keyboard.
        hideSoftInput();
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

    @Override
    public void hideSoftInput() {
        // Like the other view callbacks, it does nothing once finished() reports true.
        if (finished()) {
            return;
        }
        ViewUtils.hideSoftInput(mActivity, mActivity.getCurrentFocus());
    }

    @Override
    public void refreshSuggestions(Suggestion[] suggestion, int showCommon) {
        if (finished()) {
            return;
        }
        // When launched with EXTRA_FOCUSED, the first list the presenter sends is dropped and the
        // name field is focused instead; focusing then shows items through onFocusChange.
        if (mFirstFocused) {
            mFirstFocused = false;
            focusOnCentral();
            return;
        }
        // A null array becomes an empty one, so the adapter always gets an array.
        if (suggestion == null) {
            suggestion = new Suggestion[]{};
        }
        SuggestionListAdapter adapter = new SuggestionListAdapter(mActivity, 0, suggestion, showCommon);
        mListView.setAdapter(adapter);
        showListView();
    }

    @Override
    public void refreshLocations(Location[] locations, int showCommon) {
        if (finished()) {
            return;
        }
        if (locations == null) {
            locations = new Location[]{};
        }
        // Seven fixed rows are placed before the recent locations. Index 0 is use-current, index 1
        // is a countries row with id -1, and indexes 2 to 6 are country rows with id 1000 and
        // centre coordinates. Recent entries start at index 7, so three recent locations give an
        // array of 10.
        Location[] tmp = new Location[1 + 6 + locations.length];
        tmp[0] = new Location(0, getString(R.string.location_use_current), false);
        tmp[1] = new Location(-1, getString(R.string.location_countries), true);
        tmp[2] = new Location(1000, getString(R.string.location_malaysia),
                3.145265, 101.693675, true);
        tmp[3] = new Location(1000, getString(R.string.location_singapore),
                1.308384, 103.837761, true);
        tmp[4] = new Location(1000, getString(R.string.location_hongkong),
                22.278884, 114.159465, true);
        tmp[5] = new Location(1000, getString(R.string.location_thailand),
                13.749262, 100.491496, true);
        tmp[6] = new Location(1000, getString(R.string.location_indonesia),
                -6.267907, 106.840688, true);

        System.arraycopy(locations, 0, tmp, 7, locations.length);
        LocationListAdapter adapter = new LocationListAdapter(mActivity, 0, tmp, showCommon);
        mListView.setAdapter(adapter);
        showListView();
    }

    @Override
    public void navigateToSearchResult(FindDoctorOptions opts) {
        if (finished()) {
            return;
        }
        // Falls back to today when no date was picked; the date is sent as epoch milliseconds.
        Date date = mSelectedDate == null ? DateTimeUtils.getCurrentDate() : mSelectedDate;
        Long dateLong = date.getTime();
        Intent intent = new Intent(mActivity, FindDoctorResultActivity.class);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.options", opts);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.keyword", mKeyword);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.type", mType);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.type.id", mTypeId);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.location", mTxtLocation.getText().toString());
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.date", dateLong);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.specialty", mSpecialty);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.filter", mIsFilter);
        intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.from.search", true);

        startActivity(intent);
    }

    @Override
    public void showLocationError() {
        if (finished()) {
            return;
        }
        ViewUtils.showPrompt(mActivity, 0, R.string.err_location_service_off,
                R.string.btn_cancel, R.string.title_activity_settings, this);
    }

    @Override
    public void showIndicator() {
        mIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideIndicator() {
        mIndicator.setVisibility(View.GONE);
    }

    private void focusOnLocation() {

    }

    private void showRecentLocations() {
        // Recent lists use showCommon -1 while the specialty list uses 1; showListView shows the
        // common header only when the adapter reports common mode.
        refreshLocations(mPresenter.getRecentLocations(), -1);
    }

    private void showRecentSuggestions() {
        // With exactly one recent suggestion, the specialty list is shown instead. Otherwise bold
        // keywords are switched off, since no typed text is being matched.
        if (mPresenter.getRecentSuggestions().length == 1) {
            showSpecialtyHolder();
        } else {
            Suggestion[] items = mPresenter.getRecentSuggestions();
            if (items != null) {
                for (Suggestion s : items) s.setdBoldKeyword(false);
                refreshSuggestions(items, -1);
            }
        }
    }

    /**
     * Makes a suggestion the current choice. When the suggestion has a type but no keyword, its
     * name serves as the keyword. setText comes before clearFilter, setSuggestion and
     * disableLocation because the watcher it triggers hides the filter and re-enables location;
     * doing these steps afterwards keeps this suggestion's settings. Specific suggestions lock the
     * location field.
     */
    private void onSuggestionClick(Suggestion model) {
        mKeyword = model.getKeyword();
        mType = model.getType();
        mTypeId = model.getId();
        if (mKeyword == null && mType != null) {
            mKeyword = model.getName();
        }
        mUserKeyword = mKeyword;
        Log.d("------", "Keyword: " + mKeyword + ", " + mTypeId + ", " + model.getName());
        Log.d("------", " " + mType);
        String name = model.useKeyword() ? model.getKeywordName() : model.getName();
        mEdtName.setText(name);
        mIsFilter = model.canFilter();
        clearFilter(model.canFilter() ? View.VISIBLE : View.GONE);
        mPresenter.setSuggestion(model, false);
        mBtnSearch.setEnabled(true);
        if (model.isSpecific()) {
            disableLocation();
            showCalendarView();
        } else {
            enableLocation();
            focusOnLocation();
        }
        if (model.isPanelship()) {
            showCalendarView();
        }
    }

    /**
     * Splits a field's reaction to text into an immediate step and a delayed lookup; the timer
     * posts the returned Runnable to the UI thread.
     */
    private interface KeywordChangedCallback {
        void onKeywordChanged(boolean isEmpty, CharSequence text);

        Runnable afterKeywordChanged(String searchTerm);
    }

    private class AutoSearchWatcher implements TextWatcher {
        private KeywordChangedCallback mCallback;

        private AutoSearchWatcher(KeywordChangedCallback callback) {
            mCallback = callback;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The immediate step runs on every change, and any pending lookup is cancelled so that
            // only the latest text is searched.
            mCallback.onKeywordChanged(charSequence == null || charSequence.length() == 0, charSequence);
            if (timer != null) {
                timer.cancel();
            }
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Schedules a lookup only for two or more characters that did not come from picking an
            // item. Example: typing "ca" schedules a search for "ca", and typing "r" within 100 ms
            // replaces it with "car". afterKeywordChanged runs on the timer thread; only its
            // Runnable reaches the UI thread.
            if (!itemSelected && s.length() >= 2) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!finished()) {
                            mActivity.runOnUiThread(mCallback.afterKeywordChanged(s.toString()));
                        }
                    }
                }, DELAY_AUTO_SEARCH);
            } else {
                // Uses up the itemSelected flag, so the next typed change searches again.
                itemSelected = false;
            }
        }
    }

    private void searchCentres(String query) {
        mPresenter.searchSuggestions(query);
    }

    private void searchLocations(String location) {
        mPresenter.searchLocations(location);
    }

    private void showSpecialtyHolder() {
        refreshSuggestions(mPresenter.getSpecialties(), 1);
    }

    /**
     * Showing the list hides the holder; the common header appears only for a suggestion adapter
     * in common mode, never for locations.
     */
    private void showListView() {
        mListLayout.setVisibility(View.VISIBLE);
        hideCalendarView();
        hideHolderView();
        ListAdapter adapter = mListView.getAdapter();
        if ((adapter instanceof SuggestionListAdapter) && ((SuggestionListAdapter) adapter).isCommonMode()) {
            mTxtCommon.setVisibility(View.VISIBLE);
        } else {
            mTxtCommon.setVisibility(View.GONE);
        }
    }

    private void hideListView() {
        mTxtCommon.setVisibility(View.GONE);
        mListLayout.setVisibility(View.GONE);
    }

    private void showCalendarView() {
        clearCurrentFocus();
    }

    private void hideCalendarView() {
    }

    private void showHolderView(boolean onResumed) {

    }

    private void hideHolderView() {
        mHolderView.setVisibility(View.GONE);
    }

    /**
     * Hides the keyboard, then drops focus from whichever EditText holds it.
     */
    private void clearCurrentFocus() {
        hideSoftInput();
        onKeyBack();
    }

    /**
     * Focusing the field triggers onFocusChange, which shows recent suggestions or runs a search.
     */
    private void focusOnCentral() {
        mEdtName.setVisibility(View.VISIBLE);
        mEdtName.requestFocus();
    }

    /**
     * Disables both the location row and its text view, so neither responds to taps.
     */
    private void disableLocation() {
        mLayoutLocation.setEnabled(false);
        mTxtLocation.setEnabled(false);
    }

    private void enableLocation() {
        mLayoutLocation.setEnabled(true);
        mTxtLocation.setEnabled(true);
    }

    /**
     * Sets the filter button's visibility, always hides the chosen-filter chip and resets the
     * presenter's specialty to 0, the filter screen's value for no filter.
     */
    private void clearFilter(int visibility) {
        mBtnFilter.setVisibility(visibility);
        mTxtFilter.setVisibility(View.GONE);
        mPresenter.setSpecialty(0);
    }

    /**
     * Resets the choice to none (id -1 and null type and keywords), hides the clear button, clears
     * the presenter's suggestion and loads the recent suggestions without bolding. The recent list
     * is shown only when the name field has focus.
     */
    private void clearSuggestion() {
        mTypeId = -1;
        mType = null;
        mKeyword = null;
        mUserKeyword = null;
        mBtnNameClear.setVisibility(View.GONE);
        mPresenter.setSuggestion(null, false);
        Suggestion[] items = mPresenter.getRecentSuggestions();
        if (items != null) {
            for (Suggestion s : items) s.setdBoldKeyword(false);
            SuggestionListAdapter adapter = new SuggestionListAdapter(mActivity, 0, items, -1);
            mListView.setAdapter(adapter);
        }
        View focused = mActivity.getCurrentFocus();
        if (focused != null && focused.getId() == R.id.edt_search_name) {
            showRecentSuggestions();
        } else {
            mEdtName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the presenter's location; if the location field has focus, the recent locations are
     * shown again.
     */
    private void clearLocation() {
        mPresenter.setLocation(null);
        View focused = mActivity.getCurrentFocus();
        if (focused != null && focused.getId() == R.id.edt_search_location) {
            showRecentLocations();
        } else {
            mTxtLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDateSelected(final MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Calendar picks update the same state as the date picker dialog: mSelectedDate, the label
        // and the presenter.
        mSelectedDate = DateTimeUtils.convertLocalDateToDate(date.getDate());
        mTxtDate.setText(DateTimeUtils.formatDisplayDate(mSelectedDate));
        mPresenter.setDate(mSelectedDate);
        showHolderView(false);
    }

    private TitleFormatter getCalendarTitle(final int month, final int year) {
        return day -> {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Locale.US);
            Calendar calendar = Calendar.getInstance();
            if (month != -1) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
            }
            return dateFormat.format(calendar.getTime());
        };
    }

    /**
     * Empty text clears the location and one character shows the recent list; longer text waits
     * for the timer, which then searches locations.
     */
    private class LocationKeywordChangedCallback implements KeywordChangedCallback {

        @Override
        public void onKeywordChanged(boolean isEmpty, CharSequence text) {
            if (isEmpty) {
                clearLocation();
            } else if (text.length() < 2) {
                showRecentLocations();
            }
        }

        @Override
        public Runnable afterKeywordChanged(final String searchTerm) {
            return () -> searchLocations(searchTerm);
        }
    }

    /**
     * Any edit drops the specialty filter and re-enables location, undoing what a chosen
     * suggestion set. Empty text clears the choice and one character shows recent suggestions. Two
     * or more characters, unless they came from a picked item, make the typed text the presenter's
     * suggestion and enable search.
     */
    private class SuggestionKeywordChangedCallback implements KeywordChangedCallback {
        @Override
        public void onKeywordChanged(boolean isEmpty, CharSequence text) {
            clearFilter(View.GONE);
            enableLocation();
            if (isEmpty) {
                clearSuggestion();
            } else {
                mBtnNameClear.setVisibility(View.VISIBLE);
                if (text.length() < 2) {
                    showRecentSuggestions();
                } else if (!itemSelected) {
                    mPresenter.setSuggestion(new Suggestion(text.toString()), false);
                    mBtnSearch.setEnabled(true);
                }
            }
        }

        @Override
        public Runnable afterKeywordChanged(final String searchTerm) {
            // Runs on the timer thread before the lookup is posted, and records the typed text so
            // onResume can restore it into mKeyword.
            mUserKeyword = searchTerm;
            return () -> searchCentres(searchTerm);
        }
    }
}
