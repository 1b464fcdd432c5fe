/*
 * Shows bookable time slots in a RecyclerView as one flat list: an optional timezone row on top,
 * then AM and PM sections. setAvailableSlots rebuilds slotList from the slot responses.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all work from each row's ItemType, so
 * every row gets the matching holder. A tap on a slot row is passed to the caller's callback, and
 * the highlight tracked in selectedSlot only moves when notifyItemSelected is called.
 * updateTimezone can run before or after the slots arrive.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ListItemAvailableSlotBinding
import com.lantedor.bookdoc.databinding.ListItemAvailableSlotDayNameBinding
import com.lantedor.bookdoc.databinding.ListItemAvailableSlotTimezoneBinding
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.util.Calendar

class AvailableSlotsAdapter(private val onAvailableSlotSelected: (AvailableSlotResponse) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept even when there are no rows, so the next setAvailableSlots still puts the timezone row
     * first.
     */
    private var timezone: String? = null
    /**
     * Index into slotList of the highlighted slot row, plus whether it is highlighted; -1 with
     * false means none.
     */
    private var selectedSlot = Pair(-1, false)
    /**
     * Mixed rows in display order: header rows carry name, slot rows carry slot.
     */
    private val slotList = mutableListOf<AvailableSlotItem>()

    /**
     * Ordinals are used as the RecyclerView view type ints, and all three adapter methods map them
     * the same way.
     */
    enum class ItemType {
        VIEW_TYPE_DAY_NAME, VIEW_TYPE_SLOT_NAME, VIEW_TYPE_TIMEZONE
    }

    /**
     * Rebuilds every row. For example, a set timezone, two morning slots and one afternoon slot
     * give timezone, AM, slot, slot, PM, slot, which is six rows. The old highlight is dropped
     * because its index may point at a different row now.
     */
    fun setAvailableSlots(listOfAvailableSlots: List<AvailableSlotResponse>) {
        val calendar = Calendar.getInstance()
        slotList.clear()
        timezone?.let { slotList.add(AvailableSlotItem(ItemType.VIEW_TYPE_TIMEZONE, name = it)) }
        val amSlots =
            listOfAvailableSlots.filter {
                // start is in seconds, hence the *1000. It is shifted by the device timezone
                // difference minus the slot's own offset, the same shift onBind uses for display,
                // so the AM/PM split matches the times shown.
                val slotStart =
                    it.start * 1000L -
                            (DateTimeUtilsX.getCurrentTimeZoneDifferenceInMillis() - it.offset)
                calendar.timeInMillis = slotStart
                // Hours 0 to 11 count as AM: a shifted start of 11:59 lands here, while 12:00 goes
                // to the PM filter below.
                calendar.get(Calendar.HOUR_OF_DAY) < 12
            }
        val pmSlots =
            listOfAvailableSlots.filter {
                val slotStart =
                    it.start * 1000L -
                            (DateTimeUtilsX.getCurrentTimeZoneDifferenceInMillis() - it.offset)
                calendar.timeInMillis = slotStart
                calendar.get(Calendar.HOUR_OF_DAY) >= 12
            }

        // A header is added only when its section has slots, so an empty input leaves at most the
        // timezone row.
        if (amSlots.isNotEmpty()) {
            slotList.add(
                AvailableSlotItem(
                    ItemType.VIEW_TYPE_DAY_NAME,
                    name = "AM",
                )
            )
            val amSlotsItem = amSlots.map { AvailableSlotItem(ItemType.VIEW_TYPE_SLOT_NAME, it) }
            slotList.addAll(amSlotsItem)
        }
        if (pmSlots.isNotEmpty()) {
            slotList.add(
                AvailableSlotItem(
                    ItemType.VIEW_TYPE_DAY_NAME,
                    name = "PM",
                )
            )
            val pmSlotsItem = pmSlots.map { AvailableSlotItem(ItemType.VIEW_TYPE_SLOT_NAME, it) }
            slotList.addAll(pmSlotsItem)
        }
        selectedSlot = Pair(-1, false)
        notifyDataSetChanged()
    }

    /**
     * Redraws the old row unhighlighted first, then finds the new row by equality of the slot
     * object. A slot not in the list gives index -1.
     */
    fun notifyItemSelected(availableSlot: AvailableSlotResponse) {
        selectedSlot = Pair(selectedSlot.first, false)
        notifyItemChanged(selectedSlot.first)
        selectedSlot =
            Pair(
                slotList.indexOfFirst { it.slot == availableSlot },
                true,
            )
        notifyItemChanged(selectedSlot.first)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == ItemType.VIEW_TYPE_DAY_NAME.ordinal) {
            val binding =
                ListItemAvailableSlotDayNameBinding.inflate(
                    LayoutInflater.from(parent.context),
                )
            DayNameViewHolder(binding)
        } else if (viewType == ItemType.VIEW_TYPE_TIMEZONE.ordinal) {
            val binding =
                ListItemAvailableSlotTimezoneBinding.inflate(
                    LayoutInflater.from(parent.context),
                )
            TimezoneViewHolder(binding)
        } else {
            val binding =
                ListItemAvailableSlotBinding.inflate(
                    LayoutInflater.from(parent.context),
                )
            AvailableSlotsViewHolder(binding, onAvailableSlotSelected)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return slotList[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return slotList.count()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The casts rely on getItemViewType and onCreateViewHolder using the same ordinal mapping.
        // name is always set on header rows and slot on slot rows.
        when (slotList[position].type) {
            ItemType.VIEW_TYPE_DAY_NAME -> {
                val viewHolder = holder as DayNameViewHolder
                viewHolder.onBind(
                    slotList[position].name!!,
                )
            }
            ItemType.VIEW_TYPE_TIMEZONE -> {
                val viewHolder = holder as TimezoneViewHolder
                viewHolder.onBind(
                    slotList[position].name!!,
                )
            }
            ItemType.VIEW_TYPE_SLOT_NAME -> {
                val viewHolder = holder as AvailableSlotsViewHolder
                viewHolder.onBind(
                    slotList[position].slot!!,
                    selectedSlot
                )
            }
        }
    }

    class DayNameViewHolder(private val itemBinding: ListItemAvailableSlotDayNameBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(name: String) {
            itemBinding.tvName.text = name
        }
    }

    class TimezoneViewHolder(
        private val itemBinding: ListItemAvailableSlotTimezoneBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(name: String) {
            itemBinding.tvTimezone.text =
                itemView.context.getString(R.string.user_timezone, name)
        }
    }

    class AvailableSlotsViewHolder(
        private val itemBinding: ListItemAvailableSlotBinding,
        private val onAvailableSlotSelected: (AvailableSlotResponse) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(availableSlot: AvailableSlotResponse, selectedSlot: Pair<Int, Boolean>) {
            // The same shift as in setAvailableSlots is applied to both the start and the end,
            // which are both in seconds.
            val offsetDifference =
                DateTimeUtilsX.getCurrentTimeZoneDifferenceInMillis() - availableSlot.offset
            val slotStart =
                availableSlot.start * 1000L - offsetDifference
            val slotEnd =
                availableSlot.end * 1000L - offsetDifference
            itemBinding.tvSlot.text = itemView.context.getString(
                R.string.current_slot,
                DateTimeUtilsX.formatMillisToDate(
                    slotStart,
                    "HH:mm",
                ),
                DateTimeUtilsX.formatMillisToDate(
                    slotEnd,
                    "HH:mm",
                )
            )
            // The stored index is compared with this holder's current position, so only the row
            // set by notifyItemSelected shows as selected.
            if (selectedSlot.first == adapterPosition && selectedSlot.second) {
                itemBinding.cvLayout.setCardBackgroundColor(Color.parseColor("#FF725E"))
                itemBinding.tvSlot.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white,
                    )
                )
                itemBinding.ivRadioButton.setImageResource(
                    R.drawable.ic_teleconsult_reschedule_selected
                )
            } else {
                itemBinding.cvLayout.setCardBackgroundColor(Color.parseColor("#F2F2F2"))
                itemBinding.tvSlot.setTextColor(Color.parseColor("#FF725E"))
                itemBinding.ivRadioButton.setImageResource(
                    R.drawable.ic_teleconsult_reschedule_unselected
                )
            }

            // This only reports the tap; the highlight changes when the caller then calls
            // notifyItemSelected.
            itemBinding.cvLayout.setOnClickListener {
                onAvailableSlotSelected(availableSlot)
            }
        }
    }

    /**
     * An existing timezone row is relabelled in place. Otherwise one is inserted at the top, but
     * only if rows already exist, because an empty list gets the stored value later from
     * setAvailableSlots.
     */
    fun updateTimezone(currentTimeZone: String) {
        this.timezone = currentTimeZone
        val index = slotList.indexOfFirst { it.type == ItemType.VIEW_TYPE_TIMEZONE }
        if (index > -1) {
            // setAvailableSlots and the branch below only ever place the timezone row at position
            // 0.
            slotList[0].name = this.timezone
            notifyItemChanged(index)
        } else if (slotList.size > 0) {
            slotList.add(0, AvailableSlotItem(ItemType.VIEW_TYPE_TIMEZONE, name = this.timezone!!))
            notifyItemInserted(0)
        }
    }
}
