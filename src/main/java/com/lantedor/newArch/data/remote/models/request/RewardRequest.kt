/*
 * Requests a quantity of one reward, whose id is sent under activ_reward_id.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class RewardRequest(

    @SerializedName("activ_reward_id")
    val activRewardId: String,
    val quantity: Int,
)
