/*
 * Holds a flat table of named int identifiers, one public static field per entry, with nothing
 * else: no methods, no logic and no instance state, so callers read the fields directly as
 * LayoutIds.name. Entries are grouped by name prefix (activity_, dialog_, footer_, fragment_,
 * header_, item_, layout_ and a few single entries), and their values rise strictly in declaration
 * order from 2131558428 to 2131559164. Because of that ordering, no two fields hold the same
 * number, so each value maps back to one name. The fields are static but not final, so together
 * they form program-wide shared state that any code can reassign, and every use reads the current
 * field value at run time.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed. With no declared constructor the default public one
 * exists, but since every member is static an instance carries nothing, and all access goes
 * through the class name.
 */
public final class LayoutIds {
    
    /**
     * As with every field here, the missing final means a reference compiles to a field read
     * rather than an inlined constant, so a reassignment anywhere is seen by all later reads. It
     * also means the value is not a constant expression and cannot be a switch case label; compare
     * it with == or an if chain instead.
     */
    public static int activity_account_cancellation = 2131558428;
    
    public static int activity_add_contact = 2131558429;
    
    public static int activity_advance_payment = 2131558430;
    
    public static int activity_advance_payment_daily = 2131558431;
    
    public static int activity_apply_equipment_main = 2131558432;
    
    public static int activity_arrive_reported = 2131558433;
    
    public static int activity_authority_setting = 2131558434;
    
    public static int activity_bank_card_list = 2131558435;
    
    public static int activity_bank_info = 2131558436;
    
    public static int activity_bill_apply = 2131558437;
    
    public static int activity_bill_info_confirm = 2131558438;
    
    public static int activity_can_not_contact_customer = 2131558439;
    
    public static int activity_certification = 2131558440;
    
    public static int activity_certification_info = 2131558441;
    
    public static int activity_change_number = 2131558442;
    
    public static int activity_chat_room = 2131558443;
    
    public static int activity_commit_equipment_apply = 2131558444;
    
    public static int activity_common_message_notification = 2131558445;
    
    public static int activity_common_reward = 2131558446;
    
    public static int activity_country_select = 2131558447;
    
    public static int activity_create_account_info = 2131558448;
    
    public static int activity_current_balance = 2131558449;
    
    public static int activity_delivery_route_map = 2131558450;
    
    public static int activity_delivery_user_question = 2131558451;
    
    public static int activity_delivery_user_take_photo = 2131558452;
    
    public static int activity_dispatch_distance_setting = 2131558453;
    
    public static int activity_dispatch_order = 2131558454;
    
    public static int activity_dispatcher_review_progress = 2131558455;
    
    public static int activity_document = 2131558456;
    
    public static int activity_driver_agreement_list = 2131558457;
    
    public static int activity_driver_center = 2131558458;
    
    public static int activity_driver_certification = 2131558459;
    
    /**
     * The sequence skips 2131558460: activity_driver_certification holds 2131558459 and this field
     * holds 2131558461. Ids are therefore not contiguous across the whole table, and one must
     * never be derived from a neighbour by adding 1; 2131558459 + 1 names no field here.
     */
    public static int activity_earnings = 2131558461;
    
    public static int activity_earnings_faqs = 2131558462;
    
    public static int activity_edit_contact = 2131558463;
    
    public static int activity_edit_map_note = 2131558464;
    
    public static int activity_equipment_review_status = 2131558465;
    
    public static int activity_fill_tobacco_wine_info = 2131558466;
    
    public static int activity_forget_password = 2131558467;
    
    /**
     * Not an alias of activity_forget_password: that field holds 2131558467 and this one
     * 2131558468, so the two names give different ids and choosing the wrong one still compiles.
     */
    public static int activity_forget_pwd = 2131558468;
    
    public static int activity_have_question = 2131558469;
    
    public static int activity_heat_map = 2131558470;
    
    public static int activity_history_order_statistics = 2131558471;
    
    public static int activity_home = 2131558472;
    
    public static int activity_html = 2131558473;
    
    public static int activity_importance_message_list = 2131558474;
    
    public static int activity_inaccurate_positioning = 2131558475;
    
    public static int activity_income_description = 2131558476;
    
    public static int activity_income_details = 2131558477;
    
    public static int activity_invite_customer_reward = 2131558478;
    
    public static int activity_invite_driver_reward = 2131558479;
    
    public static int activity_invoice_details = 2131558480;
    
    public static int activity_login = 2131558481;
    
    public static int activity_look_big_image = 2131558482;
    
    public static int activity_map_note_detail = 2131558483;
    
    public static int activity_map_note_main = 2131558484;
    
    public static int activity_menu = 2131558485;
    
    public static int activity_mqtt_client_test = 2131558486;
    
