/*
 * Gives each drawable name a distinct int id, one public static field per name, so the rest of the
 * program can pass the id instead of the name. There are no methods and no lookup table: a caller
 * gets an id only by naming its field. Going down the file, the names are in character-code order
 * and the ids rise with them, so sorting by id gives the same order as sorting by name. The ids
 * are not always one apart; each jump is noted where it occurs. Because the fields are static and
 * non-final, they are set when the class is initialized on the first read of a field, and they are
 * not compile-time constants.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance holds nothing because every field is static. Ids run from
 * 2131230821 to 2131232089, and all are positive. The widest difference between two of them is
 * 2131232089 - 2131230821 = 1268, so subtracting or comparing ids cannot overflow an int. Because
 * the fields are non-final, a switch cannot use them as case labels, and callers must compare them
 * with if/else or equals-style checks.
 */
public final class DrawableIds {
    /**
     * Lowest id in the class, and first in name order. Names with a digit after "bg_" come before
     * names with a letter there, because '1' (49) is lower than 'a' (97). This is why
     * bg_14ff6430_radius_1 opens the group and bg_1a202030_radius_8dp follows it: '4' (52) is
     * lower than 'a'.
     */
    public static int bg_14ff6430_radius_1 = 2131230821;
    public static int bg_1a202030_radius_8dp = 2131230822;
    public static int bg_1affd000_radius_1 = 2131230823;
    public static int bg_33fdb403_radius_2 = 2131230824;
    public static int bg_a6000000_rect_radius_6 = 2131230825;
    /**
     * bg_a6000000_rect_radius_6 (2131230825) comes before this name because the two first differ
     * at '6' versus 'c', and digits sort lower. The ids keep that order, ending 825 then 826.
     */
    public static int bg_activity_award_dialog = 2131230826;
    public static int bg_activity_award_offline = 2131230827;
    public static int bg_activity_award_right_btn = 2131230828;
    public static int bg_apply_equipment = 2131230829;
    public static int bg_area_busy_mark = 2131230830;
    public static int bg_area_very_busy_mark = 2131230831;
    public static int bg_arrive_reported_place = 2131230832;
    public static int bg_b1b1b7_radius_8 = 2131230833;
    public static int bg_b3008cff_radius = 2131230834;
    /**
     * bg_be_safe_driver comes before bg_become_driver_dialog_top. After the shared "bg_be", this
     * name has '_' (95) and the next has 'c' (99). An underscore sorts ahead of any lowercase
     * letter, so a shorter word followed by '_' lands before a longer word with the same start.
     */
    public static int bg_be_safe_driver = 2131230835;
    public static int bg_become_driver_dialog_top = 2131230836;
    public static int bg_black_phone_screen = 2131230837;
    public static int bg_black_radius_30 = 2131230838;
    public static int bg_bottom_dialog = 2131230839;
    public static int bg_calendar_today = 2131230840;
    public static int bg_calendar_today_selected = 2131230841;
    public static int bg_cccccc_radius = 2131230842;
    public static int bg_certification_content_error = 2131230843;
    public static int bg_certification_image_re_upload = 2131230844;
    public static int bg_certification_status_passed_desc = 2131230845;
    public static int bg_certification_status_under_review_desc = 2131230846;
    public static int bg_certification_success_dialog_top = 2131230847;
    public static int bg_circle_23ca9d = 2131230848;
    public static int bg_circle_white = 2131230849;
    public static int bg_combined_order_tag = 2131230850;
    public static int bg_common_ripple_border = 2131230851;
    /**
     * The same underscore rule applies here. bg_common_ripple_border_transparent (2131230852)
     * precedes bg_common_ripple_borderless (2131230853) because '_' (95) is lower than 'l' (108),
     * even though "borderless" is the shorter name.
     */
    public static int bg_common_ripple_border_transparent = 2131230852;
    public static int bg_common_ripple_borderless = 2131230853;
    public static int bg_customer_service_badge = 2131230854;
    public static int bg_d1e8ff_radius_2 = 2131230855;
    public static int bg_d1e8ff_radius_8 = 2131230856;
    public static int bg_delivery_order_list_tab = 2131230857;
    public static int bg_delivery_order_list_tab_badge = 2131230858;
    public static int bg_delivery_plan_item_btn = 2131230859;
    public static int bg_delivery_planing_button_none = 2131230860;
    public static int bg_delivery_planing_button_selected = 2131230861;
    public static int bg_delivery_route_indicator = 2131230862;
    public static int bg_dialog_select_navigation = 2131230863;
    public static int bg_dispatch_group_meal_order_num = 2131230864;
    public static int bg_dispatch_order_handler = 2131230865;
    public static int bg_dispatch_order_item = 2131230866;
    public static int bg_dispatch_order_mark = 2131230867;
    public static int bg_dispatch_order_mark_not_selected = 2131230868;
    public static int bg_dispatch_order_refuse = 2131230869;
    public static int bg_dispatch_order_request_order = 2131230870;
    public static int bg_dispatch_order_sn = 2131230871;
    public static int bg_dot_frame_e8e8e8 = 2131230872;
    /**
     * bg_e5e5e5_rect (2131230873) sits before bg_earnings_price_radius_4 (2131230874) because '5'
     * (53) is lower than 'a' (97) at the first differing character. Both come after
     * bg_dot_frame_e8e8e8 because 'd' precedes 'e'.
     */
    public static int bg_e5e5e5_rect = 2131230873;
    public static int bg_earnings_price_radius_4 = 2131230874;
    public static int bg_earnings_price_start_place = 2131230875;
    public static int bg_edit_text_content_error = 2131230876;
    public static int bg_f1f1f1_ffdb00_radius_2_selector = 2131230877;
    public static int bg_f5f5f5_gradient_rec_radius_4 = 2131230878;
    public static int bg_f8f8f8_bottom_radius_12 = 2131230879;
    public static int bg_ff6430_radius_4 = 2131230880;
    /**
     * Number suffixes are compared as text, not as numbers. bg_ffd000_radius, _radius_10,
     * _radius_2 and _radius_30 take ids 2131230881 through 2131230884 in that order. A bare name
     * comes first because it is a prefix of the others, and "10" sorts before "2" because '1' is
     * lower than '2'.
     */
    public static int bg_ffd000_radius = 2131230881;
    public static int bg_ffd000_radius_10 = 2131230882;
    public static int bg_ffd000_radius_2 = 2131230883;
    public static int bg_ffd000_radius_30 = 2131230884;
    public static int bg_ffffff_radius_27 = 2131230885;
    public static int bg_gradient_transparent_to_ffffff = 2131230886;
    public static int bg_history_order_distance_tag = 2131230887;
    /**
     * Closes an unbroken run. From bg_14ff6430_radius_1 at 2131230821 to this field at 2131230888,
     * every field is exactly 1 above the one before, 68 fields in all. That regularity stops at
     * the next field.
     */
    public static int bg_im_message_count_badge = 2131230888;

    /**
     * The id jumps from 2131230888 on bg_im_message_count_badge to 2131230892 here. No field in
     * this class holds 2131230889, 2131230890 or 2131230891. Adding 1 to an id therefore does not
     * reliably give the id of the next name in the file.
     */
    public static int bg_image_watermark = 2131230892;
    public static int bg_invite_schedule_self_cn = 2131230893;
    public static int bg_invite_schedule_self_en = 2131230894;
    public static int bg_invite_schedule_self_fr = 2131230895;
    public static int bg_invite_schedule_self_it = 2131230896;
    public static int bg_invite_schedule_self_jp = 2131230897;
    public static int bg_invite_schedule_self_kr = 2131230898;
    public static int bg_menu_avatar = 2131230899;
    public static int bg_menu_driver_star = 2131230900;
    public static int bg_menu_option = 2131230901;
    public static int bg_navigation_open = 2131230902;
    public static int bg_navigation_set_default = 2131230903;
    public static int bg_newcomer_welfare = 2131230904;
    public static int bg_offline_dialog_top = 2131230905;
    public static int bg_order_call_phone = 2131230906;
    public static int bg_order_detail_copy_order = 2131230907;
    public static int bg_order_detail_top = 2131230908;
    public static int bg_order_detail_top_drag = 2131230909;
    public static int bg_order_heat_map_explain = 2131230910;
    public static int bg_order_heatmap_indicator = 2131230911;
    public static int bg_order_list_item_footer = 2131230912;
    public static int bg_order_list_item_header = 2131230913;
    public static int bg_order_list_tag_distance = 2131230914;
    public static int bg_order_list_tag_radius_1 = 2131230915;
    public static int bg_order_list_tag_radius_4 = 2131230916;
    public static int bg_order_panda_fresh_tag = 2131230917;
    /**
     * Closes the second run. 2131230892 through 2131230918 is 27 consecutive values across the
     * fields from bg_image_watermark to this one.
     */
    public static int bg_order_pickup_address_guide = 2131230918;

