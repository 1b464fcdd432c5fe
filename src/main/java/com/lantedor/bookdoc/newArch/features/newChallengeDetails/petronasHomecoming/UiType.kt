/*
 * Lets lint flag annotated Int values that are not one of the two join-status flags.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming

import androidx.annotation.IntDef

@IntDef(value = [UI_TYPE_NOT_JOINED, UI_TYPE_JOINED])
annotation class UiType