    public static int activity_navigation_map = 2131558487;
    
    public static int activity_navigation_setting = 2131558488;
    
    public static int activity_new_order_detail = 2131558489;
    
    public static int activity_online_reward = 2131558490;
    
    public static int activity_payment_detail = 2131558491;
    
    public static int activity_payment_summary = 2131558492;
    
    public static int activity_person_center = 2131558493;
    
    public static int activity_previous_payments = 2131558494;
    
    public static int activity_route_mission_plan = 2131558495;
    
    /**
     * Distinct from activity_route_mission_plan (2131558495 against 2131558496); the two names
     * differ only by a suffix, so check which one a caller means before changing either.
     */
    public static int activity_route_mission_planning = 2131558496;
    
    public static int activity_scan_new_order = 2131558497;
    
    public static int activity_schedule_main = 2131558498;
    
    public static int activity_schedule_make_plan = 2131558499;
    
    public static int activity_seattle_income_explanation = 2131558500;
    
    public static int activity_seattle_order_income_info = 2131558501;
    
    public static int activity_select_area = 2131558502;
    
    /**
     * activity_select_area holds 2131558502 and this field 2131558503; the names share a stem but
     * the ids are separate.
     */
    public static int activity_select_area_code = 2131558503;
    
    public static int activity_select_country_or_city = 2131558504;
    
    public static int activity_setting = 2131558505;
    
    public static int activity_simulation_order_main = 2131558506;
    
    public static int activity_simulation_pre_start = 2131558507;
    
    public static int activity_special_order_reward = 2131558508;
    
    public static int activity_splash = 2131558509;
    
    public static int activity_start = 2131558510;
    
    public static int activity_statistics = 2131558511;
    
    public static int activity_study_message_list = 2131558512;
    
    public static int activity_submit = 2131558513;
    
    public static int activity_take_equipment_pic_dialog = 2131558514;
    
    public static int activity_tobacco_wine_tips = 2131558515;
    
    public static int activity_total_earning = 2131558516;
    
    public static int activity_udesk_web = 2131558517;
    
    public static int activity_unable_verify_meal_code = 2131558518;
    
    public static int activity_upload_payment_receipt = 2131558519;
    
    public static int activity_upload_question_photo = 2131558520;
    
    public static int activity_wait_approve = 2131558521;
    
    public static int activity_web_view = 2131558522;
    
    public static int activity_welcome_join = 2131558523;
    
    public static int activity_withdrawals_detail = 2131558524;
    
    public static int activity_withdrawals_record = 2131558525;
    
    public static int activity_zoom_in_order_sn = 2131558526;
    
    /**
     * The numbering moves straight from the activity_ entries into this one, 2131558526 to
     * 2131558529, so prefixes share one running sequence and no group starts at a round number.
     */
    public static int common_topbar_view = 2131558529;
    
    public static int contact_service_phone_dialog = 2131558530;
    
    public static int custom_info_window = 2131558532;
    
    /**
     * dialog_ entries run from 2131558548 to 2131558617, but not every number in that span is
     * used: 2131558579 and 2131558586 belong to no field. A range check on those bounds would
     * accept values that match no dialog_ name.
     */
    public static int dialog_activity_award = 2131558548;
    
    public static int dialog_add_chat_quick_reply = 2131558549;
    
    public static int dialog_app_simulation_feedback = 2131558550;
    
    public static int dialog_approve_must_read = 2131558551;
    
    public static int dialog_arrived_pick_up_over_time = 2131558552;
    
    public static int dialog_authority_setting_tip = 2131558553;
    
    public static int dialog_auto_accept_switch = 2131558554;
    
    public static int dialog_bank_captcha = 2131558555;
    
    public static int dialog_book_multiple_date = 2131558556;
    
    public static int dialog_call_virtual_number = 2131558557;
    
    public static int dialog_cancel_book = 2131558558;
    
    public static int dialog_certification_commit_success = 2131558559;
    
    public static int dialog_check_receipt = 2131558560;
    
    public static int dialog_check_uk_tax_info = 2131558561;
    
    public static int dialog_choose_single_date = 2131558562;
    
    public static int dialog_congratulation_driver = 2131558563;
    
    public static int dialog_contact_customer_option = 2131558564;
    
    public static int dialog_contact_relation = 2131558565;
    
    public static int dialog_count_down = 2131558566;
    
    public static int dialog_delay_pick_up_report = 2131558567;
    
    public static int dialog_delete_last_confirm = 2131558568;
    
    public static int dialog_delete_multiple_date = 2131558569;
    
    public static int dialog_delivering_distance_exceed = 2131558570;
    
    public static int dialog_delivery_method_remark = 2131558571;
    
    public static int dialog_delivery_protocal = 2131558572;
    