    /**
     * A single-value jump: the previous field is 2131230918 and this one is 2131230920. Nothing
     * here holds 2131230919, so the difference between adjacent fields is 2, not 1.
     */
    public static int bg_planning_date = 2131230920;

    /**
     * Another single skip: bg_planning_date is 2131230920 and this field is 2131230922, leaving
     * 2131230921 unassigned in this class. From here the ids run unbroken up to 2131231045.
     */
    public static int bg_quick_tag_1a1a1a = 2131230922;
    public static int bg_quick_tag_ffd000 = 2131230923;
    public static int bg_radius_8 = 2131230924;
    public static int bg_read_agree_pop = 2131230925;
    public static int bg_rect_000000_radius_16 = 2131230926;
    public static int bg_rect_1a1a1a_ffffff_radius_2 = 2131230927;
    public static int bg_rect_1a1a1a_radius_20 = 2131230928;
    public static int bg_rect_1a1a1a_radius_4 = 2131230929;
    public static int bg_rect_1a1a1a_radius_8 = 2131230930;
    public static int bg_rect_1a1a1a_trans_radius_4 = 2131230931;
    public static int bg_rect_242526_radius_4 = 2131230932;
    public static int bg_rect_90000000_radius_4 = 2131230933;
    public static int bg_rect_b1b1b7_radius_8 = 2131230934;
    public static int bg_rect_b2ffd000_radius_2 = 2131230935;
    public static int bg_rect_cc000000_radius_2 = 2131230936;
    public static int bg_rect_cc000000_radius_6 = 2131230937;
    public static int bg_rect_cc000000_radius_8 = 2131230938;
    public static int bg_rect_cccccc_radius_2 = 2131230939;
    public static int bg_rect_d1e8ff_radius_2 = 2131230940;
    public static int bg_rect_d1e8ff_radius_8 = 2131230941;
    public static int bg_rect_e8e8e8_radius_2 = 2131230942;
    public static int bg_rect_e8e8e8_radius_8 = 2131230943;

    /**
     * The blank line above does not mark a break in the ids. bg_rect_e8e8e8_radius_8 is 2131230943
     * and this field is 2131230944, exactly one more. Spacing in the file says nothing about where
     * the ids skip.
     */
    public static int bg_rect_eeeeee_radius_13 = 2131230944;
    public static int bg_rect_eeeeee_radius_20 = 2131230945;
    public static int bg_rect_f1f1f1_radius_2 = 2131230946;
    public static int bg_rect_f1f1f1_radius_4 = 2131230947;
    public static int bg_rect_f2f3f7_radius_4 = 2131230948;
    public static int bg_rect_f5f5f5_radius_10 = 2131230949;
    public static int bg_rect_f5f5f5_radius_2 = 2131230950;
    public static int bg_rect_f5f5f5_radius_20 = 2131230951;
    public static int bg_rect_f5f5f5_radius_8 = 2131230952;
    /**
     * bg_rect_f5f5f5_top_radius_12 comes after all the bg_rect_f5f5f5_radius_* names because
     * "radius" < "top" at the first differing letter ('r' 114 versus 't' 116). Its id, 2131230953,
     * is one above bg_rect_f5f5f5_radius_8 at 2131230952.
     */
    public static int bg_rect_f5f5f5_top_radius_12 = 2131230953;
    public static int bg_rect_f7f7f7_radius_10 = 2131230954;
    public static int bg_rect_fc3030_radius_2 = 2131230955;
    public static int bg_rect_fc3030_radius_8 = 2131230956;
    public static int bg_rect_ffd000_ffffff_radius_2 = 2131230957;
    public static int bg_rect_ffd000_radius_10 = 2131230958;
    public static int bg_rect_ffd000_radius_2 = 2131230959;
    public static int bg_rect_ffd000_radius_20 = 2131230960;
    public static int bg_rect_ffd000_radius_8 = 2131230961;
    /**
     * The extra '0' in "ffdb000" decides the order. Comparing bg_rect_ffdb000_f1f1f1_radius_4 with
     * the next name, bg_rect_ffdb00_radius_2, the first difference is '0' (48) against '_' (95).
     * So this field comes first and takes 2131230962, and the next takes 2131230963.
     */
    public static int bg_rect_ffdb000_f1f1f1_radius_4 = 2131230962;
    public static int bg_rect_ffdb00_radius_2 = 2131230963;
    public static int bg_rect_ffdb00_radius_20 = 2131230964;
    public static int bg_rect_ffdb00_radius_8 = 2131230965;
    public static int bg_rect_fff1cf_radius_2 = 2131230966;
    /**
     * A name that is a prefix of another sorts ahead of it. bg_rect_ffffff (2131230967) comes
     * before bg_rect_ffffff_bottom_radius_8 (2131230968) and the bg_rect_ffffff_radius_* names
     * (2131230969 to 2131230972).
     */
    public static int bg_rect_ffffff = 2131230967;
    public static int bg_rect_ffffff_bottom_radius_8 = 2131230968;
    public static int bg_rect_ffffff_radius_10 = 2131230969;
    public static int bg_rect_ffffff_radius_2 = 2131230970;
    public static int bg_rect_ffffff_radius_20 = 2131230971;
    public static int bg_rect_ffffff_radius_8 = 2131230972;
    /**
     * bg_rect_shadow follows every colour-named bg_rect_ field because 's' (115) is higher than
     * the 'f' (102) that the last of them, bg_rect_ffffff_radius_8, has in the same position. The
     * ids continue without a gap.
     */
    public static int bg_rect_shadow = 2131230973;
    /**
     * bg_register_success comes after bg_rect_shadow. The two share "bg_re" and then differ at 'g'
     * (103) against 'c' (99), so the bg_rect_ block ends just before this field, at 2131230973.
     */
    public static int bg_register_success = 2131230974;
    public static int bg_replenish_account_info = 2131230975;
    public static int bg_revoke_slide_root_view = 2131230976;
    public static int bg_revoke_slide_view = 2131230977;
    public static int bg_reward_detail_btn = 2131230978;
    /**
     * bg_ring_999999_radius_2 (2131230979) precedes the bg_ripple_ names because "rin" and "rip"
     * differ at 'n' (110) against 'p' (112).
     */
    public static int bg_ring_999999_radius_2 = 2131230979;
    public static int bg_ripple_rect_1a1a1a_radius_20 = 2131230980;
    public static int bg_ripple_rect_1a23ca9d_stroke_23ca9d_radius_2 = 2131230981;
    public static int bg_ripple_rect_1a23ca9d_stroke_23ca9d_radius_8 = 2131230982;
    public static int bg_ripple_rect_1afdb403_stroke_fdb403_radius_2 = 2131230983;
    public static int bg_ripple_rect_1afdb403_stroke_fdb403_radius_8 = 2131230984;
    public static int bg_ripple_rect_e6f4ff_radius_8 = 2131230985;
    public static int bg_ripple_rect_f5f5f5_radius_2 = 2131230986;
    public static int bg_ripple_rect_f5f5f5_stroke_b1b1b7_radius_2 = 2131230987;
    public static int bg_ripple_rect_f5f5f5_stroke_b1b1b7_radius_8 = 2131230988;
    public static int bg_ripple_rect_fc6430_radius_2 = 2131230989;
    public static int bg_ripple_rect_fc6430_radius_8 = 2131230990;
    public static int bg_ripple_rect_ffd000_radius_2 = 2131230991;
    public static int bg_ripple_rect_ffd000_radius_8 = 2131230992;
    public static int bg_ripple_rect_ffffff_radius_2 = 2131230993;
    public static int bg_ripple_rect_ffffff_radius_20 = 2131230994;
    public static int bg_ripple_rect_ffffff_radius_8 = 2131230995;
    /**
     * bg_ripple_top_radius_20 follows all the bg_ripple_rect_ names because 't' (116) is higher
     * than 'r' (114). So 2131230996 comes right after bg_ripple_rect_ffffff_radius_8 at
     * 2131230995.
     */
    public static int bg_ripple_top_radius_20 = 2131230996;
    public static int bg_route_mission_black_sort = 2131230997;
    public static int bg_route_mission_order_sn = 2131230998;
    public static int bg_route_mission_plan_guide_map = 2131230999;
    public static int bg_route_mission_sort = 2131231000;
    public static int bg_route_plan_tool_bar = 2131231001;
    public static int bg_schedule_booking_tab = 2131231002;
    public static int bg_schedule_time_text = 2131231003;
    public static int bg_seek_drawable = 2131231004;
    public static int bg_select_area_mark = 2131231005;
    public static int bg_select_certification_transportation = 2131231006;

