package com.lantedor.bookdoc.newArch.features.landing

/**
 * Log tag under the fragment's name, so messages from this file log as LandingFragment.
 */
private const val TAG = "LandingFragment"
