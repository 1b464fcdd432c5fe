/*
 * Binds each AppointmentDoctor to a list row showing avatar, favorite state, specialties, clinic,
 * insurance panels, an optional distance and either a grid of bookable slots or a
 * next-date/more-detail label. Rows are reused through a binding made from convertView, so getView
 * sets the visibility and content of each section on every call. Clicks on the favorite icon,
 * profile card, share view and next-date label go to the DoctorListener given to setListener.
 * Distance appears only in rows bound after setCurrentLocation has supplied a non-null location.
 */
package com.lantedor.newArch.features.finddoctor.list

import android.content.Context
import android.graphics.Color
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ListItemFindDoctorResultNewBinding
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator
import com.lantedor.oldArch.base.BaseView
import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.Insurance
import com.lantedor.oldArch.common.model.Slot
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.slot.SlotGridAdapter

class FindDoctorListAdapter(
    context: Context,
    resource: Int,
    objects: List<AppointmentDoctor>,
    private val mView: BaseView,
) :
    ArrayAdapter<AppointmentDoctor?>(context, resource, objects) {
    /**
     * Row click callbacks; onItemClickListener fires from both the profile card and the next-date
     * label.
     */
    interface DoctorListener {
        fun onShareClicked(item: AppointmentDoctor)

        fun onItemClickListener(item: AppointmentDoctor)

        fun onFavoriteClicked(doctor: AppointmentDoctor)
    }

    private var listener: DoctorListener? = null

    /**
     * User position from setCurrentLocation; while null, getDistance returns null and getView
     * skips the distance section.
     */
    private var mLocation: Location? = null

    fun setListener(listener: DoctorListener?) {
        this.listener = listener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var binding: ListItemFindDoctorResultNewBinding
        // A recycled convertView keeps the previous doctor's contents, so the values below must be
        // set on every call to replace them.
        if (convertView != null) {
            binding = ListItemFindDoctorResultNewBinding.bind(convertView)
        } else {
            binding =
                ListItemFindDoctorResultNewBinding.inflate(
                    LayoutInflater.from(
                        context
                    ),
                    parent,
                    false
                )
        }
        val doctor = getItem(position)
        val location = doctor?.location
        // Copies the doctor's calendar flag onto its location object, so code that reads the
        // location sees the same value.
        if (location != null) {
            location.isUsingCalendar = doctor?.isUsingCalendar
        }

        //general information
        val layoutDoctorGeneralInfo = binding.layoutDoctorGeneralInfo
        ViewUtils.loadAvatar(context, doctor?.photoUrl, layoutDoctorGeneralInfo.imgDoctorPhoto)

        layoutDoctorGeneralInfo.ivFavourite.setImageResource(
            if (doctor != null && doctor.isFavorite)
                R.drawable.ic_sb_favorite_filled
            else
                R.drawable.ic_sb_favourite_unflled
        )
        layoutDoctorGeneralInfo.txtDoctorName.text = doctor?.nameWithTitle
        // Specialty names are joined with LINE_BREAK, one per line.
        layoutDoctorGeneralInfo.tvDrSpecialty.setText(
            doctor?.getSpecialtyNames(
                LINE_BREAK,
                true
            )
        )
        layoutDoctorGeneralInfo.tvClinicName.text = location?.name
        val insurances: Array<Insurance?>? = doctor?.insurances
        // Hiding the panels and dropping the adapter stops a recycled row from showing the
        // previous doctor's insurance panels.
        if (insurances.isNullOrEmpty()) {
            layoutDoctorGeneralInfo.rvPanels.isVisible = false
            layoutDoctorGeneralInfo.rvPanels.adapter = null
        } else {
            layoutDoctorGeneralInfo.rvPanels.isVisible = true
            val panelAdapter = DoctorPanelAdapter()
            layoutDoctorGeneralInfo.rvPanels.setAdapter(panelAdapter)
            // Recycled rows keep their decorations, so adding one only when none exists stops the
            // 8-unit margin from stacking on each rebind.
            if (layoutDoctorGeneralInfo.rvPanels.itemDecorationCount == 0) {
                layoutDoctorGeneralInfo.rvPanels.addItemDecoration(HorizontalMarginItemDecorator(8))
            }
            val panelList: MutableList<DoctorPanel> = ArrayList(insurances.size)
            // A null element fails the !! check; a missing name or color falls back to an empty
            // label, #FFF text or an #FF725E background.
            for (insurance in insurances) {
                panelList.add(
                    DoctorPanel(
                        insurance!!.name ?: "", insurance.textColor ?: "#FFF",
                        insurance.bgColor ?: "#FF725E"
                    )
                )
            }
            panelAdapter.submitList(panelList)
        }
        // Distance is filled in only when both the user's and the doctor's locations are known.
        if (mLocation != null) {
            layoutDoctorGeneralInfo.grpDistance.isVisible = true
            if (location != null) {
                layoutDoctorGeneralInfo.tvDistance.text = getDistance(location)
            }
        }
        layoutDoctorGeneralInfo.txtAddress.text = location?.address

        // The icon flips from the current isFavorite, the listener is called, and only then is the
        // flag toggled, so the callback sees the old value; for example, true shows the unfilled
        // icon, passes true, then stores false.
        layoutDoctorGeneralInfo.ivFavourite.setOnClickListener { v: View? ->
            val curState =
                (if (doctor != null) doctor.isFavorite else false)
            layoutDoctorGeneralInfo.ivFavourite.setImageResource(
                if (curState)
                    R.drawable.ic_sb_favourite_unflled
                else
                    R.drawable.ic_sb_favorite_filled
            )
            if (doctor != null && listener != null) {
                listener!!.onFavoriteClicked(doctor)
            }
            doctor?.isFavorite = !curState
        }
        layoutDoctorGeneralInfo.cvDoctorProfile.setOnClickListener { v: View? ->
            if (doctor != null && listener != null) {
                listener!!.onItemClickListener(doctor)
            }
        }

        layoutDoctorGeneralInfo.vShare.setOnClickListener { v: View? ->
            if (doctor != null && listener != null) {
                listener!!.onShareClicked(doctor)
            }
        }

        // The corporate-panel icon is evaluated only for a logged-in user, comparing the doctor's
        // employerIds with the user's employer.
        if (BookDocApp.isLoggedIn()) {
            val user = BookDocApp.getUser()
            layoutDoctorGeneralInfo.ivPanel.isVisible = Utils.isDoctorUnderCorporate(
                doctor?.employerIds,
                user?.employer
            )
        }

        val slots: Array<Slot?>? = doctor?.slots
        // The slot grid appears only for a calendar doctor with at least one slot; otherwise a
        // label shows "next date" for a calendar doctor with no slots or "more detail" for any
        // other doctor, and either label opens the doctor.
        if (doctor != null && doctor.isUsingCalendar && !slots.isNullOrEmpty()) {
            val availableSlotList = SlotGridAdapter.getShowingSlots(slots, doctor.isAllSlotShown)
            val slotAdapter = SlotGridAdapter(context, 0, availableSlotList, mView)
            slotAdapter.setDoctor(doctor, 0)

            binding.layoutGridAvailableTime.gridTimes.setTag(R.string.txt_more, true)

            binding.layoutGridAvailableTime.gridTimes.setAdapter(slotAdapter)
            binding.layoutGridAvailableTime.gridTimes.isVisible = true
            binding.nextDateParent.isVisible = false
        } else {
            binding.layoutGridAvailableTime.gridTimes.setAdapter(null)
            binding.layoutGridAvailableTime.gridTimes.isVisible = false

            binding.txtNextDate.isVisible = true
            binding.nextDateParent.isVisible = true

            binding.txtNextDate.setText(if (doctor != null && doctor.isUsingCalendar) R.string.txt_next_date else R.string.txt_more_detail)
            binding.txtNextDate.setOnClickListener { v: View? ->
                if (doctor != null && listener != null) {
                    listener!!.onItemClickListener(doctor)
                }
            }

            // Calendar doctors get a calendar icon with #FF725E text on #FFF6F3; other doctors get
            // white text on #455A64.
            if (doctor != null && doctor.isUsingCalendar) {
                binding.icDoctorCalendar.isVisible = true
                binding.txtNextDate.setTextColor(Color.parseColor("#FF725E"))
                binding.nextDateParent.setBackgroundColor(Color.parseColor("#FFF6F3"))
            } else {
                binding.icDoctorCalendar.isVisible = false
                binding.txtNextDate.setTextColor(Color.parseColor("#FFFFFF"))
                binding.nextDateParent.setBackgroundColor(Color.parseColor("#455A64"))
            }
        }
        // These run after either branch, so the grid as a whole is never clickable or enabled.
        binding.layoutGridAvailableTime.gridTimes.isClickable = false
        binding.layoutGridAvailableTime.gridTimes.isEnabled = false
        return binding.root
    }

    fun setCurrentLocation(location: Location?) {
        mLocation = location
    }

    /**
     * Returns null without a user position; otherwise Location.distanceBetween writes the
     * straight-line distance in meters to results[0], which Utils.formatDistance turns into text.
     * A doctor location without latitude or longitude fails the !! checks.
     */
    fun getDistance(location: com.lantedor.oldArch.common.model.Location): String? {
        if (mLocation == null) {
            return null
        }
        val results = FloatArray(1)
        // show distance between doctor
        // and current user
        Location.distanceBetween(
            mLocation!!.latitude,
            mLocation!!.longitude,
            location.latitude!!,
            location.longitude!!,
            results
        )
        return Utils.formatDistance(results[0])
    }

    companion object {
        private const val TAG = "FindDoctorListAdapter"
        private const val LINE_BREAK = "\n"
    }
}
