/*
 * Holds fixed integer identifiers in six nested holder classes, one for each kind named in their
 * headings: strings, layouts, ids, drawables, dimensions and colours. Every member is a public
 * static final int set to a literal, so no type here keeps state, has a method or needs calls in
 * any order; code elsewhere reads a field and passes the number on. Within each nested class,
 * names follow character-code order and values rise with them. The six value ranges never overlap,
 * so each number in the file belongs to exactly one field.
 */
package uk.co.calvonex.painting;

/**
 * The outer class declares no members of its own beyond the six nested classes, so every reference
 * takes the form AppResources.Strings.app_name. Each field is a constant variable, so its value is
 * copied into any class that reads it when that class is compiled, and reading it does not trigger
 * initialization of the holder class. Changing a number here therefore reaches an already compiled
 * caller only after that caller is recompiled.
 */
public final class AppResources {

    // Strings Resources
    public static final class Strings {
        /**
         * 52 constants lie in the range 2131361792 to 2131361855. That span holds 64 values, so 12
         * of them have no field: 2131361827, 2131361831 through 2131361838, and 2131361841 through
         * 2131361843. Scanning down in order finds the name that owns a given number. Because of
         * the gaps, no value can be worked out by adding an offset to a neighbouring field.
         */
        public static final int abc_action_bar_home_description = 2131361792;
        public static final int abc_action_bar_home_description_format = 2131361793;
        public static final int abc_action_bar_home_subtitle_description_format = 2131361794;
        public static final int abc_action_bar_up_description = 2131361795;
        public static final int abc_action_menu_overflow_description = 2131361796;
        public static final int abc_action_mode_done = 2131361797;
        public static final int abc_activity_chooser_view_see_all = 2131361798;
        public static final int abc_activitychooserview_choose_application = 2131361799;
        public static final int abc_capital_off = 2131361800;
        public static final int abc_capital_on = 2131361801;
        /**
         * The twelve abc_font_family fields take 2131361802 through 2131361813, one apart in
         * declaration order. They sit inside the unbroken run that starts at 2131361792 on the
         * first field and ends at default_colour, 2131361826. That run has no spare value, so a
         * new name sorting into it could not get a number between its neighbours without
         * renumbering them.
         */
        public static final int abc_font_family_body_1_material = 2131361802;
        public static final int abc_font_family_body_2_material = 2131361803;
        public static final int abc_font_family_button_material = 2131361804;
        public static final int abc_font_family_caption_material = 2131361805;
        public static final int abc_font_family_display_1_material = 2131361806;
        public static final int abc_font_family_display_2_material = 2131361807;
        public static final int abc_font_family_display_3_material = 2131361808;
        public static final int abc_font_family_display_4_material = 2131361809;
        public static final int abc_font_family_headline_material = 2131361810;
        public static final int abc_font_family_menu_material = 2131361811;
        public static final int abc_font_family_subhead_material = 2131361812;
        public static final int abc_font_family_title_material = 2131361813;
        public static final int abc_search_hint = 2131361814;
        public static final int abc_searchview_description_clear = 2131361815;
        public static final int abc_searchview_description_query = 2131361816;
        public static final int abc_searchview_description_search = 2131361817;
        public static final int abc_searchview_description_submit = 2131361818;
        public static final int abc_searchview_description_voice = 2131361819;
        public static final int abc_shareactionprovider_share_with = 2131361820;
        public static final int abc_shareactionprovider_share_with_application = 2131361821;
        public static final int abc_toolbar_collapse_description = 2131361822;
        /**
         * app_name sorts after every abc_ name because p follows b at the second character. It
         * takes 2131361823, inside the unbroken run.
         */
        public static final int app_name = 2131361823;
        public static final int banner_ad_unit_id = 2131361824;
        public static final int common_google_play_services_unknown_issue = 2131361825;
        public static final int default_colour = 2131361826;
        /**
         * 2131361827 is skipped between default_colour at 2131361826 and this field at 2131361828,
         * the first gap in Strings. dialog_saving, dialog_saving_error and dialog_saving_ok then
         * take 2131361828 to 2131361830 in a row, error before ok by the letters e and o.
         */
        public static final int dialog_saving = 2131361828;
        public static final int dialog_saving_error = 2131361829;
        public static final int dialog_saving_ok = 2131361830;
        /**
         * After dialog_saving_ok at 2131361830, the next value used is 2131361839. This leaves the
         * eight values 2131361831 through 2131361838 without a field. menu_new and menu_save are
         * adjacent at 2131361839 and 2131361840.
         */
        public static final int menu_new = 2131361839;
        public static final int menu_save = 2131361840;
        public static final int s1 = 2131361844;
        public static final int s2 = 2131361845;
        public static final int s3 = 2131361846;
        public static final int s4 = 2131361847;
        public static final int s5 = 2131361848;
        public static final int s6 = 2131361849;
        public static final int s7 = 2131361850;
        /**
         * saved_image_path_prefix holds 2131361851. The fields from it down to underline take
         * consecutive values up to 2131361855. Strings occupies the highest of the six ranges, so
         * underline holds the largest number anywhere in the file.
         */
        public static final int saved_image_path_prefix = 2131361851;
        public static final int search_menu_title = 2131361852;
        public static final int solid = 2131361853;
        public static final int status_bar_notification_info_overflow = 2131361854;
        public static final int underline = 2131361855;
    }

