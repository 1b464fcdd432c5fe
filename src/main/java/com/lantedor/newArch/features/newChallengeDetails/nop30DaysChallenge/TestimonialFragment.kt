package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

/**
 * Log tag for the testimonial fragment's messages.
 */
private const val TAG = "TestimonialFragment"
