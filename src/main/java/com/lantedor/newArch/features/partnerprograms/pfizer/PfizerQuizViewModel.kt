package com.lantedor.newArch.features.partnerprograms.pfizer

/**
 * Log tag for this view model file.
 */
private const val TAG = "PfizerQuizViewModel"
