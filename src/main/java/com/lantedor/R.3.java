package com.lantedor;

public final class R {

  public static final class drawable {

    public static final int ic_medical_bills_red=0x7f0806a1;

    public static final int ic_medication_instruction=0x7f0806a2;

    public static final int ic_menarini_ernest_background=0x7f0806a3;

    public static final int ic_menarini_ernest_comic=0x7f0806a4;

    public static final int ic_menarini_logo=0x7f0806a5;

    public static final int ic_menarini_poster_1_background=0x7f0806a6;

    public static final int ic_menarini_poster_2=0x7f0806a7;

    public static final int ic_menarini_poster_3=0x7f0806a8;

    public static final int ic_menarini_poster_4=0x7f0806a9;

    public static final int ic_mental_health_assessment_angry=0x7f0806aa;

    public static final int ic_mental_health_assessment_anxious=0x7f0806ab;

    public static final int ic_mental_health_assessment_calm=0x7f0806ac;

    public static final int ic_mental_health_assessment_excited=0x7f0806ad;

    public static final int ic_mental_health_assessment_happy=0x7f0806ae;

    public static final int ic_mental_health_assessment_sad=0x7f0806af;

    public static final int ic_mental_health_assessment_stress=0x7f0806b0;

    public static final int ic_mental_health_befriender=0x7f0806b1;

    public static final int ic_mental_health_mindakami_logo=0x7f0806b2;

    public static final int ic_mental_health_severity_thumb=0x7f0806b3;

    public static final int ic_mental_health_severity_thumb_offset=0x7f0806b4;

    public static final int ic_mental_health_svg_1=0x7f0806b5;

    public static final int ic_mental_health_talian_kasih=0x7f0806b6;

    public static final int ic_menu_collapse=0x7f0806b7;

    public static final int ic_mestifit_banner=0x7f0806b8;

    public static final int ic_mh_add_mood=0x7f0806b9;

    public static final int ic_mh_assessment=0x7f0806ba;

    public static final int ic_mh_assessment_headline=0x7f0806bb;

    public static final int ic_mh_assessment_intro=0x7f0806bc;

    public static final int ic_mh_health_coach=0x7f0806bd;

    public static final int ic_mh_home=0x7f0806be;

    public static final int ic_mh_insights=0x7f0806bf;

    public static final int ic_mh_log_mood=0x7f0806c0;

    public static final int ic_mh_plus=0x7f0806c1;

    public static final int ic_mh_upsell=0x7f0806c2;

    public static final int ic_milestone=0x7f0806c3;

    public static final int ic_milestone_cyan=0x7f0806c4;

    public static final int ic_milestone_dark_purple_copy=0x7f0806c5;

    public static final int ic_milestone_petronas_green=0x7f0806c6;

    public static final int ic_milestone_red=0x7f0806c7;

    public static final int ic_mind_health_coach_avatar=0x7f0806c8;

    public static final int ic_mind_health_health_coach_banner=0x7f0806c9;

    public static final int ic_minus=0x7f0806ca;

    public static final int ic_mood_angry=0x7f0806cb;

    public static final int ic_mood_calm=0x7f0806cc;

    public static final int ic_mood_excited=0x7f0806cd;

    public static final int ic_mood_happy=0x7f0806ce;

    public static final int ic_mood_sad=0x7f0806cf;

    public static final int ic_mood_stress=0x7f0806d0;

    public static final int ic_name_top_one=0x7f0806d6;

    public static final int ic_nestle_love=0x7f0806d7;

    public static final int ic_new_back=0x7f0806d8;

    public static final int ic_new_back_dark=0x7f0806d9;

    public static final int ic_new_back_green=0x7f0806da;

    public static final int ic_new_chat=0x7f0806db;

    public static final int ic_new_foodlog_add_meal_comment_arrow=0x7f0806dc;

    public static final int ic_new_foodlog_add_meal_traffic_light=0x7f0806dd;

    public static final int ic_new_foodlog_btn_upgrade=0x7f0806de;

    public static final int ic_new_foodlog_calendar=0x7f0806df;

    public static final int ic_new_foodlog_close=0x7f0806e0;

    public static final int ic_new_foodlog_home_health_coach_tips=0x7f0806e1;

