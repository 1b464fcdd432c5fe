/*
 * Shows one doctor's profile with four tabs (profile, services, hours and photos) and a
 * date-driven grid of bookable slots. processArgs reads the doctor, location and date from the
 * hosting activity's intent and starts a DoctorPresenterImpl, which reports back through the
 * DoctorView callbacks refreshProfile, refreshSlots, refreshPhotos, refreshFavorite and
 * setPrevAvailabilityEnabled. refreshProfile stores mDoctor, which the favourite, share, map and
 * analytics code then read; before it arrives those paths return early or send fewer extras. Tab
 * views are inflated in onCreateView, before onViewCreated starts the presenter, so callbacks
 * always have views to fill. Visited tabs and time on screen are collected and reported when the
 * fragment is destroyed.
 */
package com.lantedor.oldArch.doctor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.text.HtmlCompat;
import androidx.core.text.method.LinkMovementMethodCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.databinding.DialogGeneralBinding;
import com.lantedor.databinding.FragmentDoctorBinding;
import com.lantedor.newArch.features.finddoctor.list.DoctorPanel;
import com.lantedor.newArch.features.finddoctor.list.DoctorPanelAdapter;
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.base.ActionBarActivity;
import com.lantedor.oldArch.clinic.ClinicFragment;
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile;
import com.lantedor.oldArch.common.model.IndexableObject;
import com.lantedor.oldArch.common.model.Insurance;
import com.lantedor.oldArch.common.model.Location;
import com.lantedor.oldArch.common.model.OperatingHour;
import com.lantedor.oldArch.common.model.Photo;
import com.lantedor.oldArch.common.model.Slot;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.service.location.LocationMgr;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.gallery.PhotoViewerActivity;
import com.lantedor.oldArch.slot.SlotGridAdapter;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Fields such as mView, mActivity, mIsSpecialPanel and mIsTollFree, and helpers such as
 * finished(), createProgressBar() and findClinicViews(), are not declared here and come from the
 * inherited clinic screen.
 */
public class DoctorFragment extends ClinicFragment implements DoctorView, View.OnClickListener, AdapterView.OnItemClickListener, TabHost.OnTabChangeListener {

    /**
     * Intent extra keys read in processArgs. The date extra is later parsed by getSearchTime with
     * the pattern yyyyMMdd.
     */
    public static final String EXTRA_DOCTOR_ID = "com.lantedor.activity.doctor.id";
    public static final String EXTRA_LOCATION_ID = "com.lantedor.activity.doctor.location.id";
    public static final String EXTRA_DATE = "com.lantedor.activity.doctor.date";
    public static final String EXTRA_APPOINTMENT_ID = "com.lantedor.activity.doctor.appointment.id";
    public static final String EXTRA_NOTIFICATION_ID = "com.lantedor.activity.doctor.notification.id";
    public static final String EXTRA_FROM_NOTIFICATION = "com.lantedor.activity.doctor.from.notification";
    /**
     * LINE_BREAK joins multi-valued profile fields into one text block, one value per line.
     */
    private static final String LINE_BREAK = "\n";
    private static final String DAY_DINNER_BREAK = "dinner_break";
    /**
     * Regex matching a comma or a pipe, so a languages value "English,Malay|Tamil" becomes three
     * lines.
     */
    private static final String LANGUAGE_BREAK = ",|\\|";
    /**
     * Passed to findClinicViews to identify this screen.
     */
    public static final String DOCTOR_PROFILE = "Doctor Profile";

    /**
     * Created only in processArgs and only when the intent carries extras; until then it is null.
     */
    private DoctorPresenter mPresenter;

    /**
     * Null until the first refreshProfile; handlers that read it check for null first.
     */
    private AppointmentDoctor mDoctor;
    /**
     * Defaults to 0 when the intent has no appointment id, and is passed on to each slot grid
     * adapter.
     */
    private int mAppointmentId;
    /**
     * Set from the location's calendar flag; when false, slot updates are ignored and the calendar
     * block is hidden.
     */
    private boolean mUseCalendar;

    private ImageView mBtnPrev;
    private TextView mTxtDate;

    /**
     * Holds the last non-empty photo array, shared by the more-photos bottom sheet and the legacy
     * gallery launch.
     */
    private Photo[] mPhotos;
    private View mPhotoView;

    private Dialog mDlgContact;
    private String mSearchTime;

