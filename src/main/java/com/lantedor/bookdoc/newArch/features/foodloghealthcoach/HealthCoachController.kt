/*
 * Fetches health coach info and saves its chat session and payee ids into a protobuf DataStore,
 * and saves the remaining video credit there as well. The controller is its own coroutine scope
 * with a SupervisorJob, so each call starts an independent coroutine whose failure does not cancel
 * the others and is sent to Crashlytics. Calls return at once without a result.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import androidx.datastore.core.DataStore
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.HealthCoachBookingRepository
import com.lantedor.bookdoc.protobuf.HealthCoachBooking
import com.lantedor.bookdoc.protobuf.copy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class HealthCoachController @Inject internal constructor(
    private val repository: HealthCoachBookingRepository,
    private val dataStore: DataStore<HealthCoachBooking>,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : CoroutineScope by CoroutineScope(
    dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
        // Uncaught coroutine failures are reported to Crashlytics
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
) {
    fun getHealthCoachInfo() {
        launch(Dispatchers.IO) {
            // If the repository returns null or carries no chat session, the stored data is left
            // untouched.
            repository.getHealthCoachInfo()?.apply {
                // store chatSessionId & doctorId
                this.chatSession?.also { chatSession ->
                    dataStore.updateData {
                        it.copy {
                            // A null id keeps the previously stored value instead of clearing it.
                            chatSessionId = chatSession.id ?: it.chatSessionId
                            doctorId = chatSession.payment?.payee?.id ?: it.doctorId
                        }
                    }
                }
            }
        }
    }

    fun updateVideoSessionCredit(creditRemaining: Int?, suppliedDispatcher: CoroutineDispatcher = dispatcher) {
        launch(suppliedDispatcher) {
            dataStore.updateData {
                it.copy {
                    // A null credit is stored as Int.MIN_VALUE, which stands for absence.
                    videoCreditRemaining = creditRemaining ?: Int.MIN_VALUE
                }
            }
        }
    }

}
