/*
 * Distinguishes the weekly and monthly ranges a details fragment shows.
 */
package com.lantedor.bookdoc.newArch.features.activDetails

sealed class ActivDetailsDateType() {

    object WeeklyActivDetailsDate : ActivDetailsDateType()

    object MonthlyActivDetailsDate : ActivDetailsDateType()
}
