package com.lantedor.bookdoc.newArch.features.adapters

import com.lantedor.bookdoc.newArch.models.Banner

/**
 * BannerAdapter calls this with the Banner whose row container was tapped.
 */
interface BannerListener {

    fun onItemClicked(itemClicked: Banner)
}
