/*
 * Wraps a lambda as a LiveData Observer of the same type.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import androidx.lifecycle.Observer

internal fun <T> prescriptionObserver(observer: (T) -> Unit): Observer<T> =
    Observer(observer)
