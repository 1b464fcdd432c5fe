/*
 * Shows a doctor's appointment slots as cells of a GridView and starts a booking check when a
 * timed cell is tapped. A slot whose start is 0 is disabled. If the grid carries a txt_more tag,
 * that slot becomes a toggle cell; tapping it swaps in a new adapter built from getShowingSlots,
 * holding either the first three slots or all of them plus a trailing toggle slot. A tapped slot
 * is kept in mSlot until SlotPresenterImpl answers through onSlotAvailable or onSlotUnavailable,
 * and no other tap is taken meanwhile. If the user is logged out or unverified, a prompt appears,
 * and its button comes back to the dialog onClick, which opens phone verification or sign-up.
 * setDoctor must run before cells are bound or tapped, since those paths read mDoctor.
 */
package com.lantedor.oldArch.slot;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.flutter.FlutterManager;
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions;
import com.lantedor.newArch.features.finddoctor.result.FindDoctorResultActivity;
import com.lantedor.newArch.features.verifyPhoneNo.VerifyPhoneNoActivity;
import com.lantedor.oldArch.base.BaseView;
import com.lantedor.oldArch.booking.BookingActivity;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.Employer;
import com.lantedor.oldArch.common.model.Slot;
import com.lantedor.oldArch.common.model.User;
import com.lantedor.oldArch.common.utils.DateTimeUtils;
import com.lantedor.oldArch.common.utils.ViewUtils;
import com.lantedor.oldArch.doctor.DoctorActivity;

import java.util.ArrayList;
import java.util.List;

