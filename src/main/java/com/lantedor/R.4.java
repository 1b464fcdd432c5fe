package com.lantedor;

public final class R {

  public static final class drawable {
    private drawable() {}

    public static final int tab_background_unselected = 0x7f080a36;

    public static final int tab_bg_blood_selected = 0x7f080a37;

    public static final int tab_chat_main = 0x7f080a38;

    public static final int tab_chat_main_selected = 0x7f080a39;

    public static final int tab_cycling_challenges = 0x7f080a3a;

    public static final int tab_cycling_challenges_selected = 0x7f080a3b;

    public static final int toggle_selector = 0x7f080a3e;

    public static final int trip_0 = 0x7f080a41;

    public static final int trip_05 = 0x7f080a42;

    public static final int trip_10 = 0x7f080a43;

    public static final int trip_15 = 0x7f080a44;

    public static final int trip_20 = 0x7f080a45;

    public static final int trip_25 = 0x7f080a46;

    public static final int trip_30 = 0x7f080a47;

    public static final int trip_35 = 0x7f080a48;

    public static final int trip_40 = 0x7f080a49;

    public static final int trip_45 = 0x7f080a4a;

    public static final int trip_50 = 0x7f080a4b;

    public static final int tv_bg_khazanah = 0x7f080a4c;

    public static final int tv_rounded_corner_red = 0x7f080a4d;

    public static final int wamm_challenge_progressbar = 0x7f080a62;

    public static final int wamm_challenge_type_ribbon = 0x7f080a63;

    public static final int wamm_rsvp_header_image = 0x7f080a64;

    public static final int white_circle = 0x7f080a65;
  }

  public static final class font {
    private font() {}

    public static final int ahay_hore = 0x7f090000;

    public static final int avenir_black = 0x7f090001;

    public static final int baloo2_bold = 0x7f090002;

    public static final int barlow = 0x7f090003;

    public static final int barlow_medium = 0x7f090004;

    public static final int comfortaa_bold = 0x7f090005;

    public static final int comfortaa_regular = 0x7f090006;

    public static final int comfortaa_semibold = 0x7f090007;

    public static final int filson_soft_bold = 0x7f090008;

    public static final int filson_soft_regular = 0x7f090009;

    public static final int gotham_rounded_medium = 0x7f090016;

    public static final int helvetica_neue = 0x7f090017;

    public static final int helvetica_neue_bold = 0x7f090018;

    public static final int helvetica_neue_bold_italic = 0x7f090019;

    public static final int helvetica_neue_light = 0x7f09001a;

    public static final int helvetica_neue_light_italic = 0x7f09001b;

    public static final int helvetica_neue_medium = 0x7f09001c;

    public static final int helvetica_neue_medium_italic = 0x7f09001d;

    public static final int helvetica_neue_thin = 0x7f09001e;

    public static final int museosans_300 = 0x7f09001f;

    public static final int museosans_300_500 = 0x7f090020;

    public static final int museosans_300_700 = 0x7f090021;

    public static final int museosans_300_italic = 0x7f090022;

    public static final int museosans_500 = 0x7f090023;

    public static final int museosans_500_700 = 0x7f090024;

    public static final int museosans_500_italic = 0x7f090025;

    public static final int museosans_700 = 0x7f090026;

    public static final int museosans_700_italic = 0x7f090027;

    public static final int museosans_900 = 0x7f090028;

    public static final int museosans_900_italic = 0x7f090029;

    public static final int poppins = 0x7f09002a;

    public static final int poppins_bold = 0x7f09002b;

    public static final int poppins_bold_regular = 0x7f09002c;

    public static final int poppins_light = 0x7f09002d;

    public static final int poppins_medium = 0x7f09002e;

    public static final int poppins_regular = 0x7f09002f;

    public static final int poppins_regular_bold = 0x7f090030;

    public static final int poppins_regular_medium = 0x7f090031;

    public static final int poppins_regular_semi_bold = 0x7f090032;

    public static final int poppins_semi_bold = 0x7f090033;

    public static final int poppins_thin = 0x7f090034;

    public static final int racingsansone_regular = 0x7f090035;

    public static final int redondatest_300 = 0x7f090036;

    public static final int redondatest_400 = 0x7f090037;

    public static final int redondatest_500 = 0x7f090038;

    public static final int redondatest_700 = 0x7f090039;

    public static final int redondatest_800 = 0x7f09003a;