    /**
     * Despite the blank line, there is no jump here. bg_select_certification_transportation is
     * 2131231006 and this field is 2131231007.
     */
    public static int bg_select_order_evaluation_tag = 2131231007;
    public static int bg_select_register_delivery = 2131231008;
    /**
     * "select_" sorts before "selecte" because '_' (95) is lower than 'e' (101). So every
     * bg_select_ name comes first, then this one at 2131231009, then the bg_selector_ names at
     * 2131231010 onward ('e' 101 is lower than 'o' 111).
     */
    public static int bg_selected_calendar_day = 2131231009;
    public static int bg_selector_b2ffd000_ffd000 = 2131231010;
    public static int bg_selector_cccccc_ffd000 = 2131231011;
    public static int bg_selector_d1e8ff_ffd000 = 2131231012;
    public static int bg_simulation_arrive_shop_go_shop_order = 2131231013;
    public static int bg_simulation_arrive_shop_pick_up_guide = 2131231014;
    public static int bg_simulation_arrive_shop_pick_up_order_detail = 2131231015;
    public static int bg_simulation_arrive_shop_pick_up_order_list = 2131231016;
    public static int bg_simulation_auto_accept = 2131231017;
    public static int bg_simulation_auto_accept_shadow = 2131231018;
    public static int bg_simulation_bottom_card = 2131231019;
    public static int bg_simulation_delivery_order_contact_customer = 2131231020;
    public static int bg_simulation_delivery_order_delivery_success = 2131231021;
    public static int bg_simulation_delivery_order_delivery_type = 2131231022;
    public static int bg_simulation_delivery_order_put_door = 2131231023;
    public static int bg_simulation_dispatch_order_info_details = 2131231024;
    public static int bg_simulation_dispatch_order_route = 2131231025;
    public static int bg_simulation_go_to_online = 2131231026;
    public static int bg_simulation_grab_order = 2131231027;
    public static int bg_simulation_order_main = 2131231028;
    public static int bg_simulation_other_contact_dispatcher = 2131231029;
    public static int bg_simulation_other_help_center = 2131231030;
    public static int bg_simulation_other_message_center = 2131231031;
    public static int bg_simulation_other_schedule_detail = 2131231032;
    public static int bg_simulation_other_schedule_list = 2131231033;
    public static int bg_simulation_route_mission = 2131231034;
    public static int bg_simulation_route_order_list = 2131231035;
    /**
     * bg_slide_default (2131231036) follows the long bg_simulation_ run, which ends at 2131231035,
     * because "sl" comes after "si" ('l' 108 is higher than 'i' 105).
     */
    public static int bg_slide_default = 2131231036;
    public static int bg_start_driver = 2131231037;
    public static int bg_stroke_666666_rect = 2131231038;
    public static int bg_stroke_666666_rect_radius_8 = 2131231039;
    public static int bg_stroke_cccccc_radius_2 = 2131231040;
    public static int bg_stroke_circle_1a1a1a = 2131231041;
    public static int bg_stroke_circle_ffd000 = 2131231042;
    public static int bg_stroke_eeeeee_radius_8 = 2131231043;
    public static int bg_stroke_ffd000_radius_8 = 2131231044;

    /**
     * Despite the blank line, the run continues: bg_stroke_ffd000_radius_8 is 2131231044 and this
     * field is 2131231045.
     */
    public static int bg_take_photo_placeholder = 2131231045;

    /**
     * One value skipped: bg_take_photo_placeholder is 2131231045 and this field is 2131231047, so
     * 2131231046 has no field here.
     */
    public static int bg_total_earnings = 2131231047;
    public static int bg_transparent_f1f1f1 = 2131231048;
    public static int bg_verify_meal_code_guide_one = 2131231049;
    public static int bg_verify_meal_code_guide_two = 2131231050;
    public static int bg_welcome_join_input_error = 2131231051;
    public static int bg_white_bottom_radius_12 = 2131231052;

    /**
     * Another blank line with no break in the ids: 2131231052 on bg_white_bottom_radius_12, then
     * 2131231053 here.
     */
    public static int bg_white_radius_10 = 2131231053;
    public static int bg_white_radius_12 = 2131231054;
    public static int bg_white_radius_16 = 2131231055;
    public static int bg_white_radius_2 = 2131231056;
    public static int bg_white_top_radius_12 = 2131231057;
    public static int bg_white_top_radius_2 = 2131231058;
    public static int bg_white_top_radius_8 = 2131231059;
    /**
     * Last bg_ field, at 2131231060. bg_white_top_radius_* comes before bg_white_top_shadow_*
     * because "top_r" is lower than "top_s".
     */
    public static int bg_white_top_shadow_radius_8dp = 2131231060;

    /**
     * The btn_ names start here, after all bg_ names, because 'g' (103) is lower than 't' (116).
     * The id skips 2131231061 and 2131231062: the last bg_ field is 2131231060 and this one is
     * 2131231063.
     */
    public static int btn_arrive_type = 2131231063;
    public static int btn_b1b1b7_radius_8 = 2131231064;

    /**
     * Four values are skipped. btn_b1b1b7_radius_8 is 2131231064 and this field is 2131231069, so
     * 2131231065 through 2131231068 appear on no field here.
     */
    public static int btn_e8e8e8_radius_2 = 2131231069;
    public static int btn_edit_bank = 2131231070;
    public static int btn_f2f2f3_radius_14 = 2131231071;
    public static int btn_fe4d40_radius_18 = 2131231072;
    public static int btn_ffd000_radius_2 = 2131231073;
    /**
     * btn_ffd000_radius_2 (2131231073) comes before btn_ffd00_state_radius_2 (2131231074). After
     * the shared "btn_ffd00", the sixth character is '0' (48) in the first name and '_' (95) in
     * the second.
     */
    public static int btn_ffd00_state_radius_2 = 2131231074;
    public static int btn_order_list_00ca9d_radius_2 = 2131231075;
    public static int btn_order_list_earnings_radius_8 = 2131231076;
    public static int btn_order_list_f2f2f3_radius_8 = 2131231077;
    public static int btn_order_list_ffa600_radius_2 = 2131231078;
    public static int btn_order_list_ffd000_radius_2 = 2131231079;

    /**
     * Four ids are skipped between btn_order_list_ffd000_radius_2 at 2131231079 and this field at
     * 2131231084: 2131231080 through 2131231083 have no field here.
     */
    public static int btn_route_mission_plan_guide_know = 2131231084;
    public static int btn_select_area_confirm = 2131231085;
    /**
     * btn_select_area_confirm comes before this btn_selector_ field because '_' (95) is lower than
     * 'o' (111). The ids go 2131231085, then 2131231086.
     */
    public static int btn_selector_enable_299af6_30 = 2131231086;
    /**
     * cb_ names follow btn_ names ('b' 98 is lower than 'c' 99) and continue the ids without a
     * gap: 2131231087 and 2131231088.
     */
    public static int cb_cert_human_race = 2131231087;
    public static int cb_common_black = 2131231088;