    // Layouts Resources
    public static final class Layouts {
        /**
         * 55 constants lie in the range 2131296256 to 2131296312. Of the 57 values in that span,
         * only 2131296283 and 2131296287 go unused. The whole range lies above every Ids value and
         * below every Strings value. All of these are plain ints, so the compiler accepts a layout
         * constant where a string or id constant is expected. The disjoint ranges mean such a
         * mixed-up value never equals any field of the intended kind.
         */
        public static final int abc_action_bar_title_item = 2131296256;
        public static final int abc_action_bar_up_container = 2131296257;
        public static final int abc_action_bar_view_list_nav_layout = 2131296258;
        public static final int abc_action_menu_item_layout = 2131296259;
        public static final int abc_action_menu_layout = 2131296260;
        public static final int abc_action_mode_bar = 2131296261;
        public static final int abc_action_mode_close_item_material = 2131296262;
        public static final int abc_activity_chooser_view = 2131296263;
        public static final int abc_activity_chooser_view_list_item = 2131296264;
        public static final int abc_alert_dialog_button_bar_material = 2131296265;
        public static final int abc_alert_dialog_material = 2131296266;
        public static final int abc_alert_dialog_title_material = 2131296267;
        public static final int abc_dialog_title_material = 2131296268;
        public static final int abc_expanded_menu_layout = 2131296269;
        public static final int abc_list_menu_item_checkbox = 2131296270;
        public static final int abc_list_menu_item_icon = 2131296271;
        public static final int abc_list_menu_item_layout = 2131296272;
        public static final int abc_list_menu_item_radio = 2131296273;
        public static final int abc_popup_menu_header_item_layout = 2131296274;
        public static final int abc_popup_menu_item_layout = 2131296275;
        public static final int abc_screen_content_include = 2131296276;
        public static final int abc_screen_simple = 2131296277;
        public static final int abc_screen_simple_overlay_action_mode = 2131296278;
        public static final int abc_screen_toolbar = 2131296279;
        public static final int abc_search_dropdown_item_icons_2line = 2131296280;
        public static final int abc_search_view = 2131296281;
        public static final int abc_select_dialog_material = 2131296282;
        /**
         * 2131296283 is skipped after abc_select_dialog_material at 2131296282. banner_ad,
         * banner_ad_paint and file_menu then take 2131296284 through 2131296286, with banner_ad
         * first because a name that is a prefix of another sorts before it.
         */
        public static final int banner_ad = 2131296284;
        public static final int banner_ad_paint = 2131296285;
        public static final int file_menu = 2131296286;
        /**
         * 2131296287 is skipped. From here to the end of the class the values are consecutive: 25
         * fields on 2131296288 through 2131296312. The fifteen notification_ fields come first, at
         * 2131296288 to 2131296302.
         */
        public static final int notification_action = 2131296288;
        public static final int notification_action_tombstone = 2131296289;
        public static final int notification_media_action = 2131296290;
        public static final int notification_media_cancel_action = 2131296291;
        public static final int notification_template_big_media = 2131296292;
        public static final int notification_template_big_media_custom = 2131296293;
        public static final int notification_template_big_media_narrow = 2131296294;
        public static final int notification_template_big_media_narrow_custom = 2131296295;
        public static final int notification_template_custom_big = 2131296296;
        public static final int notification_template_icon_group = 2131296297;
        public static final int notification_template_lines_media = 2131296298;
        public static final int notification_template_media = 2131296299;
        public static final int notification_template_media_custom = 2131296300;
        public static final int notification_template_part_chronometer = 2131296301;
        public static final int notification_template_part_time = 2131296302;
        /**
         * paint, paint_start_new and paint_text_editor hold 2131296303 to 2131296305, directly
         * after notification_template_part_time at 2131296302. abc_, notification_ and other names
         * share one ascending sequence, ordered only by spelling.
         */
        public static final int paint = 2131296303;
        public static final int paint_start_new = 2131296304;
        public static final int paint_text_editor = 2131296305;
        public static final int select_dialog_item_material = 2131296306;
        public static final int select_dialog_multichoice_material = 2131296307;
        public static final int select_dialog_singlechoice_material = 2131296308;
        /**
         * shapes_toolbar at 2131296309 sorts after select_dialog_singlechoice_material because h
         * follows e. tools_toolbar at 2131296311 precedes tooltip at 2131296312 because s has a
         * lower character code than t.
         */
        public static final int shapes_toolbar = 2131296309;
        public static final int support_simple_spinner_dropdown_item = 2131296310;
        public static final int tools_toolbar = 2131296311;
        public static final int tooltip = 2131296312;
    }

