/*
 * Base fragment implementing the BaseView contract: progress dialog, error alerts, navigation to
 * other screens, binding a doctor card, and email and partner links. Most methods return early
 * through finished(), which is true before onAttach caches the activity and whenever the fragment
 * is not added. showProgress only has an effect after a subclass has called createProgressBar.
 * onPause hides the progress dialog, and onDestroyView drops the view reference and disposes
 * pending Rx subscriptions.
 */
package com.lantedor.oldArch.base;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.flutter.FlutterManager;
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions;
import com.lantedor.newArch.features.finddoctor.SearchAndBookActivity;
import com.lantedor.newArch.features.main.MainActivity;
import com.lantedor.newArch.features.verifyPhoneNo.VerifyPhoneNoActivity;
import com.lantedor.newArch.utils.DialogUtils;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.HighRatingHotel;
import com.lantedor.oldArch.common.model.Hotel;
import com.lantedor.oldArch.common.model.Partner;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.model.Wearable;
import com.lantedor.oldArch.common.service.location.LocationMgr;
import com.lantedor.oldArch.common.service.partner.HotelServiceImpl;
import com.lantedor.oldArch.common.utils.PartnerUtils;
import com.lantedor.oldArch.common.utils.Utils;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.reward.RewardActivity;
import com.lantedor.oldArch.tripadvisor.TripAdvisorActivity;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Timer;
import java.util.TimerTask;

public class BaseFragment extends Fragment implements BaseView {

	private static final String TAG = BaseFragment.class.getSimpleName();

	private static final String NAVIGATION_HOTEL = "navigation_with_hotel";

	protected View mView;
	protected Dialog mProgress;
	protected FragmentActivity mActivity;
	protected AlertDialog mUnauthorizedAlert, mNoConnectionAlert;
	/**
	 * Counts connection-error calls while the same activity stays current; it is reset to 0 when
	 * another activity is in front.
	 */
	protected int mDialogCount = 0;
	/**
	 * Subclasses add their subscriptions here so that they end with the view.
	 */
	protected final CompositeDisposable combinedDisposable = new CompositeDisposable();

	protected void createProgressBar() {
		if (finished())
			return;
		try {
			mProgress = DialogUtils.createProgressBar(mActivity, true);
		} catch (OutOfMemoryError e) {
			ViewUtils.showAlert(mActivity, R.string.txt_out_of_memory);
		}
	}

	public boolean finished() {
		// isAdded covers the time after removal, when mActivity may still hold the activity.
		return mActivity == null || !isAdded();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Cached so dialogs and intents can use the activity without calling getActivity each
		// time.
		this.mActivity = this.getActivity();
	}

	@Override
	public void onPause() {
		super.onPause();
		this.hideProgress();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mView = null;
		// clear disposes the current subscriptions but keeps the container usable, so a recreated
		// view can add new ones.
		combinedDisposable.clear();
	}

	@Override
	public void showProgress() {
		if (finished())
			return;
		if (mProgress != null && !mProgress.isShowing())
			mProgress.show();
	}

	@Override
	public void hideProgress() {
		if (finished())
			return;
		if (mProgress != null && isAdded())
			mProgress.dismiss();
	}

	@Override
	public void showUnauthorizedError() {
		if (finished())
			return;

		// The alert is built once and shown again on later calls; its button resets the field so
		// the next call builds a new one.
		if (mUnauthorizedAlert == null) {
			mUnauthorizedAlert =
					ViewUtils.showAlert(
							mActivity,
							R.string.err_unauthorized,
							(dialog, which) -> {
								mUnauthorizedAlert = null;
								BookDocApp.setCheckEmployer(false);
								NavigationUtils.Companion.navigateToSignIn(requireContext(), true);
							});
		} else mUnauthorizedAlert.show();
	}

	@Override
	public void showAuthTokenFailed() {
		if (finished())
			return;
		// Stored user info is cleared before the alert appears, so the user is signed out even if
		// the alert is never confirmed.
		BookDocApp.appComponent.getUserManager().clearUserInfo();
		ViewUtils.showAlert(
				mActivity,
				R.string.txt_get_user_failed,
				(dialog, which) -> {
					BookDocApp.setCheckEmployer(false);
					NavigationUtils.Companion.navigateToSignIn(requireContext(), true);
				});
	}