    public static int dialog_disable_auto_open_route = 2131558573;
    
    public static int dialog_fill_birthday = 2131558574;
    
    public static int dialog_fill_deposit_slip_num = 2131558575;
    
    public static int dialog_fill_invitaion_code = 2131558576;
    
    public static int dialog_filter_date = 2131558577;
    
    public static int dialog_filter_hour_minute = 2131558578;
    
    /**
     * Despite the word fragment in its name, this entry sits inside the dialog_ run at 2131558580,
     * between dialog_filter_hour_minute (2131558578) and dialog_go_open_permission (2131558581).
     */
    public static int dialog_fragment_statistics_question = 2131558580;
    
    public static int dialog_go_open_permission = 2131558581;
    
    public static int dialog_group_order_sn = 2131558582;
    
    public static int dialog_home_notification = 2131558583;
    
    public static int dialog_inaccurate_positioning_example = 2131558584;
    
    public static int dialog_invite_book_schedule_self = 2131558585;
    
    public static int dialog_need_reported = 2131558587;
    
    public static int dialog_normal_prompt = 2131558588;
    
    public static int dialog_note_option_input_custom = 2131558589;
    
    public static int dialog_notify_driver_station = 2131558590;
    
    public static int dialog_offline_switch_option = 2131558591;
    
    public static int dialog_on_and_off = 2131558592;
    
    public static int dialog_open_location_permission = 2131558593;
    
    public static int dialog_order_btn_preference = 2131558594;
    
    public static int dialog_order_delivery_success = 2131558595;
    
    public static int dialog_order_evaluation = 2131558596;
    
    public static int dialog_pickup_guide = 2131558597;
    
    public static int dialog_prompt_with_close = 2131558598;
    
    public static int dialog_reject_dispatch_order_reason = 2131558599;
    
    public static int dialog_reject_order_tip = 2131558600;
    
    public static int dialog_remind_bind_bank = 2131558601;
    
    public static int dialog_remind_bind_contact = 2131558602;
    
    public static int dialog_reward_detail_layout = 2131558603;
    
    public static int dialog_route_map_tips = 2131558604;
    
    public static int dialog_route_plan_feedback = 2131558605;
    
    public static int dialog_select_delivering_arrive_type = 2131558606;
    
    public static int dialog_select_final_arrive_type = 2131558607;
    
    public static int dialog_select_language = 2131558608;
    
    public static int dialog_select_period_of_account = 2131558609;
    
    public static int dialog_select_week_calendar = 2131558610;
    
    public static int dialog_send_sms_to_user = 2131558611;
    
    public static int dialog_tag_description = 2131558612;
    
    public static int dialog_takephoto_example = 2131558613;
    
    public static int dialog_title_desc_with_image = 2131558614;
    
    public static int dialog_upgrade_app = 2131558615;
    
    public static int dialog_verify_meal_code = 2131558616;
    
    public static int dialog_verify_meal_code_guide = 2131558617;
    
    /**
     * The four footer_ entries hold 2131558676 to 2131558679, a jump of 59 from the last dialog_
     * value 2131558617.
     */
    public static int footer_bank_card = 2131558676;
    
    public static int footer_message_center = 2131558677;
    
    public static int footer_rv_payment_summary = 2131558678;
    
    public static int footer_rv_statistics_details = 2131558679;
    
    /**
     * The fragment_ entries are contiguous: 28 fields from 2131558680 to 2131558707, one number
     * each with no skips.
     */
    public static int fragment_available_booking_schedule = 2131558680;
    
    public static int fragment_base_simulation_module = 2131558681;
    
    public static int fragment_booked_schedule = 2131558682;
    
    public static int fragment_certification_info_module = 2131558683;
    
    public static int fragment_delivering_orders_list = 2131558684;
    
    public static int fragment_delivery_order_container = 2131558685;
    
    public static int fragment_dialog_area_tip = 2131558686;
    
    public static int fragment_dialog_navigation_select = 2131558687;
    
    public static int fragment_dialog_order_dishes_info = 2131558688;
    
    public static int fragment_driver_protocol = 2131558689;
    
    public static int fragment_home_new = 2131558690;
    
    public static int fragment_home_order_summary = 2131558691;
    
    public static int fragment_menu = 2131558692;
    
    public static int fragment_message_center = 2131558693;
    
    public static int fragment_new_orders_list = 2131558694;
    
    public static int fragment_order_completed = 2131558695;
    
    public static int fragment_order_heat_map = 2131558696;
    
    public static int fragment_order_tomorrow = 2131558697;
    
    public static int fragment_pickup_order_list = 2131558698;
    
    public static int fragment_pickup_zone = 2131558699;
    
    public static int fragment_register_success = 2131558700;
    
