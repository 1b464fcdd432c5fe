/*
 * Cold flow that collects the upstream for each collector and emits only its successes, typed as
 * nullable although none are null.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SuccessResourceFlow(private val upstream: Flow<Resource<*>>) :
    Flow<Resource<*>?> by flow({
        upstream.collect(
            SuccessResourceCollector(this)
        )
    })
