/*
 * Lifecycle entry points for the find-doctor list, called in pairs: onStart, then onStop.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.list

interface FindDoctorListPresenter {
 fun onStart()
 fun onStop()
}