    public static final int ic_new_foodlog_lock=0x7f0806e2;

    public static final int ic_new_foodlog_mydiary_menu=0x7f0806e3;

    public static final int ic_new_foodlog_recipe_difficulty=0x7f0806e4;

    public static final int ic_new_foodlog_recipe_time=0x7f0806e5;

    public static final int ic_new_foodlog_recipe_tools=0x7f0806e6;

    public static final int ic_new_foodlog_serving=0x7f0806e7;

    public static final int ic_new_foodlog_traffic_light_guide_banner=0x7f0806e8;

    public static final int ic_new_foodlog_upgrade_background=0x7f0806e9;

    public static final int ic_new_foodlog_upgrade_button_placeholder=0x7f0806ea;

    public static final int ic_new_foodlog_water_empty=0x7f0806eb;

    public static final int ic_new_foodlog_water_filled=0x7f0806ec;

    public static final int ic_new_foodlog_water_plus=0x7f0806ed;

    public static final int ic_new_garmin=0x7f0806ee;

    public static final int ic_new_google_fit=0x7f0806ef;

    public static final int ic_new_navigation_icon=0x7f0806f0;

    public static final int ic_new_promocode=0x7f0806f1;

    public static final int ic_new_strava=0x7f0806f2;

    public static final int ic_newsfeed=0x7f0806f3;

    public static final int ic_next_date=0x7f0806f4;

    public static final int ic_no_cards_available=0x7f0806f5;

    public static final int ic_no_challenges=0x7f0806f6;

    public static final int ic_no_challenges_joined=0x7f0806f7;

    public static final int ic_no_chat=0x7f0806f8;

    public static final int ic_no_meals=0x7f0806f9;

    public static final int ic_no_sleep_tracker=0x7f0806fa;

    public static final int ic_nokia_health=0x7f0806fb;

    public static final int ic_nop30_arrow_down=0x7f0806fc;

    public static final int ic_nop30_arrow_up=0x7f0806fd;

    public static final int ic_nop30_camera=0x7f0806fe;

    public static final int ic_nop30_challenge=0x7f0806ff;

    public static final int ic_nop30_challenge_challenge=0x7f080700;

    public static final int ic_nop30_challenge_congratulations=0x7f080701;

    public static final int ic_nop30_challenge_ended=0x7f080702;

    public static final int ic_nop30_challenge_healthy=0x7f080703;

    public static final int ic_nop30_challenge_my_test_empty=0x7f080704;

    public static final int ic_nop30_challenge_photo_close=0x7f080705;

    public static final int ic_nop30_challenge_reminder_meal=0x7f080706;

    public static final int ic_nop30_challenge_selected=0x7f080707;

    public static final int ic_nop30_challenge_testimonial_add_photo=0x7f080708;

    public static final int ic_nop30_challenge_thropy=0x7f080709;

    public static final int ic_nop30_challenge_unselected=0x7f08070a;

    public static final int ic_nop30_cholesterol_test_completed=0x7f08070b;

    public static final int ic_nop30_confirm_show_code=0x7f08070c;

    public static final int ic_nop30_delete_photo=0x7f08070d;

    public static final int ic_nop30_digital_health_coach_journey_completed=0x7f08070e;

    public static final int ic_nop30_drink=0x7f08070f;

    public static final int ic_nop30_healthy_code_copy=0x7f080710;

    public static final int ic_nop30_home=0x7f080711;

    public static final int ic_nop30_home_selected=0x7f080712;

    public static final int ic_nop30_home_unselected=0x7f080713;

    public static final int ic_nop30_how_to_use_step1=0x7f080714;

    public static final int ic_nop30_how_to_use_step2=0x7f080715;

    public static final int ic_nop30_how_to_use_step3=0x7f080716;

    public static final int ic_nop30_location=0x7f080717;

    public static final int ic_nop30_lock=0x7f080718;

    public static final int ic_nop30_mug=0x7f080719;

    public static final int ic_nop30_my_test=0x7f08071a;

    public static final int ic_nop30_my_test_selected=0x7f08071b;

    public static final int ic_nop30_my_test_unselected=0x7f08071c;

    public static final int ic_nop30_questionaire_radio_button_selected=0x7f08071d;

