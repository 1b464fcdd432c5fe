package com.lantedor.newArch.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

/**
 * Attaches a dots indicator to a horizontal RecyclerView whose pages are snapped by [snapHelper].
 * The library attaches to ViewPager and ViewPager2 only; here the RecyclerView is the pager: the
 * dot count follows the adapter, the selected dot follows the snapped item, and a tap on a dot
 * scrolls to that item. The adapter must be set before this is called.
 */
fun BaseDotsIndicator.attachTo(recyclerView: RecyclerView, snapHelper: PagerSnapHelper) {
    val adapter = checkNotNull(recyclerView.adapter) {
        "Set an adapter on the RecyclerView before attaching the dots indicator"
    }
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshDots()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshDots()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshDots()
    })

    pager = object : BaseDotsIndicator.Pager {
        private var scrollListener: RecyclerView.OnScrollListener? = null

        override val isNotEmpty: Boolean
            get() = adapter.itemCount > 0

        override val currentItem: Int
            get() {
                val layoutManager = recyclerView.layoutManager ?: return 0
                val snapView = snapHelper.findSnapView(layoutManager) ?: return 0
                return layoutManager.getPosition(snapView)
            }

        override val isEmpty: Boolean
            get() = adapter.itemCount == 0

        override val count: Int
            get() = adapter.itemCount

        override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
            if (smoothScroll) recyclerView.smoothScrollToPosition(item) else recyclerView.scrollToPosition(item)
        }

        override fun removeOnPageChangeListener() {
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            scrollListener = null
        }

        override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val position = layoutManager.findFirstVisibleItemPosition()
                    if (position == RecyclerView.NO_POSITION) return
                    val view = layoutManager.findViewByPosition(position) ?: return
                    // How far the first visible page has moved out to the left, from 0 to 1.
                    val offset = if (view.width == 0) 0f else -view.left.toFloat() / view.width
                    onPageChangeListenerHelper.onPageScrolled(position, offset.coerceIn(0f, 1f))
                }
            }
            scrollListener = listener
            recyclerView.addOnScrollListener(listener)
        }
    }
    refreshDots()
}