    // Ids Resources
    public static final class Ids {
        /**
         * 146 constants span 2131165190 to 2131165365. Of the 176 values in that span, 30 have no
         * field, more than in any other class. The ordering is by character code, so upper case
         * sorts before lower case. For example, adView at 2131165211 comes before add at
         * 2131165213 because V sorts before d.
         */
        public static final int action0 = 2131165190;
        public static final int action_bar = 2131165191;
        public static final int action_bar_activity_content = 2131165192;
        public static final int action_bar_container = 2131165193;
        public static final int action_bar_root = 2131165194;
        public static final int action_bar_spinner = 2131165195;
        public static final int action_bar_subtitle = 2131165196;
        public static final int action_bar_title = 2131165197;
        public static final int action_container = 2131165198;
        public static final int action_context_bar = 2131165199;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_menu_divider = 2131165202;
        public static final int action_menu_presenter = 2131165203;
        public static final int action_mode_bar = 2131165204;
        public static final int action_mode_bar_stub = 2131165205;
        public static final int action_mode_close_button = 2131165206;
        public static final int action_text = 2131165207;
        /**
         * actions at 2131165208 comes after action_text at 2131165207 because an underscore has a
         * lower character code than s. This keeps the first twenty fields consecutive from
         * 2131165190 to 2131165209.
         */
        public static final int actions = 2131165208;
        public static final int activity_chooser_view_content = 2131165209;
        /**
         * adView and adViewLayout take 2131165211 and 2131165212. 2131165210 goes unused after
         * activity_chooser_view_content at 2131165209.
         */
        public static final int adView = 2131165211;
        public static final int adViewLayout = 2131165212;
        public static final int add = 2131165213;
        public static final int alertTitle = 2131165214;
        /**
         * async at 2131165217 follows alertTitle at 2131165214, leaving 2131165215 and 2131165216
         * unused.
         */
        public static final int async = 2131165217;
        /**
         * The six bPaint fields hold 2131165218 through 2131165223, consecutive. Each is a
         * constant variable, so it can serve as a case label in a switch over an int. No two
         * values in the file are equal, so such a switch can mix constants from any of these
         * classes without a duplicate-label compile error.
         */
        public static final int bPaintBold = 2131165218;
        public static final int bPaintChangeFont = 2131165219;
        public static final int bPaintItalic = 2131165220;
        public static final int bPaintTextAdd = 2131165221;
        public static final int bPaintTextEdit = 2131165222;
        public static final int bPaintUnderline = 2131165223;
        /**
         * blocking at 2131165226 follows two unused values, 2131165224 and 2131165225. brushSize
         * at 2131165228 then follows a single unused 2131165227.
         */
        public static final int blocking = 2131165226;
        public static final int brushSize = 2131165228;
        public static final int buttonPanel = 2131165229;
        public static final int cancel_action = 2131165230;
        public static final int checkbox = 2131165232;
        public static final int chronometer = 2131165233;
        public static final int colorButton = 2131165235;
        public static final int contentPanel = 2131165236;
        public static final int custom = 2131165237;
        public static final int customPanel = 2131165238;
        public static final int decor_content_parent = 2131165239;
        public static final int default_activity_button = 2131165240;
        public static final int edit_query = 2131165242;
        public static final int end_padder = 2131165244;
        public static final int etPaintTextEdit = 2131165245;
        public static final int expand_activities_button = 2131165246;
        public static final int expanded_menu = 2131165247;
        public static final int flPaintFileBack = 2131165248;
        public static final int flPaintUndo = 2131165249;
        public static final int forever = 2131165250;
        /**
         * gvPainNewGrid takes 2131165252 after 2131165251 goes unused. home at 2131165253 follows
         * it directly, and icon at 2131165255 follows another single unused value.
         */
        public static final int gvPainNewGrid = 2131165252;
        public static final int home = 2131165253;
        public static final int icon = 2131165255;
        public static final int icon_group = 2131165256;
        public static final int image = 2131165258;
        public static final int info = 2131165260;
        public static final int italic = 2131165261;
        /**
         * The sixteen ivPaint fields run unbroken from 2131165263 to 2131165278, after 2131165262
         * is skipped. The run continues without a break through media_actions at 2131165289: 27
         * fields on 27 consecutive values. Within it, ivPaintBrush precedes ivPaintBrushTool
         * because it is a prefix of that name.
         */
        public static final int ivPaintBrush = 2131165263;
        public static final int ivPaintBrushTool = 2131165264;
        public static final int ivPaintCircle = 2131165265;
        public static final int ivPaintClear = 2131165266;
        public static final int ivPaintEraser = 2131165267;
        public static final int ivPaintFile = 2131165268;
        public static final int ivPaintFill = 2131165269;
        public static final int ivPaintLine = 2131165270;
        public static final int ivPaintNew = 2131165271;
        public static final int ivPaintRectangle = 2131165272;
        public static final int ivPaintRedo = 2131165273;
        public static final int ivPaintSave = 2131165274;
        public static final int ivPaintShape = 2131165275;
        public static final int ivPaintSquare = 2131165276;
        public static final int ivPaintText = 2131165277;
        public static final int ivPaintUndo = 2131165278;
        public static final int line1 = 2131165279;
        public static final int line3 = 2131165280;
        /**
         * listMode at 2131165281 precedes list_item at 2131165282 because an uppercase M has a
         * lower character code than an underscore.
         */
        public static final int listMode = 2131165281;
        public static final int list_item = 2131165282;
        public static final int llPaintBrushSettings = 2131165283;
        public static final int llPaintFileMain = 2131165284;
        public static final int llPaintRedo = 2131165285;
        public static final int llPaintShapes = 2131165286;
        public static final int llPaintTextEditor = 2131165287;
        public static final int llPaintTools = 2131165288;
        public static final int media_actions = 2131165289;
        /**
         * message at 2131165291, multiply at 2131165293 and none at 2131165295 each follow one
         * unused value: 2131165290, 2131165292 and 2131165294.
         */
        public static final int message = 2131165291;
        public static final int multiply = 2131165293;
        public static final int none = 2131165295;
        public static final int normal = 2131165296;
        public static final int notification_background = 2131165297;
        public static final int notification_main_column = 2131165298;
        public static final int notification_main_column_container = 2131165299;
        /**
         * paint_progress at 2131165301 follows an unused 2131165300. paint_view takes 2131165302,
         * then 2131165303 is skipped before parentPanel at 2131165304, and 2131165305 is skipped
         * before progress_circular at 2131165306.
         */
        public static final int paint_progress = 2131165301;
        public static final int paint_view = 2131165302;
        public static final int parentPanel = 2131165304;
        /**
         * From progress_circular at 2131165306 through shortcut at 2131165329, 24 fields hold 24
         * consecutive values. The ten search_ fields sit in the middle at 2131165318 to
         * 2131165327.
         */
        public static final int progress_circular = 2131165306;
        public static final int progress_horizontal = 2131165307;
        public static final int ptvPaintText = 2131165308;
        public static final int radio = 2131165309;
        public static final int right_icon = 2131165310;
        public static final int right_side = 2131165311;
        public static final int root_paint_view = 2131165312;
        public static final int sbPaintTextSize = 2131165313;
        public static final int screen = 2131165314;
        public static final int scrollIndicatorDown = 2131165315;
        public static final int scrollIndicatorUp = 2131165316;
        public static final int scrollView = 2131165317;
        public static final int search_badge = 2131165318;
        public static final int search_bar = 2131165319;
        public static final int search_button = 2131165320;
        public static final int search_close_btn = 2131165321;
        public static final int search_edit_frame = 2131165322;
        public static final int search_go_btn = 2131165323;
        public static final int search_mag_icon = 2131165324;
        public static final int search_plate = 2131165325;
        public static final int search_src_text = 2131165326;
        public static final int search_voice_btn = 2131165327;
        public static final int select_dialog_listview = 2131165328;
        public static final int shortcut = 2131165329;
        /**
         * sidebar at 2131165333 follows shortcut at 2131165329, leaving 2131165330 through
         * 2131165332 unused. This is one of two three-value gaps in Ids.
         */
        public static final int sidebar = 2131165333;
        public static final int solidToggle = 2131165334;
        public static final int spacer = 2131165335;
        public static final int split_action_bar = 2131165336;
        /**
         * src_atop at 2131165339 follows split_action_bar at 2131165336, with 2131165337 and
         * 2131165338 unused. From here the values are consecutive through titleDividerNoCustom and
         * title_template at 2131165352 and 2131165353.
         */
        public static final int src_atop = 2131165339;
        public static final int src_in = 2131165340;
        public static final int src_over = 2131165341;
        public static final int status_bar_latest_event_content = 2131165342;
        public static final int submenuarrow = 2131165343;
        public static final int submit_area = 2131165344;
        public static final int tabMode = 2131165345;
        public static final int text = 2131165346;
        /**
         * text2 at 2131165347 sorts before textSpacerNoButtons at 2131165348 because the digit 2
         * has a lower character code than an uppercase S.
         */
        public static final int text2 = 2131165347;
        public static final int textSpacerNoButtons = 2131165348;
        public static final int textSpacerNoTitle = 2131165349;
        public static final int time = 2131165350;
        public static final int title = 2131165351;
        public static final int titleDividerNoCustom = 2131165352;
        public static final int title_template = 2131165353;
        /**
         * topPanel at 2131165355 follows an unused 2131165354. The four tvPaint fields and the
         * next two names then run consecutively to up at 2131165361.
         */
        public static final int topPanel = 2131165355;
        public static final int tvPaintBrushSize = 2131165356;
        public static final int tvPaintRedoNumber = 2131165357;
        public static final int tvPaintTextSize = 2131165358;
        public static final int tvPaintUndoNumber = 2131165359;
        public static final int uniform = 2131165360;
        public static final int up = 2131165361;
        /**
         * wrap_content, the last field in Ids, holds 2131165365. The three values 2131165362
         * through 2131165364 before it have no field.
         */
        public static final int wrap_content = 2131165365;
    }

