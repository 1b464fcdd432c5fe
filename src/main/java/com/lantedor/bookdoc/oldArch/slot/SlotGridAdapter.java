/*
 * Renders a doctor's appointment slots as grid cells and turns a tap on a time into a booking
 * flow. Real slots show a formatted time, while slots whose start is 0 are placeholders that
 * become either a blank filler or a "more"/"less" toggle that rebuilds the grid with a shorter or
 * full list. A tap on a real time runs an availability check through the presenter, and the result
 * arrives back here through SlotView. Users who are logged out or unverified get a prompt instead,
 * and its dialog callback sends them to signup or phone verification with their current search or
 * doctor context.
 */
package com.lantedor.bookdoc.oldArch.slot;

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

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.features.auth.signup.SignupActivity;
import com.lantedor.bookdoc.newArch.features.verifyPhoneNo.VerifyPhoneNoActivity;
import com.lantedor.bookdoc.oldArch.base.BaseView;
import com.lantedor.bookdoc.oldArch.booking.BookingActivity;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.Employer;
import com.lantedor.bookdoc.oldArch.common.model.Slot;
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions;
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;
import com.lantedor.bookdoc.oldArch.doctor.DoctorActivity;
import com.lantedor.bookdoc.oldArch.finddoctor.result.FindDoctorResultActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance serves as the grid's adapter, its cell click handler, the prompt's dialog listener
 * and the presenter's SlotView, so all these callbacks share mSlot and mDoctor.
 */
public class SlotGridAdapter extends ArrayAdapter<Slot> implements SlotView, View.OnClickListener, DialogInterface.OnClickListener {
    private static final String TAG = SlotGridAdapter.class.getSimpleName();
    /**
     * Number of real slots kept in the collapsed list before the toggle cell is appended.
     */
    private static final int MAX_SLOT_SHOWN = 3;

    private Context mContext;
    private Doctor mDoctor;
    private BaseView mView;
    private SlotPresenter mPresenter;

    /**
     * Slot whose availability check is in flight; non-null means a check is pending, and both
     * SlotView callbacks reset it to null.
     */
    private Slot mSlot;
    private int mAppointmentId;
    private Activity mActivity;

    public SlotGridAdapter(Context context, int resource, Slot[] slots, BaseView view) {
        super(context, resource, slots);
        mView = view;
        mContext = context;
        // Each adapter builds its own presenter with itself as the result view and the host view
        // for progress and errors.
        mPresenter = new SlotPresenterImpl(this, view);
    }

    /**
     * Must be called before the grid renders a toggle cell or a slot is tapped, since those paths
     * read mDoctor without a null check.
     */
    public void setDoctor(Doctor doctor, int appointmentId) {
        mDoctor = doctor;
        mAppointmentId = appointmentId;
    }