    public static int fragment_schedule_main = 2131558701;
    
    public static int fragment_schedule_week = 2131558702;
    
    public static int fragment_simulation_auto_accept_module = 2131558703;
    
    public static int fragment_simulation_dispatch_interactive_area = 2131558704;
    
    public static int fragment_simulation_dispatch_order_module = 2131558705;
    
    public static int fragment_today = 2131558706;
    
    public static int fragment_wait_approve = 2131558707;
    
    /**
     * Follows fragment_wait_approve (2131558707) directly at 2131558708, so the numbering carries
     * on across prefixes and tells nothing about which group an entry belongs to.
     */
    public static int googlemap_marker_layout = 2131558708;
    
    /**
     * The four header_ entries hold 2131558709 to 2131558712.
     */
    public static int header_advance_payment_summary = 2131558709;
    
    public static int header_income_deatil = 2131558710;
    
    public static int header_rv_current_balance = 2131558711;
    
    public static int header_total_earning = 2131558712;
    
    /**
     * The item_ entries form one unbroken run of 153 fields from 2131558714 to 2131558866;
     * 2131558713 is skipped before it. While no field is reassigned, an item_ id minus 2131558714
     * gives its position in this run, for example item_change_zone 2131558718 gives 4.
     */
    public static int item_batch_book = 2131558714;
    
    public static int item_book_sessions = 2131558715;
    
    public static int item_bottom_list_book = 2131558716;
    
    public static int item_bottom_list_mulit_book = 2131558717;
    
    public static int item_change_zone = 2131558718;
    
    public static int item_child_dispatch_order_info = 2131558719;
    
    public static int item_country_select = 2131558720;
    
    public static int item_currrent_balance = 2131558721;
    
    public static int item_delivery_plaing_waiting_confirmation = 2131558722;
    
    public static int item_delivery_plan_reserve_tips = 2131558723;
    
    public static int item_delivery_planning = 2131558724;
    
    public static int item_delivery_planning_dispatch = 2131558725;
    
    public static int item_dispatch_group_meal_order = 2131558726;
    
    public static int item_dispatch_map_marker_view = 2131558727;
    
    public static int item_dispatch_order_head_desc = 2131558728;
    
    public static int item_dispatch_order_info = 2131558729;
    
    public static int item_header_order_summary = 2131558730;
    
    public static int item_history_order_statast_type = 2131558731;
    
    /**
     * The six item_history_order_stitast_ entries hold 2131558732 to 2131558737 in a row;
     * item_history_order_statast_type, spelled differently, sits just before at 2131558731.
     */
    public static int item_history_order_stitast_complete = 2131558732;
    
    public static int item_history_order_stitast_delivery_of_late = 2131558733;
    
    public static int item_history_order_stitast_overtime = 2131558734;
    
    public static int item_history_order_stitast_reject = 2131558735;
    
    public static int item_history_order_stitast_to_store_late = 2131558736;
    
    public static int item_history_order_stitast_withdraw = 2131558737;
    
    public static int item_hour_minute_time = 2131558738;
    
    public static int item_income_record = 2131558739;
    
    public static int item_marker_text = 2131558740;
    
    public static int item_marker_title = 2131558741;
    
    public static int item_month_layout = 2131558742;
    
    public static int item_navigation_app = 2131558743;
    
    /**
     * The item_new_order_detail_ entries (2131558744 to 2131558749) and the item_order_detail_
     * entries further down (2131558750 to 2131558754) are separate families with different ids,
     * even where the rest of the name matches, as with order_income.
     */
    public static int item_new_order_detail_advance_payment = 2131558744;
    
    public static int item_new_order_detail_dishes_info = 2131558745;
    
    public static int item_new_order_detail_order_income = 2131558746;
    
    public static int item_new_order_detail_order_info = 2131558747;
    
    public static int item_new_order_detail_order_progress = 2131558748;
    
    public static int item_new_order_detail_top_order_status = 2131558749;
    
    public static int item_order_detail_city_order_status = 2131558750;
    
    public static int item_order_detail_combined_order_info = 2131558751;
    
    public static int item_order_detail_order_income = 2131558752;
    
    public static int item_order_detail_pick_up_guide = 2131558753;
    
    public static int item_order_detail_seattle_income = 2131558754;
    
    public static int item_order_dishes_info_diver = 2131558755;
    
    public static int item_order_dishes_info_product = 2131558756;
    
    public static int item_order_dishes_info_shop_name = 2131558757;
    
    public static int item_plan_time = 2131558758;
    
    public static int item_previous_payments = 2131558759;
    
    public static int item_recycler_add_certificate_photo = 2131558760;
    
    public static int item_recycler_advance_payment_daily = 2131558761;
    
