/*
 * Shows a paged list of doctors as rows with name, clinic, address, specialty, distance and
 * avatar, and reports a tapped row's Doctor through the constructor callback. The paging library
 * compares items with DIFF_UTIL. onBindViewHolder hands each loaded item and the callback to the
 * holder, which fills the row. Each holder remembers the doctor it last bound, so an avatar that
 * loads later is applied only if the row still shows that doctor.
 */
package com.lantedor.bookdoc.newArch.features.eb.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemEbDoctorPanelNewBinding
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class EBDoctorsPanelsListAdapter(
    private val onDoctorSelected: (Doctor) -> Unit
) : PagedListAdapter<Doctor, EBDoctorsPanelsListAdapter.EBDoctorPanelItemViewHolder>(DIFF_UTIL) {

    companion object{
        /**
         * Rows are matched by doctor id. A matched row counts as unchanged when its location id is
         * the same, so changes to other fields alone do not rebind it.
         */
        val DIFF_UTIL = object: DiffUtil.ItemCallback<Doctor>(){
            override fun areItemsTheSame(oldItem: Doctor, newItem: Doctor): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Doctor, newItem: Doctor): Boolean {
                return oldItem.location.id == newItem.location.id
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EBDoctorPanelItemViewHolder {
        val binding = ItemEbDoctorPanelNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EBDoctorPanelItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EBDoctorPanelItemViewHolder, position: Int) {
        // getItem returns null for a position whose page has not loaded yet, and binding is then
        // skipped.
        val item = getItem(position) ?: return
        holder.onBind(item, onDoctorSelected)
    }

    class EBDoctorPanelItemViewHolder(
        private val itemBinding: ItemEbDoctorPanelNewBinding
    ): RecyclerView.ViewHolder(itemBinding.root){
        /**
         * Doctor most recently passed to onBind, compared by identity when an avatar load
         * completes.
         */
        private var boundDoctor: Doctor? = null

        fun onBind(doctor: Doctor, onDoctorSelected: (Doctor) -> Unit){
            itemBinding.apply {

                txtDoctorName.text = doctor.fullNameWithTitle
                tvClinicName.text = "${doctor.location.name} (${doctor.location.city})"
                tvLocation.text = "${doctor.location.address}, ${doctor.location.city}, ${doctor.location.state}"
                // The row is reset to the default avatar first so a recycled row does not keep the
                // previous doctor's picture while the new one loads.
                ivAvatar.setImageResource(R.drawable.ic_avatar)
                boundDoctor = doctor
                ViewUtils.loadAvatar(itemView.context, doctor.photoUrl, object : CustomTarget<Drawable>(){
                    override fun onLoadCleared(placeholder: Drawable?) {
                       //do nothing
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The holder may be rebound to another doctor before this load finishes,
                        // so only the load started for the currently bound doctor sets the image.
                        if (boundDoctor === doctor) ivAvatar.setImageDrawable(resource)
                    }


                })
                txtDoctorSpecialty.text = doctor.specialtyNames

                txtDoctorName.text = doctor.fullNameWithTitle

                // Distance is multiplied by 1000 before formatting, so 2.5 is passed as 2500.
                tvDistance.text = Utils.formatDistance((doctor.distance * 1000))

                itemView.setOnClickListener {
                    onDoctorSelected(doctor)
                }
            }
        }
    }
}