    /**
     * The jump before div_ is 24 values. cb_common_black is 2131231088 and this field is
     * 2131231113, so 2131231089 through 2131231112 do not appear in this class.
     */
    public static int div_delivery_order_list_tag = 2131231113;
    public static int div_itemdecoration_transparent_12dp = 2131231114;
    public static int div_itemdecoration_transparent_8dp = 2131231115;
    public static int div_order_distance = 2131231116;
    public static int div_reward_detail_space_32 = 2131231117;

    /**
     * The widest jump in the class. div_reward_detail_space_32 is 2131231117 and this field is
     * 2131231321, a difference of 204, which leaves 203 values (2131231118 through 2131231320)
     * with no field here. An id range check in calling code cannot treat the ids as dense.
     */
    public static int gif_order_delivery_success = 2131231321;
    public static int gif_simulation_finger_click = 2131231322;
    public static int gif_simulation_finger_swipe_left = 2131231323;
    public static int gif_simulation_finger_swipe_right = 2131231324;
    public static int gif_simulation_finger_up = 2131231325;

    /**
     * The ic_ names begin here, after the gif_ names, with 2131231326 and 2131231327 skipped.
     * gif_simulation_finger_up is 2131231325 and this field is 2131231328.
     */
    public static int ic_accept_dispatch_arrow = 2131231328;
    public static int ic_activity_award_dialog_header = 2131231329;
    public static int ic_activity_message = 2131231330;
    public static int ic_activity_reward_title = 2131231331;
    public static int ic_add_bank_card = 2131231332;
    public static int ic_add_black_36 = 2131231333;
    public static int ic_add_certificate_photo = 2131231334;
    public static int ic_add_map_note = 2131231335;
    public static int ic_add_pic = 2131231336;
    public static int ic_add_quick_reply = 2131231337;
    public static int ic_advance_calendar = 2131231338;
    public static int ic_advance_paid_tip = 2131231339;
    public static int ic_advance_payment = 2131231340;
    public static int ic_agree_pop_arrow_down = 2131231341;
    public static int ic_agreement_arrow = 2131231342;
    public static int ic_apply_revoke_order = 2131231343;
    public static int ic_apply_revoke_order_en = 2131231344;
    public static int ic_area_activity_more = 2131231345;
    public static int ic_area_prohibit = 2131231346;
    public static int ic_arrive_reported_camera = 2131231347;
    public static int ic_arrive_type_put_at_door = 2131231348;
    public static int ic_arrive_type_user = 2131231349;
    public static int ic_arrow_back_new = 2131231350;
    public static int ic_arrow_down_gray = 2131231351;
    public static int ic_arrow_left_black = 2131231352;
    public static int ic_arrow_right_black = 2131231353;
    public static int ic_back_arrow_left = 2131231354;
    public static int ic_bad_review_normal = 2131231355;
    public static int ic_bad_review_selected = 2131231356;
    public static int ic_bank_card_bg_bottom = 2131231357;
    public static int ic_bank_card_bg_left = 2131231358;
    public static int ic_bank_card_delete = 2131231359;
    public static int ic_bank_card_edit = 2131231360;
    public static int ic_big_black_arrow_down = 2131231361;
    public static int ic_black_left_return = 2131231362;
    public static int ic_book_plan_date = 2131231363;
    public static int ic_brake = 2131231364;
    public static int ic_business_phone = 2131231365;
    public static int ic_call_phone = 2131231366;

    /**
     * The blank lines around this field do not mean gaps. ic_call_phone is 2131231366, this field
     * is 2131231367 and ic_camera_gray is 2131231368. ic_call_phone sorts first because it is a
     * prefix of this name.
     */
    public static int ic_call_phone_black = 2131231367;

    public static int ic_camera_gray = 2131231368;
    public static int ic_camera_white = 2131231369;
    public static int ic_cert_human_race_normal = 2131231370;
    public static int ic_cert_human_race_selected = 2131231371;
    public static int ic_certification_add_image = 2131231372;
    public static int ic_certification_tab_default = 2131231373;
    public static int ic_certification_tab_error = 2131231374;
    public static int ic_certification_tab_finish = 2131231375;

    public static int ic_certification_tab_processing = 2131231376;
    public static int ic_certification_transport_empty = 2131231377;
    public static int ic_chat_customer_avatar = 2131231378;
    public static int ic_chat_customer_service = 2131231379;
    public static int ic_chat_driver_avatar = 2131231380;

    /**
     * One value skipped: ic_chat_driver_avatar is 2131231380 and this field is 2131231382, so
     * 2131231381 has no field.
     */
    public static int ic_chat_order = 2131231382;
    public static int ic_chat_picture = 2131231383;

    /**
     * Two values skipped: ic_chat_picture is 2131231383 and this field is 2131231386, leaving
     * 2131231384 and 2131231385 without a field.
     */
    public static int ic_chat_screenshot_example = 2131231386;
    public static int ic_chat_take_picture = 2131231387;
    public static int ic_check_agree_yellow = 2131231388;
    public static int ic_check_big_black = 2131231389;
    public static int ic_check_big_blue = 2131231390;
    public static int ic_check_normal_black_choose = 2131231391;
    public static int ic_check_normal_yellow_choose = 2131231392;
    public static int ic_check_rectangle_yellow = 2131231393;
    /**
     * ic_check_rectangle_yellow (2131231393) comes before ic_checked_agree (2131231394). "check_"
     * and "checke" differ at '_' (95) against 'e' (101), so all ic_check_ names come before the
     * ic_checked_ names.
     */
    public static int ic_checked_agree = 2131231394;
    public static int ic_checked_agree_22 = 2131231395;
    public static int ic_checked_rectangle_yellow = 2131231396;
    public static int ic_chongdan_reward = 2131231397;
    public static int ic_clear_black = 2131231398;

    /**
     * One value skipped: ic_clear_black is 2131231398 and this field is 2131231400, so 2131231399
     * has no field.
     */
    public static int ic_close_clear = 2131231400;
    public static int ic_close_dialog = 2131231401;
    public static int ic_common_problem_step_num = 2131231402;
    public static int ic_complete_contact_customer = 2131231403;
    public static int ic_contact = 2131231404;
    public static int ic_contact_customer = 2131231405;
    public static int ic_contact_im = 2131231406;
    public static int ic_contact_im_gray = 2131231407;
    public static int ic_contact_more_arrow = 2131231408;
    public static int ic_contact_sms = 2131231409;

    /**
     * One value skipped: ic_contact_sms is 2131231409 and this field is 2131231411, so 2131231410
     * has no field.
     */
    public static int ic_customer_service_message = 2131231411;
    public static int ic_dandan_reward = 2131231412;
    public static int ic_date_arrow_down = 2131231413;
    public static int ic_default_avatar = 2131231414;
    public static int ic_delete_note_img = 2131231415;
    public static int ic_delete_pic = 2131231416;
    public static int ic_delivery_message = 2131231417;
    public static int ic_delivery_route_map_tip = 2131231418;
    public static int ic_dialog_commit_success = 2131231419;
    public static int ic_dialog_driver_station = 2131231420;
    public static int ic_dialog_map_checked = 2131231421;
    public static int ic_dialog_map_no_checked = 2131231422;
    public static int ic_dispatch_option_normal = 2131231423;
    public static int ic_dispatch_option_selected = 2131231424;
    public static int ic_dispatch_option_selector = 2131231425;
    public static int ic_dispatch_order_refuse = 2131231426;
    public static int ic_dispatch_order_request_tips = 2131231427;
    public static int ic_dispatcher_review_progress = 2131231428;
    public static int ic_dispatcher_review_success = 2131231429;
    public static int ic_dispatcher_under_reivew = 2131231430;
    public static int ic_drinking_cup = 2131231431;
    public static int ic_drive_certification_head = 2131231432;
    public static int ic_driver_center = 2131231433;
    public static int ic_driver_equipment = 2131231434;
    public static int ic_driver_star = 2131231435;
    public static int ic_earning_arrow_right = 2131231436;
    public static int ic_earning_calendar = 2131231437;
    public static int ic_earning_tip = 2131231438;
    public static int ic_edit_re_upload = 2131231439;
    public static int ic_equipment_navigation = 2131231440;
    public static int ic_equipment_review_fail = 2131231441;
    public static int ic_equipment_review_pass = 2131231442;
    public static int ic_equipment_reviewing = 2131231443;
    public static int ic_error_photo_flag = 2131231444;
    public static int ic_error_take_photo = 2131231445;

