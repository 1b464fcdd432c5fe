/*
 * Shows a paged list of visits, styles each row by its status, and lets the user cancel an
 * upcoming visit by swiping it left. The adapter stores each visit's id in the row view's id and
 * uses the status ordinal as the view type; SwipeHelper reads both, so it only reacts to Upcoming
 * rows and reports the visit id to its listener. SwipeHelper fires its listener once per gesture
 * through the hasSwiped flag, which stays set until the caller invokes setVisitCancelled. A touch
 * listener installed during drawing sets swipeBack on finger lift, and convertToAbsoluteDirection
 * consumes that flag so the row springs back.
 */
package com.lantedor.bookdoc.newArch.features.eb.adapters

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemLayoutVisitBinding
import com.lantedor.bookdoc.newArch.models.Visit
import com.google.gson.annotations.SerializedName

class VisitsAdapter(private val onVisitClicked: (Visit?) -> Unit) : PagedListAdapter<Visit, VisitsAdapter.VisitsViewHolder>(visitsDiffUtil) {

    companion object {
        /**
         * Paging uses this to match rows by visit id and to rebind a row only when Visit.equals
         * reports a change.
         */
        val visitsDiffUtil = object : DiffUtil.ItemCallback<Visit>() {
            override fun areItemsTheSame(oldItem: Visit, newItem: Visit): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Visit, newItem: Visit): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitsViewHolder {
        return VisitsViewHolder(ItemLayoutVisitBinding.inflate(LayoutInflater.from(parent.context), parent, false), onVisitClicked)
    }

    override fun onBindViewHolder(holder: VisitsViewHolder, position: Int) {
        // The row's view id carries the visit id, which SwipeHelper passes to its listener.
        holder.itemView.id = getItem(position)?.id ?: -1
        holder.onBind(getItem(position))
    }

    /**
     * The view type is the status ordinal so SwipeHelper can tell Upcoming rows from others;
     * Skipped or missing statuses fall back to the default type from super.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)?.status) {
           VisitStatus.Upcoming -> {
               VisitStatus.Upcoming.ordinal
           }
            VisitStatus.Cancelled -> {
                VisitStatus.Cancelled.ordinal
            }
            VisitStatus.Attended -> {
                VisitStatus.Attended.ordinal
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Drag directions are 0 and the only swipe direction is LEFT.
     */
    class SwipeHelper(private val swipeListener: (id: Int) -> Unit) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

        /**
         * Set after the threshold triggers onSwiped inside onChildDraw, so later frames of the
         * same swipe do not fire the listener again.
         */
        private var hasSwiped = false
        /**
         * Written by the RecyclerView touch listener and read once by convertToAbsoluteDirection.
         */
        private var swipeBack = false

        /**
         * Must be called once the cancel is handled; otherwise the hasSwiped guard blocks every
         * later swipe.
         */
        fun setVisitCancelled() {
            hasSwiped = false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Rows whose view type is not the Upcoming ordinal are ignored, so their ids are never
            // reported.
            if (viewHolder.itemViewType != VisitStatus.Upcoming.ordinal) return
            swipeListener(viewHolder.itemView.id)
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // Non-upcoming rows skip the super call as well, so they are never drawn as moving.
            if (viewHolder.itemViewType != VisitStatus.Upcoming.ordinal) return
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                val paint = Paint()
                val itemView = viewHolder.itemView
                if (dX < 0) {
                    // The red area covers the right third of the row. For a width of 900, (900 /
                    // 3) * 2 = 600, so it spans from left + 600 to right.
                    val background = RectF(
                        itemView.left.toFloat() + (itemView.width / 3) * 2, itemView.top.toFloat(),
                        itemView.right.toFloat(), itemView.bottom.toFloat()
                    )
                    paint.color = ContextCompat.getColor(itemView.context, R.color.tomato)
                    c.drawRect(background, paint)
                    // 16 times the display density gives 16dp in pixels.
                    paint.setTextSize(16 * itemView.resources.displayMetrics.density)
                    paint.setAntiAlias(true)
                    paint.color = ContextCompat.getColor(itemView.context, R.color.white)

                    val text = itemView.context.getString(R.string.cancel)
                    val xPos = background.centerX() - paint.measureText(text) / 2
                    // Adding half the text size moves the baseline down so the text sits near the
                    // vertical centre of the red area.
                    val yPos = background.centerY() + paint.textSize / 2
                    c.drawText(text, xPos, yPos, paint)
                    // This runs on every swipe frame and replaces any touch listener already set
                    // on the RecyclerView.
                    setOnTouchListenerForSwipe(recyclerView)

                    // The listener fires as soon as the finger travels more than 400 pixels left,
                    // before ItemTouchHelper would finish the swipe itself.
                    if (dX < -400 && !this.hasSwiped) {
                        onSwiped(viewHolder, ItemTouchHelper.LEFT)
                        hasSwiped = true
                    }
                }
            }
            // The row moves a third of the finger's distance, so a 600px drag shifts it 200px and
            // it stays inside the red area.
            super.onChildDraw(c, recyclerView, viewHolder, dX / 3, dY, actionState, isCurrentlyActive)
        }