    @Override
    public boolean isEnabled(int position) {
        // A start of 0 marks the placeholder appended by getShowingSlots, so placeholders are
        // reported as disabled cells.
        return getItem(position).getStart() != 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returns false because a list may hold disabled placeholder cells.
        return false;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final GridView gridView = (GridView) parent;
        final Slot time = getItem(position);

        TimeItemHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.grid_item_available_time, parent, false);
            holder = new TimeItemHolder();
            holder.txtTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.ivCaret = (ImageView) convertView.findViewById(R.id.ivCaret);
            // The holder and the slot are stored under separate resource-id keys so both can live
            // on one view. The slot tag is set on every bind, so a recycled view carries the slot
            // it now shows.
            convertView.setTag(R.layout.grid_available_time, holder);
        } else {
            holder =  (TimeItemHolder) convertView.getTag(R.layout.grid_available_time);
        }
        convertView.setTag(R.layout.grid_item_available_time, time);

        if (isEnabled(position)) {
            // Keeps only the first two space-separated tokens of the formatted time, so the
            // formatter's output must contain at least two tokens.
            String timeSplit[] = DateTimeUtils.formatAvailableTime(time.getStart()).split(" ");
            holder.txtTime.setText(timeSplit[0] + " " + timeSplit[1]);
            holder.ivCaret.setVisibility(View.GONE);
            convertView.setOnClickListener(this);
        } else if (gridView.getTag(R.string.txt_more) != null) {
            showMoreIcon(holder, mDoctor.isAllSlotShown());
            convertView.setBackgroundColor(Color.parseColor("#FFD6D0"));
            holder.txtTime.setTextColor(Color.parseColor("#FF725E"));
            holder.ivCaret.setVisibility(View.VISIBLE);
            convertView.setTag(R.layout.fragment_doctor, 0);
            final TimeItemHolder finalHolder = holder;
            // Toggling flips the flag stored on the Doctor, then swaps in a new adapter built from
            // the doctor's full slot list, so the expanded or collapsed state outlives this
            // adapter.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isAllSlotShown = !mDoctor.isAllSlotShown();
                    mDoctor.setAllSlotShown(isAllSlotShown);
                    Slot[] slots = getShowingSlots(mDoctor.getSlots(), isAllSlotShown);
                    SlotGridAdapter slotGridAdapter = new SlotGridAdapter(getContext(), 0, slots, mView);
                    slotGridAdapter.setDoctor(mDoctor, mAppointmentId);
                    gridView.setAdapter(slotGridAdapter);
                    // Relabels the tapped cell at once with the new state.
                    showMoreIcon(finalHolder, isAllSlotShown);
                }
            });
        } else {
            holder.txtTime.setText("0");
            // in order to make the placeholder text invisible, set its color to transparent
            holder.txtTime.setTextColor(Color.TRANSPARENT);
            convertView.setBackgroundColor(Color.TRANSPARENT);
            holder.ivCaret.setVisibility(View.GONE);
        }

        gridView.setFocusable(false);
        gridView.setFocusableInTouchMode(false);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Ignores taps while a previous availability check has not yet reported back.
        if (mSlot != null)
            return;

        // The slot is recorded only on the logged-in and verified path; the other two cases show a
        // yes/no prompt handled by onClick(DialogInterface, int).
        if (BookDocApp.isLoggedIn()) {
            if (!BookDocApp.getUser_2().getIsVerified())
                ViewUtils.showPrompt(getContext(), "", getContext().getString(R.string.txt_verify_required), R.string.btn_no, R.string.btn_yes, this);
            else {
                mSlot = (Slot) view.getTag(R.layout.grid_item_available_time);
                mPresenter.onSlotClicked(mSlot, mDoctor);
            }
        }
        else
            ViewUtils.showPrompt(getContext(), "", getContext().getString(R.string.txt_login_required), R.string.btn_no, R.string.btn_yes, this);
    }

    @Override
    public void onSlotAvailable() {
        // Books the slot that was checked, then clears it so the next tap is accepted.
        navigateToBooking(mSlot);
        mSlot = null;
    }

    @Override
    public void onSlotUnavailable(int error) {
        // An id of 0 means no message from this adapter, but the pending slot is still released.
        if (error != 0)
            ViewUtils.showAlert(getContext(), error, null);
        mSlot = null;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Casts the adapter's context to Activity and reads the intent that started it, forwarding
        // its search options or doctor and location ids to the next screen.
        Intent intent = ((Activity)mContext).getIntent();
        mActivity = (Activity) mContext;
        Intent signupIntent = new Intent(getContext(), SignupActivity.class);

        if (mActivity instanceof FindDoctorResultActivity) {
            FindDoctorOptions options = (FindDoctorOptions)intent.getSerializableExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.options");
            // A logged-in user reaches this prompt only when unverified, so this branch opens
            // phone verification; a logged-out user goes to signup instead.
            if (BookDocApp.isLoggedIn()) {
                Intent intent1 = new Intent(getContext(), VerifyPhoneNoActivity.class);
                intent1.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.phone", BookDocApp.getUser_2().getPhone());
                intent1.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.search.options", options);
                getContext().startActivity(intent1);
            }
            else {
                signupIntent.putExtra("com.lantedor.bookdoc.activity.signup.fromSearchResult", true);
                signupIntent.putExtra("com.lantedor.bookdoc.activity.signup.findDoctorOptions", options);
                getContext().startActivity(signupIntent);
            }
        }
        else if (mActivity instanceof DoctorActivity){
            int doctorId = intent.getIntExtra("com.lantedor.bookdoc.activity.doctor.id", 0);
            int locationId = intent.getIntExtra("com.lantedor.bookdoc.activity.doctor.location.id", 0);
            if (BookDocApp.isLoggedIn()) {
                Intent intent1 = new Intent(getContext(), VerifyPhoneNoActivity.class);
                intent1.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.phone", BookDocApp.getUser_2().getPhone());
                intent1.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.doctor.id", doctorId);
                intent1.putExtra("com.lantedor.bookdoc.activity.signup.requestpin.location.id", locationId);
                getContext().startActivity(intent1);
            }
            else {
                signupIntent.putExtra("com.lantedor.bookdoc.activity.signup.doctor.id", doctorId);
                signupIntent.putExtra("com.lantedor.bookdoc.activity.signup.location.id", locationId);
                getContext().startActivity(signupIntent);
            }
        }
    }

    /**
     * Returns the list to display. With 4 or fewer slots it returns the input unchanged, with no
     * toggle cell. With 10 slots and showAll false, length becomes 3, giving a 4-element array of
     * slots 0 to 2 plus a Slot(0, 0) placeholder. With showAll true it gives 11 elements: all 10
     * slots plus the placeholder.
     */
    public static Slot[] getShowingSlots(Slot[] slots, boolean showAll) {
        int length = slots.length;
        // if the number of slots is 4 or less, the slots are all shown and only "more" option is not shown
        if (length <= MAX_SLOT_SHOWN + 1)
            return slots;

        if (!showAll)
            length = MAX_SLOT_SHOWN; // show MAX_SLOT_SHOWN + more button only
        Slot[] slotsToShow = new Slot[length + 1];
        System.arraycopy(slots, 0, slotsToShow, 0, length);
        slotsToShow[slotsToShow.length - 1] = new Slot(0L, 0L);
        return slotsToShow;
    }

    /**
     * Shows the "less" label and up caret when the list is expanded, and "more" with a down caret
     * when it is collapsed.
     */
    private void showMoreIcon(TimeItemHolder holder, boolean isAllSlotShown) {
        holder.txtTime.setAllCaps(true);
        holder.ivCaret.setVisibility(View.VISIBLE);
        if (isAllSlotShown) {
            holder.txtTime.setText(R.string.txt_slot_less);
            holder.ivCaret.setImageResource(R.drawable.ic_sb_caret_up);
        }
        else {
            holder.txtTime.setText(R.string.txt_more);
            holder.ivCaret.setImageResource(R.drawable.ic_sb_caret_down);
        }
    }

    private void navigateToBooking(final Slot slot) {
        Intent intent = new Intent(getContext(), BookingActivity.class);
        intent.putExtra("com.lantedor.bookdoc.activity.booking.id", mDoctor.getId());
        intent.putExtra("com.lantedor.bookdoc.activity.booking.name", mDoctor.getNameWithTitle());
        intent.putExtra("com.lantedor.bookdoc.activity.booking.photo", mDoctor.getPhotoUrl());
        intent.putExtra("com.lantedor.bookdoc.activity.booking.location", mDoctor.getLocation());
        intent.putExtra("com.lantedor.bookdoc.activity.booking.slot", slot);
        intent.putExtra("com.lantedor.bookdoc.activity.booking.doctor", mDoctor);

        // Uses the doctor's employer id array when present; otherwise it builds one from the
        // Employer objects, so one of the two must be non-null.
        int employerIds[] ;
        if (mDoctor.getEmployerIds() != null)
            employerIds = mDoctor.getEmployerIds();
        else {
            List<Integer> ids = new ArrayList<>();
            for (Employer employer: mDoctor.getEmployers()) {
                ids.add(employer.getId());
            }
            employerIds = new int[ids.size()];
            for (int i = 0; i < employerIds.length; i ++) {
                employerIds[i] = ids.get(i);
            }
        }

        intent.putExtra("com.lantedor.bookdoc.activity.booking.EXTRA_EMPLOYER_IDS", employerIds);
        intent.putExtra("com.lantedor.bookdoc.activity.booking.appointment.id", mAppointmentId);
        intent.putExtra("com.lantedor.bookdoc.activity.booking.confirm.location", mDoctor.getIsSpecialPanelship());
        intent.putExtra("com.lantedor.bookdoc.activity.booking.confirm.home.nusing.case", mDoctor.getIsHomeNursingCase());
        intent.putExtra("com.lantedor.bookdoc.activity.booking.fireFavouriteClickedEvent", mDoctor.isFavorite());
        intent.putExtra("com.lantedor.bookdoc.activity.booking.specialPanel", mDoctor.isSpecialPanel());
        getContext().startActivity(intent);
    }

    static class TimeItemHolder {
        TextView txtTime;
        ImageView ivCaret;
        ViewGroup clContainer;
    }
}
