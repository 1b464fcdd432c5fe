package androidx.viewpager;

public final class R {

    public static final class attr {
        public static final int alpha = 2130968635;
        public static final int font = 2130969330;
        public static final int fontProviderAuthority = 2130969332;
        public static final int fontProviderCerts = 2130969333;
        public static final int fontProviderFetchStrategy = 2130969335;
        public static final int fontProviderFetchTimeout = 2130969336;
        public static final int fontProviderPackage = 2130969337;
        public static final int fontProviderQuery = 2130969338;
        public static final int fontStyle = 2130969340;
        public static final int fontVariationSettings = 2130969341;
        public static final int fontWeight = 2130969342;
        public static final int ttcIndex = 2130970490;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131101160;
        public static final int notification_icon_bg_color = 2131101162;
        public static final int ripple_material_light = 2131101600;
        public static final int secondary_text_default_material_light = 2131101608;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165338;
        public static final int compat_button_inset_vertical_material = 2131165339;
        public static final int compat_button_padding_horizontal_material = 2131165340;
        public static final int compat_button_padding_vertical_material = 2131165341;
        public static final int compat_control_corner_material = 2131165342;
        public static final int compat_notification_large_icon_max_height = 2131165343;
        public static final int compat_notification_large_icon_max_width = 2131165344;
        public static final int notification_action_icon_size = 2131166437;
        public static final int notification_action_text_size = 2131166438;
        public static final int notification_big_circle_margin = 2131166439;
        public static final int notification_content_margin_start = 2131166440;
        public static final int notification_large_icon_height = 2131166441;
        public static final int notification_large_icon_width = 2131166442;
        public static final int notification_main_column_padding_top = 2131166443;
        public static final int notification_media_narrow_margin = 2131166444;
        public static final int notification_right_icon_size = 2131166445;
        public static final int notification_right_side_padding_top = 2131166446;
        public static final int notification_small_icon_background_padding = 2131166447;
        public static final int notification_small_icon_size_as_large = 2131166448;
        public static final int notification_subtext_size = 2131166449;
        public static final int notification_top_pad = 2131166450;
        public static final int notification_top_pad_large_text = 2131166451;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131233214;
        public static final int notification_bg = 2131233215;
        public static final int notification_bg_low = 2131233216;
        public static final int notification_bg_low_normal = 2131233217;
        public static final int notification_bg_low_pressed = 2131233218;
        public static final int notification_bg_normal = 2131233219;
        public static final int notification_bg_normal_pressed = 2131233220;
        public static final int notification_icon_background = 2131233221;
        public static final int notification_template_icon_bg = 2131233223;
        public static final int notification_template_icon_low_bg = 2131233224;
        public static final int notification_tile_bg = 2131233225;
        public static final int notify_panel_notification_icon_bg = 2131233226;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131427528;
        public static final int action_divider = 2131427539;
        public static final int action_image = 2131427554;
        public static final int action_text = 2131427644;
        public static final int actions = 2131427681;
        public static final int async = 2131427765;
        public static final int blocking = 2131428107;
        public static final int chronometer = 2131428574;
        public static final int forever = 2131429305;
        public static final int icon = 2131429771;
        public static final int icon_group = 2131429773;
        public static final int info = 2131429862;
        public static final int italic = 2131429875;
        public static final int line1 = 2131430596;
        public static final int line3 = 2131430597;
        public static final int normal = 2131430937;
        public static final int notification_background = 2131430947;
        public static final int notification_main_column = 2131430948;
        public static final int notification_main_column_container = 2131430949;
        public static final int right_icon = 2131431329;
        public static final int right_side = 2131431330;
        public static final int tag_transition_group = 2131431843;
        public static final int tag_unhandled_key_event_manager = 2131431844;
        public static final int tag_unhandled_key_listeners = 2131431845;
        public static final int text = 2131431878;
        public static final int text2 = 2131431879;
        public static final int time = 2131431970;
        public static final int title = 2131431975;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131492946;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131625191;
        public static final int notification_action_tombstone = 2131625192;
        public static final int notification_template_custom_big = 2131625199;
        public static final int notification_template_icon_group = 2131625200;
        public static final int notification_template_part_chronometer = 2131625204;
        public static final int notification_template_part_time = 2131625205;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132085765;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132149059;
        public static final int TextAppearance_Compat_Notification_Info = 2132149060;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132149062;
        public static final int TextAppearance_Compat_Notification_Time = 2132149065;
        public static final int TextAppearance_Compat_Notification_Title = 2132149067;
        public static final int Widget_Compat_NotificationActionContainer = 2132149508;
        public static final int Widget_Compat_NotificationActionText = 2132149509;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, R.attr.alpha, 2130969533};
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, 2130969334, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, 2130969339};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }

    private R() {
    }
}
