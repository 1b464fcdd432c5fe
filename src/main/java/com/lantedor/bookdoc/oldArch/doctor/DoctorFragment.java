/*
 * Shows one doctor at one location: a header with photo, name, specialties, address, distance and
 * favourite state; four tabs for profile, services, hours and photos; and a grid of bookable slots
 * for a chosen day. onCreateView builds the detached tab pages and the photo grid. onViewCreated
 * reads the ids and date from the launching intent and starts a DoctorPresenter, which calls back
 * through refreshProfile, refreshSlots, refreshPhotos, refreshFavorite and
 * setPrevAvailabilityEnabled. refreshProfile stores the converted Doctor in mDoctor, which the
 * favourite and share listeners, map navigation and the destroy-time analytics event check for
 * null before use. Every tab switch is appended to mTabs, which onDestroy sends with the seconds
 * spent on screen.
 */
package com.lantedor.bookdoc.oldArch.doctor;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.text.method.LinkMovementMethodCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.databinding.DialogGeneralBinding;
import com.lantedor.bookdoc.databinding.FragmentDoctorBinding;
import com.lantedor.bookdoc.newArch.utils.NavigationUtils;
import com.lantedor.bookdoc.oldArch.base.ActionBarActivity;
import com.lantedor.bookdoc.oldArch.clinic.ClinicFragment;
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile;
import com.lantedor.bookdoc.oldArch.common.model.IndexableObject;
import com.lantedor.bookdoc.oldArch.common.model.Location;
import com.lantedor.bookdoc.oldArch.common.model.OperatingHour;
import com.lantedor.bookdoc.oldArch.common.model.Photo;
import com.lantedor.bookdoc.oldArch.common.model.Slot;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.service.location.LocationMgr;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.gallery.PhotoViewerActivity;
import com.lantedor.bookdoc.oldArch.slot.SlotGridAdapter;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Builds on ClinicFragment, whose fields mView, mActivity, mIsSpecialPanel and mIsTollFree and
 * helpers finished(), createProgressBar() and findClinicViews() it uses. It is registered as the
 * click listener for the date controls, the contact dialog buttons and the action bar's right
 * image, and as the TabHost change listener.
 */