    public static int item_recycler_advance_payment_summary = 2131558762;
    
    public static int item_recycler_approve_read_material = 2131558763;
    
    public static int item_recycler_approve_read_multi_image = 2131558764;
    
    public static int item_recycler_area_list = 2131558765;
    
    public static int item_recycler_arrive_shop_order = 2131558766;
    
    public static int item_recycler_arrive_shop_route_map = 2131558767;
    
    public static int item_recycler_arrive_user_order = 2131558768;
    
    public static int item_recycler_arrive_user_order_route_map = 2131558769;
    
    public static int item_recycler_bank_card = 2131558770;
    
    public static int item_recycler_book_plan_sync_other_day_option = 2131558771;
    
    public static int item_recycler_booking_area_time = 2131558772;
    
    public static int item_recycler_certificate_photo = 2131558773;
    
    public static int item_recycler_certification_explain_title = 2131558774;
    
    public static int item_recycler_certification_multi_text_option = 2131558775;
    
    public static int item_recycler_certification_transportation = 2131558776;
    
    public static int item_recycler_chat_quick_reply = 2131558777;
    
    public static int item_recycler_check_receipt = 2131558778;
    
    public static int item_recycler_child_sim_module_node = 2131558779;
    
    public static int item_recycler_combined_order_income = 2131558780;
    
    public static int item_recycler_common_problem = 2131558781;
    
    public static int item_recycler_contact = 2131558782;
    
    public static int item_recycler_contact_customer_review_progress = 2131558783;
    
    public static int item_recycler_contact_relation = 2131558784;
    
    public static int item_recycler_current_route_order = 2131558785;
    
    public static int item_recycler_current_route_order_delivery_to_user = 2131558786;
    
    public static int item_recycler_current_route_order_go_shop = 2131558787;
    
    public static int item_recycler_delivery_tool = 2131558788;
    
    public static int item_recycler_dispatch_distance_option = 2131558789;
    
    public static int item_recycler_dispatcher_review_meal_code_progress = 2131558790;
    
    public static int item_recycler_driver_agreement = 2131558791;
    
    public static int item_recycler_driver_center = 2131558792;
    
    public static int item_recycler_earnings_reward = 2131558793;
    
    public static int item_recycler_equipment_entrance = 2131558794;
    
    public static int item_recycler_grab_order = 2131558795;
    
    public static int item_recycler_group_meal_order_sn = 2131558796;
    
    public static int item_recycler_history_normal_order = 2131558797;
    
    public static int item_recycler_history_order_skeleton = 2131558798;
    
    public static int item_recycler_im_message = 2131558799;
    
    public static int item_recycler_image = 2131558800;
    
    public static int item_recycler_importance_message = 2131558801;
    
    public static int item_recycler_invite_driver_reward = 2131558802;
    
    public static int item_recycler_look_big_image = 2131558803;
    
    public static int item_recycler_map_mine_note_detail = 2131558804;
    
    public static int item_recycler_map_note_detail = 2131558805;
    
    public static int item_recycler_menu_banner = 2131558806;
    
    public static int item_recycler_menu_invite = 2131558807;
    
    public static int item_recycler_mqtt_test_log = 2131558808;
    
    public static int item_recycler_mulit_book_date = 2131558809;
    
    public static int item_recycler_my_note = 2131558810;
    
    public static int item_recycler_newcomer_welfare = 2131558811;
    
    public static int item_recycler_newyork_income_desc = 2131558812;
    
    public static int item_recycler_note_mark_image = 2131558813;
    
    public static int item_recycler_note_mark_option = 2131558814;
    
    public static int item_recycler_old_region_reward = 2131558815;
    
    public static int item_recycler_order_comment_tag = 2131558816;
    
    public static int item_recycler_order_detail_comment = 2131558817;
    
    public static int item_recycler_order_detail_delivery_info = 2131558818;
    
    public static int item_recycler_order_income_detail = 2131558819;
    
    public static int item_recycler_order_indicator = 2131558820;
    
    public static int item_recycler_other_route_order = 2131558821;
    
    public static int item_recycler_parent_sim_module_node = 2131558822;
    
    public static int item_recycler_period_account_date = 2131558823;
    
    public static int item_recycler_pick_equipment_address = 2131558824;
    
    public static int item_recycler_pickup_zone_image = 2131558825;
    
    public static int item_recycler_problem_binder = 2131558826;
    
    public static int item_recycler_question = 2131558827;
    
    public static int item_recycler_receipt_photo = 2131558828;
    
    public static int item_recycler_region_reward = 2131558829;
    
    public static int item_recycler_register_normal_info = 2131558830;
    
    public static int item_recycler_register_success_step = 2131558831;
    
    public static int item_recycler_reject_order_reason = 2131558832;
    
