/*
 * Shows a row of selectable days with one of them highlighted. On a tap, the position first goes
 * to onAppointmentDayClicked. Then notifyItemSnapped passes that day to onAppointmentDaySelected,
 * stores the position as selected and redraws every row. notifyItemSnapped can also be called from
 * outside the adapter with a position inside the list.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemLayoutAppointmentDayBinding

class DaysAppointmentAdapter(
    private val onAppointmentDaySelected: (AppointmentDay) -> Unit,
    private val onAppointmentDayClicked: (Int) -> Unit
) : RecyclerView.Adapter<DaysAppointmentAdapter.DaysAppointmentViewHolder>() {

    private val daysAppointmentList = mutableListOf<AppointmentDay>()
    /**
     * Starts at 0, so the first day shows as selected before any tap, and setDays does not reset
     * it.
     */
    private var selected: Int? = 0

    fun setDays(appointmentList: List<AppointmentDay>) {
        daysAppointmentList.clear()
        daysAppointmentList.addAll(appointmentList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysAppointmentViewHolder {
        val binding =
            ItemLayoutAppointmentDayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return DaysAppointmentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return daysAppointmentList.size
    }

    override fun onBindViewHolder(holder: DaysAppointmentViewHolder, position: Int) {
        holder.onBind(daysAppointmentList[position], position)
    }

    /**
     * The holder is inner so it can read selected and call notifyItemSnapped.
     */
    inner class DaysAppointmentViewHolder(
        private val itemBinding: ItemLayoutAppointmentDayBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(appointmentDay: AppointmentDay, position: Int) {
            itemBinding.tvCurrentDayOfMonth.text = appointmentDay.dayOfMonth.toString()
            itemBinding.tvCurrentDayOfWeek.text = appointmentDay.dayOfWeek

            // The highlight is decided by comparing selected with the holder's current adapter
            // position.
            if (selected != null && selected == adapterPosition) {
                itemBinding.llContainer.setBackgroundResource(R.drawable.bg_rounded_orange_30)
                itemBinding.tvCurrentDayOfMonth.setTextColor(Color.WHITE)
                itemBinding.tvCurrentDayOfWeek.setTextColor(Color.WHITE)
            } else {
                itemBinding.llContainer.setBackgroundResource(R.drawable.bg_rounded_white_30)
                itemBinding.tvCurrentDayOfMonth.setTextColor(Color.BLACK)
                itemBinding.tvCurrentDayOfWeek.setTextColor(Color.BLACK)
            }
            // The click uses the position captured at bind time, in the order: click callback,
            // then the selection callback inside notifyItemSnapped.
            itemView.setOnClickListener {
                onAppointmentDayClicked(position)
                notifyItemSnapped(position)
            }
        }
    }

    fun notifyItemSnapped(position: Int) {
        onAppointmentDaySelected(daysAppointmentList[position])
        selected = position
        // The whole list is redrawn because the previously selected index is not kept, so that row
        // cannot be refreshed on its own.
        notifyDataSetChanged()
    }
}
