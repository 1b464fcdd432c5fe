/*
 * Implements the PagerAdapter contract using the page view itself as the key object.
 * instantiateItem creates an ImageView, adds it to the container and returns it. isViewFromObject
 * matches by identity, and destroyItem removes that same view.
 */
package com.lantedor.newArch.features.atw.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/**
 * One page per tutorial screenshot; each entry of tutorialDrawables is a drawable resource id.
 */
class AtwTutorialPagerAdapter(private val tutorialDrawables: IntArray) : PagerAdapter() {

    override fun getCount(): Int = tutorialDrawables.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * A new ImageView is built on every call, so pages that are destroyed and later revisited are
     * recreated from their drawable id.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            // ViewPager asks only for positions below getCount, which keeps this index in bounds.
            setImageResource(tutorialDrawables[position])
        }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
