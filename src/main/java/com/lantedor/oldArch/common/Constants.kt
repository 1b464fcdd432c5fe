package com.lantedor.oldArch.common

/**
 * App-wide constants of the old architecture.
 */
object Constants {
    /**
     * Nokia Health returns to the app through this link; the Garmin/Nokia web view catches it.
     */
    const val CALLBACK_URL_NOKIA_HEALTH = "bookdoc-nokia://oauth-callback"

    // Notification types the server sends in the payload "type", grouped by the screen a tap opens.
    // All are lowercase: the callers compare them with the lowercased type.

    /** ACTIV rewards ready (or about to lapse) to redeem: open the rewards screen. */
    val GROUP_ACTIV_REDEEM = listOf(
        "activ__has_reward_to_redeem",
        "activ__reward_redeem_reminder",
        "activ__no_reward_to_redeem"
    )

    /** ACTIV progress towards the next reward (weekly tier, next milestone). */
    val GROUP_ACTIV_NEXT_REWARD = listOf(
        "activ__next_milestone_reminder",
        "activ__weekly_gold_user",
        "activ__weekly_platinum_user"
    )

    /** Teleconsult video sessions created, confirmed or rescheduled. */
    val GROUP_TELECONSULT_VIDEO_CHAT = listOf(
        "teleconsult__user_video_session_notify",
        "teleconsult__twilio_user_video_session_notify",
        "teleconsult__nop_twilio_user_video_session_notify",
        "teleconsult__user_video_session_confirmation",
        "teleconsult__user_video_session_reshcedule"
    )

    /** Around-the-world battle royale footsteps; they carry no "view details" link. */
    val GROUP_ATW_BATTLE_ROYALE = listOf(
        "battle_royale_ruler_achievement",
        "atw__battle_royale_ruler_achievement"
    )

    /** Every around-the-world footstep type, with and without the "atw__" prefix. */
    val GROUP_ATW = listOf(
        "country_completed", "atw__country_completed",
        "checkpoint_completed", "atw__checkpoint_completed",
        "question_correct_answer", "atw__question_correct_answer",
        "achievable_question", "atw__achievable_question",
        "side_quest_achievement", "atw__side_quest_achievement",
        "country_unlocked", "atw__country_unlocked",
        "team_new_country", "atw__team_new_country",
        "team_sos_sender", "atw__team_sos_sender",
        "team_sos_request", "atw__team_sos_request",
        "team_sos_requester", "atw__team_sos_requester",
        "team_sos_accepted", "atw__team_sos_accepted",
        "team_member_joined", "atw__team_member_joined",
        "team_member_left", "atw__team_member_left",
        "team_removed", "atw__team_removed",
        "challenge_battle_player_joins", "atw__challenge_battle_player_joins",
        "challenge_battle_ends", "atw__challenge_battle_ends",
        "challenge_battle_no_participants", "atw__challenge_battle_no_participants",
        "challenge_battle_starts", "atw__challenge_battle_started",
        "challenge_battle_end_reminder", "atw__challenge_battle_end_reminder"
    ) + GROUP_ATW_BATTLE_ROYALE

    /** Public (paid) Premium Programme subscription events. */
    val GROUP_PUBLIC_PREMIUM = listOf(
        "public_premium__payment_successful",
        "public_premium__expired",
        "public_premium__expiring_soon",
        "public_premium__expiring_tomorrow"
    )

    /** Public Premium Programme bought through the Fitplus campaign. */
    val GROUP_PUBLIC_PREMIUM_FITPLUS = listOf(
        "public_premium_fitplus__payment_successful",
        "public_premium_fitplus__expired",
        "public_premium_fitplus__expiring_soon",
        "public_premium_fitplus__expiring_tomorrow"
    )

    /** Premium Plus events a tap answers with the Premium Plus upgrade screen. */
    val GROUP_PREMIUM_PLUS = listOf(
        "premium_plus__expired",
        "premium_plus__expiring_soon",
        "premium_plus__expiring_tomorrow",
        "premium_plus__trial_ended"
    )

    /** Premium Plus events that only inform (the notification list opens nothing for them). */
    val GROUP_PREMIUM_PLUS_WITHOUT_ACTION = listOf(
        "premium_plus__payment_successful",
        "premium_plus__trial_started"
    )

    /** 90 Days Mom campaign messages: shown with no screen to open. */
    val GROUP_NINETY_DAYS_MOM = listOf(
        "ninety_days_mom__weekly_tip",
        "ninety_days_mom__reminder",
        "ninety_days_mom__completed"
    )

    object NotificationTypes {
        /** E-prescription and medicine-delivery events; a tap opens the prescription in chat. */
        val prescriptionTypes = listOf(
            "e_prescription__pending_user_response",
            "e_prescription__quote",
            "e_prescription__paid",
            "e_prescription__ready_for_pickup",
            "e_prescription__delivery_in_progress",
            "e_prescription__delivery_done",
            "e_prescription__driver_reject",
            "e_prescription__shipping_request_failed",
            "e_prescription__cancelled",
            "e_prescription__expired",
            "e_prescription__rejected"
        )

        fun isEPrescriptionType(type: String?): Boolean = type in prescriptionTypes
    }
}
