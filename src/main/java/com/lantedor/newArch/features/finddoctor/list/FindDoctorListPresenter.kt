/*
 * Lifecycle hooks that start and stop a doctor-list presenter.
 */
package com.lantedor.newArch.features.finddoctor.list

interface FindDoctorListPresenter  {
    fun onStart()
    fun onStop()
}
