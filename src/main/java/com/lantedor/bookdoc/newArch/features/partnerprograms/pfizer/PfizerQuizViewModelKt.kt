/*
 * Declares a private log tag string named after the quiz view model.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer


import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizViewModel
private const val TAG = "PfizerQuizViewModel"
