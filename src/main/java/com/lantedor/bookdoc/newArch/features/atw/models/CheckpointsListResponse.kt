package com.lantedor.bookdoc.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

/*
* This model class will contain the list of checkpoints
* */
data class CheckpointsListResponse(@SerializedName("checkpoints") val checkpoints: List<CheckpointX>)
