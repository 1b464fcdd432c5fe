/*
 * Renders doctor search results as an ArrayAdapter, inflating a new row view in getView or
 * rebinding a recycled one. Each row shows the doctor's details, a distance from the location
 * given to setCurrentLocation, and a corporate panel icon for logged-in users. Below that it shows
 * either a grid of bookable slots from SlotGridAdapter or a next-date / more-detail prompt. Taps
 * on the card, favourite icon, share button and prompt go to the DoctorListener set through
 * setListener, and mView is handed to each SlotGridAdapter.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.list

import android.content.Context
import android.graphics.Color
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ListItemFindDoctorResultNewBinding
import com.lantedor.bookdoc.oldArch.base.BaseView
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.slot.SlotGridAdapter

class FindDoctorListAdapter(
    context: Context,
    resource: Int,
    objects: List<Doctor>,
    mView: BaseView
) : ArrayAdapter<Doctor?>(context, resource, objects) {
    /**
     * Passed to every SlotGridAdapter built in getView and used nowhere else here.
     */
    private val mView: BaseView
    private var listener: DoctorListener? = null
    /**
     * Device location for the distance label. While it is null, getView leaves the distance group
     * untouched.
     */
    private var mLocation: Location? = null

    fun setListener(listener: DoctorListener?) {
        this.listener = listener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
       // When the list recycles a row, this binds to convertView instead of inflating. Every field
       // below is therefore written on each call, so that it overwrites the previous doctor's
       // values.
       val binding= if (convertView != null) {
           ListItemFindDoctorResultNewBinding.bind(convertView)
        } else {
           ListItemFindDoctorResultNewBinding.inflate(LayoutInflater.from(context),
                   parent,
                   false)
        }

        val item = getItem(position)
        // Every doctor must have a non-null location: a null item or a null location throws here.
        val location = item!!.location
        // Copies the doctor's calendar flag onto its location before the location is used below.
        location!!.isUsingCalendar = item.isUsingCalendar

        val itemBinding = binding.layoutViewSearchBookDoctorGeneralInfo
        ViewUtils.loadAvatar(context, item.photoUrl, itemBinding.imgDoctorPhoto)
        itemBinding.ivFavourite.setImageResource(
            if (item.isFavorite) R.drawable.ic_sb_favorite_filled else R.drawable.ic_sb_favourite_unflled)
        itemBinding.txtDoctorName.text = item.nameWithTitle
        // LINE_BREAK puts each specialty name on its own line.
        itemBinding.txtSpecialties.text = item.getSpecialtyNames(LINE_BREAK, true)

        itemBinding.txtLocationName.text = location.name
        if (mLocation != null) {
            itemBinding.grpDistance.visibility = View.VISIBLE
            itemBinding.tvDistance.text = getDistance(location)
        }
        itemBinding.txtLocationAddress.text = location.address
        // Flips the icon before notifying the listener, then toggles item.isFavorite locally, so
        // the row shows the new state at once without a data refresh. A non-null listener must
        // have been set before a favourite tap.
        itemBinding.ivFavourite.setOnClickListener {
            itemBinding.ivFavourite.setImageResource(
                if (!item.isFavorite) R.drawable.ic_sb_favorite_filled else R.drawable.ic_sb_favourite_unflled)
            listener!!.onFavoriteClicked(item)
            item.isFavorite = !item.isFavorite
        }
        itemBinding.cvDoctorProfile.setOnClickListener {
            if (listener != null) {
                listener!!.onItemClickListener(item)
            }
        }

        itemBinding.vShare.setOnClickListener {
            listener?.onShareClicked(item)
        }

        // manage visibility of Panel icon
        if (BookDocApp.isLoggedIn()) {
            // A null user passes a null employer into isDoctorUnderCorporate instead of throwing.
            val user = BookDocApp.getUser()
            itemBinding.ivPanel.visibility = if (Utils.isDoctorUnderCorporate(item.employerIds,
                            user?.employer)) View.VISIBLE else View.GONE
        }
        // Show the slot grid, or the next-date prompt when there are no calendar slots
        val slots = item.getSlots()
        // There are three outcomes. A calendar doctor with slots gets the grid. A calendar doctor
        // with no slots, and any non-calendar doctor, get the prompt instead. getSlots must be
        // non-null for calendar doctors.
        if (item.isUsingCalendar) {
            val slotsCount = slots!!.size
            if (slotsCount == 0) {
                // Detaching the adapter clears any slot grid left over from a recycled row.
                binding.layoutGridAvailableTime.gridTimes.adapter = null
                binding.layoutGridAvailableTime.gridTimes.visibility = View.GONE
                binding.txtNextDate.visibility = View.VISIBLE
                binding.nextDateParent.visibility = View.VISIBLE
                // In this branch isUsingCalendar is true, so the next-date text, the calendar icon
                // and the first colour pair are the ones applied.
                binding.txtNextDate.setText(
                    if (item.isUsingCalendar) R.string.txt_next_date else R.string.txt_more_detail)
                binding.txtNextDate.setOnClickListener {
                    if (listener != null) {
                        listener!!.onItemClickListener(item)
                    }
                }
                if (item.isUsingCalendar) {
                    binding.icDoctorCalendar.visibility = View.VISIBLE
                    binding.txtNextDate.setTextColor(Color.parseColor("#FF725E"))
                    binding.nextDateParent.setBackgroundColor(Color.parseColor("#FFF6F3"))
                } else {
                    binding.icDoctorCalendar.visibility = View.GONE
                    binding.txtNextDate.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.nextDateParent.setBackgroundColor(Color.parseColor("#455A64"))
                }
            } else {

                // getShowingSlots picks which of the doctor's slots to display, according to
                // item.isAllSlotShown.
                val showingSlots = SlotGridAdapter.getShowingSlots(slots, item.isAllSlotShown)

                val adapter = SlotGridAdapter(context, 0, showingSlots, mView)
                adapter.setDoctor(item, 0)

               binding.layoutGridAvailableTime.gridTimes.setTag(R.string.txt_more, true)
                binding.layoutGridAvailableTime.gridTimes.adapter = adapter
                binding. layoutGridAvailableTime.gridTimes.visibility = View.VISIBLE
                // Hides any prompt a recycled row may still be showing.
                binding.nextDateParent.visibility = View.GONE
            }
        } else {
            // Non-calendar doctors never get a grid. Because isUsingCalendar is false here, the
            // prompt gets the more-detail text, a hidden calendar icon and the second colour pair.
            binding.layoutGridAvailableTime.gridTimes.adapter = null
            binding.layoutGridAvailableTime.gridTimes.visibility = View.GONE
            binding.txtNextDate.visibility = View.VISIBLE
            binding.nextDateParent.visibility = View.VISIBLE
            binding.txtNextDate.setText(
                if (item.isUsingCalendar) R.string.txt_next_date else R.string.txt_more_detail)
            binding.txtNextDate.setOnClickListener {
                if (listener != null) {
                    listener!!.onItemClickListener(item)
                }
            }
            if (item.isUsingCalendar) {
                binding.icDoctorCalendar.visibility = View.VISIBLE
                binding.txtNextDate.setTextColor(Color.parseColor("#FF725E"))
                binding.nextDateParent.setBackgroundColor(Color.parseColor("#FFF6F3"))
            } else {
                binding.icDoctorCalendar.visibility = View.GONE
                binding.txtNextDate.setTextColor(Color.parseColor("#FFFFFF"))
                binding.nextDateParent.setBackgroundColor(Color.parseColor("#455A64"))
            }
        }
        // Runs after every branch, so whichever branch ran, the grid view ends up neither
        // clickable nor enabled.
        binding. layoutGridAvailableTime.gridTimes.isClickable = false
        binding.layoutGridAvailableTime.gridTimes.isEnabled = false

        return binding.root
    }

    interface DoctorListener {
        fun onItemClickListener(item: Doctor)
        fun onFavoriteClicked(doctor: Doctor)
        fun onShareClicked(item: Doctor)
    }



    /**
     * Only stores the location; rows pick it up on their next getView. The owner has to trigger a
     * redraw for existing distances to change.
     */
    fun setCurrentLocation(location: Location?) {
        mLocation = location
    }

    /**
     * Unlike the favourites adapter, this asserts that the clinic's latitude and longitude are
     * non-null and throws otherwise. The metres from distanceBetween are formatted by
     * Utils.formatDistance.
     */
    fun getDistance(location: com.lantedor.bookdoc.oldArch.common.model.Location): String? {
        if (mLocation == null) return null
        val results = FloatArray(1)
        Location.distanceBetween(mLocation!!.latitude, mLocation!!.longitude, location.latitude!!, location.longitude!!, results)
        return Utils.formatDistance(results[0])
    }

    companion object {
        private const val LINE_BREAK = "\n"
    }

    /**
     * Stores the constructor's view. It runs after the listener and mLocation initialisers above.
     */
    init {
        this.mView = mView
    }
}
