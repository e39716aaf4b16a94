package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int alpha = 2130837543;
        public static final int font = 2130837622;
        public static final int fontProviderAuthority = 2130837624;
        public static final int fontProviderCerts = 2130837625;
        public static final int fontProviderFetchStrategy = 2130837626;
        public static final int fontProviderFetchTimeout = 2130837627;
        public static final int fontProviderPackage = 2130837628;
        public static final int fontProviderQuery = 2130837629;
        public static final int fontStyle = 2130837630;
        public static final int fontWeight = 2130837631;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2130968635;
        public static final int notification_icon_bg_color = 2130968636;
        public static final int ripple_material_light = 2130968647;
        public static final int secondary_text_default_material_light = 2130968649;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131034186;
        public static final int compat_button_inset_vertical_material = 2131034187;
        public static final int compat_button_padding_horizontal_material = 2131034188;
        public static final int compat_button_padding_vertical_material = 2131034189;
        public static final int compat_control_corner_material = 2131034190;
        public static final int notification_action_icon_size = 2131034200;
        public static final int notification_action_text_size = 2131034201;
        public static final int notification_big_circle_margin = 2131034202;
        public static final int notification_content_margin_start = 2131034203;
        public static final int notification_large_icon_height = 2131034204;
        public static final int notification_large_icon_width = 2131034205;
        public static final int notification_main_column_padding_top = 2131034206;
        public static final int notification_media_narrow_margin = 2131034207;
        public static final int notification_right_icon_size = 2131034208;
        public static final int notification_right_side_padding_top = 2131034209;
        public static final int notification_small_icon_background_padding = 2131034210;
        public static final int notification_small_icon_size_as_large = 2131034211;
        public static final int notification_subtext_size = 2131034212;
        public static final int notification_top_pad = 2131034213;
        public static final int notification_top_pad_large_text = 2131034214;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131099734;
        public static final int notification_bg = 2131099735;
        public static final int notification_bg_low = 2131099736;
        public static final int notification_bg_low_normal = 2131099737;
        public static final int notification_bg_low_pressed = 2131099738;
        public static final int notification_bg_normal = 2131099739;
        public static final int notification_bg_normal_pressed = 2131099740;
        public static final int notification_icon_background = 2131099741;
        public static final int notification_template_icon_bg = 2131099742;
        public static final int notification_template_icon_low_bg = 2131099743;
        public static final int notification_tile_bg = 2131099744;
        public static final int notify_panel_notification_icon_bg = 2131099745;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131165198;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_text = 2131165207;
        public static final int actions = 2131165208;
        public static final int async = 2131165213;
        public static final int blocking = 2131165216;
        public static final int chronometer = 2131165222;
        public static final int forever = 2131165237;
        public static final int icon = 2131165241;
        public static final int icon_group = 2131165242;
        public static final int info = 2131165245;
        public static final int italic = 2131165247;
        public static final int line1 = 2131165249;
        public static final int line3 = 2131165250;
        public static final int normal = 2131165259;
        public static final int notification_background = 2131165260;
        public static final int notification_main_column = 2131165261;
        public static final int notification_main_column_container = 2131165262;
        public static final int right_icon = 2131165271;
        public static final int right_side = 2131165272;
        public static final int text = 2131165305;
        public static final int text2 = 2131165306;
        public static final int time = 2131165309;
        public static final int title = 2131165310;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131230724;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131296283;
        public static final int notification_action_tombstone = 2131296284;
        public static final int notification_template_custom_big = 2131296291;
        public static final int notification_template_icon_group = 2131296292;
        public static final int notification_template_part_chronometer = 2131296296;
        public static final int notification_template_part_time = 2131296297;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131361827;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131427578;
        public static final int TextAppearance_Compat_Notification_Info = 2131427579;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427581;
        public static final int TextAppearance_Compat_Notification_Time = 2131427584;
        public static final int TextAppearance_Compat_Notification_Title = 2131427586;
        public static final int Widget_Compat_NotificationActionContainer = 2131427694;
        public static final int Widget_Compat_NotificationActionText = 2131427695;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] ColorStateListItem = {android.R.attr.color, android.R.attr.alpha, R.attr.alpha};
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
    }
}
