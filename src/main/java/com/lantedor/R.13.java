package com.lantedor;

public final class R {

    public static final class styleable {
        private styleable() {}

        public static final int ChallengeProgressWidget_actual_progress = 0;
        public static final int ChallengeProgressWidget_end_icon = 1;
        public static final int ChallengeProgressWidget_expected_progress = 2;
        public static final int ChallengeProgressWidget_finish_icon = 3;
        public static final int ChallengeProgressWidget_indicator_icon = 4;
        public static final int ChallengeProgressWidget_widget_theme = 5;
        public static final int[] ChallengeProgressWidget = {
                2130968619, 2130969215, 2130969259,
                2130969289, 2130969483, 2130970550
        };

        public static final int CurvedTextView_startAngle = 0;
        public static final int CurvedTextView_sweepAngle = 1;
        public static final int CurvedTextView_text = 2;
        public static final int CurvedTextView_textColor = 3;
        public static final int CurvedTextView_textSize = 4;
        public static final int[] CurvedTextView = {
                2130970209, 2130970259, 2130970304,
                2130970364, 2130970382
        };

        public static final int HalfCircleProgressNew_hc_background_0 = 0;
        public static final int HalfCircleProgressNew_hc_background_135 = 1;
        public static final int HalfCircleProgressNew_hc_background_180 = 2;
        public static final int HalfCircleProgressNew_hc_background_45 = 3;
        public static final int HalfCircleProgressNew_hc_background_90 = 4;
        public static final int HalfCircleProgressNew_hc_draw_empty_circle = 5;
        public static final int HalfCircleProgressNew_hc_foreground_0 = 6;
        public static final int HalfCircleProgressNew_hc_foreground_135 = 7;
        public static final int HalfCircleProgressNew_hc_foreground_180 = 8;
        public static final int HalfCircleProgressNew_hc_foreground_45 = 9;
        public static final int HalfCircleProgressNew_hc_foreground_90 = 10;
        public static final int HalfCircleProgressNew_hc_progress_dot = 11;
        public static final int HalfCircleProgressNew_hc_text_color_avg_number = 12;
        public static final int HalfCircleProgressNew_hc_text_color_avg_title = 13;
        public static final int HalfCircleProgressNew_hc_text_color_past_achievement_title = 14;
        public static final int HalfCircleProgressNew_hc_text_size_avg_number = 15;
        public static final int HalfCircleProgressNew_hc_text_size_avg_title = 16;
        public static final int HalfCircleProgressNew_hc_text_size_past_achievement_title = 17;
        public static final int HalfCircleProgressNew_hc_text_steps = 18;
        public static final int[] HalfCircleProgressNew = {
                2130969402, 2130969403, 2130969404,
                2130969405, 2130969406, 2130969407,
                2130969408, 2130969409, 2130969410,
                2130969411, 2130969412, 2130969413,
                2130969414, 2130969415,
                2130969416, 2130969417,
                2130969418, 2130969419,
                2130969420
        };

        public static final int HalfCircleProgress_background_135 = 0;
        public static final int HalfCircleProgress_background_180 = 1;
        public static final int HalfCircleProgress_background_45 = 2;
        public static final int HalfCircleProgress_background_90 = 3;
        public static final int HalfCircleProgress_draw_empty_circle = 4;
        public static final int HalfCircleProgress_foreground_135 = 5;
        public static final int HalfCircleProgress_foreground_180 = 6;
        public static final int HalfCircleProgress_foreground_45 = 7;
        public static final int HalfCircleProgress_foreground_90 = 8;
        public static final int HalfCircleProgress_progress_dot = 9;
        public static final int HalfCircleProgress_text_color_avg_number = 10;
        public static final int HalfCircleProgress_text_color_avg_title = 11;
        public static final int HalfCircleProgress_text_size_avg_number = 12;
        public static final int HalfCircleProgress_text_size_avg_title = 13;
        public static final int HalfCircleProgress_text_steps = 14;
        public static final int[] HalfCircleProgress = {
                2130968676, 2130968677, 2130968678, 2130968679,
                2130969172, 2130969346, 2130969347,
                2130969348, 2130969349, 2130969987,
                2130970384, 2130970385, 2130970386,
                2130970387, 2130970388
        };

        public static final int PetronasTextView_drawableStartHeight = 0;
        public static final int PetronasTextView_drawableStartWidth = 1;
        public static final int[] PetronasTextView = {
                2130969179, 2130969180
        };

        public static final int SimpleRatingBar_srb_backgroundColor = 0;
        public static final int SimpleRatingBar_srb_borderColor = 1;
        public static final int SimpleRatingBar_srb_drawBorderEnabled = 2;
        public static final int SimpleRatingBar_srb_fillColor = 3;
        public static final int SimpleRatingBar_srb_gravity = 4;
        public static final int SimpleRatingBar_srb_isIndicator = 5;
        public static final int SimpleRatingBar_srb_maxStarSize = 6;
        public static final int SimpleRatingBar_srb_numberOfStars = 7;
        public static final int SimpleRatingBar_srb_pressedBackgroundColor = 8;
        public static final int SimpleRatingBar_srb_pressedBorderColor = 9;
        public static final int SimpleRatingBar_srb_pressedFillColor = 10;
        public static final int SimpleRatingBar_srb_pressedStarBackgroundColor = 11;
        public static final int SimpleRatingBar_srb_rating = 12;
        public static final int SimpleRatingBar_srb_starBackgroundColor = 13;
        public static final int SimpleRatingBar_srb_starBorderWidth = 14;
        public static final int SimpleRatingBar_srb_starCornerRadius = 15;
        public static final int SimpleRatingBar_srb_starSize = 16;
        public static final int SimpleRatingBar_srb_starsSeparation = 17;
        public static final int SimpleRatingBar_srb_stepSize = 18;
        public static final int[] SimpleRatingBar = {
                2130970187, 2130970188, 2130970189,
                2130970190, 2130970191, 2130970192,
                2130970193, 2130970194, 2130970195,
                2130970196, 2130970197,
                2130970198, 2130970199,
                2130970200, 2130970201,
                2130970202, 2130970203, 2130970204,
                2130970205
        };

        public static final int StepView_isFirst = 0;
        public static final int StepView_isLast = 1;
        public static final int StepView_state = 2;
        public static final int[] StepView = {
                2130969488, 2130969489, 2130970219
        };

        public static final int StepsProgressWidget_progressType = 0;
        public static final int[] StepsProgressWidget = {2130969986};

        public static final int SymptomQuestionView_errorMsg = 0;
        public static final int SymptomQuestionView_hint = 1;
        public static final int SymptomQuestionView_question = 2;
        public static final int[] SymptomQuestionView = {
                2130969230, 2130969433, 2130969994
        };

        public static final int TextToggleSwitch_isToggleEnabled = 0;
        public static final int TextToggleSwitch_leftText = 1;
        public static final int TextToggleSwitch_rightText = 2;
        public static final int TextToggleSwitch_selectedPosition = 3;
        public static final int[] TextToggleSwitch = {
                2130969495, 2130969633, 2130970013,
                2130970056
        };
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2132279296;
        public static final int firebase_config_defaults = 2132279299;
        public static final int network_security_config = 2132279308;
        public static final int nop30_challenge_motion_scene = 2132279309;
        public static final int provider_paths = 2132279310;
    }
}
