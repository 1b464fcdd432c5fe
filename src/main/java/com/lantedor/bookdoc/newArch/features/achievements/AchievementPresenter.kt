/*
 * Declares the presenter call that loads achievements for a given month and year.
 */
package com.lantedor.bookdoc.newArch.features.achievements

interface AchievementPresenter {
  fun getAchievementByMonth(month: Int, year: Int)
}
