/*
 * Gson request body pairing a reward id, sent as activ_reward_id, with a quantity.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class RewardRequest (

    @SerializedName("activ_reward_id")
    val activRewardId: String,

    val quantity: Int
)