    public static int item_recycler_route_mission_planning_city_food = 2131558833;
    
    public static int item_recycler_route_mission_planning_customer = 2131558834;
    
    public static int item_recycler_route_mission_planning_normal_shop = 2131558835;
    
    public static int item_recycler_schedule_week_day = 2131558836;
    
    public static int item_recycler_seattle_income_desc = 2131558837;
    
    public static int item_recycler_seattle_income_order_sn = 2131558838;
    
    public static int item_recycler_seattle_order_income_fee = 2131558839;
    
    public static int item_recycler_select_area_code = 2131558840;
    
    public static int item_recycler_select_country_or_city = 2131558841;
    
    public static int item_recycler_select_language = 2131558842;
    
    public static int item_recycler_select_note_mark_type = 2131558843;
    
    public static int item_recycler_select_period_tag = 2131558844;
    
    public static int item_recycler_simulation_preparation = 2131558845;
    
    public static int item_recycler_study_message = 2131558846;
    
    public static int item_recycler_tobacco_not_complete_reason_option = 2131558847;
    
    public static int item_recycler_tobacco_wine_option_first_level = 2131558848;
    
    public static int item_recycler_tobacco_wine_option_second_level_edit = 2131558849;
    
    public static int item_recycler_tobacco_wine_option_second_level_text = 2131558850;
    
    public static int item_recycler_wait_approve_publicity = 2131558851;
    
    public static int item_recycler_wait_approve_step = 2131558852;
    
    public static int item_recycler_wait_approve_top_title = 2131558853;
    
    public static int item_reward_detail_layout = 2131558854;
    
    public static int item_ride_reach_notification = 2131558855;
    
    public static int item_rv_choose_calendar = 2131558856;
    
    public static int item_rv_earning_faqs = 2131558857;
    
    public static int item_rv_id_card_upload = 2131558858;
    
    public static int item_rv_message_notification = 2131558859;
    
    public static int item_rv_statement_notification = 2131558860;
    
    public static int item_rv_statistics = 2131558861;
    
    public static int item_rv_withdraw_timeline = 2131558862;
    
    public static int item_selector_navigation = 2131558863;
    
    public static int item_total_order_detail = 2131558864;
    
    public static int item_view_planning = 2131558865;
    
    public static int item_withdrawals_record = 2131558866;
    
    /**
     * The layout_ entries start at 2131558873, six numbers after the last item_ value 2131558866,
     * and unlike the item_ run they skip numbers in several places, for example 2131558878,
     * 2131558899 and 2131558917.
     */
    public static int layout_add_photo_upload = 2131558873;
    
    public static int layout_area_busy_mark = 2131558874;
    
    public static int layout_arrive_shop_interactive_area = 2131558875;
    
    public static int layout_bank_info_input_text = 2131558876;
    
    public static int layout_base_certification_component_container = 2131558877;
    
    public static int layout_certification_component_choose_area = 2131558879;
    
    public static int layout_certification_component_choose_date = 2131558880;
    
    public static int layout_certification_component_human_race = 2131558881;
    
    public static int layout_certification_component_input_multi_text = 2131558882;
    
    public static int layout_certification_component_input_single_text = 2131558883;
    
    public static int layout_certification_component_transportation = 2131558884;
    
    public static int layout_certification_component_upload_image = 2131558885;
    
    public static int layout_certification_module_tab = 2131558886;
    
    public static int layout_certification_transport_empty = 2131558887;
    
    public static int layout_chat_quick_reply_view = 2131558888;
    
    public static int layout_chat_titlebar_right_view = 2131558889;
    
    public static int layout_chat_window_delete_pop_window = 2131558890;
    
    public static int layout_common_order_list_item_header = 2131558891;
    
    public static int layout_common_title_desc = 2131558892;
    
    public static int layout_contact_customer_interactive_area = 2131558893;
    
    public static int layout_contact_info = 2131558894;
    
    public static int layout_current_balance_fee_item = 2131558895;
    
    public static int layout_custom_chat_input_top_view = 2131558896;
    
    public static int layout_customer_service_float_view = 2131558897;
    
    public static int layout_date_picker = 2131558898;
    
    public static int layout_delivery_order_list_tab = 2131558900;
    
    public static int layout_delivery_order_list_tag = 2131558901;
    
    public static int layout_delivery_order_list_tag_distance = 2131558902;
    
    public static int layout_delivery_type_interactive_area = 2131558903;
    
    public static int layout_dialog_picker_date = 2131558904;
    
    public static int layout_dialog_picker_hour_minute = 2131558905;
    
    public static int layout_dispatch_order_route_tips = 2131558906;
    
    public static int layout_earnings_price_item = 2131558907;
    
    public static int layout_earnings_quick_service_sub_item = 2131558908;
    
