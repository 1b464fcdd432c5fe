package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming

import androidx.annotation.IntDef

// flag to check if user has joined the program or not
@Retention(AnnotationRetention.RUNTIME)
@IntDef(flag = true, value = [UI_TYPE_NOT_JOINED, UI_TYPE_JOINED])
annotation class UiType
