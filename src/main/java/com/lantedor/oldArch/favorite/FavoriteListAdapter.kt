/*
 * Binds AppointmentDoctor entries to favorite-doctor rows, showing photo, name, specialties,
 * clinic, a corporate panel icon for logged-in users, the favorite state and the distance from the
 * current location. Data arrives through updateData, which replaces the whole list, and the device
 * location through updateCurrentLocation, which rebinds every row only when the value changes. Row
 * taps and favorite-icon taps go to the listener. The adapter never changes a doctor's favorite
 * state itself, so the caller must push a new list to refresh the icon.
 */
package com.lantedor.oldArch.favorite

import android.annotation.SuppressLint
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ItemFavoriteDoctorBinding
import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.utils.Utils
import com.bumptech.glide.Glide

/**
 * Adapter for list of favorite doctors
 *
 */
class FavoriteListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter and replaced wholesale by updateData; onBind reads it by adapter
     * position, so it must match getItemCount at all times.
     */
    val list: MutableList<AppointmentDoctor> = mutableListOf()
    /**
     * When null, taps on rows and favorite icons are ignored.
     */
    var listener: FavoriteListClickListener? = null
    var currentLocation: Location? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFavoriteDoctorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(doctors: List<AppointmentDoctor>) {
        list.clear()
        list.addAll(doctors)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCurrentLocation(currentLocation: Location?) {
        // Skips the full rebind when the stored value equals the new one, for example when null is
        // passed twice.
        if (this.currentLocation != currentLocation) {
            this.currentLocation = currentLocation
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null when no current location is known; otherwise distanceBetween writes meters into
     * distance[0], which Utils.formatDistance turns into text. A missing latitude or longitude is
     * read as 0.0.
     */
    fun getDistance(location: com.lantedor.oldArch.common.model.Location): String? {
        val currentLocation = this.currentLocation
        if (currentLocation != null) {
            val distance = FloatArray(1)
            Location.distanceBetween(
                currentLocation.latitude,
                currentLocation.longitude,
                location.latitude ?: 0.0,
                location.longitude ?: 0.0,
                distance
            )
            return Utils.formatDistance(distance[0])
        } else {
            return null
        }
    }

    inner class ViewHolder(val binding: ItemFavoriteDoctorBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onBind(position: Int) {
            val doctor = list[position]

            Glide.with(binding.root)
                .load(doctor.photoUrl)
                .error(R.drawable.ic_avatar)
                .into(binding.ivDrPhoto)

            binding.tvDrName.text = doctor.nameWithTitle
            binding.tvDrSpecialty.text = doctor.allSpecialtyNames
            binding.tvClinicName.text = doctor.location.name
            binding.tvClinicAddress.text = doctor.location.address

            // The panel icon shows only when Utils.isDoctorUnderCorporate matches the doctor's
            // employerIds against the logged-in user's employer.
            if (BookDocApp.run { isLoggedIn() } ) {
                BookDocApp.run {
                    user!!.run {
                        if (Utils.isDoctorUnderCorporate(doctor.employerIds, employer))
                            binding.ivPanel.visibility = View.VISIBLE
                        else
                            binding.ivPanel.visibility = View.GONE
                    }
                }
            }


            if (doctor.isFavorite) binding.ivFavorite.setImageResource(R.drawable.ic_sb_favorite_filled) else binding.ivFavorite.setImageResource(R.drawable.ic_sb_favourite_unflled)
            // Both click handlers capture the doctor of this bind, so a recycled holder reports
            // the item it currently shows.
            binding.ivFavorite.setOnClickListener { listener?.onFavoriteClicked(doctor) }

            binding.root.setOnClickListener { listener?.onItemClicked(doctor) }

            // Distance text appears only when the device location and the clinic location are both
            // known.
            if (currentLocation != null && doctor.location != null) {
                binding.tvDistance.visibility = View.VISIBLE
                binding.tvDistance.text = getDistance(doctor.location)
            }
        }
    }

    /**
     * Implemented by the host screen to handle opening a doctor and toggling a favorite.
     */
    interface FavoriteListClickListener {
        fun onItemClicked(item: AppointmentDoctor)
        fun onFavoriteClicked(item: AppointmentDoctor)
    }
}
