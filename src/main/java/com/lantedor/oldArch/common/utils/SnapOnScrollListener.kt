package com.lantedor.oldArch.common.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Tells the listener when the snapped item changes. It reports only changes, never the same
 * position twice in a row.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener
) : RecyclerView.OnScrollListener() {
    /**
     * Starts at NO_POSITION, so the first real snap position found is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION
    /*Gives all the behaviors*/
    enum class Behavior {
        /**
         * Checks on every scroll frame and every state change, so updates arrive during the fling.
         */
        NOTIFY_ON_SCROLL,
        /**
         * Checks only once scrolling stops, so updates arrive once per settle.
         */
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
    /*To notify scroll state IDLE and ScrollState Scroll*/
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (behavior) {
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL -> maybeNotifySnapPositionChange(recyclerView)
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE -> if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                maybeNotifySnapPositionChange(recyclerView)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }

    }
    /*Get snap position from recyclerview.*/
    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        // Compared before notifying so repeated scroll callbacks on one item stay silent. A drop
        // to NO_POSITION counts as a change and is reported too.
        val snapPositionChanged : Boolean = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            onSnapPositionChangeListener.onSnapPositionChange(snapPosition)
            this.snapPosition = snapPosition
        }
    }
}
/*Extension function for SnapHelper. To get the snap position from the recyclerView by using findSnapView method provided by snap helper.*/
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // Returns NO_POSITION when there is no layout manager or no snap view, for example with an
    // empty list.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
/*Created extension function for recyclerView attatchSnapHelperWithListener(), which pass three params
* 1. snapHelper Instance
* 2. Behavior
* 3. SnapPositionListener Instance*/
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    // The helper is attached before the listener is added, so findSnapView has a layout to query
    // on the first callback.
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    addOnScrollListener(snapOnScrollListener)
}
