/*
 * Shows available time slots in a RecyclerView as a flat list with three row kinds: an optional
 * timezone row, "AM"/"PM" headers, and slot rows. setAvailableSlots rebuilds the list. It splits
 * slots by their local start hour and clears any selection. A slot row's click passes its slot to
 * the callback. The caller then calls notifyItemSelected to move the highlight. updateTimezone
 * stores the timezone label and shows it at index 0. If no rows exist yet, it is added by the next
 * setAvailableSlots.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ListItemAvailableSlotBinding
import com.lantedor.databinding.ListItemAvailableSlotDayNameBinding
import com.lantedor.databinding.ListItemAvailableSlotTimezoneBinding
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.util.Calendar

class AvailableSlotsAdapter(private val onAvailableSlotSelected: (AvailableSlotResponse) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept across rebuilds so setAvailableSlots can re-add the timezone row each time.
     */
    private var timezone: String? = null
    /**
     * Pairs the selected row's adapter position with whether it is highlighted; -1 means no row.
     */
    private var selectedSlot: Pair<Int, Boolean> = Pair(-1, false)
    private var slotList = mutableListOf<AvailableSlotItem>()

    /**
     * Replaces all rows, so positions stored in selectedSlot go stale; that is why selection is
     * reset before notifying.
     */
    fun setAvailableSlots(listOfAvailableSlots: List<AvailableSlotResponse>) {
        val calendar = Calendar.getInstance()
        slotList.clear()
        // The timezone row is only ever placed at index 0, which updateTimezone relies on.
        timezone?.let {
            // Setting the Timezone in the 0th position
            slotList.add(AvailableSlotItem(ItemType.VIEW_TYPE_TIMEZONE, name = it))
        }
        // Each filter reuses the same Calendar, which is safe because the filters run one after
        // the other.
        val amList = listOfAvailableSlots.filter {
            val offsetInMillis = DateTimeUtilsX.currentTimeZoneDifferenceInMillis - it.offset
            // start is in seconds, hence the ×1000. The zone gap is then removed. If the device
            // difference is 3,600,000 ms and offset is 0, the time moves back one hour before the
            // hour is read in the device's zone.
            calendar.timeInMillis = it.start * 1000 - offsetInMillis
            calendar.get(Calendar.HOUR_OF_DAY) < 12
        }
        val pmList = listOfAvailableSlots.filter {
            val offsetInMillis = DateTimeUtilsX.currentTimeZoneDifferenceInMillis - it.offset
            calendar.timeInMillis = it.start * 1000 - offsetInMillis
            (calendar.get(Calendar.HOUR_OF_DAY) >= 12)
        }
        // Each header is added only when its group has slots, so an empty half of the day leaves
        // no header behind.
        if (amList.isNotEmpty()) {
            slotList.add(AvailableSlotItem(ItemType.VIEW_TYPE_DAY_NAME, name = "AM"))
            slotList.addAll(amList.map { AvailableSlotItem(ItemType.VIEW_TYPE_SLOT_NAME, slot = it) })
        }
        if (pmList.isNotEmpty()) {
            slotList.add(AvailableSlotItem(ItemType.VIEW_TYPE_DAY_NAME, name = "PM"))
            slotList.addAll(pmList.map { AvailableSlotItem(ItemType.VIEW_TYPE_SLOT_NAME, slot = it) })
        }
        selectedSlot = Pair(-1, false)
        notifyDataSetChanged()
    }

    fun notifyItemSelected(availableSlot: AvailableSlotResponse) {
        // Clears the old highlight first so the previously selected row rebinds unselected.
        selectedSlot = Pair(selectedSlot.first, false)
        notifyItemChanged(selectedSlot.first)
        // Matches by data-class equality, so any slot with equal fields matches, and the first one
        // wins.
        val pos = slotList.indexOfFirst { it.slot == availableSlot }
        selectedSlot = Pair(pos, true)
        notifyItemChanged(selectedSlot.first)
    }

    /**
     * View types are ItemType ordinals; the else branch builds slot rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.VIEW_TYPE_DAY_NAME.ordinal -> {
                val itemBinding = ListItemAvailableSlotDayNameBinding.inflate(LayoutInflater.from(parent.context))
                DayNameViewHolder(itemBinding)
            }
            ItemType.VIEW_TYPE_TIMEZONE.ordinal -> {
                val itemBinding = ListItemAvailableSlotTimezoneBinding.inflate(LayoutInflater.from(parent.context))
                TimezoneViewHolder(itemBinding)
            }
            else -> {
                val itemBinding = ListItemAvailableSlotBinding.inflate(LayoutInflater.from(parent.context))
                AvailableSlotsViewHolder(itemBinding, onAvailableSlotSelected)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return slotList[position].type.ordinal
    }

    override fun getItemCount(): Int = slotList.size

    /**
     * The !! holds because every header and timezone row is built with a name, and every slot row
     * with a slot.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (slotList[position].type) {
            ItemType.VIEW_TYPE_DAY_NAME -> {
                (holder as DayNameViewHolder).onBind(slotList[position].name!!)
            }
            ItemType.VIEW_TYPE_TIMEZONE -> {
                (holder as TimezoneViewHolder).onBind(slotList[position].name!!)
            }
            ItemType.VIEW_TYPE_SLOT_NAME -> {
                (holder as AvailableSlotsViewHolder).onBind(slotList[position].slot!!, selectedSlot)
            }
        }
    }

    /**
     * Ordinals serve as view type ids, so getItemViewType and onCreateViewHolder must use the same
     * enum order.
     */
    enum class ItemType {
        VIEW_TYPE_DAY_NAME,
        VIEW_TYPE_SLOT_NAME,
        VIEW_TYPE_TIMEZONE
    }

    class DayNameViewHolder(private val itemBinding: ListItemAvailableSlotDayNameBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(name: String) {
            itemBinding.tvName.text = name
        }
    }

    class TimezoneViewHolder(private val itemBinding: ListItemAvailableSlotTimezoneBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(name: String) {
            // Places the timezone name into the user_timezone string resource.
            itemBinding.tvTimezone.text = itemView.context.getString(R.string.user_timezone, name)
        }
    }

    class AvailableSlotsViewHolder(
        private val itemBinding: ListItemAvailableSlotBinding,
        private val onAvailableSlotSelected: (AvailableSlotResponse) -> Unit
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(availableSlot: AvailableSlotResponse, selectedSlot: Pair<Int, Boolean>) {
            // Uses the same shift as the AM/PM split, so a row's shown times match the group it is
            // listed under.
            val offsetInMillis = DateTimeUtilsX.currentTimeZoneDifferenceInMillis - availableSlot.offset
            itemBinding.tvSlot.text =
                itemView.context.getString(
                    R.string.current_slot, DateTimeUtilsX.formatMillisToDate(
                        timeInMilliseconds = availableSlot.start * 1000 - offsetInMillis,
                        pattern = "HH:mm"
                    ), DateTimeUtilsX.formatMillisToDate(
                        timeInMilliseconds = availableSlot.end * 1000 - offsetInMillis,
                        pattern = "HH:mm"
                    )
                )
            // Compares against the holder's current adapter position. The flag must also be true,
            // so a stale position with false draws unselected.
            if (selectedSlot.first == adapterPosition && selectedSlot.second) {
                itemBinding.cvLayout.setCardBackgroundColor(Color.parseColor("#FF725E"))
                itemBinding.tvSlot.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                itemBinding.ivRadioButton.setImageResource(R.drawable.ic_teleconsult_reschedule_selected)
            } else {
                itemBinding.cvLayout.setCardBackgroundColor(Color.parseColor("#F2F2F2"))
                itemBinding.tvSlot.setTextColor(Color.parseColor("#FF725E"))
                itemBinding.ivRadioButton.setImageResource(R.drawable.ic_teleconsult_reschedule_unselected)
            }
            // Reports the clicked slot only; the highlight moves when the caller calls
            // notifyItemSelected.
            itemBinding.cvLayout.setOnClickListener {
                onAvailableSlotSelected(availableSlot)
            }
        }
    }

    /**
     * Always stores the label, so it also appears after later rebuilds.
     */
    fun updateTimezone(currentTimeZone: String) {
        timezone = currentTimeZone
        val pos = slotList.indexOfFirst {
            it.type == ItemType.VIEW_TYPE_TIMEZONE
        }
        when {
            pos > -1 -> {
                // The timezone row only ever sits at index 0, so first() is the row found at pos.
                slotList.first().name = currentTimeZone
                notifyItemChanged(pos)
            }
            // With no rows yet, nothing is inserted; setAvailableSlots adds the row from the
            // stored timezone.
            slotList.size > 0 -> {
                slotList.add(
                    0,
                    AvailableSlotItem(
                        type = ItemType.VIEW_TYPE_TIMEZONE,
                        name = currentTimeZone
                    )
                )
                notifyItemInserted(0)
            }
        }
    }
}
