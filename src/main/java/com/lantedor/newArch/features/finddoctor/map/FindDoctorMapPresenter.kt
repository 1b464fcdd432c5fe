/*
 * Map presenter contract with start and stop hooks tied to the screen lifecycle.
 */
package com.lantedor.newArch.features.finddoctor.map

interface FindDoctorMapPresenter {

    fun onStart()
    fun onStop()
}
