/*
 * Handles the Retrofit response to a health coach session request. On failure it reads the error
 * body and parses it with Gson into an AppointmentResponseFailure. It then shows the first error
 * message in a dialog and emits null on the appointment flow. On success it launches an IO
 * coroutine that stores the video session id in the booking store and then emits the appointment.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import android.util.Log

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach.HealthCoachOngoingSessionDialog
import com.lantedor.bookdoc.oldArch.common.model.Appointment
import com.lantedor.bookdoc.oldArch.common.model.AppointmentResponseFailure
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Response

internal class RequestHealthCoachSessionCallback(
    private val fragmentManager: FragmentManager,
    private val model: NewFoodLogViewModel
) : (Response<Appointment>) -> Unit {
    override fun invoke(response: Response<Appointment>) {
        if (!response.isSuccessful) {
            // The error body stream can only be consumed once
            val errorBody = response.errorBody()?.charStream()?.readText()
            val error =
                try {
                    val gson = Gson()
                    val failure =
                        gson.fromJson(
                            errorBody,
                            AppointmentResponseFailure::class.java
                        )
                    // Gson returns null for a null or empty body, so error can be null here.
                    failure?.errors
                } catch (e: JsonSyntaxException) {
                    Log.e(
                        "NewFoodLogViewModel",
                        "Deserialization failed for error body:\n $errorBody"
                    )
                    // Malformed JSON yields an empty list, so the dialog falls back to the default
                    // message.
                    emptyList()
                }
            val appointmentFailedDialog =
                HealthCoachOngoingSessionDialog.newInstance(error?.firstOrNull() ?: "Unknown error. Contact support")
            appointmentFailedDialog.show(fragmentManager, "HealthCoachOngoingSessionDialog")

            // The dialog is shown before the null emission is launched in the view model scope.
            model.viewModelScope.launch { emitNullAppointment(model) }
        } else {
            // A successful response with no body shows nothing and emits nothing.
            response.body()?.let { appointment ->
                model.viewModelScope.launch(Dispatchers.IO) {
                    saveAndEmitAppointment(model, appointment)
                }
            }
        }
    }
}
