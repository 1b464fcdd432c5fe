/*
 * Declares the start and stop lifecycle hooks that a map presenter implements.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.map

interface FindDoctorMapPresenter {

    fun onStop()

    fun onStart()



}