    public static final int redondatest_900 = 0x7f09003b;

    public static final int redondatest_italic_300 = 0x7f09003c;

    public static final int redondatest_italic_400 = 0x7f09003d;

    public static final int redondatest_italic_500 = 0x7f09003e;

    public static final int redondatest_italic_700 = 0x7f09003f;

    public static final int redondatest_italic_800 = 0x7f090040;

    public static final int redondatest_italic_900 = 0x7f090041;

    public static final int roboto_condensed_bold = 0x7f090042;

    public static final int roboto_medium = 0x7f090043;

    public static final int roboto_regular = 0x7f090044;

    public static final int toyster = 0x7f090045;

    public static final int veneer = 0x7f090046;
  }

  public static final class id {
    public static final int EBDashboardMainFragment = 0x7f0b0007;

    public static final int EBEntitlementDetailsFragment = 0x7f0b0008;

    public static final int aboutLabel = 0x7f0b0015;

    public static final int aboutValue = 0x7f0b0016;

    public static final int achievementButton = 0x7f0b0046;

    public static final int action_EBDashboardMainFragment_to_EBEntitlementDetails = 0x7f0b004b;

    public static final int action_EBDashboardMainFragment_to_claimsFragment = 0x7f0b004c;

    public static final int action_EBDashboardMainFragment_to_entitlementsListingFragment = 0x7f0b004d;

    public static final int action_EBDashboardMainFragment_to_medicalBillsFragment = 0x7f0b004e;

    public static final int action_EBDashboardMainFragment_to_requestGLFragment = 0x7f0b004f;

    public static final int action_EBDashboardMainFragment_to_submitClaimFragment = 0x7f0b0050;

    public static final int action_EBDashboardMainFragment_to_visitsFragment = 0x7f0b0051;

    public static final int action_EBEntitlementDetailsFragment_to_claimsDetailsFragment = 0x7f0b0052;

    public static final int action_EBEntitlementDetailsFragment_to_medicalBillsDetailsFragment = 0x7f0b0053;

    public static final int action_atw_accept_invitation_to_atw_landing = 0x7f0b0054;

    public static final int action_atw_battle_royale_country_list_to_atw_battle_royale_detail = 0x7f0b0055;

    public static final int action_atw_battle_royale_detail_to_atw_leave_battle_royale = 0x7f0b0056;

    public static final int action_atw_battle_royale_to_atw_error = 0x7f0b0057;

    public static final int action_atw_checkpoint_details_to_atw_journey = 0x7f0b0058;

    public static final int action_atw_congratulation_to_atw_battle_royale = 0x7f0b0059;

    public static final int action_atw_congratulation_to_atw_country_details = 0x7f0b005a;

    public static final int action_atw_congratulation_to_atw_passport = 0x7f0b005b;

    public static final int action_atw_continent_to_atw_country_details = 0x7f0b005c;

    public static final int action_atw_continent_to_atw_error = 0x7f0b005d;

    public static final int action_atw_continent_to_atw_generate_team_success = 0x7f0b005e;

    public static final int action_atw_country_details_to_atw_battle_royale_detail = 0x7f0b005f;

    public static final int action_atw_country_details_to_atw_checkpoint_details = 0x7f0b0060;

    public static final int action_atw_error_to_atw_join = 0x7f0b0061;

    public static final int action_atw_error_to_atw_landing = 0x7f0b0062;

    public static final int action_atw_footstep_to_atw_congratulation = 0x7f0b0063;

    public static final int action_atw_footstep_to_atw_continent = 0x7f0b0064;

    public static final int action_atw_footstep_to_atw_country_details = 0x7f0b0065;

    public static final int action_atw_footstep_to_atw_journey = 0x7f0b0066;

    public static final int action_atw_footstep_to_atw_my_journey = 0x7f0b0067;

    public static final int action_atw_footstep_to_atw_sos_request_accept = 0x7f0b0068;

    public static final int action_atw_footstep_to_atw_team_details = 0x7f0b0069;

    public static final int action_atw_full_menu_to_atw_battle_royale = 0x7f0b006a;

    public static final int action_atw_full_menu_to_atw_footsteps = 0x7f0b006b;

    public static final int action_atw_full_menu_to_atw_generate_team_name = 0x7f0b006c;

    public static final int action_atw_full_menu_to_atw_join_team_success = 0x7f0b006d;

    public static final int action_atw_full_menu_to_atw_journey = 0x7f0b006e;