    public static final int ic_nop30_questionaire_radio_button_unselected=0x7f08071e;

    public static final int ic_nop30_questionnaire_get_started=0x7f08071f;

    public static final int ic_nop30_share=0x7f080720;

    public static final int ic_nop30_starter_kit=0x7f080721;

    public static final int ic_nop30_test_result_bar=0x7f080722;

    public static final int ic_nop30_testimonial=0x7f080723;

    public static final int ic_nop30_testimonial_delete=0x7f080724;

    public static final int ic_nop30_testimonial_edit=0x7f080725;

    public static final int ic_nop30_testimonial_selected=0x7f080726;

    public static final int ic_nop30_testimonial_submitted=0x7f080727;

    public static final int ic_nop30_testimonial_unselected=0x7f080728;

    public static final int ic_nop30_voucher_expiring_soon=0x7f080729;

    public static final int ic_nop30_voucher_fully_claimed=0x7f08072a;

    public static final int ic_nop_challenge_my_test=0x7f08072b;

    public static final int ic_nop_challenge_notice=0x7f08072c;

    public static final int ic_nop_challenge_success=0x7f08072d;

    public static final int ic_notice=0x7f08072e;

    public static final int ic_notification_anti_cheat_step_capped_detected=0x7f08072f;

    public static final int ic_notification_cancel=0x7f080730;

    public static final int ic_notification_deactived=0x7f080731;

    public static final int ic_notification_eb=0x7f080732;

    public static final int ic_notification_emc=0x7f080733;

    public static final int ic_notification_follow=0x7f080734;

    public static final int ic_notification_foodlog=0x7f080735;

    public static final int ic_notification_manual=0x7f080736;

    public static final int ic_notification_mark_all_read=0x7f080737;

    public static final int ic_notification_monthly=0x7f080738;

    public static final int ic_notification_monthly_reminder=0x7f080739;

    public static final int ic_notification_policy_cancelled=0x7f08073a;

    public static final int ic_notification_policy_expired=0x7f08073b;

    public static final int ic_notification_policy_expiring_soon=0x7f08073c;

    public static final int ic_notification_premium_expired=0x7f08073d;

    public static final int ic_notification_premium_programme=0x7f08073e;

    public static final int ic_notification_prescription=0x7f08073f;

    public static final int ic_notification_referral=0x7f080740;

    public static final int ic_notification_remind_redeem=0x7f080741;

    public static final int ic_notification_reminder=0x7f080742;

    public static final int ic_notification_swipe_delete=0x7f080743;

    public static final int ic_notification_team_disqualified=0x7f080744;

    public static final int ic_notification_trophy=0x7f080745;

    public static final int ic_notification_upcomming=0x7f080746;

    public static final int ic_notification_weekly=0x7f080747;

    public static final int ic_notifications_delete_all=0x7f080748;

    public static final int ic_nutrition_coach_avatar=0x7f080749;

    public static final int ic_obstetrics_and_gynaecology=0x7f08074a;

    public static final int ic_on_demand_admin=0x7f08074b;

    public static final int ic_on_demand_booking_progress=0x7f08074c;

    public static final int ic_on_demand_booking_reminder=0x7f08074d;

    public static final int ic_on_demand_check=0x7f08074e;

    public static final int ic_on_demand_chevron_right=0x7f08074f;

    public static final int ic_on_demand_emergency=0x7f080750;

    public static final int ic_on_demand_hourglass=0x7f080751;

    public static final int ic_on_demand_intro_1=0x7f080752;

    public static final int ic_on_demand_intro_2=0x7f080753;

    public static final int ic_on_demand_intro_3=0x7f080754;

    public static final int ic_on_demand_payment_unsuccessful=0x7f080755;

    public static final int ic_on_demand_preview=0x7f080756;

    public static final int ic_on_demand_search_timer=0x7f080757;

    public static final int ic_on_demand_sorry=0x7f080758;

    public static final int ic_on_demand_star_outline=0x7f080759;

    public static final int ic_on_demand_star_solid=0x7f08075a;

    public static final int ic_on_demand_timer=0x7f08075b;

    public static final int ic_on_demand_verify=0x7f08075c;

    public static final int ic_onboarding_activ_sub=0x7f08075d;

