/*
 * Provides a Fragment base class that implements BaseView with shared progress-dialog handling,
 * error alerts, intent-based navigation to the app's screens, a doctor card binder and email and
 * hotel helpers. The host activity is cached in mActivity on attach, and most methods first call
 * finished() and return early when that activity is null or the fragment is no longer added, so
 * calls that arrive after detachment do nothing. Navigation methods mostly build an explicit
 * Intent, attach extras under fixed string keys and start it, while a few go through
 * NavigationUtils or an ActivityNavigator. Subclasses must call createProgressBar before
 * showProgress and hideProgress have any effect.
 */
package com.lantedor.bookdoc.oldArch.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityNavigator;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.features.auth.login.LoginActivity;
import com.lantedor.bookdoc.newArch.features.auth.signup.SignupActivity;
import com.lantedor.bookdoc.newArch.features.eb.EBMainActivity;
import com.lantedor.bookdoc.newArch.features.main.MainActivity;
import com.lantedor.bookdoc.newArch.features.newActivRewards.NewActivRewardsMainActivity;
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity;
import com.lantedor.bookdoc.newArch.features.verifyPhoneNo.VerifyPhoneNoActivity;
import com.lantedor.bookdoc.newArch.utils.DialogUtils;
import com.lantedor.bookdoc.newArch.utils.NavigationUtils;
import com.lantedor.bookdoc.oldArch.activ.ActivPartnerActivity;
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.HighRatingHotel;
import com.lantedor.bookdoc.oldArch.common.model.Hotel;
import com.lantedor.bookdoc.oldArch.common.model.Partner;
import com.lantedor.bookdoc.oldArch.common.model.User;
import com.lantedor.bookdoc.oldArch.common.model.Wearable;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;
import com.lantedor.bookdoc.oldArch.common.service.location.LocationMgr;
import com.lantedor.bookdoc.oldArch.common.service.partner.HotelServiceImpl;
import com.lantedor.bookdoc.oldArch.common.utils.PartnerUtils;
import com.lantedor.bookdoc.oldArch.common.utils.Utils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.doctor.DoctorActivity;
import com.lantedor.bookdoc.oldArch.finddoctor.result.FindDoctorResultActivity;
import com.lantedor.bookdoc.oldArch.finddoctor.search.SearchActivity;
import com.lantedor.bookdoc.oldArch.reward.RewardActivity;
import com.lantedor.bookdoc.oldArch.tripadvisor.TripAdvisorActivity;
import com.google.android.gms.maps.model.LatLng;

import org.jetbrains.annotations.NotNull;

import java.util.Timer;
import java.util.TimerTask;

public class BaseFragment extends Fragment implements BaseView {
    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Passed as the event name to trackNavigationHotel when navigateToAirbnb records a hotel
     * navigation.
     */
    private static final String NAVIGATION_HOTEL = "navigation_with_hotel";
    /**
     * Set from getActivity() in onAttach and never cleared in this class, which is why finished()
     * also checks isAdded().
     */
    protected FragmentActivity mActivity;
    /**
     * Cleared in onDestroyView so the fragment keeps no reference to a destroyed view hierarchy;
     * this class never assigns it.
     */
    protected View mView;
    /**
     * Null until createProgressBar succeeds; while null, showProgress and hideProgress do nothing.
     */
    protected Dialog mProgress;
    /**
     * When non-null, showConnectionError re-shows this alert instead of going through the counter
     * logic.
     */
    protected AlertDialog mNoConnectionAlert;
    /**
     * Holds the alert built by showUnauthorizedError; its click handler resets it to null so the
     * next call builds a fresh one.
     */
    protected AlertDialog mUnauthorizedAlert;
    /**
     * Counts connection-error calls while the host activity is the app's current activity; values
     * above 1 suppress further alerts.
     */
    protected int mDialogCount = 0;

    /**
     * On OutOfMemoryError an alert is shown instead, and mProgress keeps its previous value, which
     * may be null.
     */
    protected void createProgressBar() {
        if (finished()) return;
        try {
            mProgress = DialogUtils.createProgressBar(mActivity, true);
        }catch (OutOfMemoryError error){
            ViewUtils.showAlert(mActivity, R.string.txt_out_of_memory);
        }
    }