    /**
     * One value skipped: ic_error_take_photo is 2131231445 and this field is 2131231447, so
     * 2131231446 has no field. ic_f1f1f1_circle_32 comes before ic_fail because '1' (49) is lower
     * than 'a' (97).
     */
    public static int ic_f1f1f1_circle_32 = 2131231447;
    public static int ic_fail = 2131231448;
    public static int ic_ffd000_circle_32 = 2131231449;
    public static int ic_ffdb00_circle_32 = 2131231450;
    public static int ic_ffed9b_circle_32 = 2131231451;
    public static int ic_ffffff_yellow_stroke_circle = 2131231452;
    public static int ic_first_delivery_tip = 2131231453;
    public static int ic_first_grab_order_tip = 2131231454;
    public static int ic_fix_point_guide_black = 2131231455;
    public static int ic_float_close = 2131231456;
    public static int ic_float_close_white = 2131231457;
    public static int ic_guide_chat_arrow = 2131231458;
    public static int ic_guide_dash_arrow = 2131231459;
    public static int ic_guide_finger = 2131231460;
    public static int ic_guide_fixpoint_arrow = 2131231461;
    public static int ic_guide_message_arrow = 2131231462;
    public static int ic_guide_msg_arrow = 2131231463;
    public static int ic_guide_schedule_arrow = 2131231464;
    public static int ic_headlights = 2131231465;
    public static int ic_heat_map_location = 2131231466;
    public static int ic_heat_map_question = 2131231467;
    public static int ic_heat_map_refresh = 2131231468;
    public static int ic_heat_multiplier_data_bottom = 2131231469;
    public static int ic_heat_multiplier_data_middle = 2131231470;
    public static int ic_heat_multiplier_data_top = 2131231471;
    public static int ic_helper_center_black = 2131231472;
    public static int ic_hidden_privacy_info = 2131231473;
    public static int ic_hide_heat_map = 2131231474;
    public static int ic_history_order_statistics_date_more = 2131231475;
    public static int ic_history_order_statistics_mechant = 2131231476;
    public static int ic_history_order_statistics_question = 2131231477;
    public static int ic_history_statistics_empty_data = 2131231478;
    public static int ic_home_activity_enter = 2131231479;

    /**
     * No jump despite the blank line: ic_home_activity_enter is 2131231479 and this field is
     * 2131231480.
     */
    public static int ic_home_drop_arrow_down = 2131231480;
    public static int ic_home_fixpoint = 2131231481;
    public static int ic_home_heatmap_entrance = 2131231482;
    public static int ic_home_map = 2131231483;
    public static int ic_home_menu = 2131231484;
    public static int ic_home_menu_black = 2131231485;
    public static int ic_home_message_center = 2131231486;
    public static int ic_home_msg_close = 2131231487;
    public static int ic_home_nav_delivery_orders_normal = 2131231488;
    public static int ic_home_nav_delivery_orders_selected = 2131231489;
    public static int ic_home_nav_drop_off_orders_normal = 2131231490;
    public static int ic_home_nav_drop_off_orders_selected = 2131231491;
    public static int ic_home_nav_message_normal = 2131231492;
    public static int ic_home_nav_message_selected = 2131231493;
    public static int ic_home_nav_schedule_normal = 2131231494;
    public static int ic_home_nav_schedule_selected = 2131231495;
    public static int ic_home_nav_statistics_normal = 2131231496;
    public static int ic_home_nav_statistics_selected = 2131231497;
    public static int ic_home_offline = 2131231498;
    public static int ic_home_online = 2131231499;
    public static int ic_home_person_center = 2131231500;
    public static int ic_home_person_center_black = 2131231501;
    public static int ic_home_route_map = 2131231502;
    public static int ic_id_card_place = 2131231503;

    /**
     * One value skipped: ic_id_card_place is 2131231503 and this field is 2131231505, so
     * 2131231504 has no field here.
     */
    public static int ic_im_meal_code_guide_cn = 2131231505;
    public static int ic_im_meal_code_guide_en = 2131231506;
    public static int ic_im_meal_code_guide_fr = 2131231507;
    public static int ic_im_meal_code_guide_it = 2131231508;
    public static int ic_im_meal_code_guide_jp = 2131231509;
    /**
     * Within this run the language-style suffixes _cn, _en, _fr, _it, _jp, _kr follow plain letter
     * order. This field, the last of the six, is 2131231510, five above ic_im_meal_code_guide_cn
     * at 2131231505.
     */
    public static int ic_im_meal_code_guide_kr = 2131231510;

    /**
     * Nine values are skipped: 2131231511 through 2131231519. ic_important_message comes after the
     * ic_im_meal_code_guide_ names because "im_" is lower than "imp" ('_' 95 against 'p' 112).
     */
    public static int ic_important_message = 2131231520;
    public static int ic_inaccurate_positioning_example = 2131231521;
    public static int ic_income_message = 2131231522;
    public static int ic_income_red_tip = 2131231523;

    /**
     * One value skipped: ic_income_red_tip is 2131231523 and this field is 2131231525, so
     * 2131231524 has no field.
     */
    public static int ic_location_puck_shadow = 2131231525;
    public static int ic_location_refresh = 2131231526;
    public static int ic_location_white = 2131231527;
    public static int ic_location_white_bg = 2131231528;
    public static int ic_look_enlarge_image = 2131231529;
    public static int ic_map_blow_up = 2131231530;
    public static int ic_map_lessen = 2131231531;
    public static int ic_map_location = 2131231532;
    public static int ic_map_location_anchor = 2131231533;
    public static int ic_map_mark_building_num = 2131231534;
    public static int ic_map_mark_customize = 2131231535;
    public static int ic_map_mark_entrance = 2131231536;
    public static int ic_map_mark_location = 2131231537;
    public static int ic_map_mark_merchant = 2131231538;
    public static int ic_map_mark_mission_plan_customer = 2131231539;
    public static int ic_map_mark_mission_plan_customer_red = 2131231540;
    public static int ic_map_mark_mission_plan_shop = 2131231541;
    public static int ic_map_mark_mission_plan_shop_red = 2131231542;
    public static int ic_map_mark_road_condition = 2131231543;
    public static int ic_map_mark_storage_point = 2131231544;
    public static int ic_map_my_note_mark = 2131231545;
    public static int ic_map_navigation = 2131231546;
    public static int ic_map_note_input_blue = 2131231547;
    public static int ic_map_note_list = 2131231548;
    public static int ic_map_note_location = 2131231549;
    public static int ic_mark_activity_ing = 2131231550;
    public static int ic_mark_activity_not_started = 2131231551;
    public static int ic_menu_advance_black = 2131231552;
    public static int ic_menu_arrow_right = 2131231553;
    public static int ic_menu_auto_accept = 2131231554;
    public static int ic_menu_bankcard_black = 2131231555;
    public static int ic_menu_bill_application = 2131231556;
    public static int ic_menu_card = 2131231557;
    public static int ic_menu_driver_center_black = 2131231558;
    public static int ic_menu_driver_station = 2131231559;
    public static int ic_menu_earning_black = 2131231560;
    public static int ic_menu_equipment = 2131231561;
    public static int ic_menu_feedback = 2131231562;
    public static int ic_menu_feedback_black = 2131231563;
    public static int ic_menu_gift_black = 2131231564;
    public static int ic_menu_heat_map = 2131231565;
    public static int ic_menu_history_black = 2131231566;
    public static int ic_menu_invite = 2131231567;
    public static int ic_menu_invite_customer = 2131231568;
    public static int ic_menu_invite_driver = 2131231569;
    public static int ic_menu_map_note = 2131231570;
    public static int ic_menu_my_activity = 2131231571;
    public static int ic_menu_nick_name_arrow = 2131231572;
    public static int ic_menu_phone_blue = 2131231573;
    public static int ic_menu_privacy_policy_black = 2131231574;
    public static int ic_menu_setting_white = 2131231575;
    public static int ic_menu_tax_info = 2131231576;
    public static int ic_message_activity_gray = 2131231577;
    public static int ic_message_arrow_right = 2131231578;
    public static int ic_message_center_phone = 2131231579;
    public static int ic_message_guide_arrow = 2131231580;
    public static int ic_message_import_gray = 2131231581;
    public static int ic_message_menu = 2131231582;
    public static int ic_message_study_gray = 2131231583;