    public static int layout_earnings_reward_sub_item = 2131558909;
    
    public static int layout_earnings_sub_price_item = 2131558910;
    
    public static int layout_edit_note_confirm_mark = 2131558911;
    
    public static int layout_edit_note_select_mark_type = 2131558912;
    
    /**
     * layout_empty, layout_history_statistics_empty, layout_no_order and new_order_list_empty all
     * hold different ids, so an empty-state caller must pick the one its screen expects.
     */
    public static int layout_empty = 2131558913;
    
    public static int layout_equipment_review_status_failure = 2131558914;
    
    public static int layout_equipment_review_status_pass_apply = 2131558915;
    
    public static int layout_equipment_review_status_received = 2131558916;
    
    public static int layout_go_to_shop_interactive_area = 2131558918;
    
    public static int layout_grab_order_interactive_area = 2131558919;
    
    public static int layout_history_statistics_empty = 2131558921;
    
    public static int layout_home_auto_accept_order_guide = 2131558922;
    
    public static int layout_home_bottom_navigation = 2131558923;
    
    public static int layout_home_heatmap_entrance_guide = 2131558924;
    
    public static int layout_home_loading = 2131558925;
    
    public static int layout_home_location_error = 2131558926;
    
    public static int layout_home_net_error = 2131558927;
    
    public static int layout_home_order_statistics_title_bar = 2131558928;
    
    public static int layout_home_reward_list_guide = 2131558929;
    
    public static int layout_home_route_mission_plan_guide = 2131558930;
    
    public static int layout_home_schedule_guide = 2131558931;
    
    public static int layout_home_udesk_float_guide = 2131558932;
    
    public static int layout_honeycomb_address_mark = 2131558933;
    
    public static int layout_income_order_delivery_info = 2131558934;
    
    public static int layout_invite_reward_sub_item = 2131558935;
    
    public static int layout_loading_fail = 2131558937;
    
    public static int layout_location_puck_view = 2131558938;
    
    public static int layout_lost_gps_location_service = 2131558939;
    
    public static int layout_map_address_tips = 2131558940;
    
    public static int layout_map_note_biz_district_mark = 2131558941;
    
    public static int layout_map_note_public_mark = 2131558942;
    
    public static int layout_map_note_sidebar = 2131558943;
    
    public static int layout_map_note_type_option_view = 2131558944;
    
    public static int layout_menu_driver_center_guide = 2131558945;
    
    public static int layout_menu_option = 2131558946;
    
    public static int layout_menu_person = 2131558947;
    
    public static int layout_message_center_guide = 2131558948;
    
    public static int layout_message_center_notification = 2131558949;
    
    public static int layout_message_udesk_enter = 2131558951;
    
    public static int layout_mission_planning_map_mark_view = 2131558952;
    
    /**
     * The eight top_order_status entries come in pairs, and each _city entry is one more than its
     * plain partner: complete is 2131558953 and complete_city 2131558954. A caller that chooses by
     * a city flag picks one of two adjacent ids.
     */
    public static int layout_new_order_detail_top_order_status_complete = 2131558953;
    
    public static int layout_new_order_detail_top_order_status_complete_city = 2131558954;
    
    public static int layout_new_order_detail_top_order_status_deliverying = 2131558955;
    
    public static int layout_new_order_detail_top_order_status_deliverying_city = 2131558956;
    
    public static int layout_new_order_detail_top_order_status_meal_waiting = 2131558957;
    
    public static int layout_new_order_detail_top_order_status_meal_waiting_city = 2131558958;
    
    public static int layout_new_order_detail_top_order_status_pending = 2131558959;
    
    public static int layout_new_order_detail_top_order_status_pending_city = 2131558960;
    
    public static int layout_new_order_detail_top_title_status = 2131558961;
    
    public static int layout_new_order_foot = 2131558962;
    
    public static int layout_newcomer_welfare_float_view = 2131558963;
    
    public static int layout_no_contract = 2131558964;
    
    public static int layout_no_network = 2131558965;
    
    public static int layout_no_order = 2131558966;
    
    public static int layout_note_mark_option_page = 2131558967;
    
    public static int layout_number_picker_material = 2131558968;
    
    public static int layout_online_contact = 2131558969;
    
    public static int layout_order_arrive_shop = 2131558970;
    
    public static int layout_order_arrive_user = 2131558971;
    
    public static int layout_order_detail_sn_and_copy = 2131558972;
    
    public static int layout_order_distance = 2131558973;
    
    public static int layout_order_list_delivered_operation_btn = 2131558974;
    
    public static int layout_order_list_stall = 2131558975;
    