    private TextView mTxtNotes;
    private CardView mLayoutHourNote;
    private LinearLayout mHourView;
    private LinearLayout mProfileView;
    private LinearLayout mServiceView;
    /**
     * Comma-separated tags of the tabs opened, built by onTabChanged and sent with the
     * profile-view analytics event.
     */
    private String mTabs = null;
    /**
     * Creation time in milliseconds; onDestroy subtracts it to get the seconds spent on the
     * screen.
     */
    private long mStartTime;
    private RecyclerView mRecycleViewHour;
    private FragmentDoctorBinding binding;
    private RecyclerView mRvPhotos;
    private NewPhotoGridAdapter newPhotoGridAdapter;
    private ImageView ivFavourite;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDoctorBinding.inflate(getLayoutInflater());
        mView = binding.getRoot();
        // Profile and services tabs inflate the same layout as two separate instances, so each tab
        // gets its own sections appended later.
        mProfileView = (LinearLayout) inflater.inflate(R.layout.tab_doctor_profile, null);
        mServiceView = (LinearLayout) inflater.inflate(R.layout.tab_doctor_profile, null);

        mHourView = (LinearLayout) inflater.inflate(R.layout.tab_doctor_hours, null);
        mRecycleViewHour = mHourView.findViewById(R.id.recycler_view_calendar);
        // Nested scrolling is turned off so the hours list scrolls with its outer container
        // instead of handling the scroll itself.
        mRecycleViewHour.setNestedScrollingEnabled(false);
        mTxtNotes = mHourView.findViewById(R.id.txt_notes_profile);
        mLayoutHourNote = mHourView.findViewById(R.id.layout_hour_notes);
        mPhotoView = inflater.inflate(R.layout.tab_doctor_photos, null);

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__sab_doctor_profile");
        TabHost tabhost = binding.tabhost;
        // setup() must run before addTab when the TabHost is not hosted by a TabActivity.
        tabhost.setup();
        // The listener is set before the tabs are added, so selecting the first tab on add already
        // records the profile tag in mTabs; the later setCurrentTab(0) targets the same tab and
        // does not record it again.
        tabhost.setOnTabChangedListener(this);

        // Tab tags are the localized titles, so mTabs holds display names in the user's language.
        TabHost.TabSpec t = tabhost.newTabSpec(getString(R.string.txt_profile)).setIndicator(createTabView(inflater, R.string.txt_profile, R.drawable.ic_search_book_doctor_profile_tab)).setContent(tag -> mProfileView);
        tabhost.addTab(t);

        t = tabhost.newTabSpec(getString(R.string.txt_tab_service)).setIndicator(createTabView(inflater, R.string.txt_tab_service, R.drawable.ic_search_book_doctor_services_tab)).setContent(tag -> mServiceView);
        tabhost.addTab(t);

        t = tabhost.newTabSpec(getString(R.string.txt_tab_hours)).setIndicator(createTabView(inflater, R.string.txt_tab_hours, R.drawable.ic_search_book_doctor_hours_tab)).setContent(tag -> mHourView);
        tabhost.addTab(t);

        t = tabhost.newTabSpec(getString(R.string.txt_tab_photos)).setIndicator(createTabView(inflater, R.string.txt_tab_photos, R.drawable.ic_search_book_doctor_photo_tab)).setContent(tag -> mPhotoView);
        tabhost.addTab(t);

        tabhost.setCurrentTab(0);
        mTxtDate = binding.txtDate;
        // The underline flag is OR-ed in so the paint flags already on the view are kept.
        mTxtDate.setPaintFlags(mTxtDate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mTxtDate.setOnClickListener(this);
        mBtnPrev = binding.btnPrevDate;
        mBtnPrev.setOnClickListener(this);
        mRvPhotos = mPhotoView.findViewById(R.id.rvPhotos);
        // Needs mRvPhotos assigned just above, because the adapter and layout manager are attached
        // to it.
        initPhotosGrid();
        binding.btnNextDate.setOnClickListener(this);
        binding.btnEmailDoctor.setOnClickListener(this);
        binding.btnCallClinic.setOnClickListener(this);
        mStartTime = (new Date()).getTime();
        return binding.getRoot();
    }

