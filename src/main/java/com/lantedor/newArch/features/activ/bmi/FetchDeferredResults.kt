/*
 * Starts one concurrent BMI-details request per date in the receiver scope and returns the pending
 * results.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * async starts each request right away, so callers only need to await the list; results follow the
 * order of datesToFetch, not completion order.
 */
internal fun CoroutineScope.fetchDeferredResults(
    model: ActivBmiViewModel,
    datesToFetch: List<LocalDate>
): List<Deferred<Resource<BmiDetailsResponse>>> = datesToFetch.map { currentDate ->
    async {
        /**
         * fires a request
         * and returns deferred result
         */
        fetchBmiDetails(
            model = model,
            date = currentDate,
        )
    }
}