    /**
     * Four values skipped: ic_message_study_gray is 2131231583 and this field is 2131231588, so
     * 2131231584 through 2131231587 have no field.
     */
    public static int ic_navigate_shop_black = 2131231588;
    public static int ic_navigation = 2131231589;
    public static int ic_navigation_bg = 2131231590;
    public static int ic_network_error = 2131231591;
    public static int ic_new_order_refresh = 2131231592;
    public static int ic_newcomer_award = 2131231593;
    public static int ic_newcomer_gift = 2131231594;
    public static int ic_newcomer_welfare = 2131231595;
    /**
     * Among the ic_newcomer_welfare_ names, _label sorts between _kr and _zh because 'l' (108)
     * falls between 'k' (107) and 'z' (122). So the ids run _en 2131231596, _fr 597, _it 598, _jp
     * 599, _kr 600, _label 601, _zh 602, all prefixed by 2131231.
     */
    public static int ic_newcomer_welfare_en = 2131231596;
    public static int ic_newcomer_welfare_fr = 2131231597;
    public static int ic_newcomer_welfare_it = 2131231598;
    public static int ic_newcomer_welfare_jp = 2131231599;
    public static int ic_newcomer_welfare_kr = 2131231600;
    public static int ic_newcomer_welfare_label = 2131231601;
    public static int ic_newcomer_welfare_zh = 2131231602;
    public static int ic_newyork_income_title = 2131231603;
    public static int ic_newyork_safe = 2131231604;
    public static int ic_no_check_rectangle_gray = 2131231605;
    public static int ic_no_order = 2131231606;
    public static int ic_note_address_location = 2131231607;
    public static int ic_note_address_location_gray = 2131231608;
    public static int ic_note_bad_review = 2131231609;
    public static int ic_note_bad_review_normal = 2131231610;
    public static int ic_note_bad_review_selected = 2131231611;
    public static int ic_note_biz_district_mark_rect = 2131231612;
    public static int ic_note_collect = 2131231613;
    public static int ic_note_collect_normal = 2131231614;
    public static int ic_note_collect_selected = 2131231615;
    public static int ic_note_delete = 2131231616;
    public static int ic_note_edit = 2131231617;
    public static int ic_note_mark_type_arrow = 2131231618;
    public static int ic_note_praise = 2131231619;
    public static int ic_note_praise_normal = 2131231620;
    public static int ic_note_praise_selected = 2131231621;
    public static int ic_note_public_checked = 2131231622;
    public static int ic_note_public_normal_check = 2131231623;
    public static int ic_note_public_yellow_check = 2131231624;
    public static int ic_note_sort_asc = 2131231625;
    public static int ic_note_sort_default = 2131231626;
    public static int ic_note_sort_desc = 2131231627;
    public static int ic_note_type_building_num = 2131231628;
    public static int ic_note_type_building_num_small = 2131231629;
    public static int ic_note_type_customize = 2131231630;
    public static int ic_note_type_customize_small = 2131231631;
    public static int ic_note_type_entrance = 2131231632;
    public static int ic_note_type_entrance_small = 2131231633;
    public static int ic_note_type_merchant = 2131231634;
    public static int ic_note_type_merchant_small = 2131231635;
    public static int ic_note_type_road_condition = 2131231636;
    public static int ic_note_type_road_condition_small = 2131231637;
    public static int ic_note_type_storage_point = 2131231638;
    public static int ic_note_type_storage_point_small = 2131231639;
    public static int ic_notification_logo = 2131231640;
    public static int ic_offline_status = 2131231641;
    public static int ic_online_contact = 2131231642;
    public static int ic_online_status = 2131231643;
    public static int ic_online_status_arrow = 2131231644;
    public static int ic_option_down = 2131231645;
    public static int ic_option_selected = 2131231646;
    public static int ic_option_up = 2131231647;
    public static int ic_order_arrow_right_black = 2131231648;
    public static int ic_order_business = 2131231649;
    public static int ic_order_business_type_pf = 2131231650;
    public static int ic_order_call_phone = 2131231651;
    public static int ic_order_contact_users = 2131231652;
    public static int ic_order_detail_back = 2131231653;
    public static int ic_order_detail_map_note = 2131231654;
    public static int ic_order_detail_refresh = 2131231655;
    public static int ic_order_distance_arrow = 2131231656;
    public static int ic_order_distance_dash_line = 2131231657;
    public static int ic_order_distance_dot_line = 2131231658;
    public static int ic_order_distance_guide_line = 2131231659;
    public static int ic_order_distance_tick = 2131231660;
    public static int ic_order_evaluation_bad_review_selector = 2131231661;
    public static int ic_order_evaluation_praise_selector = 2131231662;
    public static int ic_order_income_desc = 2131231663;
    public static int ic_order_iv_receiver_address = 2131231664;
    public static int ic_order_list_remark = 2131231665;
    public static int ic_order_list_shop = 2131231666;
    public static int ic_order_list_shop_blue = 2131231667;
    public static int ic_order_list_tag_get_money_from_user = 2131231668;
    public static int ic_order_list_tag_pay_to_shop = 2131231669;
    public static int ic_order_list_tag_prompt = 2131231670;
    public static int ic_order_list_tag_refresh = 2131231671;
    public static int ic_order_list_time = 2131231672;
    public static int ic_order_list_user = 2131231673;
    public static int ic_order_list_user_blue = 2131231674;
    public static int ic_order_location_puck = 2131231675;
    public static int ic_order_main_page_notify = 2131231676;
    public static int ic_order_main_page_notify_ending = 2131231677;
    public static int ic_order_message = 2131231678;
    public static int ic_order_message_guide_arrow = 2131231679;
    public static int ic_order_not_included_tip = 2131231680;
    public static int ic_order_photo_example = 2131231681;
    public static int ic_order_pop_window_triangle = 2131231682;
    public static int ic_order_question = 2131231683;
    public static int ic_order_receive_slide_left = 2131231684;
    public static int ic_order_receive_slide_right = 2131231685;
    public static int ic_order_remark = 2131231686;
    public static int ic_order_send_msg = 2131231687;
    public static int ic_order_tag_tip_e6388b = 2131231688;
    public static int ic_origin_route = 2131231689;
    public static int ic_panda_delivery_box = 2131231690;

    /**
     * One value skipped: ic_panda_delivery_box is 2131231690 and this field is 2131231692, so
     * 2131231691 has no field.
     */
    public static int ic_person_center_arrow = 2131231692;
    public static int ic_phone_arrow_down = 2131231693;
    public static int ic_phone_encrypted = 2131231694;
    public static int ic_phone_fully_charged = 2131231695;
    public static int ic_pickup_guide_address = 2131231696;
    public static int ic_pickup_guide_phone = 2131231697;
    public static int ic_pickup_zone_empty = 2131231698;
    public static int ic_plan_date_cb_normal = 2131231699;
    public static int ic_plan_date_cb_selected = 2131231700;
    public static int ic_pop_close_white = 2131231701;
    public static int ic_praise_normal = 2131231702;
    public static int ic_praise_selected = 2131231703;
    public static int ic_pre_order_flag_green = 2131231704;
    public static int ic_pwd_eye_close = 2131231705;
    public static int ic_pwd_eye_open = 2131231706;
    public static int ic_question = 2131231707;
    public static int ic_question_gray = 2131231708;