    public static final int ic_onboarding_searchbook_sub=0x7f08075e;

    public static final int ic_onboarding_teleconsult_sub=0x7f08075f;

    public static final int ic_ongoing_call_accept_call=0x7f080760;

    public static final int ic_ophthalmology=0x7f080761;

    public static final int ic_opu_caret_down=0x7f080762;

    public static final int ic_other_courier=0x7f080763;

    public static final int ic_others=0x7f080764;

    public static final int ic_otorhinolaryngology=0x7f080765;

    public static final int ic_outline_error_outline_24=0x7f080766;

    public static final int ic_pain_assessment_checklist=0x7f080767;

    public static final int ic_past_achievement_empty_state=0x7f080768;

    public static final int ic_payment_add_new_card=0x7f080769;

    public static final int ic_payment_details=0x7f08076a;

    public static final int ic_payment_method_caret_up=0x7f08076b;

    public static final int ic_payment_method_credit_card=0x7f08076c;

    public static final int ic_payment_method_fpx=0x7f08076d;

    public static final int ic_payment_succesful=0x7f08076e;

    public static final int ic_perkeso_health_screening_programme=0x7f08076f;

    public static final int ic_person_small=0x7f080770;

    public static final int ic_petronas_homecoming_entry_confirmed=0x7f080771;

    public static final int ic_petronas_homecoming_events=0x7f080772;

    public static final int ic_petronas_homecoming_home=0x7f080773;

    public static final int ic_petronas_homecoming_progress=0x7f080774;

    public static final int ic_petronas_homecoming_team=0x7f080775;

    public static final int ic_petronas_leaderboard=0x7f080776;

    public static final int ic_petronas_menu=0x7f080777;

    public static final int ic_petronas_powered_by=0x7f080778;

    public static final int ic_petronas_teleconsult=0x7f080779;

    public static final int ic_pfizer_consultation=0x7f08077a;

    public static final int ic_pfizer_prescription_ready=0x7f08077b;

    public static final int ic_pfizer_quiz_confirmed=0x7f08077c;

    public static final int ic_pfizer_welcome_checklist=0x7f08077d;

    public static final int ic_pharmacy=0x7f08077e;

    public static final int ic_phone_small=0x7f08077f;

    public static final int ic_photo_activity_challenge=0x7f080780;

    public static final int ic_photo_upload=0x7f080781;

    public static final int ic_phq9_score_point=0x7f080782;

    public static final int ic_physiotherapy=0x7f080783;

    public static final int ic_placeholder_photo=0x7f080784;

    public static final int ic_placeholder_photo_fill=0x7f080785;

    public static final int ic_placeholder_photo_icon=0x7f080786;

    public static final int ic_plus=0x7f080787;

    public static final int ic_plus_white=0x7f080788;

    public static final int ic_plus_white_20=0x7f080789;

    public static final int ic_points=0x7f08078e;

    public static final int ic_points_view_all=0x7f08078f;

    public static final int ic_poslaju=0x7f080790;

    public static final int ic_pre_reg_visits=0x7f080791;

    public static final int ic_pre_reg_visits_black=0x7f080792;

    public static final int ic_pre_reg_visits_red=0x7f080793;

    public static final int ic_premium_check=0x7f080794;

    public static final int ic_premium_deactivated_popup=0x7f080795;

    public static final int ic_premium_diamond_dark=0x7f080796;

    public static final int ic_premium_diamond_light=0x7f080797;

    public static final int ic_premium_feature=0x7f080798;

    public static final int ic_premium_payment_received=0x7f080799;

    public static final int ic_private_challenge=0x7f08079a;

    public static final int ic_private_challenge_confirmed=0x7f08079b;

    public static final int ic_private_challenge_lock=0x7f08079c;

    public static final int ic_profile_address_book=0x7f08079d;

    public static final int ic_profile_caret_right=0x7f08079e;

    public static final int ic_profile_date_of_birth=0x7f08079f;

    public static final int ic_profile_email_address=0x7f0807a0;

    public static final int ic_profile_gender=0x7f0807a1;

    public static final int ic_profile_name=0x7f0807a2;

    public static final int ic_profile_phone_no=0x7f0807a3;

    public static final int ic_profile_role=0x7f0807a4;