    public static final int action_atw_full_menu_to_atw_leaderboard = 0x7f0b006f;

    public static final int action_atw_full_menu_to_atw_leave = 0x7f0b0070;

    public static final int action_atw_full_menu_to_atw_my_gallery = 0x7f0b0071;

    public static final int action_atw_full_menu_to_atw_passport = 0x7f0b0072;

    public static final int action_atw_full_menu_to_atw_side_quest = 0x7f0b0073;

    public static final int action_atw_full_menu_to_atw_team_details = 0x7f0b0074;

    public static final int action_atw_full_menu_to_atw_tutorial = 0x7f0b0075;

    public static final int action_atw_generate_team_country_to_atw_continent = 0x7f0b0076;

    public static final int action_atw_generate_team_name_to_atw_generate_team_country = 0x7f0b0077;

    public static final int action_atw_generate_team_name_to_atw_how_it_works = 0x7f0b0078;

    public static final int action_atw_generate_team_success_to_atw_landing = 0x7f0b0079;

    public static final int action_atw_how_it_works_to_atw_generate_team_name = 0x7f0b007a;

    public static final int action_atw_join_to_atw_congratulation = 0x7f0b007b;

    public static final int action_atw_join_to_atw_landing = 0x7f0b007c;

    public static final int action_atw_journey_to_atw_battle_royale_leave = 0x7f0b007d;

    public static final int action_atw_journey_to_atw_country_details = 0x7f0b007e;

    public static final int action_atw_journey_to_atw_error = 0x7f0b007f;

    public static final int action_atw_journey_to_atw_generate_team_name = 0x7f0b0080;

    public static final int action_atw_journey_to_atw_team_details = 0x7f0b0081;

    public static final int action_atw_lading_to_atw_sos_request_accept = 0x7f0b0082;

    public static final int action_atw_landing_to_atw_battle_royale_country_list = 0x7f0b0083;

    public static final int action_atw_landing_to_atw_congratulation = 0x7f0b0084;

    public static final int action_atw_landing_to_atw_continent = 0x7f0b0085;

    public static final int action_atw_landing_to_atw_country_details = 0x7f0b0086;

    public static final int action_atw_landing_to_atw_full_menu = 0x7f0b0087;

    public static final int action_atw_landing_to_atw_generate_team_name = 0x7f0b0088;

    public static final int action_atw_landing_to_atw_join = 0x7f0b0089;

    public static final int action_atw_landing_to_atw_journey = 0x7f0b008a;

    public static final int action_atw_landing_to_atw_team_details = 0x7f0b008b;

    public static final int action_atw_leaderboard_to_atw_error = 0x7f0b008c;

    public static final int action_atw_leaderboard_to_atw_error2 = 0x7f0b008d;

    public static final int action_atw_leave_battle_royale_to_atw_landing = 0x7f0b008e;

    public static final int action_atw_leave_to_atw_landing = 0x7f0b008f;

    public static final int action_atw_my_gallery_to_atw_error = 0x7f0b0090;

    public static final int action_atw_my_gallery_to_atw_my_gallery_item = 0x7f0b0091;

    public static final int action_atw_my_journey_to_atw_sos_send_request = 0x7f0b0092;

    public static final int action_atw_passport_to_atw_error = 0x7f0b0093;

    public static final int action_atw_passport_to_atw_passport_details = 0x7f0b0094;

    public static final int action_atw_quiz_answer_correct_to_atw_landing = 0x7f0b0095;

    public static final int action_atw_quiz_answer_wrong_to_atw_landing = 0x7f0b0096;

    public static final int action_atw_sos_send_request_to_atw_sos_send_request_error = 0x7f0b0097;

    public static final int action_atw_splash_to_atw_landing = 0x7f0b0098;

    public static final int action_atw_switch_solo_to_atw_landing = 0x7f0b0099;

    public static final int action_atw_team_details_to_atw_error = 0x7f0b009a;

    public static final int action_atw_team_details_to_atw_generate_team_name = 0x7f0b009b;

    public static final int action_atw_team_details_to_atw_switch_solo = 0x7f0b009c;

    public static final int action_atw_tutorial_to_atw_tutorial_details = 0x7f0b009d;

    public static final int action_booking_sheet_dialog_fragment_to_on_demand_search_timer_fragment = 0x7f0b00a5;

    public static final int action_booking_sheet_to_session_end_dialog = 0x7f0b00a6;