    /**
     * True before onAttach has run or once the fragment is detached; callers use it as a guard
     * before touching mActivity or starting activities.
     */
    protected boolean finished() {
        return mActivity == null || !isAdded();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached so helpers can use the activity without calling requireActivity each time.
        mActivity = getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses any progress dialog so it is not left showing over a paused screen.
        hideProgress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mView = null;
    }

    @Override
    public void showProgress() {
        if (finished()) return;
        // Skipping show() when the dialog is already visible makes repeated calls harmless.
        if (mProgress != null && !mProgress.isShowing()) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (finished()) return;
        if (mProgress != null && isAdded()){
            mProgress.dismiss();
        }
    }

    @Override
    public void showUnauthorizedError() {
        if (finished()) return;
        // Only one unauthorized alert is built at a time; confirming it clears the employer-check
        // flag and sends the user to sign-in.
        if (mUnauthorizedAlert == null) {
            mUnauthorizedAlert =
                    ViewUtils.showAlert(mActivity, R.string.err_unauthorized, (dialog, which) -> {
                        mUnauthorizedAlert = null;
                        BookDocApp.setCheckEmployer(false);
                        NavigationUtils.navigateToSignIn(requireContext(), true);
                    });
        } else {
            // Re-shows the existing alert rather than stacking a second one.
            mUnauthorizedAlert.show();
        }
    }

    @Override
    public void showAuthTokenFailed() {
        if (finished()) return;
        // User info is cleared before the alert appears, so the user is signed out even if the
        // alert is never confirmed.
        BookDocApp.appComponent.getUserManager().clearUserInfo();
        ViewUtils.showAlert(mActivity, R.string.txt_get_user_failed,
                (dialog, which) -> {
                    BookDocApp.setCheckEmployer(false);
                    NavigationUtils.navigateToSignIn(requireContext(), true);
                });
    }

    @Override
    public void showConnectionError() {
        if (finished()) return;
        if (mNoConnectionAlert == null) {
            // Trace: with the host activity current, the first call makes the count 1 and shows
            // the alert, and a second makes it 2 and returns; a call while another activity is
            // current resets the count to 0 and shows the alert.
            mDialogCount++;
            if (mActivity.equals(BookDocApp.getCurrentActivity())) {
                if (mDialogCount > 1) return;
            } else {
                mDialogCount = 0;
            }

            // The returned dialog is not kept, so later calls go through the counter branch again.
            ViewUtils.showAlert(mActivity, R.string.err_no_internet_connection, (dialog, which) -> dialog.dismiss());
        } else {
            mNoConnectionAlert.show();
        }
    }

