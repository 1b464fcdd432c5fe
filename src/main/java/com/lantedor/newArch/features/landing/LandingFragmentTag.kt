/*
 * Declares a log tag string that is private to this file.
 */
package com.lantedor.newArch.features.landing

private const val TAG = "LandingFragment"
