/*
 * Receives the banner tapped in BannerAdapter, taken from its priority-sorted list.
 */
package com.lantedor.newArch.features.adapters

import com.lantedor.newArch.models.Banner

interface BannerListener {
    fun onItemClicked(itemClicked: Banner)
}
