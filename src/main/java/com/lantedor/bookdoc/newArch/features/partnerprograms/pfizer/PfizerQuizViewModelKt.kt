package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer

/**
 * Log tag named after the view model class.
 */
private const val TAG = "PfizerQuizViewModel"