public class DoctorFragment extends ClinicFragment implements DoctorView,
        View.OnClickListener, AdapterView.OnItemClickListener, TabHost.OnTabChangeListener {
    /**
     * Intent extra keys. onViewCreated reads the doctor, location, date, appointment and
     * notification ones; int ids default to 0 when absent.
     */
    public static final String EXTRA_DOCTOR_ID = "com.lantedor.bookdoc.activity.doctor.id";

    public static final String EXTRA_LOCATION_ID = "com.lantedor.bookdoc.activity.doctor.location.id";

    public static final String EXTRA_DATE = "com.lantedor.bookdoc.activity.doctor.date";

    public static final String EXTRA_APPOINTMENT_ID = "com.lantedor.bookdoc.activity.doctor.appointment.id";

    public static final String EXTRA_FROM_NOTIFICATION = "com.lantedor.bookdoc.activity.doctor.from.notification";

    public static final String EXTRA_NOTIFICATION_ID = "com.lantedor.bookdoc.activity.doctor.notification.id";

    public static final String EXTRA_CLEAR_HISTORY = "com.lantedor.bookdoc.activity.doctor.history.clear";


    /**
     * Screen tag handed to findClinicViews in onViewCreated.
     */
    public static final String DOCTOR_PROFILE = "Doctor Profile";

    private static final String LINE_BREAK = "\n";

    /**
     * Regex matching a single comma or a single pipe. refreshProfile replaces each match with
     * LINE_BREAK, so "English,Malay|Tamil" becomes three lines.
     */
    private static final String LANGUAGE_BREAK = ",|\\|";

    private Dialog mDlgContact;

    private Doctor mDoctor;

    private NewPhotoGridAdapter newPhotoGridAdapter;

    private TextView mTxtDate;

    private ImageView mBtnPrev;

    private LinearLayout mProfileView;

    private LinearLayout mServiceView;

    private LinearLayout mHourView;

    private RecyclerView mRecycleViewHour;

    private RecyclerView mRvPhotos;

    /**
     * Date text from the intent, or DateTimeUtils.formatOptionDate() when absent. getSearchTime
     * parses it with the pattern yyyyMMdd.
     */
    private String mSearchTime;

    private DoctorPresenter mPresenter;

    /**
     * Comma-separated tab ids in the order they were selected. It stays null until the first
     * change, so the first id is stored without a leading separator.
     */
    private String mTabs = null;

    /**
     * Wall-clock milliseconds taken when the view is created. onDestroy subtracts it from the
     * current time to report how long the profile was shown.
     */
    private long mStartTime;

    /**
     * True only when the location reports isUsingCalendar as a non-null true. It shows the
     * calendar section in the header and lets refreshSlots draw the grid.
     */
    private boolean mUseCalendar;


    private ImageView ivFavourite;


    private FragmentDoctorBinding binding;

    private TextView mTxtNotes;

    private CardView mLayoutHourNote;

    private View mPhotoView;

    /**
     * Last non-empty array from refreshPhotos. Both the bottom sheet and PhotoViewerActivity
     * receive this whole array.
     */
    private Photo[] mPhotos;

    /**
     * Appointment id from the intent, or 0. It is passed to every SlotGridAdapter together with
     * the doctor.
     */
    private int mAppointmentId;
    private static final String DAY_DINNER_BREAK = "dinner_break";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDoctorBinding.inflate(getLayoutInflater());
        mView = binding.getRoot();


        // The four pages are inflated without a parent because the TabHost attaches them through
        // the content lambdas below. The profile and service tabs use the same layout but get
        // separate instances, which refreshProfile fills independently.
        mProfileView = (LinearLayout) inflater.inflate(R.layout.tab_doctor_profile, null);
        mServiceView = (LinearLayout) inflater.inflate(R.layout.tab_doctor_profile, null);
        mHourView = (LinearLayout) inflater.inflate(R.layout.tab_doctor_hours, null);
        mRecycleViewHour = mHourView.findViewById(R.id.recycler_view_calendar);
        // With nested scrolling off, the hours list does not scroll on its own and moves with its
        // enclosing scroll container.
        mRecycleViewHour.setNestedScrollingEnabled(false);
        mTxtNotes = mHourView.findViewById(R.id.txt_notes_profile);
        mLayoutHourNote = mHourView.findViewById(R.id.layout_hour_notes);

        mPhotoView = inflater.inflate(R.layout.tab_doctor_photos, null);


        TabHost tabHost = binding.tabhost;
        // setup() has to run before addTab on a TabHost taken from a layout, otherwise adding tabs
        // fails.
        tabHost.setup();
        tabHost.setOnTabChangedListener(this);


        // Each tab's id is its localised title, so mTabs ends up holding titles such as the
        // profile and photos labels.
        tabHost.addTab(tabHost.newTabSpec(getString(R.string.txt_profile))
                .setIndicator(createTabView(inflater, R.string.txt_profile, R.drawable.ic_search_book_doctor_profile_tab)).setContent(tag -> mProfileView));

        tabHost.addTab(tabHost.newTabSpec(getString(R.string.txt_tab_service))
                .setIndicator(createTabView(inflater, R.string.txt_tab_service, R.drawable.ic_search_book_doctor_services_tab)).setContent(tag -> mServiceView));

        tabHost.addTab(tabHost.newTabSpec(getString(R.string.txt_tab_hours))
                .setIndicator(createTabView(inflater, R.string.txt_tab_hours, R.drawable.ic_search_book_doctor_hours_tab)).setContent(tag -> mHourView));

        tabHost.addTab(tabHost.newTabSpec(getString(R.string.txt_tab_photos))
                .setIndicator(createTabView(inflater, R.string.txt_tab_photos, R.drawable.ic_search_book_doctor_photo_tab)).setContent(tag -> mPhotoView));

        tabHost.setCurrentTab(0);


        mTxtDate = binding.txtDate;
        // OR-ing adds the underline flag and keeps the flags the view already has.
        mTxtDate.setPaintFlags(mTxtDate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mTxtDate.setOnClickListener(this);


        mBtnPrev = binding.btnPrevDate;
        mBtnPrev.setOnClickListener(this);


        mRvPhotos = mPhotoView.findViewById(R.id.rvPhotos);


        // Must follow the lookup of mRvPhotos just above, because initPhotosGrid sets that view's
        // adapter and layout manager.
        initPhotosGrid();

        binding.btnNextDate.setOnClickListener(this);
        binding.btnEmailDoctor.setOnClickListener(this);
        binding.btnCallClinic.setOnClickListener(this);


        mStartTime = new Date().getTime();


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ((ActionBarActivity) mActivity).setRightImageListener(this);
        ((ActionBarActivity) mActivity).setRightImageEnabled(true);
        ((ActionBarActivity) mActivity).setBackButtonIcon(com.lantedor.nestle.R.drawable.ic_new_back_dark);
        ((ActionBarActivity) mActivity).setRightImageResource(R.drawable.ic_activ_rewards_near_me_map_mode);

        // Parent helpers run before the presenter below is created and started, so their views are
        // in place before any presenter callback.
        createProgressBar();
        findClinicViews(DOCTOR_PROFILE);

        // Without extras no presenter is created and mPresenter stays null.
        Bundle extras = mActivity.getIntent().getExtras();
        if (extras != null) {
            mAppointmentId = extras.getInt(EXTRA_APPOINTMENT_ID, 0);
            int doctorId = extras.getInt(EXTRA_DOCTOR_ID, 0);
            int locationId = extras.getInt(EXTRA_LOCATION_ID, 0);
            mSearchTime = extras.getString(EXTRA_DATE, DateTimeUtils.formatOptionDate());

            // The notification is marked read only for a logged-in user. Its id is 0 when the
            // extra is missing.
            if (BookDocApp.isLoggedIn()) {
                int notificationId = extras.getInt(EXTRA_NOTIFICATION_ID, 0);
                Utils.readNotification(notificationId);
            }

            mPresenter = new DoctorPresenterImpl(this, doctorId, locationId, mSearchTime);
            mPresenter.onScreenStart();
        }

        // The contact dialog is built once and reused. Its buttons send clicks to this fragment's
        // onClick, where btn_cancel dismisses it.
        mDlgContact = new Dialog(mActivity, R.style.CorporateAlertDialog);
        mDlgContact.setContentView(R.layout.dialog_doctor_contact);
        mDlgContact.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mDlgContact.findViewById(R.id.btn_email_doctor).setOnClickListener(this);
        mDlgContact.findViewById(R.id.btn_call_clinic).setOnClickListener(this);
        mDlgContact.findViewById(R.id.btn_cancel).setOnClickListener(this);

        ivFavourite = mView.findViewById(R.id.ivFavourite);
        // The icon switches at once to the opposite of the current flag, and the presenter
        // receives the flag's value from before the tap. mDoctor's own flag is flipped later, in
        // refreshFavorite.
        ivFavourite.setOnClickListener(v -> {
            if (mDoctor == null || mPresenter == null) return;
            boolean isFav = !mDoctor.isFavorite();
            ivFavourite.setImageResource(isFav ? R.drawable.ic_sb_favorite_filled : R.drawable.ic_sb_favourite_unflled);
            mPresenter.favorite(mDoctor.isFavorite());
        });

        mView.findViewById(R.id.vShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link needs both the doctor id and the location id, so nothing is shared
                // until both are loaded.
                if (mDoctor == null || mDoctor.getLocation() == null) return;

                String link = "https://deeplink.app.example/search-book/doctor/" + mDoctor.getId()
                        + "?location_id=" + mDoctor.getLocation().getId();

                String doctorName = mDoctor.getName();
                ViewUtils.shareSearchBookDoctor(requireActivity(), doctorName, link);
            }
        });
    }

    /**
     * A tap on a photo opens its large URL. The "more photos" cell passes the whole mPhotos array
     * to a bottom sheet as a serializable argument.
     */
    private void initPhotosGrid() {
        newPhotoGridAdapter = new NewPhotoGridAdapter();
        newPhotoGridAdapter.setListener(new NewPhotoGridAdapter.NewPhotoGridListener() {
            @Override
            public void onItemClick(Photo photo) {
                NavigationUtils.Companion.navigateToImageDetail(requireContext(), photo.getLargeUrl(), null);
            }

            @Override
            public void onMorePhotosClicked(Photo photo) {
                Bundle data = new Bundle();
                data.putSerializable("EXTRA_PHOTO", mPhotos);

                BottomSheetDoctorPhotos bottomSheet = new BottomSheetDoctorPhotos();
                bottomSheet.setArguments(data);
                bottomSheet.show(getChildFragmentManager(), "BOTTOM_SHEET_TAG");
            }
        });
        mRvPhotos.setAdapter(newPhotoGridAdapter);

        // Four columns, with position 0 spanning all four. For nine items the first fills a full
        // row, and items 1 to 8 form two rows of four.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 4;
                }

                return 1;
            }
        });


        mRvPhotos.setLayoutManager(layoutManager);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Favourites may change on other screens. The header is redrawn only when updateFavorite
        // reports that the stored favourites changed this doctor's flag.
        if (mDoctor != null) {
            //Just check preference
            if (mDoctor.updateFavorite(BookDocApp.sUserManager.loadFavoriteDoctors()))
                showGeneralDoctor();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request code 4 carries a Date extra. It becomes the presenter's date and
        // slots are reloaded. An empty result intent is ignored.
        switch (requestCode) {
            case 4:
                if (data == null) return;
                Date date = (Date) data.getSerializableExtra("com.lantedor.bookdoc.activity.calendar.date");
                mPresenter.setAvailableDate(date);
                mPresenter.getSlots();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The profile-view event is sent only if a doctor was loaded, since every field below
        // comes from mDoctor.
        super.onDestroy();
        if (mDoctor == null)
            return;
        String userEmail = Utils.getCurrentUserEmail();
        // Whole seconds, with the remainder dropped: 95,400 ms elapsed becomes "95".
        String duration = String.valueOf((new Date().getTime() - mStartTime) / 1000);
        String doctorName = mDoctor.getName();
        String doctorEmail = mDoctor.getEmail();
        String locationName = mDoctor.getLocation().getName();
        String specialties = mDoctor.getAllSpecialtyNames();
        FirebaseAnalyticsUtils.getInstance().firePageProfileViewedEvent(userEmail, duration, doctorName, doctorEmail, locationName, specialties, mTabs);
    }

    @Override
    public void navigateToMap() {
        // finished() comes from ClinicFragment and stops navigation once the screen is closing.
        if (finished())
            return;
        Intent intent = new Intent(mActivity, DoctorMapActivity.class);
        if (mDoctor != null) {
            // Location, name, avatar and id are added only for a loaded doctor. Otherwise the map
            // activity starts with no extras.
            intent.putExtra("com.lantedor.bookdoc.activity.doctor.location", mDoctor.getLocation());
            intent.putExtra("com.lantedor.bookdoc.activity.doctor.name", mDoctor.getName());
            intent.putExtra("com.lantedor.bookdoc.activity.doctor.avatar", mDoctor.getPhotoUrl());
            intent.putExtra(EXTRA_DOCTOR_ID, mDoctor.getId());
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_next_date:
                mPresenter.onNextAvailabilityClick();
                break;

            case R.id.btn_prev_date:
                mPresenter.onPrevAvailabilityClick();
                break;

            case R.id.txt_date:
                showDatePicker(mPresenter.getAvailableDate());
                break;

            // imgRight is the action bar image registered in onViewCreated, which opens the map.
            case R.id.imgRight:
                navigateToMap();
                break;

            case R.id.vShare:
                NavigationUtils.Companion.navigateToSbShareDoctor(
                        requireContext(),
                        String.valueOf(mDoctor.getId()),
                        String.valueOf(mDoctor.getLocation().getId())
                );
                break;

            case R.id.btn_cancel:
                mDlgContact.dismiss();
                break;
        }
    }

    private void showDatePicker(Date date) {
        //Create and show calendar for choosing date
        Calendar c = Calendar.getInstance();
        // The picker opens on the presenter's current date.
        c.setTime(date);

        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            // Only year, month and day are replaced, so the time of day stays at the moment of
            // picking. DatePicker and Calendar both count months from zero, so the month passes
            // through unchanged.
            calendar.set(year, month, dayOfMonth);
            mPresenter.setAvailableDate(calendar.getTime());
            mPresenter.getSlots();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        // Days before today cannot be picked.
        dialog.getDatePicker().setMinDate(new Date().getTime());
        dialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Start PhotoViewerActivity
        Intent intent = new Intent(mActivity, PhotoViewerActivity.class);
        intent.putExtra("com.lantedor.bookdoc.activity.gallery.index", position);
        intent.putExtra("com.lantedor.bookdoc.activity.gallery.list", mPhotos);
        startActivity(intent);
    }

    @Override
    public Location getLocation() {
        if (mDoctor == null)
            return null;
        return mDoctor.getLocation();
    }

    @Override
    public Doctor getDoctor() {
        return mDoctor;
    }

    /**
     * Parses mSearchTime as yyyyMMdd and formats the resulting millis with
     * DateTimeUtils.dayForShealth.
     */
    @Override
    public String getSearchTime() {
        return DateTimeUtils.dayForShealth(DateTimeUtils.parse(mSearchTime, "yyyyMMdd").getTime());
    }

    /**
     * Fixed answers for this screen: an empty appointment time here and a null check-in date
     * below.
     */
    @Override
    public String getAppointmentTimeForFlight() {
        return "";
    }

    @Override
    public String getCheckInDate() {
        return null;
    }

    @Override
    public void refreshProfile(final DoctorProfile doctor) {
        // Ignored while the screen is closing or when the presenter supplies no profile.
        if (finished() || doctor == null)
            return;

        Location location = doctor.getLocation();
        // isUsingCalendar returns a Boolean that may be null. It is tested for null before
        // unboxing, and null counts as false.
        mUseCalendar = location != null && location.isUsingCalendar() != null && location.isUsingCalendar();

        // mDoctor is replaced on every call. The special-panel flag is copied onto it and
        // mirrored, with toll-free, into the parent's fields.
        mDoctor = doctor.toDoctor();
        mDoctor.setSpecialPanel(doctor.isSpecialPanel());
        mIsSpecialPanel = mDoctor.isSpecialPanel();
        mIsTollFree = doctor.isTollFree();

        showGeneralDoctor();

        // Profile tab sections are appended in this order: summary, verified educations,
        // credentials, all interests, verified hospitals and languages. A section whose content is
        // empty adds nothing.
        createInfoView(R.string.txt_summary, doctor.getSummary(), mProfileView);
        createBulletInfoView(R.string.txt_education, doctor.getEducations(), true, mProfileView);
        createCredentialView(doctor.getQualifications(), doctor.getMmc(), doctor.getNsr());
        createInfoView(R.string.txt_interest, doctor.getInterests(), false, mProfileView);
        createBulletInfoView(R.string.txt_hospital, doctor.getHospitals(), true, mProfileView);
        if (doctor.getLanguages() != null)
            createInfoView(R.string.txt_language, doctor.getLanguages().replaceAll(LANGUAGE_BREAK, LINE_BREAK), mProfileView);


        // Panelships are listed one per line and services as bullets. When both arrays are null or
        // empty, a single placeholder line is shown instead.
        IndexableObject[] panelShips = doctor.getPanelShips();
        createInfoView(R.string.txt_panel_ship, panelShips, false, mServiceView);
        IndexableObject[] services = doctor.getServices();
        createBulletInfoView(R.string.txt_service, services, false, mServiceView);
        if ((panelShips == null || panelShips.length == 0) && (services == null || services.length == 0))
            createInfoContentView(getString(R.string.txt_service_holder), mServiceView);

        // The note comes from the first entry of getLocations(), and the card is hidden when the
        // note is null or empty.
        String hourNote = doctor.getLocations()[0].getHourNote();
        if (hourNote != null && !hourNote.isEmpty()) {
            mLayoutHourNote.setVisibility(View.VISIBLE);
            mTxtNotes.setText(hourNote);
        } else {
            mLayoutHourNote.setVisibility(View.GONE);
        }
        List<OperatingHour> operatingHours = null;
        if (location != null) {
            operatingHours = (List<OperatingHour>) location.getOperatingHours();
        }
        if (operatingHours != null) {
            // The list is sorted by OperatingHour's natural order, then rotated left by one so the
            // first element moves to the end: [A, B, C, D] becomes [B, C, D, A]. This works on the
            // location's own list, in place.
            Collections.sort(operatingHours);
            Collections.rotate(operatingHours, -1);

            // Entries without an operating time are removed through the iterator, which avoids a
            // ConcurrentModificationException. The removal comes after the rotation, so the
            // rotation sees the full list.
            Iterator<OperatingHour> it = operatingHours.iterator();
            while (it.hasNext()) {
                OperatingHour hour = it.next();

                if (hour.getOperatingTime() == null) it.remove();
            }
            CalendarDoctorAdapter adapter = new CalendarDoctorAdapter(operatingHours);
            mRecycleViewHour.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);

            mRecycleViewHour.setLayoutManager(
                    layoutManager);

        }



        // The WhatsApp icon appears only when the number is not blank after trimming. Tapping it
        // opens a chat with a prefilled enquiry.
        if (doctor.getWhatsappNumber() != null && !doctor.getWhatsappNumber().trim().isEmpty()) {
            final ImageView ivWhatsapp = mView.findViewById(R.id.ivWhatsapp);
            ivWhatsapp.setVisibility(View.VISIBLE);
            ivWhatsapp.setOnClickListener(v -> NavigationUtils.navigateToWhatsapp(requireContext(), doctor.getWhatsappNumber(), "Hi, I have been referred by ClinicFinder and would like to make an enquiry"));
        }

        // The location's alert is HTML. It is converted to a Spanned, and LinkMovementMethodCompat
        // makes its links tappable.
        if (location != null && location.isAlertPopupMessageValid()) {
            // This local DialogGeneralBinding is separate from the fragment's binding field. Only
            // the positive button is kept, and it dismisses the dialog.
            DialogGeneralBinding binding = DialogGeneralBinding.inflate(LayoutInflater.from(getContext()));
            Spanned msg = HtmlCompat.fromHtml(location.getAlertPopupMessage(), 0);
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(msg);
            binding.tvMessage.setMovementMethod(LinkMovementMethodCompat.getInstance());
            binding.tvPositive.setVisibility(View.VISIBLE);
            binding.tvPositive.setText(R.string.btn_okay);
            binding.tvPositive.setTextColor(ContextCompat.getColor(requireContext(), R.color.peachy_pink));
            binding.dividerVertical.setVisibility(View.INVISIBLE);
            binding.tvNegative.setVisibility(View.GONE);


            final AlertDialog alertDialog = ViewUtils.createBaseDialog(getContext(), binding.getRoot());


            binding.tvPositive.setOnClickListener(v -> alertDialog.dismiss());
            alertDialog.show();
        }


        // Guests stop here. The panel badge below needs the logged-in user's employer.
        if (BookDocApp.isLoggedIn() == false) {
            return;
        }


        final ImageView ivPanel = mView.findViewById(R.id.ivPanel);
        User user = BookDocApp.getUser();

        // Collects the ids of the doctor's employers. The badge shows when
        // Utils.isDoctorUnderCorporate matches them with the user's employer.
        int[] employerIds = new int[doctor.getEmployers().length];
        for (int i = 0; i < doctor.getEmployers().length; i++) {
            employerIds[i] = doctor.getEmployers()[i].getId();
        }

        if (Utils.isDoctorUnderCorporate(employerIds, user.getEmployer())) {
            ivPanel.setVisibility(View.VISIBLE);
        } else {
            ivPanel.setVisibility(View.GONE);
        }


    }

    @Override
    public void refreshSlots(Slot[] slots, String time, boolean showAlert) {
        // Slots are drawn only for calendar locations and only while the screen is open.
        if (finished() || !mUseCalendar)
            return;
        // An empty result can show an alert. It is then replaced by a one-element array holding
        // new Slot(0, 0), so the adapter never gets an empty array.
        if (slots.length == 0) {
            if (showAlert)
                ViewUtils.showAlert(mActivity, R.string.alert_no_slot_message_1);
            slots = new Slot[]{new Slot(0, 0)};
        }
        // The date label comes from the presenter's time, formatted as a weekday abbreviation,
        // month abbreviation and two-digit day.
        mTxtDate.setText(DateTimeUtils.formatDisplayDate(time, "EEE, MMM dd"));
        // Each call builds a new adapter, which replaces the grid's previous one. The adapter is
        // given the doctor and the appointment id from the intent.
        SlotGridAdapter adapter = new SlotGridAdapter(mActivity, 0, slots, this);
        adapter.setDoctor(mDoctor, mAppointmentId);
        binding.layoutGridAvailableTime.gridTimes.setAdapter(adapter);
    }

    @Override
    public void refreshPhotos(final Photo[] photos) {
        // A null or empty array leaves the previous photos and mPhotos unchanged.
        if (finished() || photos == null || photos.length == 0)
            return;
        mPhotos = photos;

        newPhotoGridAdapter.setData(photos);
    }

    @Override
    public void setPrevAvailabilityEnabled(boolean enabled) {
        mBtnPrev.setEnabled(enabled);
        // An alpha of 255 is fully opaque. 100 dims the arrow to about 39% while it is disabled.
        mBtnPrev.setImageAlpha(enabled ? 255 : 100);
    }

    @Override
    public void refreshFavorite() {
        if (finished())
            return;
        if (mDoctor != null)
            mDoctor.setFavorite(!mDoctor.isFavorite());
    }

    /**
     * Needs mDoctor and its location to be non-null; callers reach this only after refreshProfile
     * has set them. The address line is address and address info joined by ", ".
     */
    private void showGeneralDoctor() {
        Location location = mDoctor.getLocation();
        String address = location.getAddress() + ", " + location.getAddressInfo();
        location.getSuite(true);

        ImageView imgDoctor = mView.findViewById(R.id.img_doctor_photo);
        TextView txtDoctorName = mView.findViewById(R.id.txt_doctor_name);
        TextView txtSpecialties = mView.findViewById(R.id.txt_specialties);
        TextView txtLocation = mView.findViewById(R.id.txt_location_name);
        TextView txtAddress = mView.findViewById(R.id.txt_location_address);

        ImageView ivFavouriteFromView = mView.findViewById(R.id.ivFavourite);
        final TextView tvDistance = mView.findViewById(R.id.tvDistance);
        final View grpDistance = mView.findViewById(R.id.grpDistance);

        final android.location.Location currentLocation = LocationMgr.getInstance(requireContext()).getCurrentLocation();

        // The distance row is shown only when LocationMgr has a current fix. The text comes from
        // Doctor.getDistance from that point.
        if (currentLocation != null) {
            grpDistance.setVisibility(View.VISIBLE);

            tvDistance.setText(mDoctor.getDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())));
        }

        // The calendar section follows mUseCalendar. The favourite icon follows mDoctor's current
        // flag, so a redraw from onResume shows any change.
        mView.findViewById(R.id.lyt_use_calendar).setVisibility(mUseCalendar ? View.VISIBLE : View.GONE);
        ViewUtils.loadAvatar(mActivity, mDoctor.getPhotoUrl(), imgDoctor);
        ViewUtils.setDoctorName(txtDoctorName, mDoctor.getNameWithTitle(), 2);
        txtSpecialties.setText(mDoctor.getSpecialtyNames());
        txtLocation.setText(location.getName());
        txtAddress.setText(address);
        ivFavouriteFromView.setImageResource(mDoctor.isFavorite() ? R.drawable.ic_sb_favorite_filled : R.drawable.ic_sb_favourite_unflled);

        if (BookDocApp.isLoggedIn() == false) {
            return;
        }
        BookDocApp.getUser().getEmployer();

    }

    /**
     * Builds one tab indicator from tab_indicator, with the given title string and icon.
     */
    private View createTabView(final LayoutInflater inflater, final int titleId, final int iconResId) {
        View tabView = inflater.inflate(R.layout.tab_indicator, null);


        TextView tab_txt_title = tabView.findViewById(R.id.txt_tab_title);
        tab_txt_title.setText(titleId);

        final ImageView ivProfile = tabView.findViewById(R.id.ivProfile);
        ivProfile.setImageResource(iconResId);

        return tabView;
    }

    /**
     * Only verified qualifications are used, joined by ", ". The section is skipped when
     * qualifications, medical number and national number are all empty. Each present part gets a
     * bold subtitle followed by its value.
     */
    private void createCredentialView(final IndexableObject[] qualifications, final String mmc, final String nsr) {
        String content = buildInfoContent(qualifications, ", ", true);

        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(mmc) && TextUtils.isEmpty(nsr))
            return;

        createInfoTitleView(R.string.txt_credential, mProfileView);

        if (!TextUtils.isEmpty(content)) {
            createInfoContentView(getString(R.string.txt_qualification), true, mProfileView);
            createInfoContentView(content, mProfileView);
        }

        if (!TextUtils.isEmpty(mmc)) {
            createInfoContentView(getString(R.string.txt_medical), true, mProfileView);
            createInfoContentView(mmc, mProfileView);
        }

        if (!TextUtils.isEmpty(nsr)) {
            createInfoContentView(getString(R.string.txt_national), true, mProfileView);
            createInfoContentView(nsr, mProfileView);
        }
    }

    /**
     * A null or empty array adds nothing. A null container falls back to mServiceView. With
     * verified set, unverified items get no bullet row.
     */
    private void createBulletInfoView(final int titleId, final IndexableObject[] values, final boolean verified, ViewGroup view) {
        if (values == null || values.length == 0)
            return;
        if (view == null)
            view = mServiceView;

        createInfoTitleView(titleId, view);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        for (IndexableObject value : values) {
            if (verified && !value.isVerified())
                continue;
            View convertView = inflater.inflate(R.layout.tab_doctor_profile_bullet, view, false);
            TextView txtName = (TextView) convertView.findViewById(R.id.txt_item_name);
            txtName.setText(value.getName());

            view.addView(convertView);
        }
    }

    /**
     * Joins the names with newlines and hands them to the string overload, which drops empty
     * results.
     */
    private void createInfoView(final int titleId, final IndexableObject[] values, final boolean verified, ViewGroup view) {
        String content = buildInfoContent(values, "\n", verified);
        createInfoView(titleId, content, view);
    }

    /**
     * Null or empty content adds neither title nor body. The summary uses its own layout, and
     * every other section uses the plain content layout.
     */
    private void createInfoView(final int titleId, final String content, ViewGroup view) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        createInfoTitleView(titleId, view);
        if (titleId == R.string.txt_summary) {
            view.addView(ViewUtils.createTextView(mActivity, R.layout.tab_doctor_profile_summary, content));
        } else {
            createInfoContentView(content, view);
        }
    }

    private void createInfoTitleView(final int titleId, ViewGroup view) {
        // A null container falls back to mProfileView, here and in createInfoContentView.
        if (view == null)
            view = mProfileView;
        view.addView(ViewUtils.createTextView(mActivity, R.layout.tab_doctor_profile_title, getString(titleId)));
    }

    private void createInfoContentView(final String content, ViewGroup view) {
        createInfoContentView(content, false, view);
    }

    private void createInfoContentView(final String content, final boolean isSubtitle, ViewGroup view) {
        if (view == null)
            view = mProfileView;
        TextView txtContent = ViewUtils.createTextView(mActivity, R.layout.tab_doctor_profile_content, content);
        // Subtitles use the same content layout and are then made bold.
        if (isSubtitle)
            ViewUtils.boldTextView(mActivity, txtContent);
        view.addView(txtContent);
    }

    /**
     * Returns null for a null array. Otherwise it joins the names, skipping unverified ones when
     * hasTick is set: "A", "B" and an unverified "C" with ", " give "A, B". An empty array gives
     * "", which the callers treat as empty.
     */
    private String buildInfoContent(final IndexableObject[] values, final String delimiter, boolean hasTick) {
        if (values == null)
            return null;
        List<String> items = new ArrayList<>();
        for (IndexableObject value : values) {
            if (hasTick && !value.isVerified())
                continue;
            items.add(value.getName());
        }

        return TextUtils.join(delimiter, items);
    }

    /**
     * Appends one day row to mHourView and skips hours with no time. Lunch breaks are italic. A
     * dinner-break row blanks its day label and italicises its time.
     */
    private void createHourView(final OperatingHour hour) {
        String time = hour.getOperatingTime();
        if (time == null)
            return;
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.list_item_hour, null);

        TextView txtTitle = (TextView) linearLayout.findViewById(R.id.txt_day);
        txtTitle.setText(hour.getDayOfWeek(true));
        TextView txtHour = (TextView) linearLayout.findViewById(R.id.txt_hour);
        txtHour.setText(time);
        if (hour.isLunchBreak()) {
            txtTitle.setTypeface(txtTitle.getTypeface(), Typeface.ITALIC);
            txtHour.setTypeface(txtHour.getTypeface(), Typeface.ITALIC);
        }
        if (hour.isDinNerBreak()) {
            txtTitle.setText(null);

            txtHour.setTypeface(txtHour.getTypeface(), Typeface.ITALIC);
        }

        mHourView.addView(linearLayout);
    }

    @Override
    public void onTabChanged(String tabId) {
        // Appends the new tab id: selecting the profile tab and then the photos tab gives their
        // two titles separated by ", ".
        if (mTabs == null)
            mTabs = tabId;
        else
            mTabs += ", " + tabId;
    }
}
