/*
 * Shows appointments as RecyclerView cards, one per item in the adapter's own list. Callers
 * replace the whole list with updateData, swap one entry by id with updateAppointment, or set the
 * device location with updateCurrentLocation. Each of these triggers a redraw. At bind time the
 * inner ViewHolder reads the list, currentLocation and listener. Taps on a card or its favourite
 * icon go to whatever listener is set when the tap happens.
 */
package com.lantedor.oldArch.appointment.list

import android.graphics.Color
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ItemAppointmentBinding
import com.lantedor.oldArch.common.model.Appointment
import com.lantedor.oldArch.common.utils.SlotUtils
import com.lantedor.oldArch.common.utils.Utils
import com.bumptech.glide.Glide

class NewAppointmentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TAG = "NewAppointmentListAdapter"
    }

    /**
     * Device location used for the distance label. Assigning it directly does not redraw rows;
     * updateCurrentLocation does.
     */
    var currentLocation: Location? = null

    /**
     * Optional click receiver. While it is null, taps on a card or favourite icon do nothing.
     */
    var listener: AppointmentAdapterListener? = null
    /**
     * Backing data for every row. It is mutable from outside, so direct edits need a matching
     * notify call.
     */
    val list = mutableListOf<Appointment>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        // There is only one view type.
        val binding = ItemAppointmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    /**
     * The items are copied into the adapter's own list, so later adds or removes on the caller's
     * list do not change what is shown. The whole list is then redrawn.
     */
    fun updateData(data: List<Appointment>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    /**
     * An inner class, so binding can read the adapter's list, currentLocation and listener.
     */
    inner class ViewHolder(val binding: ItemAppointmentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val appointment = list[position]
            // Loads the doctor photo and falls back to ic_avatar when loading fails.
            Glide.with(binding.root).load(appointment.doctor.photoUrl).error(R.drawable.ic_avatar).into(binding.ivDrPhoto)
            binding.tvDrName.text = appointment.doctor.nameWithTitle
            binding.tvDrSpecialty.text = appointment.doctor.allSpecialtyNames
            // The same beginTime is formatted twice: once as a date for tvDate and once as a clock
            // time for tvTime.
            binding.tvDate.text = SlotUtils.formatBookingSlotTime(appointment.beginTime, "EEE, MMM dd, yyyy")
            binding.tvTime.text = SlotUtils.formatBookingSlotTime(appointment.beginTime, "hh:mm aa")
            val corporate = appointment.corporate
            // For one specific corporate value, matched ignoring case, only the visitor's first
            // name is shown. A null or other corporate value uses visitorName.
            if (corporate != null && corporate.equals("prudential", ignoreCase = true)) {
                binding.tvPersonName.text = appointment.visitor.firstName
            } else {
                binding.tvPersonName.text = appointment.visitorName
            }
            // Null employer ids are dropped. The whole value is null when the location has no
            // employers list.
            val employerIds = appointment.location.employers?.mapNotNull { it.employerId }?.toIntArray()
            // The panel badge is only set for a logged-in user. The !! relies on isLoggedIn
            // meaning getUser returns a user.
            if (BookDocApp.isLoggedIn()) {
                if (Utils.isDoctorUnderCorporate(
                        employerIds,
                        BookDocApp.getUser()!!.employer
                    )
                )
                    binding.ivPanel.visibility = View.VISIBLE
                else
                    binding.ivPanel.visibility = View.GONE
            }

            binding.ivFavorite.setImageResource(if (appointment.location.favorited) R.drawable.ic_sb_favorite_filled else R.drawable.ic_sb_favourite_unflled)
            // The lambda captures this row's appointment, but it reads listener at tap time.
            binding.ivFavorite.setOnClickListener {
                listener?.onFavoriteDoctor(appointment)
            }

            binding.cvContainer.setOnClickListener {
                listener?.onItemClicked(appointment)
            }

            // A non-null cancelledByText marks a cancelled appointment. Both branches set the
            // label and both backgrounds, so a recycled row does not keep the other state's look.
            if (appointment.cancelledByText != null) {
                binding.tvCancelledBy.visibility = View.VISIBLE
                binding.tvCancelledBy.text = appointment.cancelledByText
                binding.cvContainer.setBackgroundColor(Color.parseColor("#DADADA"))
                binding.cvTime.setBackgroundColor(Color.parseColor("#868686"))
            } else {
                binding.tvCancelledBy.visibility = View.GONE
                binding.cvContainer.setBackgroundColor(Color.parseColor("#F2F2F2"))
                binding.cvTime.setBackgroundColor(Color.parseColor("#03DAC5"))
            }
            // The distance is shown only when both the device location and the appointment
            // location are known.
            if (currentLocation != null && appointment.location != null) {
                binding.tvDistance.visibility = View.VISIBLE
                binding.tvDistance.text = getDistance(appointment.location!!)
            }
        }

    }

    fun updateAppointment(appointment: Appointment) {
        // The first entry with the same id is replaced. With no match, index is -1 and nothing
        // changes. Only that one row is redrawn.
        val index = list.indexOfFirst { it.id == appointment.id }
        if (index > -1) {
            list[index] = appointment
            notifyItemChanged(index)
        }
    }

    fun updateCurrentLocation(currentLocation: Location?) {
        // Skips the full redraw when an equal value is passed again.
        if (this.currentLocation != currentLocation) {
            this.currentLocation = currentLocation
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null when there is no current location. Otherwise it computes the distance in metres
     * into result[0] and formats it. A missing latitude or longitude on the model is treated as
     * 0.0.
     */
    fun getDistance(location: com.lantedor.oldArch.common.model.Location): String? {
        val current: Location? = this.currentLocation ?: return null
        val result = FloatArray(1)
        Location.distanceBetween(current?.latitude ?: 0.0,
            current?.longitude ?: 0.0, location.latitude ?: 0.0, location.longitude
                ?: 0.0, result)
        return Utils.formatDistance(result[0]);
    }
}
