/*
 * Groups three DisplayOptions settings, one each for individual, team and global individual views,
 * with a factory that fills all three with DisplayOptions defaults.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response


import com.lantedor.newArch.data.remote.models.response.DisplayOptions
data class TeamChallengeDisplayOptions(

    val individual: DisplayOptions,
    val team: DisplayOptions,
    val globalIndividual: DisplayOptions

) {
    companion object {
        fun getDefaultOptions() = TeamChallengeDisplayOptions(
            DisplayOptions(),
            DisplayOptions(),
            DisplayOptions()
        )
    }
}