    public static final int action_challengeDetailsFragment_to_challengeActivationFragment = 0x7f0b00a7;

    public static final int action_challengeDetailsFragment_to_challengeStaffIdFragment = 0x7f0b00a8;

    public static final int action_challengeDetailsFragment_to_hgChallengeDetailsFragment = 0x7f0b00a9;

    public static final int action_challengeDetailsFragment_to_hgChallengeDetailsJoinedFragment = 0x7f0b00aa;

    public static final int action_challengeDetailsFragment_to_multiEntryChallengeDetailsFragment = 0x7f0b00ab;

    public static final int action_challengeDetailsFragment_to_tm_challenge = 0x7f0b00ac;

    public static final int action_challengeDetailsFragment_to_tshirtPickerFragment = 0x7f0b00ad;

    public static final int action_challengeStaffIdFragment_to_tshirtPickerFragment = 0x7f0b00ae;

    public static final int action_challenge_activation_success = 0x7f0b00af;

    public static final int action_challenge_points_details_fragment_to_challenge_points_certificate_fragment = 0x7f0b00b0;

    public static final int action_challenge_points_details_fragment_to_challenge_points_leaderboard_fragment = 0x7f0b00b1;

    public static final int action_chatContainerFragment_to_chatSearchResultsFragment = 0x7f0b00b2;

    public static final int action_chatContainerFragment_to_emcFragment = 0x7f0b00b3;

    public static final int action_chatContainerFragment_to_extraChargeFragment = 0x7f0b00b4;

    public static final int action_chatContainerFragment_to_pfizer_quiz_welcome_fragment = 0x7f0b00b5;

    public static final int action_chatContainerFragment_to_twilioActiveChatFragment = 0x7f0b00b6;

    public static final int action_chatContainerFragment_to_videoAppointmentFragment = 0x7f0b00b7;

    public static final int action_chatDoctorProfileFragment_to_successfulPaymentFragment = 0x7f0b00b8;

    public static final int action_chatDoctorProfileFragment_to_symptomsSelectionFragment = 0x7f0b00b9;

    public static final int action_chatDoctorProfileFragment_to_videoAppointmentFragment = 0x7f0b00ba;

    public static final int action_chatSearchResultsFragment_to_chatDoctorProfileFragment = 0x7f0b00bb;

    public static final int action_claimsFragment_to_claimsDetailsFragment = 0x7f0b00bc;

    public static final int action_close = 0x7f0b00bd;

    public static final int action_complete_quiz = 0x7f0b00be;

    public static final int action_confirmationFragment_to_confirmationSuccessFragment = 0x7f0b00bf;

    public static final int action_confirmationFragment_to_doctorSearchResultFragment = 0x7f0b00c0;

    public static final int action_confirmationFragment_to_newDeliveryAddressFragment = 0x7f0b00c1;

    public static final int action_confirmationFragment_to_successfulPaymentFragment = 0x7f0b00c2;

    public static final int action_confirmationFragment_to_symptomSelectionFragment = 0x7f0b00c3;

    public static final int action_confirmationFragment_to_videoSuccessfulPaymentFragment = 0x7f0b00c4;

    public static final int action_confirmationSuccessFragment_to_challengeDetailsFragment = 0x7f0b00c5;

    public static final int action_confirmationSuccessFragment_to_challengeDetailsFragment_popup_activation = 0x7f0b00c6;

    public static final int action_confirmation_fragment_to_confirmed_fragment = 0x7f0b00c7;

    public static final int action_crop = 0x7f0b00ca;

    public static final int action_cyclingDetailsFragment_to_chartsFragment = 0x7f0b00cb;

    public static final int action_cyclingSyncFragment_to_cyclingDetailsFragment = 0x7f0b00cc;

    public static final int action_delete = 0x7f0b00cd;

    public static final int action_deliveryAddressFragment_to_addEditAddressFragment = 0x7f0b00ce;

    public static final int action_deliveryAddressFragment_to_hgConfirmationFragment = 0x7f0b00cf;

    public static final int action_deliveryAddressFragment_to_wammConfirmationFragment = 0x7f0b00d0;

    public static final int action_details = 0x7f0b00d1;

    public static final int action_dialog_mental_health_result_to_mental_health_assessment_result = 0x7f0b00d2;

    public static final int action_edit = 0x7f0b00d4;