	@Override
	public void showConnectionError() {
		if (finished())
			return;

		if (mNoConnectionAlert == null) {
			mDialogCount++;

			// While this activity stays in front, only the first alert is shown
			if (mActivity.equals(BookDocApp.getCurrentActivity())) {
				if (mDialogCount > 1)
					return;
			} else
				mDialogCount = 0;

			ViewUtils.showAlert(
					mActivity,
					R.string.err_no_internet_connection,
					(dialog, which) -> dialog.dismiss());
		} else mNoConnectionAlert.show();
	}

	@Override
	public void showIpBlockError() {
		if (finished())
			return;
		ViewUtils.showAlert(
				mActivity,
				R.string.err_ip_blocking,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
	}

	@Override
	public void showError(int stringResId) {
		// Uses the application context and has no finished check, so the toast appears even when
		// the fragment is detached.
		Toast.makeText(BookDocApp.getContext(), stringResId, Toast.LENGTH_LONG).show();
	}

	@Override
	public void hideSoftInput() {
		if (finished())
			return;
	}

	@Override
	public void navigateToDoctorProfile(int doctorId, int locationId, boolean isFromPin) {
		if (finished())
			return;

		// The host activity's short class name goes along as the origin of the navigation.
		NavigationUtils.Companion.navigateToDoctorProfile(mActivity, doctorId, locationId, isFromPin, mActivity.getComponentName().getShortClassName());
	}

	@Override
	public void navigateToRequestPin(String phoneNumber, int doctorId, int locationId, FindDoctorOptions searchOpts, boolean isFromReward) {
		if (finished())
			return;
		// The doctor, location, search options and reward flag travel with the phone number so
		// that the PIN screen can continue the booking afterwards.
		final Intent mRequestPinIntent = new Intent(mActivity, VerifyPhoneNoActivity.class);

		mRequestPinIntent.putExtra("com.lantedor.activity.signup.requestpin.phone", phoneNumber);
		mRequestPinIntent.putExtra("com.lantedor.activity.signup.requestpin.doctor.id", doctorId);
		mRequestPinIntent.putExtra("com.lantedor.activity.signup.requestpin.location.id", locationId);
		mRequestPinIntent.putExtra("com.lantedor.activity.signup.requestpin.search.options", searchOpts);
		mRequestPinIntent.putExtra("com.lantedor.activity.signup.requestpin.from.reward", isFromReward);
		startActivity(mRequestPinIntent);
	}

	@Override
	public void navigateToSignUp() {
		if (finished())
			return;
		FlutterManager.open(mActivity, "/sign-up");
	}

	@Override
	public void navigateToSignUp(boolean finishAfterSuccessfulSignUP) {
		if (finished())
			return;
		FlutterManager.open(mActivity, "/sign-up");
	}

	@Override
	public void navigateToHome(int activeNav) {
		if (finished())
			return;
		// Wraps the selected menu item in a bundle and takes the bundle path.
		Bundle bundle = new Bundle();
		bundle.putInt("com.lantedor.activity.main.menu", activeNav);
		navigateToHome(bundle);
	}

	@Override
	public void navigateToHome(Bundle bundle) {
		if (finished())
			return;

		final Intent mainIntent = new Intent(mActivity, MainActivity.class);
		// CLEAR_TOP brings an existing MainActivity forward and closes the activities above it.
		mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (bundle != null)
			mainIntent.putExtras(bundle);
		final SharedPreferences.Editor editor = BookDocApp.getEditor();
		// commit writes synchronously, so AUTO_LOGIN is already false when MainActivity starts.
		editor.putBoolean("AUTO_LOGIN", false);
		editor.commit();
		mActivity.finish();
		startActivity(mainIntent);
	}

	@Override
	public void navigateToSearch() {
		if (finished())
			return;
		final Intent mainIntent = new Intent(mActivity, SearchAndBookActivity.class);
		startActivity(mainIntent);
	}

	@Override
	public void navigateToReward(Wearable wearable, boolean isClearActivityStack, int nutritionChallengeIdToNavigateTo, boolean isNutritionistLaunch) {
		if (finished())
			return;
		final Intent rewardIntent = new Intent(mActivity, RewardActivity.class);
		// The wearable and its type are dereferenced, so both must be non-null.
		rewardIntent.putExtra("com.lantedor.activity.reward.wearable.id", wearable.getId());
		rewardIntent.putExtra("com.lantedor.activity.reward.wearable.name", wearable.getWearableType().getName());
		rewardIntent.putExtra("EXTRA_NAVIGATE_TO_CHALLENGE", nutritionChallengeIdToNavigateTo);
		rewardIntent.putExtra("NAVIGATE_TO_NUTRITION_COACH", isNutritionistLaunch);
		if (isClearActivityStack)
			rewardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(rewardIntent);
	}

	@Override
	public void showGeneralDoctor(View view, final AppointmentDoctor doctor, boolean isBooked) {
		if (finished() || doctor == null)
			return;

		final ImageView image = view.findViewById(R.id.img_doctor_photo);
		final TextView name = view.findViewById(R.id.txt_doctor_name);
		final TextView addr = view.findViewById(R.id.txt_address);
		final TextView spec = view.findViewById(R.id.tvDrSpecialty);
		final TextView clinicName = view.findViewById(R.id.tvClinicName);
		final ImageView favourite = view.findViewById(R.id.ivFavourite);
		final TextView distanceTV = view.findViewById(R.id.tvDistance);
		final View locationContainer = view.findViewById(R.id.grpDistance);
		final ImageView ivPanel = view.findViewById(R.id.ivPanel);
		Context mContext = requireContext();

		Location currentLocation = LocationMgr.getInstance(mContext).getCurrentLocation();

		// Without a known location the distance group keeps its layout visibility.
		if (currentLocation != null) {
			locationContainer.setVisibility(View.VISIBLE);
			String distance = doctor.getDistance(
					new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())
			);

			distanceTV.setText(distance);
		}

		if (BookDocApp.isLoggedIn()) {
			User user = BookDocApp.getUser();
			// Employer ids come from getEmployerIds when present, otherwise from the employer
			// objects; for example, employers with ids 3 and 7 give [3, 7], and no employers give
			// an empty array.
			int[] employers = new int[doctor.getEmployers() != null ? doctor.getEmployers().length : 0];

			for (int i = 0; i < employers.length; i++) {
				employers[i] = doctor.getEmployers()[i].getId();
			}

			boolean showIcon = Utils.isDoctorUnderCorporate(doctor.getEmployerIds() != null ? doctor.getEmployerIds() : employers, user.getEmployer());

			// The panel icon is left untouched when no user is logged in.
			if (showIcon) {
				ivPanel.setVisibility(View.VISIBLE);
			} else {
				ivPanel.setVisibility(View.GONE);
			}
		}

		// Joined as "address, addressInfo"; the doctor's location must be non-null.
		final String address = doctor.getLocation().getAddress() + ", "
				+ doctor.getLocation().getAddressInfo();

		// Only the photo, name and address views may be missing from the layout; the specialty,
		// clinic and favourite views are used without checks.
		if (image != null)
			ViewUtils.loadAvatar(mActivity, doctor.getPhotoUrl(), image);
		if (name != null)
			name.setText(doctor.getName());
		if (addr != null)
			addr.setText(address);
		spec.setText(doctor.getAllSpecialtyNames());
		clinicName.setText(doctor.getLocation().getName());
		favourite.setImageResource(doctor.isFavorite() ? R.drawable.ic_sb_favorite_filled : R.drawable.ic_sb_favourite_unflled);
	}