        // Once the finger is lifted, report no direction so the item springs back instead of being swiped out
        override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
            if (swipeBack) {
                swipeBack = false
                return 0
            }
            return super.convertToAbsoluteDirection(flags, layoutDirection)
        }

        private fun setOnTouchListenerForSwipe(recyclerView: RecyclerView) {
            recyclerView.setOnTouchListener(View.OnTouchListener { v, event ->
                swipeBack = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP

                // Returning false leaves the event to the RecyclerView's normal touch handling.
                false
            })
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return true
        }


    }

    /**
     * Clicking the row passes the bound visit to onVisitClicked, and that visit may be null.
     */
    class VisitsViewHolder constructor(private val itemBinding: ItemLayoutVisitBinding, private val onVisitClicked: (Visit?) -> Unit) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(visit: Visit?) {
            itemBinding.tvEntitlement.text = visit?.entitlement
            itemBinding.tvDoctorName.text = visit?.doctor
            itemBinding.tvPracticeLocation.text = visit?.practiceLocation
            itemBinding.tvVisitStatus.text = visit?.status?.value
            itemBinding.tvVisitDate.text = visit?.visitDate
            // This runs after onBindViewHolder and sets the same view's id again, using 0 when
            // there is no visit.
            itemBinding.root.id = visit?.id ?: 0
            itemBinding.root.setOnClickListener {
                onVisitClicked(visit)
            }

            // Skipped reuses the cancelled drawable with grey text. An unmatched or null status
            // leaves whatever styling the recycled view already had.
            when (visit?.status) {
                VisitStatus.Cancelled -> {
                    itemBinding.vVisitStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.drawable_visit_cancelled)
                    itemBinding.tvVisitStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.dusty_orange))
                    itemBinding.tvVisitDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.pale_lilac))
                }
                VisitStatus.Upcoming -> {
                    itemBinding.vVisitStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.drawable_visit_upcoming)
                    itemBinding.tvVisitStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    itemBinding.tvVisitDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                }
                VisitStatus.Attended -> {
                    itemBinding.vVisitStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.drawable_visit_attended)
                    itemBinding.tvVisitStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    itemBinding.tvVisitDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                }
                VisitStatus.Skipped -> {
                    itemBinding.vVisitStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.drawable_visit_cancelled)
                    itemBinding.tvVisitStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.light_grey_blue))
                    itemBinding.tvVisitDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.light_grey_blue))
                }
                else -> {
                }
            }
        }
    }

    /**
     * With Gson, the SerializedName values map lowercase JSON strings to these constants, and
     * value is the label shown in tvVisitStatus.
     */
    enum class VisitStatus(val value: String) {
        @SerializedName("attended")
        Attended("Attended"),

        @SerializedName("upcoming")
        Upcoming("Upcoming"),

        @SerializedName("cancelled")
        Cancelled("Cancelled"),

        @SerializedName("skipped")
        Skipped("Skipped")
    }
}
