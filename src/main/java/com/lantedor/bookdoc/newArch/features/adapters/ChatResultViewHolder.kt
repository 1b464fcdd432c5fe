/*
 * Binds one doctor row of the chat doctor search results. It sets the data-binding doctor
 * variable, chat and video prices with a currency symbol, the name, the avatar, a joined specialty
 * list, the rating and the eRx/EMC badges, and forwards row taps to OnDoctorSelectedListener.
 * create wraps a binding that the caller has already inflated. NetworkStateViewHolder is a
 * separate holder that only inflates a loading row.
 */
package com.lantedor.bookdoc.newArch.features.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.RowChatDoctorSeachResultsBinding
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat.OnDoctorSelectedListener
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.getDoctorAvatar
import com.lantedor.bookdoc.newArch.models.getFullNameWithTitle
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class ChatResultViewHolder(
    val binding: RowChatDoctorSeachResultsBinding,
    val onDoctorSelectedListener: OnDoctorSelectedListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            binding: RowChatDoctorSeachResultsBinding,
            onDoctorSelectedListener: OnDoctorSelectedListener
        ): ChatResultViewHolder {
            return ChatResultViewHolder(binding, onDoctorSelectedListener)
        }
    }

    fun onBind(doctor: Doctor?) {
        binding.doctor = doctor
        // The chat price uses getTotalPrice(false), while the video price further down uses
        // getTotalPrice(true) with the same currency.
        binding.chatPrice.text = binding.root.context.getString(
            R.string.chat_price, ViewUtils.getCurrencySymbol(
                itemView.context,
                doctor?.chatPrice?.currency
            ), doctor?.chatPrice?.getTotalPrice(false)
        )

        binding.txtDoctorName.text = doctor?.getFullNameWithTitle()
        // Resets to the default avatar before loadAvatar, so a recycled row does not start from
        // the previous doctor's image.
        binding.ivAvatar.setImageResource(R.drawable.ic_avatar)
        ViewUtils.loadAvatar(binding.root.context, doctor?.getDoctorAvatar(), binding.ivAvatar)
        // Joins the specialty names with ", ", adding the separator only when text has already
        // built up and the next name is non-empty. For example, "Cardiology", "" and "Pediatrics"
        // give "Cardiology, Pediatrics".
        var spec = ""
        doctor?.specialties?.forEach {
            if (spec.isNotEmpty() && (it.name.orEmpty().isNotEmpty())) {
                spec += ", "
            }
            spec += it.name
        }
        binding.txtDoctorSpecialty.text = spec
        // Falls back to 0 stars when the doctor or its rating is null.
        binding.ratingBar.rating = doctor?.rating ?:0f
        // Applies the binding expressions for the doctor variable right away instead of on the
        // next frame.
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            onDoctorSelectedListener.onDoctorSelected(doctor)
        }
        if (doctor?.isVideoEnabled == true) {
            val price = doctor.chatPrice!!.getTotalPrice(true)
            binding.tvVideoPrice.text = itemView.context.getString(
                R.string.chat_price, ViewUtils.getCurrencySymbol(
                itemView.context,
                    doctor.chatPrice!!.currency
            ), price)
        }

        // Visibility is set in both branches so recycled rows do not keep another doctor's badges.
        // The pickup city shows only for eRx-enabled doctors.
        if (doctor?.eprescriptionEnabled == true) {
            binding.llErx.visibility = View.VISIBLE
            binding.groupLocation.visibility = View.VISIBLE
            binding.tvState.text = doctor.pickupLocation?.city
        } else {
            binding.llErx.visibility = View.GONE
            binding.groupLocation.visibility = View.GONE
        }
        if (doctor?.emcEnabled == true){
            binding.llEmc.visibility = View.VISIBLE
        } else {
            binding.llEmc.visibility = View.GONE
        }
    }

    /**
     * Holder for the loading row. It has no bind logic and its create only inflates
     * row_network_loading.
     */
    class NetworkStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): NetworkStateViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_network_loading, parent, false)
                return NetworkStateViewHolder(view)
            }
        }
    }

}
