/*
 * Holds the relative paths that AtwRemoteApi plugs into its Retrofit annotations; being const
 * vals, they can serve as annotation arguments. Braced segments such as {teamId} are placeholders
 * that Retrofit fills from @Path arguments with the same name.
 */
package com.lantedor.newArch.features.atw.remote

object AtwEndPoints {

    const val MY_JOURNEY = "atw/journey"
    const val GET_COUNTRY = "atw/countries/{countryId}"
    const val GET_CHECKPOINTS = "atw/checkpoints"
    const val LIST_ALL_CHALLENGES = "atw/challenges"
    const val LEAVE_CHALLENGE = "atw/players/{challengeId}"
    const val JOIN_CHALLENGE = "atw/players"
    const val GET_COUNTRIES = "atw/countries"
    /**
     * GET_MY_TEAM and GENERATE_TEAM are the same path; the HTTP verb on the calling method tells
     * them apart, as it does for GET_TEAM_DETAILS and REMOVE_TEAM.
     */
    const val GET_MY_TEAM = "atw/teams"
    const val GENERATE_TEAM = "atw/teams"
    const val CHECK_INVITATION = "atw/invitations/search"
    const val JOIN_TEAM = "atw/teams/{teamId}/team_members"
    const val GET_TEAM_DETAILS = "atw/teams/{teamId}"
    const val REMOVE_TEAM = "atw/teams/{teamId}"
    const val REMOVE_TEAM_MEMBER = "atw/teams/{teamId}/team_members/{memberId}"
    const val AVAILABLE_BATTLE_ROYALE_COUNTRY_LIST = "atw/available_battle_royales"
    const val BATTLE_ROYALE_DETAILS = "atw/battle_royales"
    const val UPDATE_BATTLE_ROYALE_DETAILS = "atw/battle_royales/{battleRoyaleId}"
    /**
     * Unlike most entries, this path starts with /api/, so Retrofit resolves it against the host
     * root rather than below the base URL's path; ACCEPT_SOS_REQUEST does the same.
     */
    const val SEND_SOS_REQUEST = "/api/atw/checkpoints/{checkpointId}/sos_requests"
    const val GET_QUESTION_DETAILS = "atw/questions/{questionId}"
    const val VISIT_CHECKPOINT = "atw/checkpoint_participants"
    const val FOOTSTEPS = "atw/notifications"
    const val GET_LEADERBOARD = "atw/leaderboard"
    const val UNREAD_NOTIFICATIONS = "atw/notifications/unread"
    const val ACCEPT_SOS_REQUEST = "/api/atw/checkpoints/{checkpointId}/sos_requests/{sosId}"
    const val READ_NOTIFICATION = "atw/notifications/read"
    const val ANSWER_SIDE_QUEST_QUIZ = "atw/questions/{questionId}/participant_answers"
    const val GET_MY_GALLERY = "atw/gallery"
    const val MY_PASSPORT = "atw/passport"
    const val GET_SIDE_QUESTS = "atw/side_quests"
}