    /**
     * One value skipped: ic_question_gray is 2131231708 and this field is 2131231710, so
     * 2131231709 has no field.
     */
    public static int ic_rain_protection = 2131231710;
    public static int ic_rect_checked = 2131231711;
    public static int ic_rect_uncheck = 2131231712;
    public static int ic_rectangle_arrow = 2131231713;
    public static int ic_red_envelope = 2131231714;
    public static int ic_red_envelope_label = 2131231715;
    public static int ic_red_tip = 2131231716;
    public static int ic_register_protocol_choose = 2131231717;
    public static int ic_register_pwd_eye = 2131231718;
    public static int ic_relation_checked = 2131231719;
    public static int ic_reward_holiday = 2131231720;
    public static int ic_reward_panda = 2131231721;
    public static int ic_reward_special = 2131231722;
    public static int ic_reward_title_more = 2131231723;
    public static int ic_reward_water = 2131231724;
    public static int ic_right_more = 2131231725;
    public static int ic_right_photo_flag = 2131231726;
    public static int ic_right_take_photo = 2131231727;
    public static int ic_route_map_feedback = 2131231728;
    /**
     * The 15 ic_route_map_from_ names (2131231729 to 2131231743) and the 15 ic_route_map_to_ names
     * (2131231747 to 2131231761) share the same suffixes in the same order. Three names (guide,
     * guide_star, location) sit between the two sets, so each to_ id is exactly 18 above the from_
     * id with the same suffix. For example, from_00ca9d is 2131231729 and to_00ca9d is 2131231747.
     */
    public static int ic_route_map_from_00ca9d = 2131231729;
    public static int ic_route_map_from_0f5da5 = 2131231730;
    public static int ic_route_map_from_1890ff = 2131231731;
    public static int ic_route_map_from_209ce2 = 2131231732;
    public static int ic_route_map_from_20e2ce = 2131231733;
    public static int ic_route_map_from_23b2a3 = 2131231734;
    public static int ic_route_map_from_33c510 = 2131231735;
    public static int ic_route_map_from_826af9 = 2131231736;
    public static int ic_route_map_from_c55afd = 2131231737;
    public static int ic_route_map_from_fe4343 = 2131231738;
    public static int ic_route_map_from_ff5190 = 2131231739;
    public static int ic_route_map_from_ff566c = 2131231740;
    public static int ic_route_map_from_ff6c40 = 2131231741;
    public static int ic_route_map_from_ffb924 = 2131231742;
    public static int ic_route_map_from_ffd000 = 2131231743;
    public static int ic_route_map_guide = 2131231744;
    public static int ic_route_map_guide_star = 2131231745;
    public static int ic_route_map_location = 2131231746;
    public static int ic_route_map_to_00ca9d = 2131231747;
    public static int ic_route_map_to_0f5da5 = 2131231748;
    public static int ic_route_map_to_1890ff = 2131231749;
    public static int ic_route_map_to_209ce2 = 2131231750;
    public static int ic_route_map_to_20e2ce = 2131231751;
    public static int ic_route_map_to_23b2a3 = 2131231752;
    public static int ic_route_map_to_33c510 = 2131231753;
    public static int ic_route_map_to_826af9 = 2131231754;
    public static int ic_route_map_to_c55afd = 2131231755;
    public static int ic_route_map_to_fe4343 = 2131231756;
    public static int ic_route_map_to_ff5190 = 2131231757;
    public static int ic_route_map_to_ff566c = 2131231758;
    public static int ic_route_map_to_ff6c40 = 2131231759;
    public static int ic_route_map_to_ffb924 = 2131231760;
    public static int ic_route_map_to_ffd000 = 2131231761;
    /**
     * ic_route_mission_ names follow the ic_route_map_ names because "map" is lower than "mis"
     * ('a' 97 against 'i' 105). ic_route_map_to_ffd000 at 2131231761 is followed directly by this
     * field at 2131231762.
     */
    public static int ic_route_mission_customer = 2131231762;
    public static int ic_route_mission_map_black_navi = 2131231763;
    public static int ic_route_mission_plan_guide_map = 2131231764;
    public static int ic_route_mission_plan_guide_panda = 2131231765;
    public static int ic_route_mission_plan_guide_star = 2131231766;
    public static int ic_route_mission_shop = 2131231767;
    public static int ic_route_order_customer = 2131231768;
    public static int ic_route_order_shop = 2131231769;
    public static int ic_route_polyline_00ca9d_rectangle = 2131231770;
    public static int ic_route_polyline_ffa800_rectangle = 2131231771;
    public static int ic_route_symbol_arrow_to_customer = 2131231772;
    public static int ic_route_symbol_arrow_to_shop = 2131231773;
    public static int ic_scan = 2131231774;
    public static int ic_scan_code_sign = 2131231775;
    public static int ic_scan_photo = 2131231776;
    public static int ic_scan_result_failed = 2131231777;
    public static int ic_scan_result_succeed = 2131231778;
    public static int ic_scan_wiper = 2131231779;
    public static int ic_schedule_notify = 2131231780;
    public static int ic_select_certification = 2131231781;
    public static int ic_select_normal_black = 2131231782;
    public static int ic_select_register_deliver_tool = 2131231783;
    public static int ic_selected_black = 2131231784;
    public static int ic_selector_select_black = 2131231785;
    public static int ic_service_guide_message = 2131231786;
    public static int ic_setting_explanation = 2131231787;
    public static int ic_setting_explanation_24 = 2131231788;
    public static int ic_setting_map_checked = 2131231789;
    public static int ic_setting_map_no_checked = 2131231790;
    public static int ic_shield_gray = 2131231791;
    public static int ic_shop_address_tips = 2131231792;
    public static int ic_show_heat_map = 2131231793;
    public static int ic_show_hide_heat_map = 2131231794;
    public static int ic_sim_tips_yellow_rect = 2131231795;
    public static int ic_simulation_dispatch_order_route_highlight = 2131231796;
    public static int ic_simulation_dispatch_route = 2131231797;
    public static int ic_simulation_driver_avatar = 2131231798;
    public static int ic_simulation_finger = 2131231799;
    public static int ic_simulation_menu = 2131231800;
    public static int ic_simulation_pick_up_code_example_pic = 2131231801;
    public static int ic_simulation_pre_start_top = 2131231802;
    public static int ic_simulation_text_star = 2131231803;
    public static int ic_slide_view = 2131231804;

    /**
     * One value skipped: ic_slide_view is 2131231804 and this field is 2131231806, so 2131231805
     * has no field.
     */
    public static int ic_sort_distance = 2131231806;
    public static int ic_sort_time = 2131231807;
    public static int ic_splash = 2131231808;
    public static int ic_splash_app = 2131231809;
    public static int ic_splash_logo = 2131231810;
    public static int ic_start_money = 2131231811;
    public static int ic_start_wind = 2131231812;
    public static int ic_succeed = 2131231813;
    public static int ic_summary_more = 2131231814;
    public static int ic_sun_protection = 2131231815;
    public static int ic_switch_off = 2131231816;
    public static int ic_switch_on = 2131231817;
    public static int ic_tag_lightning = 2131231818;
    public static int ic_tag_tip_white = 2131231819;
    public static int ic_tire = 2131231820;
    public static int ic_title_scan_black = 2131231821;

    /**
     * One value skipped: ic_title_scan_black is 2131231821 and this field is 2131231823, so
     * 2131231822 has no field.
     */
    public static int ic_torch = 2131231823;
    public static int ic_torch_off = 2131231824;
    public static int ic_torch_on = 2131231825;
    public static int ic_transport_bicycle = 2131231826;
    public static int ic_udesk_guide_arrow = 2131231827;
    public static int ic_udesk_message = 2131231828;
    public static int ic_udesk_msg_float = 2131231829;

    /**
     * No jump despite the blank line: ic_udesk_msg_float is 2131231829 and this field is
     * 2131231830.
     */
    public static int ic_uncheck_agree = 2131231830;
    public static int ic_uncheck_agree_black = 2131231831;
    public static int ic_uncheck_agree_black_24 = 2131231832;
    public static int ic_unchecked_ring = 2131231833;
    public static int ic_unchecked_ring_16 = 2131231834;
    public static int ic_use_map_look = 2131231835;
    public static int ic_wait_approve_step_num = 2131231836;
    public static int ic_welcome_make_money = 2131231837;
    public static int ic_white_left_return = 2131231838;
    public static int ic_zoom_in_sn_logo = 2131231839;
    /**
     * icon_ names come after every ic_ name because "ic_" is lower than "ico" ('_' 95 against 'o'
     * 111). So ic_zoom_in_sn_logo at 2131231839 is followed by this field at 2131231840.
     */
    public static int icon_default_empty_logo = 2131231840;
    public static int icon_default_logo = 2131231841;
    public static int icon_home_circle_default_logo = 2131231842;

