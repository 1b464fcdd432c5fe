/*
 * Binds a RecyclerView of favourite doctors. Each row shows the photo, name, specialties and
 * clinic, a corporate panel icon, the favourite state and, once a device location is known, the
 * distance. The owner pushes data in through updateData and updateCurrentLocation, and each of
 * these can redraw every row. Taps are not handled here: they go to the optional
 * FavoriteListClickListener. ViewHolder is an inner class, so onBind reads the adapter's list and
 * currentLocation directly.
 */
package com.lantedor.bookdoc.oldArch.favorite

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemFavoriteDoctorBinding
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.bumptech.glide.Glide

class FavoriteListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the rows in order, and positions index straight into it. updateData replaces its
     * contents wholesale.
     */
    val list: MutableList<Doctor> = mutableListOf()
    var currentLocation: Location? = null
    var listener: FavoriteListClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemFavoriteDoctorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        holder.onBind(position)
    }

    /**
     * Copies the given doctors into list, so later changes to the caller's list do not reach the
     * adapter until the next call. An empty input clears all rows.
     */
    fun updateData(doctors: List<Doctor>) {
        list.clear()
        list.addAll(doctors)
        notifyDataSetChanged()
    }

    /**
     * Skips the full redraw when the new value compares equal to the stored one, which includes
     * both being null.
     */
    fun updateCurrentLocation(currentLocation: Location?) {
        if (this.currentLocation != currentLocation) {
            this.currentLocation = currentLocation
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(val binding: ItemFavoriteDoctorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val doctor = list[position]
            Glide.with(binding.root).load(doctor.photoUrl)
                .error(R.drawable.ic_avatar)
                .into(binding.ivDrPhoto)

            binding.tvDrName.text = doctor.getNameWithTitle()
            binding.tvDrSpecialty.text = doctor.getAllSpecialtyNames()

            binding.tvClinicName.text = doctor.location.name
            binding.tvClinicAddress.text = doctor.location.address

            // The panel icon depends on the logged-in user's employer. If getUser returns null
            // while isLoggedIn is true, user!! throws.
            if (BookDocApp.isLoggedIn()) {
                val user = BookDocApp.getUser()
                val employerIds = doctor.employerIds
                if (Utils.isDoctorUnderCorporate(employerIds, user!!.employer)) {
                    binding.ivPanel.visibility = View.VISIBLE
                } else {
                    binding.ivPanel.visibility = View.GONE
                }
            }

            if (doctor.isFavorite) binding.ivFavorite.setImageResource(R.drawable.ic_sb_favorite_filled)
            else binding.ivFavorite.setImageResource(R.drawable.ic_sb_favourite_unflled)

            // The listeners are rebound on every bind, so a recycled holder reports the doctor now
            // at its position. A null listener turns the taps into no-ops.
            binding.ivFavorite.setOnClickListener {
                listener?.onFavoriteClicked(doctor)
            }

            binding.root.setOnClickListener {
                listener?.onItemClicked(doctor)
            }

            if (currentLocation != null && doctor.location != null) {
                binding.tvDistance.visibility = View.VISIBLE
                binding.tvDistance.text = getDistance(doctor.location)
            }
        }
    }

    /**
     * Gives the straight-line distance from currentLocation to the doctor's clinic.
     * Location.distanceBetween yields metres, which Utils.formatDistance turns into text. A
     * missing latitude or longitude is taken as 0.0, and null is returned when no device location
     * is set.
     */
    fun getDistance(location: com.lantedor.bookdoc.oldArch.common.model.Location): String? {
        if (currentLocation == null) return null
        val results = FloatArray(1)
        Location.distanceBetween(currentLocation!!.latitude, currentLocation!!.longitude, location.latitude
                ?: 0.0, location.longitude ?: 0.0, results)
        return Utils.formatDistance(results[0])
    }

    /**
     * Implemented by the owner to receive taps on a row and on its favourite icon. The adapter
     * itself never changes doctor.isFavorite.
     */
    interface FavoriteListClickListener {
        fun onItemClicked(item: Doctor)
        fun onFavoriteClicked(item: Doctor)
    }
}
