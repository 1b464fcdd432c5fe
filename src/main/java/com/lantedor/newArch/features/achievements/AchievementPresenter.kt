/*
 * Contract the fragment calls to request one month's achievement by month and year numbers.
 */
package com.lantedor.newArch.features.achievements

interface AchievementPresenter {
    fun getAchievementByMonth(month: Int, year: Int)
}
