/*
 * Lists the kinds of wearable data this code covers. Each entry pairs a drawable resource id with
 * a title and a description of what that data is used for.
 */
package com.lantedor.oldArch.activ

import com.lantedor.R

enum class DataPolicy(val icon: Int, val title: String, val desc: String) {
    STEPS(
        R.drawable.ic_activ_steps,
        "Steps",
        "Steps data is needed for us contribute to your challenge points and records, and for us to give you rewards."),
    DISTANCE(
        R.drawable.ic_activ_distance,
        "Distance",
        "Distance data allows us to display history charts for you to compare past performance."),
    CALORIES(
        R.drawable.ic_activ_calories,
        "Calories",
        "Calories data allows us to display history charts for you to compare past calorie intake.")
}
