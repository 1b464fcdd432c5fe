/*
 * Fetches health-coach booking data and writes it into a DataStore of HealthCoachBooking, with
 * each call launched as a fire-and-forget coroutine. The scope combines the parent context, the
 * dispatcher and a SupervisorJob that is a child of the parent's Job, plus a logging exception
 * handler. A failing launch is therefore logged without cancelling its siblings, while cancelling
 * the parent cancels all pending work. Both public methods only merge fields into the stored
 * proto, and no call order is required.
 */
package com.lantedor.newArch.features.foodlog

import androidx.datastore.core.DataStore
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.protobuf.HealthCoachBooking
import com.lantedor.protobuf.copy
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NutritionCoachController @AssistedInject constructor(
    private val repository: NutritionCoachBookingRepository,
    private val dataStore: DataStore<HealthCoachBooking>,
    @Assisted private val parentContext: CoroutineContext,
    @Assisted private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoroutineScope by CoroutineScope(
    parentContext + dispatcher + SupervisorJob(parentContext[Job]) + LoggingExceptionHandler
) {
    // ////////////////////////////////////////////////////////
    // APIs

    fun getHealthCoachInfo() {
        launch {
            // If the repository returns null or has no chat session, the stored booking is left
            // untouched.
            repository.getHealthCoachInfo()?.chatSession?.let { chatSession ->
                dataStore.updateData { healthCoachBooking ->
                    healthCoachBooking.copy {
                        // A null id keeps the previously stored value rather than clearing it; the
                        // doctor id below follows the same rule.
                        chatSessionId = chatSession.id ?: healthCoachBooking.chatSessionId
                        doctorId = chatSession.payment?.payee?.id ?: healthCoachBooking.doctorId
                    }
                }
            }
        }
    }

    // ////////////////////////////////////////////////////////
    // Data Store

    fun updateVideoSessionCredit(creditRemaining: Int?, providedDispatcher: CoroutineDispatcher = this.dispatcher) {
        // The given dispatcher replaces the scope's dispatcher for this launch only; the
        // SupervisorJob parent and the logging handler still apply.
        launch(providedDispatcher) {
            dataStore.updateData { healthCoachBooking ->
                healthCoachBooking.copy {
                    // Unlike the merges above, a null count overwrites the stored credit with
                    // Int.MIN_VALUE instead of keeping the old value.
                    videoCreditRemaining = creditRemaining ?: Int.MIN_VALUE
                }
            }
        }
    }
}

// ////////////////////////////////////////////////////////
// Logging Utilities

private const val TAG = "NutritionCoachController"

/**
 * Registered under the CoroutineExceptionHandler key, so uncaught failures from launches in the
 * supervisor scope reach this handler and are logged.
 */
private object LoggingExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.e(TAG, "coroutine error", exception)
    }
}
