/*
 * Shows a paged list of visits in a RecyclerView and lets only upcoming visits be swiped left to
 * ask for cancellation. The adapter writes each visit's id into its row view's id and uses the
 * status ordinal as the view type. SwipeHelper reads both values back from the view holder, so a
 * swipe reports a visit id to its listener. SwipeHelper also holds two flags: hasSwiped stops the
 * listener firing twice until setVisitCancelled clears it, and swipeBack, set when the finger
 * lifts, makes the row snap back instead of leaving the list.
 */
package com.lantedor.newArch.features.eb.adapters

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemLayoutVisitBinding
import com.lantedor.newArch.models.Visit
import com.google.gson.annotations.SerializedName

class VisitsAdapter(private val onVisitClicked: (Visit?) -> Unit) :
    PagedListAdapter<Visit, VisitsAdapter.VisitsViewHolder>(visitsDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitsViewHolder {
        return VisitsViewHolder(
            ItemLayoutVisitBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onVisitClicked
        )
    }

    override fun onBindViewHolder(holder: VisitsViewHolder, position: Int) {
        // SwipeHelper reads this id and passes it to its listener as the visit id. A placeholder
        // row with no loaded item gets -1 here.
        holder.itemView.id = getItem(position)?.id ?: -1
        holder.onBind(getItem(position))
    }

    /**
     * Ordinals follow declaration order: Attended 0, Upcoming 1, Cancelled 2, Skipped 3. Skipped
     * and null fall through to the default type 0, so they share a view type with Attended;
     * SwipeHelper only checks for Upcoming, so this overlap does not affect swiping.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)?.status) {
        VisitStatus.Attended -> VisitStatus.Attended.ordinal
        VisitStatus.Cancelled -> VisitStatus.Cancelled.ordinal
        VisitStatus.Upcoming -> VisitStatus.Upcoming.ordinal
        else -> super.getItemViewType(position)
    }

    companion object {
        /**
         * Rows count as the same item when their ids match. They are rebound only when the two
         * visits are not equal.
         */
        val visitsDiffUtil = object : DiffUtil.ItemCallback<Visit>() {
            override fun areItemsTheSame(oldItem: Visit, newItem: Visit): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Visit, newItem: Visit): Boolean =
                oldItem == newItem
        }
    }

    /**
     * The SerializedName values map lowercase JSON strings to constants when Gson parses them. The
     * constructor value is the text that onBind shows in the status view.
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

    /**
     * Drag flags are 0 and the only swipe direction is LEFT, so rows cannot be dragged, only
     * swiped left.
     */
    class SwipeHelper(private val swipeListener: (Int) -> Unit) : ItemTouchHelper.SimpleCallback(
        0,
        ItemTouchHelper.LEFT
    ) {
        /**
         * Set by the touch listener when the finger lifts or the gesture is cancelled.
         * convertToAbsoluteDirection clears it after reading it once.
         */
        private var swipeBack = false
        /**
         * Stays true after the listener fires, so later frames of the same swipe do not fire it
         * again.
         */
        private var hasSwiped = false

        /**
         * Clears the guard so that the next swipe past the threshold can fire the listener again.
         */
        fun setVisitCancelled() {
            hasSwiped = false
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The direction argument is ignored. Rows that are not Upcoming never reach the
            // listener.
            if (viewHolder.itemViewType != VisitStatus.Upcoming.ordinal) return
            swipeListener.invoke(viewHolder.itemView.id)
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
            // Returning before super.onChildDraw means rows that are not Upcoming are never drawn
            // moved.
            if (viewHolder.itemViewType != VisitStatus.Upcoming.ordinal) return

            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                val itemView = viewHolder.itemView
                val paint = Paint()
                if (dX < 0) {
                    // Covers the right third of the row using integer division. For example, width
                    // 1080 gives 1080 / 3 * 2 = 720, so the rectangle runs from left + 720 to
                    // right.
                    val backgroundRect = RectF(
                        itemView.left.toFloat() + itemView.width / 3 * 2,
                        itemView.top.toFloat(),
                        itemView.right.toFloat(),
                        itemView.bottom.toFloat()
                    )
                    paint.color = ContextCompat.getColor(itemView.context, R.color.tomato)
                    c.drawRect(backgroundRect, paint)
                    paint.apply {
                        // Converts 16 dp to pixels; at density 3.0 the text size is 48 px.
                        textSize = 16 * itemView.resources.displayMetrics.density
                        isAntiAlias = true
                        color = ContextCompat.getColor(itemView.context, R.color.white)
                    }
                    // Centers the label horizontally by subtracting half its measured width. The
                    // baseline sits half a text size below the vertical center.
                    c.drawText(
                        itemView.context.getString(R.string.cancel),
                        backgroundRect.centerX() - paint.measureText(itemView.context.getString(R.string.cancel)) / 2,
                        backgroundRect.centerY() + paint.textSize / 2,
                        paint
                    )

                    // Runs on every swipe frame and replaces any touch listener the RecyclerView
                    // already had.
                    setOnTouchListenerForSwipe(recyclerView)

                    // dX is the raw finger offset, before the division by 3 below. Once the finger
                    // is more than 400 px left, onSwiped is called directly with 4, the value of
                    // ItemTouchHelper.LEFT, while the finger is still down. The hasSwiped flag
                    // keeps later frames from calling it again.
                    if (dX < -400 && !hasSwiped) {
                        onSwiped(viewHolder, 4)
                        hasSwiped = true
                    }
                }
            }
            // Dividing by 3 makes the row move a third as far as the finger. For example, dX =
            // -600 draws the row at -200, so it does not cover most of the red strip.
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX / 3,
                dY,
                actionState,
                isCurrentlyActive
            )
        }

        /**
         * Returning 0 after a release allows no swipe direction. ItemTouchHelper then animates the
         * row back into place instead of finishing the swipe, so cancellation only happens through
         * the direct onSwiped call in onChildDraw.
         */
        override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
            if (swipeBack) {
                swipeBack = false
                return 0
            }
            return super.convertToAbsoluteDirection(flags, layoutDirection)
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun setOnTouchListenerForSwipe(recyclerView: RecyclerView) {
            recyclerView.setOnTouchListener { view, event ->
                swipeBack = event.action == MotionEvent.ACTION_CANCEL
                        || event.action == MotionEvent.ACTION_UP
                // Returning false lets the event carry on to the RecyclerView and ItemTouchHelper.
                false
            }
        }
    }

    class VisitsViewHolder(
        private val itemBinding: ItemLayoutVisitBinding,
        private val onVisitClicked: (Visit?) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * A null visit, such as a paging placeholder, clears every text view.
         */
        fun onBind(visit: Visit?) {
            itemBinding.apply {
                tvEntitlement.text = visit?.entitlement
                tvDoctorName.text = visit?.doctor
                tvPracticeLocation.text = visit?.practiceLocation
                tvVisitStatus.text = visit?.status?.value
                tvVisitDate.text = visit?.visitDate
                // root is the holder's itemView, so this overwrites the id set in
                // onBindViewHolder; a null visit ends up with id 0.
                root.id = visit?.id ?: 0
            }

            // Set again on each bind so the click reports the visit currently shown in this
            // recycled row.
            itemBinding.root.setOnClickListener {
                onVisitClicked.invoke(visit)
            }

            // Skipped reuses the cancelled background with grey text. For null, the drawable and
            // colors from the row's previous visit stay as they were.
            when (visit?.status) {
                VisitStatus.Attended -> {
                    itemBinding.vVisitStatus.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.drawable_visit_attended
                        )
                    itemBinding.tvVisitStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                    itemBinding.tvVisitDate.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                }
                VisitStatus.Upcoming -> {
                    itemBinding.vVisitStatus.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.drawable_visit_upcoming
                        )
                    itemBinding.tvVisitStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                    itemBinding.tvVisitDate.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                }
                VisitStatus.Cancelled -> {
                    itemBinding.vVisitStatus.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.drawable_visit_cancelled
                        )
                    itemBinding.tvVisitStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.dusty_orange
                        )
                    )
                    itemBinding.tvVisitDate.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.pale_lilac
                        )
                    )
                }
                VisitStatus.Skipped -> {
                    itemBinding.vVisitStatus.background =
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.drawable_visit_cancelled
                        )
                    itemBinding.tvVisitStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.light_grey_blue
                        )
                    )
                    itemBinding.tvVisitDate.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.light_grey_blue
                        )
                    )
                }
                null -> Unit
            }
        }
    }
}
