/*
 * Combines a Boolean resource and a month into a Pair, keeping both unchanged for downstream use.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.data.remote.models.Resource

import java.time.YearMonth

import kotlin.Pair

private val transform
    get(): suspend (Resource<Boolean>, YearMonth) -> Pair<Resource<Boolean>, YearMonth> =
        { resource, yearMonth -> Pair(resource, yearMonth) }