    // Drawables Resources
    public static final class Drawables {
        /**
         * 147 constants span 2131099648 to 2131099801. Of the 154 values in that span, 7 have no
         * field: 2131099733, 2131099734, 2131099736 through 2131099738, 2131099742 and 2131099743.
         * The first 85 fields, through bottom_white_boarder_rounded_pressed at 2131099732, are
         * consecutive.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131099648;
        public static final int abc_action_bar_item_background_material = 2131099649;
        public static final int abc_btn_borderless_material = 2131099650;
        /**
         * abc_btn_check_material at 2131099651 precedes abc_btn_check_to_on_mtrl_000 at 2131099652
         * because m sorts before t after the shared abc_btn_check_ prefix.
         */
        public static final int abc_btn_check_material = 2131099651;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131099652;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131099653;
        public static final int abc_btn_colored_material = 2131099654;
        public static final int abc_btn_default_mtrl_shape = 2131099655;
        public static final int abc_btn_radio_material = 2131099656;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131099657;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131099658;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099659;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099660;
        public static final int abc_cab_background_internal_bg = 2131099661;
        public static final int abc_cab_background_top_material = 2131099662;
        public static final int abc_cab_background_top_mtrl_alpha = 2131099663;
        public static final int abc_control_background_material = 2131099664;
        public static final int abc_dialog_material_background = 2131099665;
        public static final int abc_edit_text_material = 2131099666;
        public static final int abc_ic_ab_back_material = 2131099667;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131099668;
        public static final int abc_ic_clear_material = 2131099669;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099670;
        public static final int abc_ic_go_search_api_material = 2131099671;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099672;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131099673;
        public static final int abc_ic_menu_overflow_material = 2131099674;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099675;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099676;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131099677;
        public static final int abc_ic_search_api_material = 2131099678;
        public static final int abc_ic_star_black_16dp = 2131099679;
        public static final int abc_ic_star_black_36dp = 2131099680;
        public static final int abc_ic_star_black_48dp = 2131099681;
        public static final int abc_ic_star_half_black_16dp = 2131099682;
        public static final int abc_ic_star_half_black_36dp = 2131099683;
        public static final int abc_ic_star_half_black_48dp = 2131099684;
        public static final int abc_ic_voice_search_api_material = 2131099685;
        public static final int abc_item_background_holo_dark = 2131099686;
        public static final int abc_item_background_holo_light = 2131099687;
        public static final int abc_list_divider_mtrl_alpha = 2131099688;
        public static final int abc_list_focused_holo = 2131099689;
        public static final int abc_list_longpressed_holo = 2131099690;
        public static final int abc_list_pressed_holo_dark = 2131099691;
        public static final int abc_list_pressed_holo_light = 2131099692;
        public static final int abc_list_selector_background_transition_holo_dark = 2131099693;
        public static final int abc_list_selector_background_transition_holo_light = 2131099694;
        public static final int abc_list_selector_disabled_holo_dark = 2131099695;
        public static final int abc_list_selector_disabled_holo_light = 2131099696;
        public static final int abc_list_selector_holo_dark = 2131099697;
        public static final int abc_list_selector_holo_light = 2131099698;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099699;
        public static final int abc_popup_background_mtrl_mult = 2131099700;
        public static final int abc_ratingbar_indicator_material = 2131099701;
        public static final int abc_ratingbar_material = 2131099702;
        public static final int abc_ratingbar_small_material = 2131099703;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131099704;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099705;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099706;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131099707;
        public static final int abc_scrubber_track_mtrl_alpha = 2131099708;
        public static final int abc_seekbar_thumb_material = 2131099709;
        public static final int abc_seekbar_tick_mark_material = 2131099710;
        public static final int abc_seekbar_track_material = 2131099711;
        public static final int abc_spinner_mtrl_am_alpha = 2131099712;
        public static final int abc_spinner_textfield_background_material = 2131099713;
        public static final int abc_switch_thumb_material = 2131099714;
        public static final int abc_switch_track_mtrl_alpha = 2131099715;
        public static final int abc_tab_indicator_material = 2131099716;
        public static final int abc_tab_indicator_mtrl_alpha = 2131099717;
        /**
         * abc_text_cursor_material and the abc_text_select_handle fields, 2131099718 to
         * 2131099724, come before the abc_textfield fields at 2131099725 onward. An underscore
         * after text has a lower character code than f.
         */
        public static final int abc_text_cursor_material = 2131099718;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131099719;
        public static final int abc_text_select_handle_left_mtrl_light = 2131099720;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131099721;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131099722;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131099723;
        public static final int abc_text_select_handle_right_mtrl_light = 2131099724;
        public static final int abc_textfield_activated_mtrl_alpha = 2131099725;
        public static final int abc_textfield_default_mtrl_alpha = 2131099726;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131099727;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131099728;
        public static final int abc_textfield_search_material = 2131099729;
        public static final int abc_vector_test = 2131099730;
        public static final int bottom_white_boarder_rounded = 2131099731;
        public static final int bottom_white_boarder_rounded_pressed = 2131099732;
        /**
         * button_green_white_outside at 2131099735 follows two unused values, 2131099733 and
         * 2131099734. These come after bottom_white_boarder_rounded_pressed at 2131099732.
         */
        public static final int button_green_white_outside = 2131099735;
        /**
         * ic_file, ic_recycle and ic_save take 2131099739 through 2131099741, after three unused
         * values, 2131099736 to 2131099738.
         */
        public static final int ic_file = 2131099739;
        public static final int ic_recycle = 2131099740;
        public static final int ic_save = 2131099741;
        /**
         * notification_action_background at 2131099744 follows the unused 2131099742 and
         * 2131099743. From here to the end of the class the values are unbroken: 58 fields on
         * 2131099744 through 2131099801.
         */
        public static final int notification_action_background = 2131099744;
        public static final int notification_bg = 2131099745;
        public static final int notification_bg_low = 2131099746;
        public static final int notification_bg_low_normal = 2131099747;
        public static final int notification_bg_low_pressed = 2131099748;
        public static final int notification_bg_normal = 2131099749;
        public static final int notification_bg_normal_pressed = 2131099750;
        public static final int notification_icon_background = 2131099751;
        public static final int notification_template_icon_bg = 2131099752;
        public static final int notification_template_icon_low_bg = 2131099753;
        public static final int notification_tile_bg = 2131099754;
        public static final int notify_panel_notification_icon_bg = 2131099755;
        /**
         * The twenty-one paint_ fields hold 2131099756 through 2131099776, from paint_brush to
         * paint_undo. Within them, the _out variants follow their base names because a name that
         * is a prefix of another sorts first.
         */
        public static final int paint_brush = 2131099756;
        public static final int paint_circle = 2131099757;
        public static final int paint_circle_out = 2131099758;
        public static final int paint_clear = 2131099759;
        public static final int paint_eraser = 2131099760;
        public static final int paint_export = 2131099761;
        public static final int paint_file = 2131099762;
        public static final int paint_fill = 2131099763;
        public static final int paint_import = 2131099764;
        public static final int paint_line = 2131099765;
        public static final int paint_new = 2131099766;
        public static final int paint_options = 2131099767;
        public static final int paint_picker = 2131099768;
        public static final int paint_rectangle = 2131099769;
        public static final int paint_rectangle_out = 2131099770;
        public static final int paint_redo = 2131099771;
        public static final int paint_square = 2131099772;
        public static final int paint_square_out = 2131099773;
        public static final int paint_text = 2131099774;
        public static final int paint_transform = 2131099775;
        public static final int paint_undo = 2131099776;
        /**
         * The eighteen paintable_ fields follow at 2131099777 to 2131099794. paint_ sorts before
         * painta, since an underscore has a lower character code than a, so every paint_ field
         * precedes this block.
         */
        public static final int paintable_boyface = 2131099777;
        public static final int paintable_car = 2131099778;
        public static final int paintable_cartoon_owl = 2131099779;
        public static final int paintable_cloudy = 2131099780;
        public static final int paintable_fish = 2131099781;
        public static final int paintable_flowerbee = 2131099782;
        public static final int paintable_footballer = 2131099783;
        public static final int paintable_frog = 2131099784;
        public static final int paintable_giraffepirate = 2131099785;
        public static final int paintable_lion = 2131099786;
        public static final int paintable_rainbow = 2131099787;
        public static final int paintable_robot = 2131099788;
        public static final int paintable_rocket = 2131099789;
        public static final int paintable_scissors_pencil = 2131099790;
        public static final int paintable_scubadolphin = 2131099791;
        public static final int paintable_turtle = 2131099792;
        public static final int paintable_underthesea = 2131099793;
        public static final int paintable_wave = 2131099794;
        /**
         * rec_white_rounded_down_shadow at 2131099795 precedes red_circle at 2131099796 because c
         * sorts before d at the third character.
         */
        public static final int rec_white_rounded_down_shadow = 2131099795;
        public static final int red_circle = 2131099796;
        public static final int tooltip_frame_dark = 2131099797;
        public static final int tooltip_frame_light = 2131099798;
        public static final int view_paint_imageview_border = 2131099799;
        public static final int view_paint_imageview_selected = 2131099800;
        /**
         * view_paint_tool_extension holds 2131099801, the last and largest value in Drawables. The
         * whole Drawables range stays below the lowest Ids value, 2131165190.
         */
        public static final int view_paint_tool_extension = 2131099801;
    }

