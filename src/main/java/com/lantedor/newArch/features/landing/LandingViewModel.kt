package com.lantedor.newArch.features.landing

/**
 * Same text as the fragment tag, so view model logs share the fragment's log name.
 */
private const val TAG = "LandingFragment"