    /**
     * layout_order_status_deliverying (2131558976) is not the same id as
     * layout_new_order_detail_top_order_status_deliverying (2131558955), although both names end
     * the same way.
     */
    public static int layout_order_status_deliverying = 2131558976;
    
    public static int layout_order_status_meal_waiting = 2131558977;
    
    public static int layout_order_status_pending = 2131558978;
    
    public static int layout_order_title_bar = 2131558979;
    
    public static int layout_other_need_help_interactive_area = 2131558980;
    
    public static int layout_other_schedule_interactive_area = 2131558981;
    
    public static int layout_pick_up_order_list_interactive_area = 2131558982;
    
    public static int layout_prepare_online_interactive_area = 2131558983;
    
    public static int layout_question_condition = 2131558984;
    
    public static int layout_question_edittext = 2131558985;
    
    public static int layout_question_take_food = 2131558986;
    
    public static int layout_question_text = 2131558987;
    
    public static int layout_quick_delivery_tag = 2131558988;
    
    public static int layout_request_location_permission_float = 2131558989;
    
    public static int layout_route_mission_map_feedback_guide = 2131558990;
    
    public static int layout_route_mission_planning_order_sn = 2131558991;
    
    public static int layout_route_mission_stall = 2131558992;
    
    public static int layout_route_order_address_info = 2131558993;
    
    public static int layout_route_order_sn = 2131558994;
    
    public static int layout_scan_order_toast = 2131558995;
    
    public static int layout_schedule_booking_tab = 2131558996;
    
    public static int layout_schedule_week_day = 2131558997;
    
    public static int layout_scroll_picker_item = 2131558998;
    
    public static int layout_select_area_mark = 2131558999;
    
    /**
     * The run skips 2131559000 between layout_select_area_mark (2131558999) and this field
     * (2131559001).
     */
    public static int layout_shop_to_customer_distance = 2131559001;
    
    /**
     * The thirteen layout_sim_ highlight entries take consecutive values from 2131559002 to
     * 2131559014, and the four layout_simulation_ entries follow at 2131559015 to 2131559018.
     */
    public static int layout_sim_arrive_shop_highlight_tips_navigate_shop = 2131559002;
    
    public static int layout_sim_arrive_shop_highlight_tips_pick_guide = 2131559003;
    
    public static int layout_sim_dispatch_highlight_tips_countdown = 2131559004;
    
    public static int layout_sim_dispatch_highlight_tips_order_info = 2131559005;
    
    public static int layout_sim_dispatch_highlight_tips_price = 2131559006;
    
    public static int layout_sim_grab_highlight_tips_delivery_fee = 2131559007;
    
    public static int layout_sim_highlight_tips_bottom_left = 2131559008;
    
    public static int layout_sim_highlight_tips_bottom_right = 2131559009;
    
    public static int layout_sim_highlight_tips_top_center = 2131559010;
    
    public static int layout_sim_highlight_tips_top_left = 2131559011;
    
    public static int layout_sim_route_highlight_tips_combined_pick = 2131559012;
    
    public static int layout_sim_route_highlight_tips_operate_current_order = 2131559013;
    
    public static int layout_sim_route_highlight_tips_order_num = 2131559014;
    
    public static int layout_simulation_bottom_card = 2131559015;
    
    public static int layout_simulation_need_help_module_screen = 2131559016;
    
    public static int layout_simulation_route_interactive_area = 2131559017;
    
    public static int layout_simulation_route_module_screen = 2131559018;
    
    public static int layout_sort = 2131559019;
    
    /**
     * layout_sort holds 2131559019 and this field 2131559021, so 2131559020 is skipped.
     */
    public static int layout_sync_book_other_date_planing = 2131559021;
    
    /**
     * The values jump from 2131559021 to 2131559029 here, skipping seven numbers, then run without
     * skips through layout_total_earning_title_right_view at 2131559033.
     */
    public static int layout_top_notification = 2131559029;
    
    public static int layout_top_text_bottom_edit = 2131559030;
    
    public static int layout_total_earning_fee_item = 2131559031;
    
    public static int layout_total_earning_fee_sub_item = 2131559032;
    
    public static int layout_total_earning_title_right_view = 2131559033;
    
    /**
     * The last four entries are spaced far apart (2131559087, 2131559103, 2131559110, 2131559113,
     * then 2131559164), so the spacing between values says nothing about how entries relate.
     */
    public static int new_order_list_empty = 2131559087;
    
    public static int order_slide_view = 2131559103;
    
    public static int pickerview_choose_city = 2131559110;
    
    public static int pop_win_date_selected = 2131559113;
    
    /**
     * Holds the largest value in the table, 2131559164, while activity_account_cancellation holds
     * the smallest, 2131558428. Both bounds hold only as long as no field is reassigned.
     */
    public static int view_slide_right = 2131559164;
}
