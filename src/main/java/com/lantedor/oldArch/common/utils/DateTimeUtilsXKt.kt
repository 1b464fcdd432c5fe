/*
 * Each extension takes the Date's instant and views it in the system default zone, so the result
 * changes with the device's zone setting. @RequiresApi limits them to API level O and above, where
 * java.time is available on Android.
 */
package com.lantedor.oldArch.common.utils

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

/** Conversions from Date to java.time types, in the system default zone **/

@RequiresApi(Build.VERSION_CODES.O)
fun Date.toLocalDate(): LocalDate = this.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

@RequiresApi(Build.VERSION_CODES.O)
fun Date.toLocalDateTime(): LocalDateTime = this.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

@RequiresApi(Build.VERSION_CODES.O)
fun Date.toZonedDateTime(): ZonedDateTime = this.toInstant().atZone(ZoneId.systemDefault())