    public static final int action_emcDetailsFragment_to_emcSuccessFragment = 0x7f0b00d5;

    public static final int action_fragment_mood_type_to_fragment_mood_assessment = 0x7f0b00d6;

    public static final int action_hc_booking_edit = 0x7f0b00d7;

    public static final int action_hc_booking_summary_reschedule = 0x7f0b00d8;

    public static final int action_hc_booking_to_confirmation = 0x7f0b00d9;

    public static final int action_hc_confirmation_to_payment_summary = 0x7f0b00da;

    public static final int action_hgChallengeDetailsFragment_to_deliveryAddressFragment = 0x7f0b00db;

    public static final int action_hgChallengeDetailsFragment_to_verifyIdFragment = 0x7f0b00dc;

    public static final int action_hgChallengeDetailsJoinedFragment_to_addMealFragment = 0x7f0b00dd;

    public static final int action_hgChallengeDetailsJoinedFragment_to_hgChallengeDetailsJFragment = 0x7f0b00de;

    public static final int action_home = 0x7f0b00df;

    public static final int action_home_tab_to_loader = 0x7f0b00e0;

    public static final int action_idVerificationFragment_to_confirmationFragment = 0x7f0b00e1;

    public static final int action_int_region_details_to_progress_tab = 0x7f0b00e3;

    public static final int action_invitation_accepted_to_team_details = 0x7f0b00e4;

    public static final int action_invitation_choice_to_invitation_accepted = 0x7f0b00e5;

    public static final int action_invitation_choice_to_invitation_declined = 0x7f0b00e6;

    public static final int action_invitation_declined_to_not_joined = 0x7f0b00e7;

    public static final int action_invite = 0x7f0b00e8;

    public static final int action_invite_member = 0x7f0b00e9;

    public static final int action_join_team_dialog_to_team_fragment = 0x7f0b00ea;

    public static final int action_leaderboard_fragment_to_certificate_fragment = 0x7f0b00eb;

    public static final int action_leave = 0x7f0b00ec;

    public static final int action_list_mode = 0x7f0b00ed;

    public static final int action_map_mode = 0x7f0b00ee;

    public static final int action_medicalBillsFragment_to_medicalBillsDetailsFragment = 0x7f0b00ef;

    public static final int action_medicine_delivery_confirmation_fragment_to_newDeliveryAddressFragment = 0x7f0b00f0;

    public static final int action_medicine_delivery_fragment_to_edit_recipient_fragment = 0x7f0b00f1;

    public static final int action_medicine_delivery_fragment_to_medicine_delivery_payment_unsuccessful = 0x7f0b00f2;

    public static final int action_medicine_delivery_fragment_to_payment_success_fragment = 0x7f0b00f3;

    public static final int action_menariniMensHealthFragment_to_menariniComicFragment = 0x7f0b00f4;

    public static final int action_multiEntryChallengeDetailsFragment_to_challenge_leaderboard_fragment = 0x7f0b00fa;

    public static final int action_my_test = 0x7f0b00fb;

    public static final int action_myteam_to_atw_leave_battle_royale = 0x7f0b00fc;

    public static final int action_navigate_to_mood_log_tab = 0x7f0b00fd;

    public static final int action_nop30ChallengeDetailsFragment_to_nop30ShowTestCodeFragment = 0x7f0b00fe;

    public static final int action_nop30ChallengeDetailsFragment_to_uploadDrinkFragment = 0x7f0b00ff;

    public static final int action_nop30ChallengeDetailsNotJoinedFragment_to_nop30ChallengeDetailsFragment = 0x7f0b0100;

    public static final int action_nop30ChallengeDetailsNotJoinedFragment_to_nop30ConfirmationFragment = 0x7f0b0101;

    public static final int action_nop30ChallengeDetailsNotJoinedFragment_to_nop30QuestionnaireFragment = 0x7f0b0102;

    public static final int action_nop30ChallengeDetailsNotJoinedFragment_to_verifyIdFragment = 0x7f0b0103;

    public static final int action_nop30QuestionnaireFragment_to_nop30ChallengeDetailsFragment = 0x7f0b0104;

    public static final int action_on_demand_cancel_dialog_to_on_demand_cancel_confirmed_dialog = 0x7f0b0105;

    public static final int action_on_demand_search_timer_fragment_to_on_demand_cancel_dialog = 0x7f0b0106;

    public static final int action_on_demand_search_timer_fragment_to_on_demand_found_dialog = 0x7f0b0107;