    // Dimensions Resources
    public static final class Dimens {
        /**
         * 117 constants span 2131034112 to 2131034238. Of the 127 values in that span, 10 have no
         * field: 2131034186 to 2131034188, 2131034196 to 2131034198, 2131034208 to 2131034210, and
         * 2131034213. The first 74 fields, through abc_text_size_title_material_toolbar at
         * 2131034185, are consecutive.
         */
        public static final int abc_action_bar_content_inset_material = 2131034112;
        public static final int abc_action_bar_content_inset_with_nav = 2131034113;
        public static final int abc_action_bar_default_height_material = 2131034114;
        public static final int abc_action_bar_default_padding_end_material = 2131034115;
        public static final int abc_action_bar_default_padding_start_material = 2131034116;
        public static final int abc_action_bar_elevation_material = 2131034117;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131034118;
        public static final int abc_action_bar_overflow_padding_end_material = 2131034119;
        public static final int abc_action_bar_overflow_padding_start_material = 2131034120;
        public static final int abc_action_bar_progress_bar_size = 2131034121;
        public static final int abc_action_bar_stacked_max_height = 2131034122;
        public static final int abc_action_bar_stacked_tab_max_width = 2131034123;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131034124;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131034125;
        public static final int abc_action_button_min_height_material = 2131034126;
        public static final int abc_action_button_min_width_material = 2131034127;
        public static final int abc_action_button_min_width_overflow_material = 2131034128;
        public static final int abc_alert_dialog_button_bar_height = 2131034129;
        public static final int abc_button_inset_horizontal_material = 2131034130;
        public static final int abc_button_inset_vertical_material = 2131034131;
        public static final int abc_button_padding_horizontal_material = 2131034132;
        public static final int abc_button_padding_vertical_material = 2131034133;
        public static final int abc_cascading_menus_min_smallest_width = 2131034134;
        public static final int abc_config_prefDialogWidth = 2131034135;
        public static final int abc_control_corner_material = 2131034136;
        public static final int abc_control_inset_material = 2131034137;
        public static final int abc_control_padding_material = 2131034138;
        public static final int abc_dialog_fixed_height_major = 2131034139;
        public static final int abc_dialog_fixed_height_minor = 2131034140;
        public static final int abc_dialog_fixed_width_major = 2131034141;
        public static final int abc_dialog_fixed_width_minor = 2131034142;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131034143;
        public static final int abc_dialog_list_padding_top_no_title = 2131034144;
        public static final int abc_dialog_min_width_major = 2131034145;
        public static final int abc_dialog_min_width_minor = 2131034146;
        public static final int abc_dialog_padding_material = 2131034147;
        public static final int abc_dialog_padding_top_material = 2131034148;
        public static final int abc_dialog_title_divider_material = 2131034149;
        public static final int abc_disabled_alpha_material_dark = 2131034150;
        public static final int abc_disabled_alpha_material_light = 2131034151;
        public static final int abc_dropdownitem_icon_width = 2131034152;
        public static final int abc_dropdownitem_text_padding_left = 2131034153;
        public static final int abc_dropdownitem_text_padding_right = 2131034154;
        public static final int abc_edit_text_inset_bottom_material = 2131034155;
        public static final int abc_edit_text_inset_horizontal_material = 2131034156;
        public static final int abc_edit_text_inset_top_material = 2131034157;
        public static final int abc_floating_window_z = 2131034158;
        public static final int abc_list_item_padding_horizontal_material = 2131034159;
        public static final int abc_panel_menu_list_width = 2131034160;
        public static final int abc_progress_bar_height_material = 2131034161;
        public static final int abc_search_view_preferred_height = 2131034162;
        public static final int abc_search_view_preferred_width = 2131034163;
        public static final int abc_seekbar_track_background_height_material = 2131034164;
        public static final int abc_seekbar_track_progress_height_material = 2131034165;
        public static final int abc_select_dialog_padding_start_material = 2131034166;
        public static final int abc_switch_padding = 2131034167;
        public static final int abc_text_size_body_1_material = 2131034168;
        public static final int abc_text_size_body_2_material = 2131034169;
        public static final int abc_text_size_button_material = 2131034170;
        public static final int abc_text_size_caption_material = 2131034171;
        public static final int abc_text_size_display_1_material = 2131034172;
        public static final int abc_text_size_display_2_material = 2131034173;
        public static final int abc_text_size_display_3_material = 2131034174;
        public static final int abc_text_size_display_4_material = 2131034175;
        public static final int abc_text_size_headline_material = 2131034176;
        public static final int abc_text_size_large_material = 2131034177;
        public static final int abc_text_size_medium_material = 2131034178;
        public static final int abc_text_size_menu_header_material = 2131034179;
        public static final int abc_text_size_menu_material = 2131034180;
        public static final int abc_text_size_small_material = 2131034181;
        public static final int abc_text_size_subhead_material = 2131034182;
        /**
         * abc_text_size_subtitle_material_toolbar at 2131034183 sorts before
         * abc_text_size_title_material at 2131034184 because su precedes ti.
         * abc_text_size_title_material then precedes abc_text_size_title_material_toolbar at
         * 2131034185 because it is a prefix of that name.
         */
        public static final int abc_text_size_subtitle_material_toolbar = 2131034183;
        public static final int abc_text_size_title_material = 2131034184;
        public static final int abc_text_size_title_material_toolbar = 2131034185;
        /**
         * The compat_ fields start at 2131034189, after 2131034186 through 2131034188 go unused.
         * They run consecutively to disabled_alpha_material_light at 2131034195.
         */
        public static final int compat_button_inset_horizontal_material = 2131034189;
        public static final int compat_button_inset_vertical_material = 2131034190;
        public static final int compat_button_padding_horizontal_material = 2131034191;
        public static final int compat_button_padding_vertical_material = 2131034192;
        public static final int compat_control_corner_material = 2131034193;
        public static final int disabled_alpha_material_dark = 2131034194;
        public static final int disabled_alpha_material_light = 2131034195;
        /**
         * The three highlight_alpha fields start at 2131034199, after the unused 2131034196 to
         * 2131034198. Values stay consecutive through icon_size at 2131034207.
         */
        public static final int highlight_alpha_material_colored = 2131034199;
        public static final int highlight_alpha_material_dark = 2131034200;
        public static final int highlight_alpha_material_light = 2131034201;
        public static final int hint_alpha_material_dark = 2131034202;
        public static final int hint_alpha_material_light = 2131034203;
        public static final int hint_pressed_alpha_material_dark = 2131034204;
        public static final int hint_pressed_alpha_material_light = 2131034205;
        public static final int icon_padding = 2131034206;
        public static final int icon_size = 2131034207;
        /**
         * large_text_size at 2131034211 and medium_text_size at 2131034212 follow three unused
         * values, 2131034208 to 2131034210.
         */
        public static final int large_text_size = 2131034211;
        public static final int medium_text_size = 2131034212;
        /**
         * notification_action_icon_size at 2131034214 follows a single unused 2131034213. From
         * here the values are consecutive to the end of the class: 25 fields on 2131034214 through
         * 2131034238.
         */
        public static final int notification_action_icon_size = 2131034214;
        public static final int notification_action_text_size = 2131034215;
        public static final int notification_big_circle_margin = 2131034216;
        public static final int notification_content_margin_start = 2131034217;
        public static final int notification_large_icon_height = 2131034218;
        public static final int notification_large_icon_width = 2131034219;
        public static final int notification_main_column_padding_top = 2131034220;
        public static final int notification_media_narrow_margin = 2131034221;
        public static final int notification_right_icon_size = 2131034222;
        public static final int notification_right_side_padding_top = 2131034223;
        public static final int notification_small_icon_background_padding = 2131034224;
        public static final int notification_small_icon_size_as_large = 2131034225;
        public static final int notification_subtext_size = 2131034226;
        public static final int notification_top_pad = 2131034227;
        public static final int notification_top_pad_large_text = 2131034228;
        public static final int small_text_size = 2131034229;
        public static final int toolbar_left_margin = 2131034230;
        public static final int tooltip_corner_radius = 2131034231;
        public static final int tooltip_horizontal_padding = 2131034232;
        public static final int tooltip_margin = 2131034233;
        public static final int tooltip_precise_anchor_extra_offset = 2131034234;
        public static final int tooltip_precise_anchor_threshold = 2131034235;
        public static final int tooltip_vertical_padding = 2131034236;
        public static final int tooltip_y_offset_non_touch = 2131034237;
        /**
         * tooltip_y_offset_touch holds 2131034238, the largest value in Dimens. It stays below the
         * lowest Drawables value, 2131099648.
         */
        public static final int tooltip_y_offset_touch = 2131034238;
    }