	@Override
	public void emailBookDoc(final AppointmentDoctor doctor, boolean isCorporate) {
		String[] emailAddresses = null;
		String doctorName = null;
		if (doctor != null) {
			// Mail for a specific doctor goes to an address built from the doctor id; with no
			// doctor it goes to the support address from resources.
			emailAddresses = new String[]{"care+d" + doctor.getId() + "@mail.example"};
			doctorName = doctor.getName();
		} else {
			emailAddresses = new String[]{getString(R.string.support_email_address)};
		}

		// The mailto selector limits the chooser to email apps, while the ACTION_SEND intent
		// carries the recipients, subject and body.
		Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
		selectorIntent.setData(Uri.parse("mailto:"));

		final Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddresses);
		emailIntent.setSelector(selectorIntent);

		String name = "";
		String phone = "";
		// A subject and body are only filled in for a doctor; the user's name and phone stay empty
		// when nobody is logged in.
		if (doctorName != null) {
			if (BookDocApp.isLoggedIn()) {
				User user = BookDocApp.getUser();
				name = user.getFullName();
				if (user.getPhone() != null) {
					phone = user.getPhone();
				}
			}
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.txt_email_subject));
			emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.txt_email_body, doctorName, name, phone));
		}
		if (isCorporate) {
			// The Timer fires after 2000 ms on its own thread, so the popup is posted to the main
			// looper and finished is checked again, since the fragment may have detached during
			// the delay.
			Timer timer = new Timer();

			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							if (finished())
								return;
							ViewUtils.showCorporateUser(
									mActivity,
									getString(R.string.corporate_user_popup_title),
									getString(R.string.corporate_user_popup_content),
									null,
									dialog -> dialog.dismiss()
							);
						}
					});
				}
			}, 2000);
		}
		// The chooser opens at once, without waiting for the corporate popup.
		startActivity(Intent.createChooser(emailIntent,
				getText(R.string.btn_contact_email)));
	}

	@Override
	public void navigateToInAppBrowser(String uri) {
		if (finished())
			return;
		NavigationUtils.Companion.navigateToCustomTab(requireContext(), uri);
	}

	@Override
	public void showErrorPopup(String message) {
		if (finished())
			return;

		ViewUtils.showAlert(getContext(), message, (dialog, which) -> {
			dialog.dismiss();
		});
	}

    @Override
	public void navigateToTripAdvisor(String lat, String lng, String locationId, String sceneName) {
		// Only isAdded is checked here, not the mActivity part of finished().
		if (!isAdded())
			return;

		final Intent tripAdvisorIntent = new Intent(mActivity, TripAdvisorActivity.class);
		tripAdvisorIntent.putExtra("com.lantedor.activity.tripadvisor.lat", lat);
		tripAdvisorIntent.putExtra("com.lantedor.activity.tripadvisor.lng", lng);
		tripAdvisorIntent.putExtra("com.lantedor.activity.tripadvisor.location.id", locationId);
		tripAdvisorIntent.putExtra("com.lantedor.activity.tripadvisor.scene.name", sceneName);

		startActivity(tripAdvisorIntent);
	}

	@Override
	public void navigateToAirbnb(com.lantedor.oldArch.common.model.Location location, String checkInTime, HighRatingHotel hotel, Partner[] partners, String sceneName) {
		String airBnbSearchUrl = "";
		String location_city = location.getCity();
		// Example: city "New York" and country "US" give the search path s/New-York-US; spaces are
		// replaced only in the city, and an empty or null city falls back to the country alone.
		if (location_city == null || location_city.isEmpty()) {
			airBnbSearchUrl = "https://airbnb.com/s/" + location.getCountry();
		} else {
			airBnbSearchUrl = "https://airbnb.com/s/" + location_city;
			airBnbSearchUrl = airBnbSearchUrl.replace(" ", "-");
			airBnbSearchUrl += "-" + location.getCountry();
		}
		final Hotel airbnb = hotel != null ? hotel.getAirbnb() : null;
		// Before the partners arrive the click is tracked with partner id 0.
		int partnerId = partners == null ? 0 : PartnerUtils.getPartner(partners, "Airbnb").getId();

		// Without an Airbnb hotel the click is tracked with hotel id 0 and an empty name.
		int hotelId = 0;
		String hotelName = "";
		if (airbnb != null) {
			hotelId = airbnb.getId();
			hotelName = airbnb.getName();
		}

		// Tracking runs even when the fragment is finished, because only navigateToInAppBrowser
		// checks finished.
		HotelServiceImpl.getInstance()
				.trackNavigationHotel(NAVIGATION_HOTEL, sceneName, location.getId(), hotelId, airBnbSearchUrl, partnerId, hotelName, null);

		navigateToInAppBrowser(airBnbSearchUrl);
	}

}
