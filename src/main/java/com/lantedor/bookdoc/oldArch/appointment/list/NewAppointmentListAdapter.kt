/*
 * Renders a list of appointments in a RecyclerView, one card per entry, with doctor details, slot
 * date and time, who the visit is for, favorite and panel badges, cancellation styling and
 * distance from the user. The adapter owns a mutable backing list that updateData replaces
 * wholesale and updateAppointment patches by id, and each bind reads it by position. Taps go to
 * the optional listener. Distance comes from getDistance using currentLocation, which
 * updateCurrentLocation sets before forcing a full rebind.
 */
package com.lantedor.bookdoc.oldArch.appointment.list

import android.graphics.Color
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemAppointmentBinding
import com.lantedor.bookdoc.oldArch.common.model.Appointment
import com.lantedor.bookdoc.oldArch.common.utils.SlotUtils
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.bumptech.glide.Glide

class NewAppointmentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by onBind and getItemCount; change it through updateData or updateAppointment so the
     * matching notify call follows, otherwise the RecyclerView keeps showing stale rows.
     */
    val list: MutableList<Appointment> = ArrayList()
    var listener: AppointmentAdapterListener? = null
    var currentLocation: Location? = null

    inner class ViewHolder(val binding: ItemAppointmentBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills a recycled card from list[position]; the click lambdas capture this appointment
         * object, so a replaced entry reaches the listener only after its row is rebound.
         */
        fun onBind(position: Int) {
            val appointment = list[position]

            Glide.with(binding.root)
                .load(appointment.doctor.photoUrl)
                .error(R.drawable.ic_avatar)
                .into(binding.ivDrPhoto)
            binding.tvDrName.text = appointment.doctor.nameWithTitle
            binding.tvDrSpecialty.text = appointment.doctor.allSpecialtyNames
            binding.tvDate.text = SlotUtils.formatBookingSlotTime(appointment.beginTime, "EEE, MMM dd, yyyy")
            binding.tvTime.text = SlotUtils.formatBookingSlotTime(appointment.beginTime, "hh:mm aa")
            // For one specific corporate value, compared case-insensitively, the visitor's first
            // name is shown instead of visitorName.
            if (appointment.corporate != null && appointment.corporate!!.equals("prudential", ignoreCase = true)) {
                binding.tvPersonName.text = appointment.visitor.firstName
            } else {
                binding.tvPersonName.text = appointment.visitorName
            }

            // Employer ids of the clinic with null ids dropped; the array itself is null when the
            // location has no employer list.
            val employers = appointment.location.employers?.mapNotNull { it.employerId }?.toIntArray()
            if (BookDocApp.isLoggedIn()) {
                if (Utils.isDoctorUnderCorporate(employers, BookDocApp.getUser_2()!!.employer)) {
                    binding.ivPanel.visibility = View.VISIBLE
                } else {
                    binding.ivPanel.visibility = View.GONE
                }
            }

            if (appointment.location.favorited) {
                binding.ivFavorite.setImageResource(R.drawable.ic_sb_favorite_filled)
            } else {
                binding.ivFavorite.setImageResource(R.drawable.ic_sb_favourite_unflled)
            }

            binding.ivFavorite.setOnClickListener {
                listener?.onFavoriteDoctor(appointment)
            }

            binding.cvContainer.setOnClickListener {
                listener?.onItemClicked(appointment)
            }

            // A non-null cancelledByText marks the row as cancelled, showing the label and
            // switching card and time block to cancelled colors; the else branch restores the
            // defaults on reused views.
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

            if (currentLocation != null && appointment.location != null) {
                binding.tvDistance.visibility = View.VISIBLE
                binding.tvDistance.text = getDistance(appointment.location)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAppointmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Copies data into the adapter's own list and redraws every row, so later changes to the
     * caller's list are not seen.
     */
    fun updateData(data: List<Appointment>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Swaps in the entry whose id matches and redraws only that row; a null argument or unknown id
     * leaves the list untouched. With ids 4, 7, 9 and an update for id 7, the loop stops at index
     * 1 and row 1 is refreshed.
     */
    fun updateAppointment(appointment: Appointment?) {
        var index = 0
        var found = false
        for (it in list) {
            if (appointment != null && it.id == appointment.id) {
                found = true
                break
            }
            index++
        }
        if (!found) {
            index = -1
        }

        if (index >= 0) {
            list[index] = appointment!!
            notifyItemChanged(index)
        }
    }

    /**
     * Rebinds all rows only when the new value differs by !=, so repeated identical calls skip a
     * full redraw.
     */
    fun updateCurrentLocation(currentLocation: Location?) {
        if (this.currentLocation != currentLocation) {
            this.currentLocation = currentLocation
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null without a current location; otherwise Location.distanceBetween writes the
     * straight-line distance in meters into distance[0], which Utils.formatDistance turns into
     * display text. A missing clinic latitude or longitude is treated as 0.0.
     */
    fun getDistance(location: com.lantedor.bookdoc.oldArch.common.model.Location): String? {
        if (currentLocation == null) return null

        val distance = FloatArray(1)
        android.location.Location.distanceBetween(
            currentLocation!!.latitude, currentLocation!!.longitude,
            location.latitude ?: 0.0, location.longitude ?: 0.0, distance
        )
        return Utils.formatDistance(distance[0])
    }
}
