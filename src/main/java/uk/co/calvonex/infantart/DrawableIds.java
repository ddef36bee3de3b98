/*
 * Lists drawable resource ids as int constants in the nested Ids class. Besides direct use by
 * name, MainActivity scans the declared fields of Ids by reflection and turns every field whose
 * name contains "paintable" into a menu entry. Field names here therefore decide what appears in
 * the menu, and field values decide which drawable each entry gets. The values rise by one per
 * field in name order, from 2131099648 on the first field to 2131099801 on the last, so all 154
 * are distinct.
 */
package uk.co.calvonex.infantart;

public final class DrawableIds {
    /**
     * MainActivity creates an instance of this class only to call getClass().getDeclaredFields()
     * and f.getInt(ids); every field is static, so the instance carries no state. Any field added
     * here is visited by that scan, and one whose name contains "paintable" but whose value can't
     * be read as an int throws inside getInt and is dropped silently by the caller's catch.
     */
    public static final class Ids {

        /**
         * The abc_ fields from here down contain no "paintable" substring, so the menu scan passes
         * over all of them.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131099648;

        /**
         * Each value is a literal rather than a reference to the generated R class, so if the
         * app's generated resource ids shift, these numbers do not follow and a lookup would
         * resolve to another drawable or fail.
         */
        public static final int abc_action_bar_item_background_material = 2131099649;

        public static final int abc_btn_borderless_material = 2131099650;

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

        public static final int button = 2131099733;

        public static final int button_focused = 2131099734;

        public static final int button_green_white_outside = 2131099735;

        public static final int button_pressed = 2131099736;

        public static final int canvas = 2131099737;

        public static final int easel_portrait = 2131099738;

        public static final int ic_file = 2131099739;

        public static final int ic_recycle = 2131099740;

        public static final int ic_save = 2131099741;

        /**
         * This is not the same constant as ViewIds.Ids.icon, which holds 2131165255; the two
         * classes share field names but not values, so importing the wrong one still compiles yet
         * points at another resource.
         */
        public static final int icon = 2131099742;

        public static final int menu_button = 2131099743;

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
         * The paint_ prefix does not contain the whole word "paintable", so the 21 fields from
         * paint_brush to paint_undo stay out of the menu; contains needs all nine letters in
         * sequence.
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
         * First of the 18 consecutive fields the scan picks up, boyface through wave, and each
         * becomes one ResourceMenuItem in MainActivity with its value passed unchanged. Adding a
         * field whose name contains "paintable" adds an entry, and renaming one so that the
         * substring is lost removes it.
         */
        public static final int paintable_boyface = 2131099777;

        /**
         * The scan's order is whatever getDeclaredFields returns, and the reflection API does not
         * promise that this matches the declaration order, so a field's place in this list does
         * not fix its place in the menu.
         */
        public static final int paintable_car = 2131099778;

        /**
         * The match is a plain case-sensitive substring test, so the word may sit anywhere in the
         * name and underscores after it change nothing, while a name spelled with a capital P
         * would be skipped.
         */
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

        /**
         * Last matching field: its value 2131099794 is boyface's 2131099777 plus 17, so the 18
         * entries occupy one unbroken run of values.
         */
        public static final int paintable_wave = 2131099794;

        /**
         * Fields from here to the end fall outside the menu scan again, since their names lack the
         * substring.
         */
        public static final int rec_white_rounded_down_shadow = 2131099795;

        public static final int red_circle = 2131099796;

        public static final int tooltip_frame_dark = 2131099797;

        public static final int tooltip_frame_light = 2131099798;

        public static final int view_paint_imageview_border = 2131099799;

        public static final int view_paint_imageview_selected = 2131099800;

        /**
         * Final field, holding the top value 2131099801, which is 2131099648 plus 153 and so
         * closes the run of 154 distinct ids.
         */
        public static final int view_paint_tool_extension = 2131099801;
    }
}