    public static final int ic_progress_tm_challenge=0x7f0807a5;

    public static final int ic_promocode_activated=0x7f0807a6;

    public static final int ic_promocode_caret_right=0x7f0807a7;

    public static final int ic_promocode_expired=0x7f0807a8;

    public static final int ic_psychiatry=0x7f0807a9;

    public static final int ic_qr_aeon=0x7f0807aa;

    public static final int ic_qr_scan_teleconsult=0x7f0807ab;

    public static final int ic_question_close_popup=0x7f0807ac;

    public static final int ic_question_mark=0x7f0807ad;

    public static final int ic_question_reward=0x7f0807ae;

    public static final int ic_question_reward_popup=0x7f0807af;

    public static final int ic_quiz_center=0x7f0807b0;

    public static final int ic_quiz_empty=0x7f0807b1;

    public static final int ic_quiz_timer=0x7f0807b2;

    public static final int ic_radio_non_selected=0x7f0807b3;

    public static final int ic_radio_selected=0x7f0807b4;

    public static final int ic_rb_selected=0x7f0807b5;

    public static final int ic_rb_unselected=0x7f0807b6;

    public static final int ic_recipe_favorite_bookmark=0x7f0807b7;

    public static final int ic_recipe_favorite_filled=0x7f0807b8;

    public static final int ic_recipe_favorite_unfilled=0x7f0807b9;

    public static final int ic_recipe_favorites_empty=0x7f0807ba;

    public static final int ic_red_checkmark=0x7f0807bb;

    public static final int ic_redemption=0x7f0807bc;

    public static final int ic_redirect_mh=0x7f0807bd;

    public static final int ic_referral_entry=0x7f0807be;

    public static final int ic_referral_programme=0x7f0807bf;

    public static final int ic_refresh=0x7f0807c0;

    public static final int ic_region_segment=0x7f0807c1;

    public static final int ic_region_segment_end=0x7f0807c2;

    public static final int ic_region_segment_end_h=0x7f0807c3;

    public static final int ic_region_segment_h=0x7f0807c4;

    public static final int ic_region_segment_h_mirrored=0x7f0807c5;

    public static final int ic_region_segment_start=0x7f0807c6;

    public static final int ic_region_segment_start_h=0x7f0807c7;

    public static final int ic_region_star_filled=0x7f0807c8;

    public static final int ic_region_star_unfilled=0x7f0807c9;

    public static final int ic_reminder_bell=0x7f0807ca;

    public static final int ic_request_gl=0x7f0807cb;

    public static final int ic_request_gl_black=0x7f0807cc;

    public static final int ic_request_gl_red=0x7f0807cd;

    public static final int ic_reservation_success=0x7f0807ce;

    public static final int ic_restaurant_pin=0x7f0807cf;

    public static final int ic_rewards_info=0x7f0807d0;

    public static final int ic_rewards_start_cycling=0x7f0807d1;

    public static final int ic_rewards_start_swimming=0x7f0807d2;

    public static final int ic_rewards_view_arrow_right=0x7f0807d3;

    public static final int ic_ribbon_red_left=0x7f0807d4;

    public static final int ic_ribbon_red_right=0x7f0807d5;

    public static final int ic_ribbon_triangle_left=0x7f0807d6;

    public static final int ic_ribbon_triangle_right=0x7f0807d7;

    public static final int ic_rsaquo=0x7f0807da;

    public static final int ic_rsvp_already_scanned=0x7f0807db;

    public static final int ic_rsvp_check_in=0x7f0807dc;

    public static final int ic_rsvp_entitlement=0x7f0807dd;

    public static final int ic_rsvp_info_sorry=0x7f0807de;

    public static final int ic_rsvp_success=0x7f0807df;

    public static final int ic_rx_status_cancelled=0x7f0807e0;

    public static final int ic_rx_status_completed=0x7f0807e1;

    public static final int ic_rx_status_delivering=0x7f0807e2;

    public static final int ic_rx_status_expired=0x7f0807e3;

    public static final int ic_rx_status_failed=0x7f0807e4;

    public static final int ic_rx_status_pending_payment=0x7f0807e5;

    public static final int ic_rx_status_preparing=0x7f0807e6;

    public static final int ic_rx_status_ready_for_pickup=0x7f0807e7;

