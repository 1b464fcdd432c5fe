/*
 * Builds the medium-length localized date formatter for the points record list, using the locale
 * that getLocale returns.
 */
@file:JvmName("PointsRecordAdapterKt")

package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import com.lantedor.newArch.utils.getLocale

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

internal fun getDateTimeFormatter(): DateTimeFormatter {
    return DateTimeFormatter
        .ofLocalizedDate(FormatStyle.MEDIUM)
        .withLocale(getLocale())
}
