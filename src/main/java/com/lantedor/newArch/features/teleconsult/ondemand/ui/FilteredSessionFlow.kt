/*
 * Cold flow that collects the upstream anew for each collector and passes on only non-null
 * sessions with a non-null status.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.local.models.OnDemandSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FilteredSessionFlow(private val upstream: Flow<OnDemandSession?>) :
    Flow<OnDemandSession> by flow({
        upstream.collect(
            FilteredSessionCollector(this)
        )
    })
