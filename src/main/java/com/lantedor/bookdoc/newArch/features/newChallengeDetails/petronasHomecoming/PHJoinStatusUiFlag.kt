/*
 * Integer flags for join-status layouts and the bundle key that carries one.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming

const val UI_TYPE_NOT_JOINED = 0
const val UI_TYPE_JOINED = 1

const val EXTRA_UI_TYPE = "EXTRA_UI_TYPE"
