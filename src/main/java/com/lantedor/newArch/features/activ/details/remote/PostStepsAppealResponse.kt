/*
 * Reply to an appeal submission: a success flag and the returned appeal.
 */
package com.lantedor.newArch.features.activ.details.remote

data class PostStepsAppealResponse(
    val success: Boolean? = null,
    val step_appeal: ActivDetailStepsAppeal? = null
)
