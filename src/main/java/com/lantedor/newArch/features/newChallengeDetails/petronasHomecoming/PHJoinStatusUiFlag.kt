/*
 * Argument key and values choosing the poster screen's not-joined or joined layout.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming

const val EXTRA_UI_TYPE: String = "EXTRA_UI_TYPE"
const val UI_TYPE_NOT_JOINED: Int = 0
const val UI_TYPE_JOINED: Int = 1