    @Override
    public void showIpBlockError() {
        if (finished()) return;
        ViewUtils.showAlert(mActivity, R.string.err_ip_blocking, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showError(int errMsgResId) {
        // Uses the application context and has no finished() guard, so the toast appears even
        // after the fragment is detached.
        Toast.makeText(BookDocApp.getContext(), errMsgResId, Toast.LENGTH_LONG).show();
    }


    @Override
    public void hideSoftInput() {
        if (finished()) return;
    }

    @Override
    public void navigateToSignIn(boolean fromSearchResult,
                                 FindDoctorOptions searchOpts, int doctorId, int locationId,
                                 boolean fromCallBookdocEventDoc, boolean fromActivPartner,
                                 boolean fromHealthStatus, boolean finishAfterLogin) {
        if (finished()) return;
        // Every argument is put as an extra, defaults included, under keys prefixed with the login
        // activity's namespace.
        Intent i = new Intent(mActivity, LoginActivity.class);
        i.putExtra("com.lantedor.bookdoc.activity.login.fromSearchResult", fromSearchResult);
        i.putExtra("com.lantedor.bookdoc.activity.login.findDoctorOptions", searchOpts);
        i.putExtra("com.lantedor.bookdoc.activity.login.doctor.id", doctorId);
        i.putExtra("com.lantedor.bookdoc.activity.login.location.id", locationId);
        i.putExtra("com.lantedor.bookdoc.activity.login.from.fireCallBookdocEvent.doc", fromCallBookdocEventDoc);
        i.putExtra("com.lantedor.bookdoc.activity.login.from.activ.partner", fromActivPartner);
        i.putExtra("com.lantedor.bookdoc.activity.login.EXTRA_FROM_HEALTH_STATUS", fromHealthStatus);
        i.putExtra("com.lantedor.bookdoc.activity.login.EXTRA_FINISH_AFTER_LOGIN", finishAfterLogin);
        startActivity(i);
    }

    @Override
    public void navigateToDoctorProfile(int docId, int locationId, boolean fromPin) {
        if (finished()) return;
        Intent i = new Intent(mActivity, DoctorActivity.class);
        i.putExtra("com.lantedor.bookdoc.activity.doctor.id", docId);
        i.putExtra("com.lantedor.bookdoc.activity.doctor.location.id", locationId);
        // Always asks the doctor screen to clear its history.
        i.putExtra("com.lantedor.bookdoc.activity.doctor.history.clear", true);
        i.putExtra("com.lantedor.bookdoc.activity.doctor.from.pin", fromPin);
        startActivity(i);
    }

    @Override
    public void navigateToRequestPin(String phone, int docId, int locationId,
                                     FindDoctorOptions options, boolean fromReward) {
        if (finished()) return;
        Intent i = new Intent(mActivity, VerifyPhoneNoActivity.class);
        i.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.phone", phone);
        i.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.doctor.id", docId);
        i.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.location.id", locationId);
        i.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.search.options", options);
        i.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.from.reward", fromReward);
        startActivity(i);
    }

    @Override
    public void navigateToSignUp() {
        if (finished()) return;
        Intent i = new Intent(mActivity, SignupActivity.class);
        startActivity(i);
    }

    @Override
    public void navigateToSignUp(boolean fromActivPartner, boolean fromHealthStatus) {
        if (finished()) return;
        Intent i = new Intent(mActivity, SignupActivity.class);
        i.putExtra("com.lantedor.bookdoc.activity.signup.from.activ.partner", fromActivPartner);
        i.putExtra("com.lantedor.bookdoc.activity.signup.EXTRA_FROM_HEALTH_STATUS", fromHealthStatus);
        startActivity(i);
    }

    @Override
    public void navigateToSignUp(int docId, int locationId) {
        if (finished()) return;
        Intent i = new Intent(mActivity, SignupActivity.class);
        i.putExtra("com.lantedor.bookdoc.activity.signup.doctor.id", docId);
        i.putExtra("com.lantedor.bookdoc.activity.signup.location.id", locationId);
        // Always marks this sign-up as coming from the doctor call event path.
        i.putExtra("com.lantedor.bookdoc.activity.signup.from.fireCallBookdocEvent.doc", true);
        startActivity(i);
    }

    @Override
    public void navigateToSignUp(boolean finishAfterSuccessfulSignUP) {
        if (finished()) return;
        Intent i = new Intent(mActivity, SignupActivity.class);
        i.putExtra("com.lantedor.bookdoc.activity.signup.finish.after.success", true);
        startActivity(i);
    }

    @Override
    public void navigateToHome(int activeNav){
        if (finished()) return;
        Bundle bundle = new Bundle();
        bundle.putInt("com.lantedor.bookdoc.activity.main.menu", activeNav);
        navigateToHome(bundle);
    }

    @Override
    public void navigateToHome(Bundle bundle){
        if (finished()) return;
        Intent i = new Intent(mActivity, MainActivity.class);
        // CLEAR_TOP returns to an existing MainActivity in the task instead of stacking a new one,
        // if one is there.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (bundle != null)
            i.putExtras(bundle);

        SharedPreferences.Editor editor = BookDocApp.getEditor();
        // commit() writes synchronously, so AUTO_LOGIN is false on disk before the current
        // activity finishes.
        editor.putBoolean("AUTO_LOGIN", false);
        editor.commit();

        // The current activity is finished before MainActivity is started, so it is not left
        // behind the home screen.
        mActivity.finish();
        startActivity(i);
    }

    @Override
    public void navigateToSearch() {
        if (finished()) return;
        Intent i = new Intent(mActivity, SearchActivity.class);
        startActivity(i);
    }

    @Override
    public void navigateToSearchResult(FindDoctorOptions searchFindDoctorOptions, boolean fromPin) {
        if (finished()) return;
        Intent i = new Intent(mActivity, FindDoctorResultActivity.class);
        i.putExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.options", searchFindDoctorOptions);
        i.putExtra("com.lantedor.bookdoc.activity.FindDoctorResul.from.pin", fromPin);
        startActivity(i);
    }

    @Override
    public void navigateToReward(Wearable w, boolean top, int challengeId) {
        if (finished()) return;
        Intent i = new Intent(mActivity, RewardActivity.class);
        // w and its wearable type must be non-null, as both are dereferenced here.
        i.putExtra("com.lantedor.bookdoc.activity.reward.wearable.id", w.getId());
        i.putExtra("com.lantedor.bookdoc.activity.reward.wearable.name", w.getWearableType().getName());
        i.putExtra("EXTRA_NAVIGATE_TO_CHALLENGE", challengeId);
        // setFlags replaces all existing flags with NEW_TASK rather than adding to them.
        if (top) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(i);
    }

    @Override
    public void navigateToRedeem(boolean fromVerifyPhone) {
        if (finished()) return;
        // From phone verification a new rewards screen is opened; otherwise a back press returns
        // to the previous screen.
        if (fromVerifyPhone) {
            Intent i = new Intent(mActivity, NewActivRewardsMainActivity.class);
            startActivity(i);
        } else {
            mActivity.onBackPressed();
        }
    }

    @Override
    public void navigateToActivPartner(int notiificationId) {
        if (finished()) return;
        Intent i = new Intent(mActivity, ActivPartnerActivity.class);
        i.putExtra("com.lantedor.bookdoc.activity.activ.notification.id", notiificationId);
        startActivity(i);
    }

    @Override
    public void showGeneralDoctor(View v, Doctor doctor, boolean ad) {
        if (finished()) return;
        // A null doctor leaves the card untouched.
        if (doctor == null) return;

        // Only the photo, name and address views are null-checked below; the layout must contain
        // the specialty, clinic, favourite, distance and panel views.
        ImageView iv = v.findViewById(R.id.img_doctor_photo);
        TextView tv_doctor_name = v.findViewById(R.id.txt_doctor_name);
        TextView tv_doctor_address = v.findViewById(R.id.txt_address);
        TextView tvDrSpecialty = v.findViewById(R.id.tvDrSpecialty);
        TextView tvClinicName = v.findViewById(R.id.tvClinicName);
        ImageView ivFavourite = v.findViewById(R.id.ivFavourite);
        TextView tvDistance = v.findViewById(R.id.tvDistance);
        View grpDistance = v.findViewById(R.id.grpDistance);

        ImageView ivPanel = v.findViewById(R.id.ivPanel);

        // Distance is shown only when a current location exists; otherwise grpDistance keeps the
        // visibility set by the layout.
        Location location = LocationMgr.getInstance(requireContext()).getCurrentLocation();
        if (location != null) {
            grpDistance.setVisibility(View.VISIBLE);
            LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            tvDistance.setText(doctor.getDistance(currentLocation));
        }

        // The panel badge is only updated for a logged-in user; when logged out, ivPanel keeps its
        // existing visibility.
        if (BookDocApp.isLoggedIn()) {
            User currentUser = BookDocApp.getUser();
            // Builds an id array from the employer objects as a fallback, e.g. employers with ids
            // 4 and 9 give [4, 9], or an empty array when there are none.
            int[] employerIds;
            if (doctor.getEmployers() != null) {
                employerIds = new int[doctor.getEmployers().length];
            } else {
                employerIds = new int[0];
            }
            for (int j = 0; j < employerIds.length; j++) {
                employerIds[j] = doctor.getEmployers()[j].getId();
            }
            // getEmployerIds() is preferred when non-null; the fallback array is used only
            // otherwise.
            boolean canDisplayPanel = Utils.isDoctorUnderCorporate(doctor.getEmployerIds() != null ? doctor.getEmployerIds() : employerIds, currentUser.getEmployer());

            if (canDisplayPanel) {
                ivPanel.setVisibility(View.VISIBLE);
            } else {
                ivPanel.setVisibility(View.GONE);
            }
        }

        // E.g. address "12 Main St" and info "Level 3" give "12 Main St, Level 3".
        String addressString = doctor.getLocation().getAddress() +
                ", " + doctor.getLocation().getAddressInfo();

        if (iv != null) {
            ViewUtils.loadAvatar(mActivity, doctor.getPhotoUrl(), iv);
        }
        if (tv_doctor_name != null) {
            tv_doctor_name.setText(doctor.getName());
        }
        if (tv_doctor_address != null) {
            tv_doctor_address.setText(addressString);
        }
        tvDrSpecialty.setText(doctor.getAllSpecialtyNames());
        tvClinicName.setText(doctor.getLocation().getName());
        // Filled or outline favourite icon chosen from the doctor's favourite flag.
        ivFavourite.setImageResource(doctor.isFavorite() ? R.drawable.ic_sb_favorite_filled : R.drawable.ic_sb_favourite_unflled);
    }

    @Override
    public void emailBookDoc(){
        this.emailBookDoc(null, false);
    }

    @Override
    public void emailBookDoc(Doctor doc, boolean specailCorporatePanel) {
        String who ="";
        String name = null;
        if(doc != null){
            who = "care+d" + doc.getId() + "@mail.example";
            name = doc.getName(); //doctor's name
        }else{
            who = getString(R.string.support_email_address);
        }

        // The SENDTO "mailto:" selector limits the chooser to email apps, while the SEND intent
        // carries the recipient, subject and body extras.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));

        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{who});
        intent.setSelector(emailIntent);

        // Subject and body are added only when a doctor was given; patient name and phone fall
        // back to empty strings when logged out or when no phone is set.
        if(name != null){
            String patientName = "";
            String phoneNo = "";

            if(BookDocApp.isLoggedIn())
            {
                User user = BookDocApp.getUser();
                patientName = user.getFullName();
                if(user.getPhone() != null)
                    phoneNo = user.getPhone();
            }
            intent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.txt_email_subject));
            intent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.txt_email_body), name, patientName, phoneNo));
        }

        // for corporate user's panel doctor
        if(specailCorporatePanel){
            // The corporate popup is scheduled for 2000 ms later, so it appears after the email
            // chooser has been started below.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, so the popup is posted to
                    // the main looper because dialogs must be shown on the UI thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ViewUtils.showCorporateUser(mActivity,
                                    getString(R.string.corporate_user_popup_title),
                                    getString(R.string.corporate_user_popup_content),
                                    null,
                                    new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    }) ;
                }
            }, 2000);
        }

        // A chooser is used so the user picks the email app each time.
        startActivity(Intent.createChooser(intent, getText(R.string.btn_contact_email)));
    }

    @Override
    public void showNewVersionAlert(String newVersionName) {
        if (finished()) return;
        // Shows the new-version alert with the given version name.
        ViewUtils.showNewVersionAlert(mActivity, newVersionName);
    }

    @Override
    public void navigateToInAppBrowser(@NotNull String uri) {
        if (finished()) return;
        // Opens the URI in a custom tab through NavigationUtils.
        NavigationUtils.navigateToCustomTab(requireContext(), uri);
    }

    @Override
    public void showErrorPopup(@NotNull String body) {
        if (finished()) return;
        ViewUtils.showAlert(getContext(), body, (dialog, which) -> dialog.dismiss());
    }

    @Override
    public void navigateToTeleconsult() {
        if (finished()) return;
        // The analytics event fires before navigation starts.
        FirebaseAnalyticsUtils.getInstance().fireTeleconsultPage();
        Intent teleconsultIntent = new Intent(
                getActivity(),
                ChatMainActivity.class
        );
        // Wraps the explicit intent in an ActivityNavigator destination with no arguments, options
        // or extras.
        ActivityNavigator teleConsultNavigator = new ActivityNavigator(getActivity());
        teleConsultNavigator.navigate(
                teleConsultNavigator.createDestination().setIntent(teleconsultIntent),
                null,
                null,
                null
        );
    }

    @Override
    public void navigateToEmployeeBenefits(){
        // Also returns when getActivity() is null, before any analytics event is fired.
        if (finished() || getActivity() == null) return;
        FirebaseAnalyticsUtils.getInstance().fireEmployeeBenefitPage();
        Intent EmployeeBenefitIntent = new Intent(
                getActivity(),
                EBMainActivity.class
        );
        ActivityNavigator EmployeeBenefitNavigator = new ActivityNavigator(getActivity());
        EmployeeBenefitNavigator.navigate(
                EmployeeBenefitNavigator.createDestination().setIntent(EmployeeBenefitIntent),
                null, null, null
        );
    }

    @Override
    public void navigateToFoodLog() {
        // Checks only for a host activity, not finished().
        if (getActivity() == null) return;
        NavigationUtils.Companion.navigateToFoodLog(requireContext());
    }

    @Override
    public void navigateToTripAdvisor(String lat, String lng, String locationId, String sceneName) {
        // Guarded by isAdded() alone rather than finished().
        if (!isAdded()) return;
        Intent i = new Intent(mActivity, TripAdvisorActivity.class);
        i.putExtra("com.lantedor.bookdoc.activity.tripadvisor.lat", lat);
        i.putExtra("com.lantedor.bookdoc.activity.tripadvisor.lng", lng);
        i.putExtra("com.lantedor.bookdoc.activity.tripadvisor.location.id", locationId);
        i.putExtra("com.lantedor.bookdoc.activity.tripadvisor.scene.name", sceneName);
        startActivity(i);
    }

    @Override
    public void navigateToAirbnb(com.lantedor.bookdoc.oldArch.common.model.Location location, String checkInTime, HighRatingHotel highRatingHotel, Partner[] partners, String sceneName) {

        String iUrl;
        // E.g. city "Port Louis" and country "Mauritius" give "Port-Louis-Mauritius"; a null or
        // empty city gives just the country.
        String cityName = location.getCity() != null && !location.getCity().isEmpty()
                ? location.getCity().replace(" ", "-") + "-" + location.getCountry() : location.getCountry();
        iUrl = "https://airbnb.com/s/" + cityName;
        Hotel ahotel = highRatingHotel.getAirbnb();
        // The partner is looked up by the name "Airbnb" and dereferenced below, so it must be
        // non-null.
        Partner partner = PartnerUtils.getPartner(partners, "Airbnb");
        // With no Airbnb hotel, id 0 and an empty name are sent to tracking.
        int hotelId = 0;
        String hotelName = "";
        if(ahotel != null) {
            hotelId = ahotel.getId();
            hotelName = ahotel.getName();
        }
        // Tracking is sent before the browser opens, and navigateToInAppBrowser may still return
        // early if the fragment is detached.
        HotelServiceImpl.getInstance().trackNavigationHotel(NAVIGATION_HOTEL, sceneName,
                location.getId(), hotelId, iUrl, partner.getId(), hotelName, null);

        navigateToInAppBrowser(iUrl);
    }

    /**
     * Returns true when logged in; otherwise shows the unauthorized alert and returns false.
     */
    public boolean checkAuthorization() {
        if (BookDocApp.isLoggedIn()) {
            return true;
        }

        showUnauthorizedError();
        return false;
    }

    /**
     * The host activity must be an ActionBarActivity and contain R.id.toolbar, as both are used
     * without checks.
     */
    public void showHomeBtn(){
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ((ActionBarActivity)getActivity()).setSupportActionBar(toolbar);
        ActionBar ab = ((ActionBarActivity)getActivity()).getSupportActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);

        // The up arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();
        });

    }

    /**
     * id is a colour resource; the draws-system-bar-backgrounds flag is required for
     * setStatusBarColor to take effect.
     */
    public void setStatusBarColor(int id){
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), id));
    }

    /**
     * setSystemUiVisibility replaces the whole flag value, so any other system UI flags on this
     * view are cleared while the status bar icons turn dark.
     */
    public void changeStatusBarTextColor(){
        if(getView() != null)
            getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

}