    public void processArgs() {
        // Arguments come from the hosting activity's intent, not from fragment arguments.
        Bundle extras = mActivity.getIntent().getExtras();
        if (extras != null) {
            mAppointmentId = extras.getInt(EXTRA_APPOINTMENT_ID, 0);
            int doctorId = extras.getInt(EXTRA_DOCTOR_ID, 0);
            int locationId = extras.getInt(EXTRA_LOCATION_ID, 0);
            // If no date extra is present, DateTimeUtils.formatOptionDate() supplies the default.
            mSearchTime = extras.getString(EXTRA_DATE, DateTimeUtils.formatOptionDate());

            // Marks the originating notification as read, and only for a logged-in user; a missing
            // id reaches the call as 0.
            if (BookDocApp.isLoggedIn())
                Utils.readNotification(extras.getInt(EXTRA_NOTIFICATION_ID, 0));

            mPresenter = new DoctorPresenterImpl(this, doctorId, locationId, mSearchTime);
            // Starts loading; data arrives later through the refresh callbacks.
            mPresenter.onScreenStart();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the bottom bar by the bottom system bar inset so its buttons sit above the
        // navigation bar; the insets are returned unconsumed so other views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llBottomBar, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });
        ((ActionBarActivity) mActivity).setRightImageListener(this);
        ((ActionBarActivity) mActivity).setRightImageEnabled(true);
        ((ActionBarActivity) mActivity).setBackButtonIcon(R.drawable.ic_new_back_dark);
        ((ActionBarActivity) mActivity).setRightImageResource(R.drawable.ic_activ_rewards_near_me_map_mode);
        // Progress bar and clinic views are set up before processArgs starts the presenter, so
        // they exist when results come back.
        createProgressBar();
        findClinicViews(DOCTOR_PROFILE);
        processArgs();
        // Contact dialog buttons route to onClick; only btn_cancel has a case in this class's
        // switch, and every click also goes through super.onClick first.
        mDlgContact = new Dialog(mActivity, R.style.CorporateAlertDialog);
        mDlgContact.setContentView(R.layout.dialog_doctor_contact);
        mDlgContact.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mDlgContact.findViewById(R.id.btn_email_doctor).setOnClickListener(this);
        mDlgContact.findViewById(R.id.btn_call_clinic).setOnClickListener(this);
        mDlgContact.findViewById(R.id.btn_cancel).setOnClickListener(this);


        ivFavourite = mView.findViewById(R.id.ivFavourite);
        // Sends the current favourite state (false when no doctor has loaded); the icon flips only
        // when the presenter calls refreshFavorite.
        ivFavourite.setOnClickListener(v -> mPresenter.favorite(mDoctor != null && mDoctor.isFavorite()));
        View vShare = mView.findViewById(R.id.vShare);
        vShare.setOnClickListener(v -> {
            // Sharing needs both the doctor id and the location id, so it does nothing until a
            // profile with a location has loaded.
            if (mDoctor == null || mDoctor.getLocation() == null) return;
            // The doctor id goes into the path and the location id into the location_id query; ids
            // 12 and 7 give a link ending in doctor/12?location_id=7.
            String sbShareUrl = "https://deeplink.clinicapp.example/search-book/doctor/" + mDoctor.getId() + "?location_id=" + mDoctor.getLocation().getId();
            ViewUtils.shareSearchBookDoctor(requireActivity(), mDoctor.getName(), sbShareUrl);
        });
    }

    private void initPhotosGrid() {
        newPhotoGridAdapter = new NewPhotoGridAdapter();
        newPhotoGridAdapter.setListener(new NewPhotoGridAdapter.NewPhotoGridListener() {
            @Override
            public void onItemClick(Photo photo) {
                // A single tap opens the large image of that photo.
                NavigationUtils.Companion.navigateToImageDetail(requireContext(), photo.getLargeUrl(), null);
            }

            @Override
            public void onMorePhotosClicked(Photo photo) {
                Bundle args = new Bundle();
                // The bottom sheet gets the whole mPhotos array rather than only the tapped photo.
                args.putSerializable("EXTRA_PHOTO", mPhotos);
                BottomSheetDoctorPhotos bottomSheet = new BottomSheetDoctorPhotos();
                bottomSheet.setArguments(args);
                bottomSheet.show(getChildFragmentManager(), "BOTTOM_SHEET_TAG");
            }
        });
        mRvPhotos.setAdapter(newPhotoGridAdapter);
        // Four-column grid where item 0 spans all four columns and the rest take one each; with 9
        // photos, the first fills a row and the other 8 fill two rows of four.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) return 4;
                else return 1;
            }
        });
        mRvPhotos.setLayoutManager(layoutManager);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the favourite flag with the stored favourites when returning to the screen, and
        // redraws the header only when updateFavorite returns true.
        if (mDoctor != null && mDoctor.updateFavorite(BookDocApp.sUserManager.loadFavoriteDoctors()))
            showGeneralDoctor();
    }

    @Override
    public String getCheckInDate() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4 is handled, for a date picked on the calendar screen; slots are then
        // reloaded for that date.
        if (data != null) {
            switch (requestCode) {
                // result of browsing the calendar for a date
                case 4:
                    mPresenter.setAvailableDate((Date) data.getSerializableExtra("com.lantedor.activity.calendar.date"));
                    mPresenter.getSlots();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without a loaded doctor there is nothing to report, so no analytics event is sent.
        if (mDoctor == null) return;

        String email = Utils.getCurrentUserEmail();
        long currentTime = (new Date()).getTime();
        // Integer division gives whole seconds; 65400 ms is reported as "65".
        String seconds = String.valueOf((currentTime - mStartTime) / (1000));
        String docName = mDoctor.getName();
        String hospital = mDoctor.getEmail();
        String clinicName = mDoctor.getLocation().getName();
        String service = mDoctor.getAllSpecialtyNames();
        // mTabs is sent as built, comma-separated or null.
        FirebaseAnalyticsUtils.getInstance().firePageProfileViewedEvent(email,
                seconds, docName, hospital, clinicName, service, mTabs);
    }

    @Override
    public void onClick(View v) {
        // The parent handles its own buttons first; the switch adds the doctor-specific ones.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_cancel:
                mDlgContact.dismiss();
                break;

            case R.id.btn_prev_date:
                mPresenter.onPrevAvailabilityClick();
                break;

            case R.id.btn_next_date:
                mPresenter.onNextAvailabilityClick();
                break;

            case R.id.txt_date:
                showDatePicker(mPresenter.getAvailableDate());
                break;

            // imgRight is the action bar's right image, whose listener is set to this fragment in
            // onViewCreated.
            case R.id.imgRight:
                navigateToMap();
                break;

            case R.id.vShare:
                NavigationUtils.Companion.navigateToSbShareDoctor(requireContext(), String.valueOf(mDoctor.getId()), String.valueOf(mDoctor.getLocation().getId()));
        }
    }

    private void showDatePicker(Date date) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the presenter's current availability date.
        calendar.setTime(date);

        DatePickerDialog lDatePickerDialog = new DatePickerDialog(requireContext(), R.style.AppTheme_DatePicker, (datePicker, intYear, intMonth, intDay) -> {
            Calendar selected = Calendar.getInstance();
            // Only year, month and day are replaced, so the current time of day stays; the month
            // is passed through unchanged in the picker's zero-based form.
            selected.set(intYear, intMonth, intDay);
            mPresenter.setAvailableDate(selected.getTime());
            mPresenter.getSlots();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        DatePicker lPickerDate = lDatePickerDialog.getDatePicker();
        // Days before now are disabled in the picker.
        lPickerDate.setMinDate(new Date().getTime());
        lDatePickerDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the gallery at the tapped position with the full photo array.
        Intent intent = new Intent(mActivity, PhotoViewerActivity.class);
        intent.putExtra("com.lantedor.activity.gallery.index", position);
        intent.putExtra("com.lantedor.activity.gallery.list", mPhotos);
        startActivity(intent);
    }

    @Override
    public Location getLocation() {
        return mDoctor == null ? null : mDoctor.getLocation();
    }

    @Override
    public AppointmentDoctor getDoctor() {
        return mDoctor;
    }

    @Override
    public String getSearchTime() {
        // mSearchTime is parsed as yyyyMMdd, then reformatted by dayForShealth from the parsed
        // millis.
        Date pDate = DateTimeUtils.parse(mSearchTime, "yyyyMMdd");
        return DateTimeUtils.dayForShealth(pDate.getTime());
    }

    @Override
    public String getAppointmentTimeForFlight() {
        return "";
    }

    @Override
    public void refreshProfile(AppointmentDoctorProfile doctor) {
        // Ignores results after the screen has finished and null profiles.
        if (finished() || doctor == null) return;

        Location location = doctor.getLocation();
        // isUsingCalendar can be null; a missing location or a null flag both mean false.
        mUseCalendar = location != null && location.isUsingCalendar() != null ? location.isUsingCalendar() :
                false;

        // The special-panel flag is copied onto the converted doctor and mirrored into
        // mIsSpecialPanel; the toll-free flag is copied too.
        mDoctor = doctor.toDoctor();
        mDoctor.setSpecialPanel(doctor.isSpecialPanel());
        mIsSpecialPanel = mDoctor.isSpecialPanel();
        mIsTollFree = doctor.isTollFree();
        showGeneralDoctor();

        // Sections are appended to the profile tab in call order: summary, education, credentials,
        // interests, hospitals, languages. Each helper skips empty content, so a missing section
        // leaves no title. Education and hospitals show only verified entries; interests show all.
        createInfoView(R.string.txt_summary, doctor.getSummary(), mProfileView);
        createBulletInfoView(R.string.txt_education, doctor.getEducations(), true, mProfileView);
        createCredentialView(doctor.getQualifications(), doctor.getMmc(), doctor.getNsr());
        createInfoView(R.string.txt_interest, doctor.getInterests(), false, mProfileView);
        createBulletInfoView(R.string.txt_hospital, doctor.getHospitals(), true, mProfileView);
        if (doctor.getLanguages() != null)
            createInfoView(R.string.txt_language, doctor.getLanguages().replaceAll(LANGUAGE_BREAK, LINE_BREAK), mProfileView);

        IndexableObject[] panels = doctor.getPanelShips();
        // Panels and services go into the services tab; panels are joined as text, services as
        // bullets.
        createInfoView(R.string.txt_panel_ship, panels, false, mServiceView);
        IndexableObject[] services = doctor.getServices();
        createBulletInfoView(R.string.txt_service, services, false, mServiceView);
        // When both lists are null or empty, a placeholder line is shown so the tab is not blank.
        if ((panels == null || panels.length == 0) && (services == null || services.length == 0))
            createInfoContentView(getString(R.string.txt_service_holder), mServiceView);

        // The hour note comes from the first entry of getLocations(), while the hours list below
        // comes from getLocation().
        String hourNotes = doctor.getLocations()[0].getHourNote();
        if (hourNotes != null && !hourNotes.isEmpty()) {
            mLayoutHourNote.setVisibility(View.VISIBLE);
            mTxtNotes.setText(hourNotes);
        } else {
            mLayoutHourNote.setVisibility(View.GONE);
        }
        List<OperatingHour> operatingHours = location != null ? location.getOperatingHours() : null;
        if (operatingHours != null) {
            // Sorts the hours, then rotate by -1 moves the first element to the end, so [A, B, C]
            // becomes [B, C, A].
            Collections.sort(operatingHours);
            Collections.rotate(operatingHours, -1);
            // Entries with no operating time are removed through the iterator, which avoids a
            // ConcurrentModificationException during the loop.
            Iterator<OperatingHour> hourIter = operatingHours.iterator();
            while (hourIter.hasNext()) {
                if (hourIter.next().getOperatingTime() == null) hourIter.remove();
            }

            CalendarDoctorAdapter adapter = new CalendarDoctorAdapter(operatingHours);
            mRecycleViewHour.setAdapter(adapter);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            mRecycleViewHour.setLayoutManager(mLayoutManager);
        }
        // The WhatsApp icon is shown only for a non-blank number; otherwise its visibility is left
        // as it was.
        if (doctor.getWhatsappNumber() != null && !doctor.getWhatsappNumber().trim().isEmpty()) {
            ImageView ivWhatsapp = mView.findViewById(R.id.ivWhatsapp);
            ivWhatsapp.setVisibility(View.VISIBLE);
            ivWhatsapp.setOnClickListener(v -> NavigationUtils.navigateToWhatsapp(requireContext(),
                    doctor.getWhatsappNumber(),
                    "Hi, I have been referred by CareLink and would like to make an enquiry"));
        }

        // The location's alert message is rendered as HTML with clickable links, in a dialog with
        // a single OK button. The vertical divider is made INVISIBLE rather than GONE, so it still
        // takes up its space.
        if (location != null && location.isAlertPopupMessageValid()) {
            DialogGeneralBinding dialogGeneralBinding = DialogGeneralBinding.inflate(LayoutInflater.from(getContext()));
            Spanned spanText = HtmlCompat.fromHtml(location.getAlertPopupMessage(), HtmlCompat.FROM_HTML_MODE_LEGACY);
            dialogGeneralBinding.tvMessage.setVisibility(View.VISIBLE);
            dialogGeneralBinding.tvMessage.setText(spanText);
            dialogGeneralBinding.tvMessage.setMovementMethod(LinkMovementMethodCompat.getInstance());
            dialogGeneralBinding.tvPositive.setVisibility(View.VISIBLE);
            dialogGeneralBinding.tvPositive.setText(R.string.btn_okay);
            dialogGeneralBinding.tvPositive.setTextColor(ContextCompat.getColor(requireContext(), R.color.peachy_pink));
            dialogGeneralBinding.dividerVertical.setVisibility(View.INVISIBLE);
            dialogGeneralBinding.tvNegative.setVisibility(View.GONE);

            AlertDialog dialog = ViewUtils.createBaseDialog(getContext(), dialogGeneralBinding.getRoot());
            dialogGeneralBinding.tvPositive.setOnClickListener(v -> {
                dialog.dismiss();
            });
            // Shown on every refreshProfile where the message is valid.
            dialog.show();

        }

        if (BookDocApp.isLoggedIn()){
            ImageView ivPanel = mView.findViewById(R.id.ivPanel);
            User user = BookDocApp.getUser();
            // Collects the doctor's employer ids in order, so employers with ids 3 and 9 give [3,
            // 9]; the panel badge shows only when Utils matches them with the user's employer.
            int[] insuranceIds = new int[doctor.getEmployers().length];
            for (int i = 0; i < doctor.getEmployers().length; i++) {
                insuranceIds[i] = doctor.getEmployers()[i].getId();
            }
            if (Utils.isDoctorUnderCorporate(insuranceIds, user.getEmployer())) {
                ivPanel.setVisibility(View.VISIBLE);
            } else {
                ivPanel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void refreshSlots(Slot[] slots, String date, boolean toastNoAvailable) {
        // Slot updates are dropped when the location does not use a calendar, as well as after the
        // screen has finished.
        if (finished() || !mUseCalendar) return;

        if (slots.length == 0) {
            if (toastNoAvailable) ViewUtils.showAlert(mActivity, R.string.alert_no_slot_message_1);
            // An empty result becomes one Slot(0, 0) so the grid shows a single no-slot cell; the
            // alert appears only when toastNoAvailable is true.
            slots = new Slot[]{new Slot(0L, 0L)}; // add one dummy slot to show that we don't have slot
        }
        // The date string is parsed in option format and shown as, for example, "Mon, Jan 05".
        mTxtDate.setText(DateTimeUtils.formatDisplayDate(DateTimeUtils.parseOptionDate(date), "EEE, MMM dd"));

        SlotGridAdapter adapter = new SlotGridAdapter(mActivity, 0, slots, this);
        // The grid adapter gets the current doctor and the appointment id from the intent, which
        // is 0 when absent.
        adapter.setDoctor(mDoctor, mAppointmentId);
        binding.layoutGridAvailableTime.gridTimes.setAdapter(adapter);

    }

    @Override
    public void refreshPhotos(Photo[] photos) {
        // Null or empty photo lists are ignored, so earlier photos and mPhotos stay as they were.
        if (finished() || photos == null || photos.length == 0) return;
        mPhotos = photos;
        newPhotoGridAdapter.setData(photos);
    }

    @Override
    public void setPrevAvailabilityEnabled(boolean enabled) {
        mBtnPrev.setEnabled(enabled);
        // Alpha 100 out of 255 dims the disabled arrow to about 39% opacity.
        mBtnPrev.setImageAlpha(enabled ? 255 : 100);
    }

    @Override
    public void navigateToMap() {
        if (finished()) return;
        Intent intent = new Intent(mActivity, DoctorMapActivity.class);
        // The map still opens without a loaded doctor, just without doctor extras.
        if (mDoctor != null) {
            intent.putExtra("com.lantedor.activity.doctor.location", mDoctor.getLocation());
            intent.putExtra("com.lantedor.activity.doctor.name", mDoctor.getName());
            intent.putExtra("com.lantedor.activity.doctor.avatar", mDoctor.getPhotoUrl());
            intent.putExtra("com.lantedor.activity.doctor.id", mDoctor.getId());
        }
        startActivity(intent);
    }

    @Override
    public void refreshFavorite() {
        if (finished() || mDoctor == null) return;
        // Flips the local favourite flag after the presenter's favourite action, then updates the
        // icon to match.
        mDoctor.setFavorite(!mDoctor.isFavorite());
        ivFavourite = mView.findViewById(R.id.ivFavourite);
        ivFavourite.setImageResource(mDoctor != null && mDoctor.isFavorite() ? R.drawable.ic_sb_favorite_filled :
                R.drawable.ic_sb_favourite_unflled);
    }

    private void showGeneralDoctor() {

        Location location = mDoctor.getLocation();
        // Street address and address info are joined with a comma and a space.
        String address = location.getAddress() + ", " + location.getAddressInfo();
        location.getSuite(true);

        ImageView imgDoctorAvatar = mView.findViewById(R.id.img_doctor_photo);
        TextView txtDoctorName = mView.findViewById(R.id.txt_doctor_name);
        TextView tvDrSpecialty = binding.inclDoctorGeneralInfo.tvDrSpecialty;
        TextView tvClinicName = binding.inclDoctorGeneralInfo.tvClinicName;
        TextView txtAddress = binding.inclDoctorGeneralInfo.txtAddress;

        ImageView ivFavourite = mView.findViewById(R.id.ivFavourite);

        TextView tvDistance = mView.findViewById(R.id.tvDistance);
        View grpDistance = mView.findViewById(R.id.grpDistance);

        LocationMgr locationMgr = LocationMgr.getInstance(requireContext());
        android.location.Location currentLocation = locationMgr.getCurrentLocation();
        // The distance row is shown only when a current location is known; otherwise its
        // visibility is left unchanged.
        if (currentLocation != null) {
            grpDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(mDoctor.getDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())));
        }

        // The calendar block follows mUseCalendar, which refreshProfile sets before calling this
        // method.
        mView.findViewById(R.id.lyt_use_calendar).setVisibility(mUseCalendar ? View.VISIBLE : View.GONE);

        ViewUtils.loadAvatar(mActivity, mDoctor.getPhotoUrl(), imgDoctorAvatar);
        ViewUtils.setDoctorName(txtDoctorName, mDoctor.getNameWithTitle(), 2);
        tvDrSpecialty.setText(mDoctor.getSpecialtyNames());
        tvClinicName.setText(location.getName());
        txtAddress.setText(address);

        ivFavourite.setImageResource(mDoctor != null && mDoctor.isFavorite() ? R.drawable.ic_sb_favorite_filled :
                R.drawable.ic_sb_favourite_unflled);

        if (BookDocApp.isLoggedIn()) {
            BookDocApp.getUser().getEmployer();
            // Falls back to an empty array so the per-insurance lookup below needs no null check.
            Insurance[] insurances = mPresenter.getInsurances() != null ? mPresenter.getInsurances() : new Insurance[]{};
            Insurance[] docInsurances = mDoctor.getInsurances();
            if (docInsurances != null && docInsurances.length > 0) {
                binding.inclDoctorGeneralInfo.rvPanels.setVisibility(View.VISIBLE);
                DoctorPanelAdapter adapter = new DoctorPanelAdapter();
                binding.inclDoctorGeneralInfo.rvPanels.setAdapter(adapter);
                // This method runs on every refreshProfile and on some resumes, so the margin
                // decoration is added only once to avoid stacking spacing.
                if (binding.inclDoctorGeneralInfo.rvPanels.getItemDecorationCount() == 0)
                    binding.inclDoctorGeneralInfo.rvPanels.addItemDecoration(new HorizontalMarginItemDecorator(8));
                // Each doctor insurance is matched by id against the presenter's list. A match is
                // marked verified in place and supplies its name and colors. With no match, or
                // when a field is blank, the defaults are an empty name, text "#FFF" and
                // background "#FF725E".
                adapter.submitList(Arrays.stream(docInsurances).map(docInsurance -> {
                    Insurance doctorInsurance = Arrays.stream(insurances).filter(insurance ->
                            insurance.getId() == docInsurance.getId()).findFirst().orElse(null);
                    if (doctorInsurance != null) doctorInsurance.setVerified(true);

                    return new DoctorPanel(doctorInsurance != null && doctorInsurance.getName() != null && !doctorInsurance.getName().isEmpty() ? doctorInsurance.getName() : "",
                            doctorInsurance != null && doctorInsurance.getTextColor() != null && !doctorInsurance.getTextColor().isBlank() ? doctorInsurance.getTextColor() : "#FFF",
                            doctorInsurance != null && doctorInsurance.getBgColor() != null && !doctorInsurance.getBgColor().isBlank() ? doctorInsurance.getBgColor() : "#FF725E");
                }).toList());
            }
        }
    }

    @Override
    public void refreshInsurance(List<Insurance> insurances) {
    }

    private View createTabView(LayoutInflater pInflater, int title, int drawable) {
        // Builds a tab indicator with the given title string and icon resource.
        View tabView = pInflater.inflate(R.layout.tab_indicator, null);
        ((TextView) tabView.findViewById(R.id.txt_tab_title)).setText(title);
        ((ImageView) tabView.findViewById(R.id.ivProfile)).setImageResource(drawable);
        return tabView;
    }

    /**
     * The credentials title is added only when at least one of qualifications, medical
     * registration or national registration is non-empty. Each present item then gets a bold label
     * followed by its value. Qualifications are joined with ", " and only verified ones count.
     */
    private void createCredentialView(IndexableObject[] qualifications, String medicalReg, String nationalReg) {
        String qualificationText = buildInfoContent(qualifications, ", ", true);
        if (TextUtils.isEmpty(qualificationText) && TextUtils.isEmpty(medicalReg) && TextUtils.isEmpty(nationalReg))
            return;

        createInfoTitleView(R.string.txt_credential, mProfileView);

        if (!TextUtils.isEmpty(qualificationText)) {
            createInfoContentView(getString(R.string.txt_qualification), true, mProfileView);
            createInfoContentView(qualificationText, mProfileView);
        }

        if (!TextUtils.isEmpty(medicalReg)) {
            createInfoContentView(getString(R.string.txt_medical), true, mProfileView);
            createInfoContentView(medicalReg, mProfileView);
        }

        if (!TextUtils.isEmpty(nationalReg)) {
            createInfoContentView(getString(R.string.txt_national), true, mProfileView);
            createInfoContentView(nationalReg, mProfileView);
        }
    }

    /**
     * Empty or null lists add nothing, not even a title. A null parent defaults to the services
     * tab, unlike the title and content helpers, which default to the profile tab.
     */
    private void createBulletInfoView(int title, IndexableObject[] objects, boolean verifiedOnly, ViewGroup parent) {
        if (objects == null || objects.length == 0) return;

        if (parent == null) parent = mServiceView;
        createInfoTitleView(title, parent);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        for (IndexableObject object : objects) {
            if (!verifiedOnly || object.isVerified()) {
                // Inflated without attaching, so the parent's layout params apply, then added
                // explicitly.
                View view = inflater.inflate(R.layout.tab_doctor_profile_bullet, parent, false);
                ((TextView) view.findViewById(R.id.txt_item_name)).setText(object.getName());
                parent.addView(view);
            }
        }
    }

    private void createInfoView(int title, IndexableObject[] objects,
                                boolean verifiedContent, ViewGroup parent) {
        // Joins names with line breaks; a null array gives null, which the string overload treats
        // as empty and skips.
        createInfoView(title, buildInfoContent(objects, LINE_BREAK, verifiedContent), parent);
    }

    private void createInfoView(int title, String content, ViewGroup parent) {
        if (TextUtils.isEmpty(content)) return;

        createInfoTitleView(title, parent);

        // The summary uses its own text layout; every other section uses the shared content
        // layout.
        if (title == R.string.txt_summary) {
            TextView txtView = ViewUtils.createTextView(mActivity, R.layout.tab_doctor_profile_summary, content);
            parent.addView(txtView);
        } else {
            createInfoContentView(content, parent);
        }
    }

    private void createInfoTitleView(int title, ViewGroup parent) {
        if (parent == null) parent = mProfileView;
        TextView txtView = ViewUtils.createTextView(mActivity, R.layout.tab_doctor_profile_title, getString(title));
        parent.addView(txtView);
    }

    private void createInfoContentView(String content, ViewGroup parent) {
        createInfoContentView(content, false, parent);
    }

    private void createInfoContentView(String content, boolean bold, ViewGroup parent) {
        if (parent == null) parent = mProfileView;
        TextView txtContent = ViewUtils.createTextView(mActivity, R.layout.tab_doctor_profile_content, content);
        if (bold) ViewUtils.boldTextView(mActivity, txtContent);
        parent.addView(txtContent);
    }

    /**
     * A null array returns null, while an empty array, or one where every entry is filtered out,
     * returns "". With verifiedOnly, verified A and unverified B give "A".
     */
    private String buildInfoContent(IndexableObject[] objects, String break_tag, boolean verifiedOnly) {
        if (objects == null) return null;

        List<String> values = new ArrayList<>();
        for (IndexableObject object : objects) {
            if (!verifiedOnly || object.isVerified())
                values.add(object.getName());
        }
        return TextUtils.join(break_tag, values);
    }

    private void createHourView(OperatingHour operatingHour) {
        String time = operatingHour.getOperatingTime();
        // Hours with no time are skipped and add no row.
        if (time == null) return;

        LinearLayout doctorHourView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.list_item_hour, null);
        TextView txtDay = doctorHourView.findViewById(R.id.txt_day);
        txtDay.setText(operatingHour.getDayOfWeek(true));

        TextView txtHour = doctorHourView.findViewById(R.id.txt_hour);
        txtHour.setText(time);

        // Lunch-break rows put both day and time in italics.
        if (operatingHour.isLunchBreak()) {
            txtDay.setTypeface(txtDay.getTypeface(), Typeface.ITALIC);
            txtHour.setTypeface(txtHour.getTypeface(), Typeface.ITALIC);
        }

        // Dinner-break rows clear the day label, so only the italic time shows beneath the
        // preceding row.
        if (operatingHour.isDinnerBreak()) {
            txtDay.setText(null);
            txtHour.setTypeface(txtHour.getTypeface(), Typeface.ITALIC);
        }
        // Rows are appended straight to the hours tab layout, after whatever it already holds.
        mHourView.addView(doctorHourView);
    }

    @Override
    public void onTabChanged(String s) {
        // Appends each selected tag, so opening Profile and then Hours gives "Profile, Hours";
        // revisiting a tab adds it again.
        if (mTabs != null) mTabs = mTabs + ", " + s;
        else mTabs = s;
    }
}