    /**
     * Six values are skipped: icon_home_circle_default_logo is 2131231842 and this field is
     * 2131231849, so 2131231843 through 2131231848 have no field.
     */
    public static int indicator_delivery_order_list = 2131231849;
    public static int indicator_route_mission_order_normal = 2131231850;
    public static int indicator_route_mission_order_selected = 2131231851;

    /**
     * The second-widest jump. indicator_route_mission_order_selected is 2131231851 and this field
     * is 2131231999, leaving 147 values (2131231852 through 2131231998) with no field.
     * select_date_tip comes before the selector_ names because '_' (95) is lower than 'o' (111).
     */
    public static int select_date_tip = 2131231999;
    public static int selector_bg_blue_gray_button = 2131232000;
    public static int selector_bg_book_check = 2131232001;
    public static int selector_bg_bottom_dialog_check = 2131232002;
    public static int selector_bg_btn_normal = 2131232003;
    public static int selector_bg_choose_refuse_reason = 2131232004;
    public static int selector_bg_have_question = 2131232005;
    public static int selector_bg_normal = 2131232006;
    public static int selector_bg_question_edittext = 2131232007;
    public static int selector_checkbox_blue = 2131232008;
    public static int selector_login_eye = 2131232009;
    public static int selector_online_or_offline = 2131232010;

    /**
     * One value skipped: selector_online_or_offline is 2131232010 and this field is 2131232012, so
     * 2131232011 has no field.
     */
    public static int selector_switch_btn = 2131232012;
    public static int selector_switch_btn_yellow = 2131232013;
    public static int selector_text_color = 2131232014;
    public static int shape_bg_2999f5_radius_30 = 2131232015;
    public static int shape_bg_299af6_45cbfd_radius_30 = 2131232016;
    public static int shape_bg_35a0f6_radius_8 = 2131232017;
    public static int shape_bg_383548_bottom_radius_8 = 2131232018;
    public static int shape_bg_3b3b4d_radius_8 = 2131232019;
    public static int shape_bg_3b3b4d_top_radius_8 = 2131232020;
    public static int shape_bg_3cb4fa_299af6_radius_30 = 2131232021;
    public static int shape_bg_a6d0f3_radius_4 = 2131232022;
    public static int shape_bg_black_bottom_radius_8 = 2131232023;
    public static int shape_bg_black_radius_14dp = 2131232024;

    /**
     * This blank line, and the others in the shape_ block before it and after it up to
     * shape_bg_menu_blue, sits between consecutive ids. shape_bg_black_radius_14dp is 2131232024
     * and this field is 2131232025.
     */
    public static int shape_bg_blue_change_circle = 2131232025;
    public static int shape_bg_blue_drop = 2131232026;
    public static int shape_bg_blue_normal_dialog = 2131232027;
    public static int shape_bg_blue_radius_30 = 2131232028;
    public static int shape_bg_blue_radius_8 = 2131232029;
    public static int shape_bg_blue_trans_radius_8 = 2131232030;

    public static int shape_bg_btn = 2131232031;
    public static int shape_bg_btn_gray = 2131232032;
    /**
     * shape_bg_btn (2131232031) and shape_bg_btn_gray (2131232032) come before shape_bg_button
     * (2131232033). "btn" and "butt" differ at 't' (116) against 'u' (117).
     */
    public static int shape_bg_button = 2131232033;
    public static int shape_bg_ccf5ea_radius_30 = 2131232034;
    public static int shape_bg_circle_gray = 2131232035;
    public static int shape_bg_cursor_blue = 2131232036;

    public static int shape_bg_d8d8d8_radius_30 = 2131232037;
    public static int shape_bg_def0fe_radius_4 = 2131232038;
    public static int shape_bg_eeeeef_radius_8 = 2131232039;
    public static int shape_bg_f0f0f0_radius_30 = 2131232040;
    public static int shape_bg_f0f2f3_radius_30 = 2131232041;
    public static int shape_bg_f7f7f7_radius_8 = 2131232042;
    public static int shape_bg_fcfcfc_radius_12 = 2131232043;
    public static int shape_bg_fff0ef_radius_8 = 2131232044;
    public static int shape_bg_frame_blue_circle = 2131232045;
    public static int shape_bg_frame_blue_circle_half = 2131232046;

    public static int shape_bg_gray_up_radius_10 = 2131232047;
    public static int shape_bg_green_trans_radius_8 = 2131232048;
    public static int shape_bg_line_blue_radius_30 = 2131232049;
    public static int shape_bg_line_blue_radius_8 = 2131232050;
    public static int shape_bg_menu_blue = 2131232051;

    /**
     * One value skipped: shape_bg_menu_blue is 2131232051 and this field is 2131232053, so
     * 2131232052 has no field.
     */
    public static int shape_bg_order_detail_title = 2131232053;
    public static int shape_bg_ovel_white = 2131232054;
    public static int shape_bg_pb_horizontal = 2131232055;
    public static int shape_bg_pink_trans_radius_8 = 2131232056;
    public static int shape_bg_radius_12 = 2131232057;

    public static int shape_bg_radius_8 = 2131232058;
    /**
     * Among names starting "shape_bg_re", shape_bg_rec_ring_ comes first, then shape_bg_rect_,
     * then shape_bg_recycleview_, then shape_bg_red_. This follows from '_' (95) being lower than
     * 't' (116), 't' being lower than 'y' (121), and "rec" being lower than "red".
     */
    public static int shape_bg_rec_ring_blue_radius_20 = 2131232059;
    public static int shape_bg_rec_ring_blue_radius_30 = 2131232060;
    public static int shape_bg_rec_ring_blue_radius_8 = 2131232061;
    public static int shape_bg_rec_ring_gray_radius_30 = 2131232062;
    public static int shape_bg_rec_ring_gray_radius_8 = 2131232063;
    public static int shape_bg_rect_3cb4fa_299af6_radius_20 = 2131232064;
    public static int shape_bg_rect_ffe9ec_radius_20 = 2131232065;
    public static int shape_bg_recycleview_bottom_line = 2131232066;
    public static int shape_bg_red_change_circle = 2131232067;
    public static int shape_bg_red_drop = 2131232068;
    public static int shape_bg_red_ffe8e0 = 2131232069;
    public static int shape_bg_red_radius_30 = 2131232070;
    public static int shape_bg_ripple_rect_299af6_radius_30 = 2131232071;
    public static int shape_bg_ripple_ring_299af6_radius_30 = 2131232072;
    public static int shape_bg_tobacco_wine_edit_normal = 2131232073;
    public static int shape_bg_white_bottom_radius_10 = 2131232074;
    public static int shape_bg_white_circle = 2131232075;
    public static int shape_bg_white_radius_14 = 2131232076;
    public static int shape_bg_white_radius_20 = 2131232077;
    public static int shape_bg_white_radius_30 = 2131232078;
    public static int shape_bg_white_radius_8 = 2131232079;
    public static int shape_bg_white_top_radius_20 = 2131232080;
    public static int shape_bg_white_up_radius_20 = 2131232081;

    /**
     * shape_ic_line_e0e0e0 follows all shape_bg_ names because 'b' (98) is lower than 'i' (105).
     * Its id, 2131232082, comes directly after shape_bg_white_up_radius_20 at 2131232081.
     */
    public static int shape_ic_line_e0e0e0 = 2131232082;
    public static int shape_slide_view = 2131232083;
    public static int shape_slide_view_gray = 2131232084;
    /**
     * Highest id and last field. The ids jump by 5 here: shape_slide_view_gray is 2131232084 and
     * this field is 2131232089, so 2131232085 through 2131232088 have no field in this class.
     */
    public static int text_color_blue_or_white = 2131232089;
}