public class SlotGridAdapter extends ArrayAdapter<Slot> implements
		SlotView, View.OnClickListener, android.content.DialogInterface.OnClickListener {
	
	/**
	 * Set only through setDoctor and shared with every adapter the toggle cell creates, so the
	 * all-shown flag stored on it survives the adapter swap.
	 */
	private AppointmentDoctor mDoctor;
	/**
	 * Slot whose availability check is pending; while non-null, taps on timed cells are ignored,
	 * and both presenter callbacks reset it to null.
	 */
	private Slot mSlot;
	/**
	 * Passed unchanged to each new adapter from the toggle cell and to the booking screen as an
	 * extra.
	 */
	private int mAppointmentId;
	private Context mContext;
	private BaseView mView;
	private SlotPresenter mPresenter;
	/**
	 * Filled only in the dialog callback by casting mContext, so that path needs the adapter to be
	 * built with an Activity context.
	 */
	private Activity mActivity;

	private static final String TAG = "SlotGridAdapter";
	
	public SlotGridAdapter(Context context, int resource, Slot[] objects, BaseView view) {
		super(context, resource, objects);
		
		mView = view;
		mContext = context;
		
		// The presenter gets this adapter as its SlotView for results and the BaseView for
		// progress display.
		mPresenter = new SlotPresenterImpl(this, view);
	}
	
	public void setDoctor(AppointmentDoctor doctor, int appointmentId) {
		mDoctor = doctor;
		mAppointmentId = appointmentId;
	}
	
	@Override
	public boolean isEnabled(int position) {
		Slot slot = getItem(position);
		// A start of 0 marks the toggle slot that getShowingSlots appends, and it also decides
		// which branch getView takes.
		return slot.getStart() != 0;
	}
	
	@Override
	public boolean areAllItemsEnabled() {
		// Returning false makes the grid ask isEnabled for each position, so the zero-start cells
		// are not treated as normal selectable items.
		return false;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final GridView grid = (GridView) parent;
		TimeItemHolder holder;
		
		Slot item = getItem(position);
		
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.grid_item_available_time, parent, false);
			
			holder = new TimeItemHolder();
			
			holder.txtTime = (TextView) convertView.findViewById(R.id.tvTime);
			holder.ivCaret = (ImageView) convertView.findViewById(R.id.ivCaret);
			
			// The holder and the slot live under two different tag keys on the same view, so
			// neither overwrites the other.
			convertView.setTag(R.layout.grid_available_time, holder);
		} else {
			holder = (TimeItemHolder) convertView.getTag(R.layout.grid_available_time);
		}
		// The slot tag is set on every bind, so a recycled view carries the slot it now shows.
		convertView.setTag(R.layout.grid_item_available_time, item);
		
		if (isEnabled(position)) {
			// The formatted time is split on spaces and only its first two parts are shown, so the
			// formatter's output must have at least two space-separated parts.
			String[] time = DateTimeUtils.formatAvailableTime(item.getStart()).split(" ");
			holder.txtTime.setText(time[0] + " " + time[1]);
			holder.ivCaret.setVisibility(View.GONE);
			convertView.setOnClickListener(this);
		} else {
			// A disabled slot becomes the more/less toggle only when the grid is tagged under
			// txt_more; otherwise it is drawn as a blank cell.
			if (grid.getTag(R.string.txt_more) != null) {
				showMoreIcon(holder, mDoctor.isAllSlotShown());
				
				convertView.setBackgroundColor(Color.parseColor("#FFD6D0"));
				holder.txtTime.setTextColor(Color.parseColor("#FF725E"));
				holder.ivCaret.setVisibility(View.VISIBLE);
				convertView.setTag(R.layout.fragment_doctor, 0);
				
				// The anonymous listener can only capture a final variable, so the holder is
				// copied here.
				final TimeItemHolder newHolder = holder;
				convertView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Example: with six slots collapsed the grid shows 3 times plus the toggle
						// (4 cells); one tap stores true on the doctor and rebuilds with all 6
						// plus the toggle (7 cells).
						boolean isAllSlotShown = !mDoctor.isAllSlotShown();
						mDoctor.setAllSlotShown(isAllSlotShown);
						Slot[] showingSlots = getShowingSlots(mDoctor.getSlots(), isAllSlotShown);
						
						// A new adapter is set because ArrayAdapter was built on the old array;
						// the new one reads the flipped flag from the shared doctor when it binds
						// its toggle cell.
						SlotGridAdapter adapter = new SlotGridAdapter(getContext(), 0, showingSlots, mView);
						adapter.setDoctor(mDoctor, mAppointmentId);
						grid.setAdapter(adapter);
						
						// Updates the tapped cell's label and caret right away, before the grid
						// rebinds from the new adapter.
						showMoreIcon(newHolder, isAllSlotShown);
					}
				});
			} else {
				// The text is made transparent and the background cleared, so the cell stays in
				// the grid but shows nothing.
				holder.txtTime.setText("0");
				holder.txtTime.setTextColor(Color.TRANSPARENT);
				convertView.setBackgroundColor(Color.TRANSPARENT);
				holder.ivCaret.setVisibility(View.GONE);
			}
		}
		
		grid.setFocusable(false);
		grid.setFocusableInTouchMode(false);
		
		return convertView;
	}
	
	@Override
	public void onClick(View v) {
		// A check is already running for an earlier tap, so this one is dropped.
		if (mSlot != null) {
			return;
		}
		if(BookDocApp.isLoggedIn()) {			
			User user = BookDocApp.getUser_2();
			// Unverified users get the verification prompt and mSlot stays null, so later taps are
			// still accepted.
			if(user != null && !user.getIsVerified()) {
				ViewUtils.showPrompt(getContext(), "", getContext().getString(R.string.txt_verify_required), R.string.btn_no, R.string.btn_yes, this);
				return;
			}
			// The slot is read from the tag that getView refreshes on each bind, so a recycled
			// view gives the slot it shows now.
			mSlot = (Slot) v.getTag(R.layout.grid_item_available_time);
			mPresenter.onSlotClicked(mSlot, mDoctor);
		} else {
			ViewUtils.showPrompt(getContext(), "", getContext().getString(R.string.txt_login_required), R.string.btn_no, R.string.btn_yes, this);
		}		
	}
	
	static class TimeItemHolder {
		ViewGroup clContainer;
		TextView txtTime;
		ImageView ivCaret;
	}

	@Override
	public void onSlotAvailable() {
		// mSlot is passed to the booking screen first and cleared only afterwards, which lets the
		// next tap start a new check.
		navigateToBooking(mSlot);
		mSlot = null;
	}

	@Override
	public void onSlotUnavailable(int errorId) {
		// An error id of 0 means there is no message to show, but the pending slot is still
		// cleared.
		if (errorId != 0) {
			ViewUtils.showAlert(getContext(), errorId, null);
		}
		
		mSlot = null;
	}

	private static final int MAX_SLOT_SHOWN = 3;

	/**
	 * Lists of up to four slots are returned as the same array with no toggle. Example: five slots
	 * collapsed give the first 3 plus a toggle (4 entries); expanded they give all 5 plus a toggle
	 * (6).
	 */
	public static Slot[] getShowingSlots(Slot[] slots, boolean isAllSlotShown) {
		int length = slots.length;
		if (length <= MAX_SLOT_SHOWN + 1) {
			return slots;
		}
		
		if (!isAllSlotShown) {
			length = MAX_SLOT_SHOWN;
		}
		
		// Trailing empty slot acts as the "more"/"less" toggle cell
		Slot[] newSlots = new Slot[length + 1];
		System.arraycopy(slots, 0, newSlots, 0, length);
		// The toggle slot has start 0, so isEnabled reports it as disabled and getView draws it as
		// the more/less cell.
		newSlots[length] = new Slot(0, 0);
		
		return newSlots;
	}

	private void showMoreIcon(TimeItemHolder holder, boolean isAllSlotShown) {
		holder.txtTime.setAllCaps(true);
		holder.ivCaret.setVisibility(View.VISIBLE);
		if (isAllSlotShown) {
			holder.txtTime.setText(R.string.txt_slot_less);
			holder.ivCaret.setImageResource(R.drawable.ic_sb_caret_up);
		} else {
			holder.txtTime.setText(R.string.txt_more);
			holder.ivCaret.setImageResource(R.drawable.ic_sb_caret_down);
		}
	}
	
	/**
	 * Copies the doctor's details, the chosen slot and the appointment id into extras for
	 * BookingActivity.
	 */
	private void navigateToBooking(Slot slot) {
		Intent intent = new Intent(getContext(), BookingActivity.class);
		intent.putExtra("com.lantedor.activity.booking.id", mDoctor.getId());
		intent.putExtra("com.lantedor.activity.booking.name", mDoctor.getNameWithTitle());
		intent.putExtra("com.lantedor.activity.booking.photo", mDoctor.getPhotoUrl());
		intent.putExtra("com.lantedor.activity.booking.location", mDoctor.getLocation());
		intent.putExtra("com.lantedor.activity.booking.slot", slot);
		intent.putExtra("com.lantedor.activity.booking.doctor", mDoctor);
		
		int[] ids;
		// The doctor's own employer id array is used when present; otherwise the ids are collected
		// from its employer list into a new int array.
		if (mDoctor.getEmployerIds() != null) {
			ids = mDoctor.getEmployerIds(); 
		} else {
			List<Integer> employerIds = new ArrayList<>();
			for (Employer employer : mDoctor.getEmployers()) {
				employerIds.add(employer.getId());
			}
			
			ids = new int[employerIds.size()];
			for (int i = 0; i < ids.length; i++) {
				ids[i] = employerIds.get(i);
			}
		}
		
		intent.putExtra("com.lantedor.activity.booking.EXTRA_EMPLOYER_IDS", ids);
		intent.putExtra("com.lantedor.activity.booking.appointment.id", mAppointmentId);
		intent.putExtra("com.lantedor.activity.booking.confirm.location", mDoctor.getIsSpecialPanelship());
		intent.putExtra("com.lantedor.activity.booking.confirm.home.nusing.case", mDoctor.getIsHomeNursingCase());
		intent.putExtra("com.lantedor.activity.booking.fireFavouriteClickedEvent", mDoctor.isFavorite());

		intent.putExtra("com.lantedor.activity.booking.specialPanel",
				mDoctor.isSpecialPanel());

		getContext().startActivity(intent);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reads the intent that launched the host activity, so the search options or doctor and
		// location ids can be passed on to the next screen.
		mActivity = (Activity) mContext;
		Intent data = mActivity.getIntent();

		// Route to phone verification when logged in, otherwise to sign-up
		if (mActivity instanceof FindDoctorResultActivity) {
			FindDoctorOptions options = (FindDoctorOptions) data.getSerializableExtra("com.lantedor.activity.finddoctor.searchresults.options");

			if(BookDocApp.isLoggedIn()) {
				final Intent intent = new Intent(getContext(), VerifyPhoneNoActivity.class);
				intent.putExtra("com.lantedor.activity.signup.requestpin.phone", BookDocApp.getUser_2().getPhone());
				intent.putExtra("com.lantedor.activity.signup.requestpin.search.options", options);
				getContext().startActivity(intent);
			} else {
				FlutterManager.open(mActivity, "/sign-up");
			}
			return;
		} else if (mActivity instanceof DoctorActivity) {
			int docId = data.getIntExtra("com.lantedor.activity.doctor.id", 0);
			int locId = data.getIntExtra("com.lantedor.activity.doctor.location.id", 0);

			if(BookDocApp.isLoggedIn()) {
				final Intent intent = new Intent(getContext(), VerifyPhoneNoActivity.class);
				intent.putExtra("com.lantedor.activity.signup.requestpin.phone", BookDocApp.getUser_2().getPhone());
				intent.putExtra("com.lantedor.activity.signup.requestpin.doctor.id", docId);
				intent.putExtra("com.lantedor.activity.signup.requestpin.location.id", locId);
				getContext().startActivity(intent);
			} else {
				FlutterManager.open(mActivity, "/sign-up");
			}
			return;
		}
	}
}
