/*
 * Due at 60 or fewer remaining seconds, negatives included, unless already shown.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import java.time.Duration

internal fun isSessionEndReminderDue(
    remaining: Duration,
    reminderShown: Boolean
) = remaining.seconds <= 60 && !reminderShown
