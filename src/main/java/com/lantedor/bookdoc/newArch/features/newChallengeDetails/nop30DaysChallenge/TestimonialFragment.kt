package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

/**
 * Tag string for log output from this file.
 */
private const val TAG = "TestimonialFragment"
