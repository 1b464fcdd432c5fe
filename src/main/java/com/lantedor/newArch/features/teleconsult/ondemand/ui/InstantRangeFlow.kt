/*
 * Cold flow that collects the upstream for each collector and drops epoch seconds at or beyond
 * Instant's limits.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InstantRangeFlow(private val upstream: Flow<Long>) :
    Flow<Long> by flow({
        upstream.collect(
            InstantRangeCollector(this)
        )
    })