    public static final int action_on_demand_session_end_dialog_to_share_feedback_dialog = 0x7f0b0108;

    public static final int action_open_aini = 0x7f0b0109;

    public static final int action_open_mental_coach = 0x7f0b010a;

    public static final int action_open_nutrionist_coach = 0x7f0b010b;

    public static final int action_payment_success_fragment_to_root = 0x7f0b010c;

    public static final int action_pfizer_quiz_container_fragment_to_pfizer_quiz_confirmation_fragment = 0x7f0b010d;

    public static final int action_pfizer_quiz_welcome_fragment_to_pfizer_quiz_container_fragment = 0x7f0b010e;

    public static final int action_pfizer_teleconsult_to_chatSearchResultsFragment = 0x7f0b010f;

    public static final int action_pfizer_teleconsult_to_root = 0x7f0b0110;

    public static final int action_photo_upload_success = 0x7f0b0111;

    public static final int action_prescriptionDetailsFragment_to_medicine_delivery_confirmation_fragment = 0x7f0b0112;

    public static final int action_prescriptionDetailsFragment_to_medicine_delivery_fragment = 0x7f0b0113;

    public static final int action_prescriptionDetailsFragment_to_newDeliveryAddressFragment = 0x7f0b0114;

    public static final int action_referralShareFragment_to_referralEntryFragment = 0x7f0b0115;

    public static final int action_region_details_to_progress_tab = 0x7f0b0116;

    public static final int action_remove_member = 0x7f0b0117;

    public static final int action_requestGLFragment_to_searchClinicFragment = 0x7f0b0118;

    public static final int action_settings = 0x7f0b011b;

    public static final int action_share = 0x7f0b011c;

    public static final int action_share_feedback_dialog_to_feedback_shared_dialog = 0x7f0b011d;

    public static final int action_start_upgrade = 0x7f0b011e;

    public static final int action_submitClaimFragment_to_claimsDetailsFragment = 0x7f0b011f;

    public static final int action_submitClaimFragment_to_claimsFragment = 0x7f0b0120;

    public static final int action_successfulPaymentFragment_to_chatContainerFragment = 0x7f0b0121;

    public static final int action_swimmingDetailsFragment_to_chartsFragment = 0x7f0b0122;

    public static final int action_swimmingDetailsFragment_to_swimmingSyncFragment = 0x7f0b0123;

    public static final int action_swimmingSyncFragment_to_self = 0x7f0b0124;

    public static final int action_swimmingSyncFragment_to_swimmingDetailsFragment = 0x7f0b0125;

    public static final int action_symptomsSelectionFragment_to_confirmationFragment = 0x7f0b0126;

    public static final int action_symptomsSelectionFragment_to_idVerificationFragment = 0x7f0b0127;

    public static final int action_symptomsSelectionFragment_to_verifyPhoneNumberFragment = 0x7f0b0128;

    public static final int action_teamChallengeCreateTeam_to_team_created_fragment = 0x7f0b0129;

    public static final int action_teamChallengeDetailsFragment_to_download_certificate_fragment = 0x7f0b012a;

    public static final int action_teamChallengeDetailsFragment_to_teamChallengeActivityLogFragment = 0x7f0b012b;

    public static final int action_teamChallengeDetailsFragment_to_teamChallengeCreateTeam = 0x7f0b012c;

    public static final int action_teamChallengeDetailsFragment_to_teamChallengeInvitation = 0x7f0b012d;

    public static final int action_teamChallengeDetailsFragment_to_teamChallengeInvite = 0x7f0b012e;

    public static final int action_teamChallengeDetailsFragment_to_teamChallengeJoin = 0x7f0b012f;

    public static final int action_teamChallengeDetailsFragment_to_teamChallengeSeeAllLeaderboardFragment = 0x7f0b0130;

    public static final int action_teamChallengeDetailsFragment_to_teamChallengeTeamProfile = 0x7f0b0131;

    public static final int action_teamChallengeInvitationFragment_to_teamChallengeDetailsFragment = 0x7f0b0132;

    public static final int action_teamChallengeInviteFragment_to_teamChallengeDetailsFragment = 0x7f0b0133;

    public static final int action_teamChallengeJoin_to_challengeDetailsFragment = 0x7f0b0134;

    public static final int action_teamChallengeJoin_to_teamChallengeCreateTeam = 0x7f0b0135;
  }
}
