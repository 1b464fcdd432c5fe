/*
 * Binds one row of a teleconsult doctor search result and reports taps on it to an
 * OnDoctorSelectedListener, and also supplies a holder for the loading row of a paged list. onBind
 * stores the doctor in the data-binding variable, then sets the chat price, name, avatar,
 * specialties and rating directly and toggles the video price, e-prescription and EMC sections. A
 * null doctor leaves the rating at zero and the optional sections hidden.
 */
package com.lantedor.newArch.features.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.RowChatDoctorSeachResultsBinding
import com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat.OnDoctorSelectedListener
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.oldArch.common.utils.ViewUtils

class ChatResultViewHolder(
    val binding: RowChatDoctorSeachResultsBinding,
    val onDoctorSelectedListener: OnDoctorSelectedListener
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(doctor: TeleconsultDoctor?) {
        binding.doctor = doctor
        binding.chatPrice.text = itemView.context.getString(
            R.string.chat_price,
            ViewUtils.getCurrencySymbol(
                itemView.context,
                doctor?.chatPrice?.currency
            ), doctor?.chatPrice?.getTotalPrice(false)
        )
        binding.txtDoctorName.text = doctor?.fullNameWithTitle
        // The default avatar is set before loadAvatar, so a recycled row starts from it rather
        // than from the previous doctor's picture.
        binding.ivAvatar.setImageResource(R.drawable.ic_avatar)
        ViewUtils.loadAvatar(binding.root.context, doctor?.doctorAvatar, binding.ivAvatar)
        // Specialty names are joined with ", ", and an empty name never adds a separator.
        var special = ""
        doctor?.specialties?.forEach {
            // For names "Cardiology", "", "Dermatology" the result is "Cardiology, Dermatology":
            // the empty name adds nothing, and the third name gets one separator.
            special += if (special.isNotEmpty() && it.name.isNotEmpty()) ", " else ""
            special += it.name
        }
        binding.txtDoctorSpecialty.text = special
        binding.ratingBar.rating = doctor?.rating ?: 0f
        // Applies the binding variable set above at once instead of waiting for the next frame, so
        // the row is complete before it is shown.
        binding.executePendingBindings()
        // A tap on a row without a doctor (a paging placeholder) is ignored.
        binding.root.setOnClickListener { doctor?.let { onDoctorSelectedListener.onDoctorSelected(it) } }

        // The video price is cleared in the else case, so a recycled row never keeps a previous
        // doctor's video price text.
        if (doctor?.isVideoEnabled == true) {
            // The flag passed to getTotalPrice picks the video total here, while the chat price
            // above uses false on the same price object.
            val videoPrice = doctor.chatPrice!!.getTotalPrice(true)
            binding.tvVideoPrice.text = itemView.context.getString(
                R.string.chat_price,
                ViewUtils.getCurrencySymbol(
                    itemView.context,
                    doctor.chatPrice!!.currency
                ), videoPrice
            )
        } else {
            binding.tvVideoPrice.text = ""
        }

        if (doctor?.eprescriptionEnabled == true) {
            binding.llErx.visibility = View.VISIBLE
            binding.groupLocation.visibility = View.VISIBLE
            // With e-prescription on, the pickup city is shown; a null city leaves the state text
            // empty.
            binding.tvState.text = doctor.pickupLocation?.city
        } else {
            binding.llErx.visibility = View.GONE
            binding.groupLocation.visibility = View.GONE
        }

        if (doctor?.emcEnabled == true) {
            binding.llEmc.visibility = View.VISIBLE
        } else {
            binding.llEmc.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Factory used by the list adapter to build a row holder from an already inflated binding.
         */
        fun create(binding: RowChatDoctorSeachResultsBinding, onDoctorSelectedListener: OnDoctorSelectedListener) =
            ChatResultViewHolder(binding, onDoctorSelectedListener)
    }

    /**
     * Holder for the loading row shown while more results are fetched; it has no bind step and
     * shows the inflated layout as is.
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
