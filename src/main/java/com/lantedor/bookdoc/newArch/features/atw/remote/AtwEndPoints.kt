/*
 * Holds the relative URL templates that AtwRemoteApi puts in its Retrofit annotations, so each
 * endpoint path is defined once. Text in braces, such as {teamId}, is a placeholder that Retrofit
 * fills from the argument whose @Path name matches.
 */
package com.lantedor.bookdoc.newArch.features.atw.remote

object AtwEndPoints {
    const val MY_JOURNEY = "atw/journey"
    const val LIST_ALL_CHALLENGES = "atw/challenges"
    const val JOIN_CHALLENGE = "atw/players"
    const val LEAVE_CHALLENGE = "atw/players/{challengeId}"
    const val GET_COUNTRIES = "atw/countries"
    const val GET_LEADERBOARD = "atw/leaderboard"
    const val GET_COUNTRY = "atw/countries/{countryId}"
    /**
     * Shared by a GET and a POST in AtwRemoteApi; only the HTTP method tells the two calls apart.
     */
    const val BATTLE_ROYALE_DETAILS = "atw/battle_royales"
    const val GET_CHECKPOINTS = "atw/checkpoints"
    const val VISIT_CHECKPOINT = "atw/checkpoint_participants"
    /**
     * Same path as GET_MY_TEAM; creating uses POST and reading uses GET.
     */
    const val GENERATE_TEAM = "atw/teams"
    const val GET_MY_TEAM = "atw/teams"
    const val REMOVE_TEAM_MEMBER = "atw/teams/{teamId}/team_members/{memberId}"
    const val CHECK_INVITATION = "atw/invitations/search"
    const val JOIN_TEAM = "atw/teams/{teamId}/team_members"
    const val GET_TEAM_DETAILS = "atw/teams/{teamId}"
    const val REMOVE_TEAM = "atw/teams/{teamId}"
    const val FOOTSTEPS = "atw/notifications"
    const val UNREAD_NOTIFICATIONS = "atw/notifications/unread"
    const val READ_NOTIFICATION = "atw/notifications/read"
    /**
     * Unlike the others, these two paths start with a slash, so Retrofit resolves them against the
     * host root and drops any path in the base URL.
     */
    const val SEND_SOS_REQUEST = "/api/atw/checkpoints/{checkpointId}/sos_requests"
    const val ACCEPT_SOS_REQUEST = "/api/atw/checkpoints/{checkpointId}/sos_requests/{sosId}"
    const val AVAILABLE_BATTLE_ROYALE_COUNTRY_LIST = "atw/available_battle_royales"
    const val UPDATE_BATTLE_ROYALE_DETAILS = "atw/battle_royales/{battleRoyaleId}"
    const val GET_SIDE_QUESTS = "atw/side_quests"
    const val GET_QUESTION_DETAILS = "atw/questions/{questionId}"
    const val ANSWER_SIDE_QUEST_QUIZ = "atw/questions/{questionId}/participant_answers"
    const val MY_PASSPORT = "atw/passport"
    const val GET_MY_GALLERY = "atw/gallery"
}
