/*
 * Shows a paged list of doctor cards and reports a tapped card through the constructor callback.
 * The paging library compares items with DIFF_UTIL, and onBindViewHolder passes each loaded doctor
 * and the callback to the view holder. The holder fills the text fields and shows a default
 * avatar. It then starts an asynchronous photo load whose result is used only if the holder still
 * shows the same doctor.
 */
package com.lantedor.newArch.features.eb.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemEbDoctorPanelNewBinding
import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class EBDoctorsPanelsListAdapter(private val onDoctorSelected: (AppointmentDoctor) -> Unit) :
    PagedListAdapter<AppointmentDoctor, EBDoctorsPanelsListAdapter.EBDoctorPanelItemViewHolder>(
        DIFF_UTIL
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EBDoctorPanelItemViewHolder {
        val binding = ItemEbDoctorPanelNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EBDoctorPanelItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: EBDoctorPanelItemViewHolder,
        position: Int
    ) {
        // getItem returns null for positions that are not loaded yet; such holders are left
        // unbound and keep whatever they showed last.
        getItem(position)?.run { holder.onBind(this, onDoctorSelected) }
    }

    class EBDoctorPanelItemViewHolder(private val itemBinding: ItemEbDoctorPanelNewBinding): RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The doctor most recently bound to this holder; the photo callback checks it so that a
         * load started for an earlier doctor is dropped after recycling.
         */
        private var boundDoctor: AppointmentDoctor? = null

        fun onBind(doctor: AppointmentDoctor, onDoctorSelected: (AppointmentDoctor) -> Unit) {
            itemBinding.txtDoctorName.text = doctor.getFullNameWithTitle()
            itemBinding.tvClinicName.text = "${doctor.location.name} (${doctor.location.city})"
            val doctorLocation = "${doctor.location.address}, ${doctor.location.city}, ${doctor.location.state}"
            itemBinding.tvLocation.text = doctorLocation
            // Resets to the default avatar first so a recycled card never shows the previous
            // doctor's photo while the new one loads.
            itemBinding.ivAvatar.setImageResource(R.drawable.ic_avatar)
            boundDoctor = doctor
            ViewUtils.loadAvatar(
                itemView.context,
                doctor.photoUrl,
                object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Compares by reference: if the holder was rebound during the load,
                        // boundDoctor is another object and the image is ignored.
                        if (boundDoctor === doctor) itemBinding.ivAvatar.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
            itemBinding.txtDoctorSpecialty.text = doctor.specialtyNames
            itemBinding.txtDoctorName.text = doctor.getFullNameWithTitle()
            val distance = doctor.distance
            // Multiplies by 1000 before formatting, so a distance of 3 is passed on as 3000.
            val formattedDistance = Utils.formatDistance(distance * 1000) // converting to meters
            itemBinding.tvDistance.text = formattedDistance

            // The listener is replaced on each bind, so a recycled card reports only its current
            // doctor.
            itemView.setOnClickListener { onDoctorSelected(doctor) }
        }
    }

    companion object {
        // Compares doctors so the paged list only redraws changed items
        val DIFF_UTIL: DiffUtil.ItemCallback<AppointmentDoctor> =
            object : DiffUtil.ItemCallback<AppointmentDoctor>() {
                override fun areItemsTheSame(
                    oldItem: AppointmentDoctor,
                    newItem: AppointmentDoctor
                ): Boolean = oldItem.id == newItem.id

                // Contents count as unchanged while the location id matches, so among items that
                // keep their id only a location change rebinds the card.
                override fun areContentsTheSame(
                    oldItem: AppointmentDoctor,
                    newItem: AppointmentDoctor
                ): Boolean = oldItem.location.id == newItem.location.id
            }
    }
}
