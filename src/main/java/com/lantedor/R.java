package com.lantedor;

public final class R {
    private R() {}

    public static final class anim {
        public static final int accelerate_interpolator=0x7f01000c;
        public static final int activity_left_in=0x7f01000d;
        public static final int activity_left_out=0x7f01000e;
        public static final int activity_right_in=0x7f01000f;
        public static final int activity_right_out=0x7f010010;
        public static final int fade_in=0x7f010034;
        public static final int fade_out=0x7f010035;

        public static final int iot_fade_in=0x7f010037;
        public static final int iot_fade_out=0x7f010038;
        public static final int rotate_around_center_point=0x7f01004c;
        public static final int rotate_arrow_close=0x7f01004d;
        public static final int rotate_arrow_open=0x7f01004e;
        public static final int scale_zoom_layout=0x7f01004f;
        public static final int shake=0x7f010050;
        public static final int slide=0x7f010051;
        public static final int slide2=0x7f010052;
        public static final int slide_bottom_down=0x7f010053;
        public static final int slide_bottom_up=0x7f010054;

        private anim() {}
    }

    public static final class animator {


        public static final int slide_in_left=0x7f02002c;
        public static final int slide_in_right=0x7f02002d;
        public static final int slide_out_left=0x7f02002e;
        public static final int slide_out_right=0x7f02002f;

        private animator() {}
    }

    public static final class array {
        public static final int activ_overview_yearly_singular_month_name=0x7f030001;

        public static final int alphabet=0x7f030002;

        public static final int com_google_android_gms_fonts_certs=0x7f030004;
        public static final int com_google_android_gms_fonts_certs_dev=0x7f030005;
        public static final int com_google_android_gms_fonts_certs_prod=0x7f030006;



        public static final int days_of_week=0x7f030009;


        public static final int dlg_image_pick=0x7f03000b;
        public static final int dlg_image_pick_no_remove=0x7f03000c;
        public static final int dlg_image_pick_no_remove_with_document=0x7f03000d;
        public static final int food_log_guide_descs=0x7f03000e;

        public static final int gender=0x7f03000f;


        public static final int id_types=0x7f030011;
        public static final int malaysia_banks=0x7f030012;



        public static final int mims_keyworks=0x7f030014;


        public static final int phone_codes=0x7f030015;

        public static final int relationship_types=0x7f030016;




        public static final int settings=0x7f030017;


        public static final int states=0x7f030018;


        public static final int trip_filter=0x7f030019;


        public static final int week_day_label_values=0x7f03001a;

        private array() {}
    }

    public static final class attr {
        public static final int actual_progress=0x7f04002b;

        public static final int background_135=0x7f040064;
        public static final int background_180=0x7f040065;
        public static final int background_45=0x7f040066;
        public static final int background_90=0x7f040067;
        public static final int draw_empty_circle=0x7f040254;


        public static final int drawableStartHeight=0x7f04025b;
        public static final int drawableStartWidth=0x7f04025c;


        public static final int end_icon=0x7f04027f;




        public static final int errorMsg=0x7f04028e;

        public static final int expected_progress=0x7f0402ab;


        public static final int finish_icon=0x7f0402c9;






        public static final int foreground_135=0x7f040302;
        public static final int foreground_180=0x7f040303;
        public static final int foreground_45=0x7f040304;
        public static final int foreground_90=0x7f040305;
        public static final int hc_background_0=0x7f04033a;
        public static final int hc_background_135=0x7f04033b;
        public static final int hc_background_180=0x7f04033c;
        public static final int hc_background_45=0x7f04033d;
        public static final int hc_background_90=0x7f04033e;
        public static final int hc_draw_empty_circle=0x7f04033f;
        public static final int hc_foreground_0=0x7f040340;
        public static final int hc_foreground_135=0x7f040341;
        public static final int hc_foreground_180=0x7f040342;
        public static final int hc_foreground_45=0x7f040343;
        public static final int hc_foreground_90=0x7f040344;
        public static final int hc_progress_dot=0x7f040345;
        public static final int hc_text_color_avg_number=0x7f040346;
        public static final int hc_text_color_avg_title=0x7f040347;
        public static final int hc_text_color_past_achievement_title=0x7f040348;
        public static final int hc_text_size_avg_number=0x7f040349;
        public static final int hc_text_size_avg_title=0x7f04034a;
        public static final int hc_text_size_past_achievement_title=0x7f04034b;
        public static final int hc_text_steps=0x7f04034c;

        public static final int hint=0x7f040359;

        public static final int icPrimary=0x7f04036a;

        public static final int iconFillColor=0x7f04036d;




        public static final int indicator_icon=0x7f04038b;

        public static final int isFirst=0x7f040390;
        public static final int isLast=0x7f040391;

        public static final int isToggleEnabled=0x7f040397;


















        public static final int leftText=0x7f040421;



























        public static final int progressType=0x7f040582;








        public static final int progress_dot=0x7f040583;

        public static final int question=0x7f04058a;






































        public static final int rightText=0x7f04059d;








        public static final int selectedPosition=0x7f0405c8;




















        public static final int srb_backgroundColor=0x7f04064b;
        public static final int srb_borderColor=0x7f04064c;
        public static final int srb_drawBorderEnabled=0x7f04064d;
        public static final int srb_fillColor=0x7f04064e;
        public static final int srb_gravity=0x7f04064f;
        public static final int srb_isIndicator=0x7f040650;
        public static final int srb_maxStarSize=0x7f040651;
        public static final int srb_numberOfStars=0x7f040652;
        public static final int srb_pressedBackgroundColor=0x7f040653;
        public static final int srb_pressedBorderColor=0x7f040654;
        public static final int srb_pressedFillColor=0x7f040655;
        public static final int srb_pressedStarBackgroundColor=0x7f040656;
        public static final int srb_rating=0x7f040657;
        public static final int srb_starBackgroundColor=0x7f040658;
        public static final int srb_starBorderWidth=0x7f040659;
        public static final int srb_starCornerRadius=0x7f04065a;
        public static final int srb_starSize=0x7f04065b;
        public static final int srb_starsSeparation=0x7f04065c;
        public static final int srb_stepSize=0x7f04065d;

        public static final int startAngle=0x7f040661;
















        public static final int state=0x7f04066b;

















        public static final int sweepAngle=0x7f040693;




        public static final int text=0x7f0406c0;

        public static final int textColor=0x7f0406fc;

        public static final int textSize=0x7f04070e;

        public static final int text_color_avg_number=0x7f040710;
        public static final int text_color_avg_title=0x7f040711;
        public static final int text_size_avg_number=0x7f040712;
        public static final int text_size_avg_title=0x7f040713;
        public static final int text_steps=0x7f040714;

















        public static final int widget_theme=0x7f0407b6;

        private attr() {}
    }

}
