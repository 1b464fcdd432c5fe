package com.lantedor.newArch.features.newChallengeDetails.geofence

/**
 * Pairs the challenge id with the gift id.
 */
internal val redeemGiftPair: suspend (Int, String) -> Pair<Int, String> = ::Pair
