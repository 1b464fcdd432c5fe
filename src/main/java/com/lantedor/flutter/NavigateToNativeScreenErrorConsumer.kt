/*
 * When fetching the landing page fails, logs the throwable and opens teleconsult for the stored
 * chat category instead of choosing the mental health route.
 */
package com.lantedor.flutter

import android.util.Log
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.functions.Consumer

/** Landing fetch failure — fall back to plain teleconsult-by-category. */
internal class NavigateToNativeScreenErrorConsumer(
    private val host: FragmentActivity,
    private val chatCategoryId: Int,
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Log.e("FlutterManager", "articleConsultExpert: landing fetch failed", t)
        FlutterManager.openTeleconsultCategoryById(host, chatCategoryId)
    }
}