    public static final int ic_rx_status_rejected=0x7f0807e8;

    public static final int ic_rx_status_returned=0x7f0807e9;

    public static final int ic_rx_status_updating=0x7f0807ea;

    public static final int ic_sad_mascot=0x7f0807eb;

    public static final int ic_samsung_health=0x7f0807ec;

    public static final int ic_sb_add_calendar=0x7f0807ed;

    public static final int ic_sb_add_to_calendar=0x7f0807ee;

    public static final int ic_sb_appointment_location=0x7f0807ef;

    public static final int ic_sb_book_again=0x7f0807f0;

    public static final int ic_sb_calendar=0x7f0807f1;

    public static final int ic_sb_cancel_appointment=0x7f0807f2;

    public static final int ic_sb_cancelled_by=0x7f0807f3;

    public static final int ic_sb_cancelled_by_you=0x7f0807f4;

    public static final int ic_sb_caret_down=0x7f0807f5;

    public static final int ic_sb_caret_up=0x7f0807f6;

    public static final int ic_sb_close=0x7f0807f7;

    public static final int ic_sb_current_location=0x7f0807f8;

    public static final int ic_sb_dr_search_area=0x7f0807f9;

    public static final int ic_sb_dr_search_panel=0x7f0807fa;

    public static final int ic_sb_email=0x7f0807fb;

    public static final int ic_sb_favorite_filled=0x7f0807fc;

    public static final int ic_sb_favorite_tabs=0x7f0807fd;

    public static final int ic_sb_favourite_unflled=0x7f0807fe;

    public static final int ic_sb_filter_caret_down=0x7f0807ff;

    public static final int ic_sb_go=0x7f080800;

    public static final int ic_sb_location=0x7f080801;

    public static final int ic_sb_location_upcoming=0x7f080802;

    public static final int ic_sb_phone_call=0x7f080803;

    public static final int ic_sb_reschedule_appointment=0x7f080804;

    public static final int ic_sb_search_history=0x7f080805;

    public static final int ic_sb_share=0x7f080806;

    public static final int ic_sb_travel=0x7f080807;

    public static final int ic_scroll_down=0x7f080808;

    public static final int ic_search=0x7f080809;

    public static final int ic_search_book_add_calendar=0x7f08080b;

    public static final int ic_search_book_all_categories=0x7f08080c;

    public static final int ic_search_book_all_results=0x7f08080d;

    public static final int ic_search_book_arrow_down=0x7f08080e;

    public static final int ic_search_book_attraction=0x7f08080f;

    public static final int ic_search_book_calendar=0x7f080810;

    public static final int ic_search_book_caret_left=0x7f080811;

    public static final int ic_search_book_caret_right=0x7f080812;

    public static final int ic_search_book_clock=0x7f080813;

    public static final int ic_search_book_doctor_call=0x7f080814;

    public static final int ic_search_book_doctor_email=0x7f080815;

    public static final int ic_search_book_doctor_go=0x7f080816;

    public static final int ic_search_book_doctor_hours_tab=0x7f080817;

    public static final int ic_search_book_doctor_hours_tab_selected=0x7f080818;

    public static final int ic_search_book_doctor_hours_tab_unselected=0x7f080819;

    public static final int ic_search_book_doctor_photo_tab=0x7f08081a;

    public static final int ic_search_book_doctor_photo_tab_selected=0x7f08081b;

    public static final int ic_search_book_doctor_photo_tab_unselected=0x7f08081c;

    public static final int ic_search_book_doctor_profile_tab=0x7f08081d;

    public static final int ic_search_book_doctor_profile_tab_selected=0x7f08081e;

    public static final int ic_search_book_doctor_profile_tab_unselected=0x7f08081f;

    public static final int ic_search_book_doctor_services_tab=0x7f080820;

    public static final int ic_search_book_doctor_services_tab_selected=0x7f080821;

    public static final int ic_search_book_doctor_services_tab_unselected=0x7f080822;

    public static final int ic_search_book_doctor_travel=0x7f080823;

    public static final int ic_search_book_empty_state=0x7f080824;

    public static final int ic_search_book_favorite_empty=0x7f080825;

    public static final int ic_search_book_favourites=0x7f080826;

  }

}