    // Colours Resources
    public static final class Colors {
        /**
         * 91 constants span 2130968576 to 2130968668, the lowest range in the file. Of the 93
         * values in that span, only 2130968616 and 2130968617 go unused. Every other value is
         * taken in order, so between those bounds a number either names exactly one colour field
         * or is one of those two.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2130968576;
        public static final int abc_background_cache_hint_selector_material_light = 2130968577;
        public static final int abc_btn_colored_borderless_text_material = 2130968578;
        public static final int abc_btn_colored_text_material = 2130968579;
        public static final int abc_color_highlight_material = 2130968580;
        public static final int abc_hint_foreground_material_dark = 2130968581;
        public static final int abc_hint_foreground_material_light = 2130968582;
        public static final int abc_input_method_navigation_guard = 2130968583;
        public static final int abc_primary_text_disable_only_material_dark = 2130968584;
        public static final int abc_primary_text_disable_only_material_light = 2130968585;
        public static final int abc_primary_text_material_dark = 2130968586;
        public static final int abc_primary_text_material_light = 2130968587;
        public static final int abc_search_url_text = 2130968588;
        public static final int abc_search_url_text_normal = 2130968589;
        public static final int abc_search_url_text_pressed = 2130968590;
        public static final int abc_search_url_text_selected = 2130968591;
        public static final int abc_secondary_text_material_dark = 2130968592;
        public static final int abc_secondary_text_material_light = 2130968593;
        public static final int abc_tint_btn_checkable = 2130968594;
        public static final int abc_tint_default = 2130968595;
        public static final int abc_tint_edittext = 2130968596;
        public static final int abc_tint_seek_thumb = 2130968597;
        public static final int abc_tint_spinner = 2130968598;
        public static final int abc_tint_switch_track = 2130968599;
        /**
         * accent at 2130968600 directly follows abc_tint_switch_track at 2130968599. The names
         * compare as ab against ac, so the abc_ block ends here and the remaining names begin.
         */
        public static final int accent = 2130968600;
        public static final int accent_material_dark = 2130968601;
        public static final int accent_material_light = 2130968602;
        public static final int ad_background = 2130968603;
        public static final int background_floating_material_dark = 2130968604;
        public static final int background_floating_material_light = 2130968605;
        public static final int background_material_dark = 2130968606;
        public static final int background_material_light = 2130968607;
        public static final int bright_foreground_disabled_material_dark = 2130968608;
        public static final int bright_foreground_disabled_material_light = 2130968609;
        public static final int bright_foreground_inverse_material_dark = 2130968610;
        public static final int bright_foreground_inverse_material_light = 2130968611;
        public static final int bright_foreground_material_dark = 2130968612;
        public static final int bright_foreground_material_light = 2130968613;
        public static final int button_material_dark = 2130968614;
        public static final int button_material_light = 2130968615;
        /**
         * dim_foreground_disabled_material_dark at 2130968618 follows button_material_light at
         * 2130968615. The two unused values, 2130968616 and 2130968617, form the only gap in
         * Colors.
         */
        public static final int dim_foreground_disabled_material_dark = 2130968618;
        public static final int dim_foreground_disabled_material_light = 2130968619;
        public static final int dim_foreground_material_dark = 2130968620;
        public static final int dim_foreground_material_light = 2130968621;
        public static final int divider_color = 2130968622;
        public static final int error_color_material = 2130968623;
        public static final int foreground_material_dark = 2130968624;
        public static final int foreground_material_light = 2130968625;
        public static final int highlighted_text_material_dark = 2130968626;
        public static final int highlighted_text_material_light = 2130968627;
        public static final int material_blue_grey_800 = 2130968628;
        public static final int material_blue_grey_900 = 2130968629;
        public static final int material_blue_grey_950 = 2130968630;
        public static final int material_deep_teal_200 = 2130968631;
        public static final int material_deep_teal_500 = 2130968632;
        public static final int material_grey_100 = 2130968633;
        public static final int material_grey_300 = 2130968634;
        /**
         * material_grey_50 at 2130968635 falls between material_grey_300 at 2130968634 and
         * material_grey_600 at 2130968636. Names compare character by character, and 5 sorts after
         * 3 and before 6. The order is textual, not numeric, so the numbers inside these names say
         * nothing about their values' order.
         */
        public static final int material_grey_50 = 2130968635;
        public static final int material_grey_600 = 2130968636;
        public static final int material_grey_800 = 2130968637;
        public static final int material_grey_850 = 2130968638;
        public static final int material_grey_900 = 2130968639;
        public static final int notification_action_color_filter = 2130968640;
        public static final int notification_icon_bg_color = 2130968641;
        public static final int notification_material_background_media_default_color = 2130968642;
        /**
         * primary_color at 2130968643 and primary_dark at 2130968644 precede the
         * primary_dark_material fields because a name that is a prefix of another sorts first. The
         * prefixes are primary_c versus primary_d, then primary_dark versus primary_dark_.
         */
        public static final int primary_color = 2130968643;
        public static final int primary_dark = 2130968644;
        public static final int primary_dark_material_dark = 2130968645;
        public static final int primary_dark_material_light = 2130968646;
        public static final int primary_material_dark = 2130968647;
        public static final int primary_material_light = 2130968648;
        public static final int primary_text_default_material_dark = 2130968649;
        public static final int primary_text_default_material_light = 2130968650;
        public static final int primary_text_disabled_material_dark = 2130968651;
        public static final int primary_text_disabled_material_light = 2130968652;
        public static final int ripple_material_dark = 2130968653;
        public static final int ripple_material_light = 2130968654;
        public static final int secondary_text_default_material_dark = 2130968655;
        public static final int secondary_text_default_material_light = 2130968656;
        public static final int secondary_text_disabled_material_dark = 2130968657;
        public static final int secondary_text_disabled_material_light = 2130968658;
        public static final int switch_thumb_disabled_material_dark = 2130968659;
        public static final int switch_thumb_disabled_material_light = 2130968660;
        public static final int switch_thumb_material_dark = 2130968661;
        public static final int switch_thumb_material_light = 2130968662;
        public static final int switch_thumb_normal_material_dark = 2130968663;
        public static final int switch_thumb_normal_material_light = 2130968664;
        public static final int text_color = 2130968665;
        public static final int text_second_color = 2130968666;
        public static final int tooltip_background_dark = 2130968667;
        /**
         * tooltip_background_light holds 2130968668, the largest value in Colors. It stays below
         * the lowest Dimens value, 2131034112, which keeps the six ranges disjoint.
         */
        public static final int tooltip_background_light = 2130968668;
    }
}
