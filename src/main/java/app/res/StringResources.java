/*
 * Gives every named string resource in the program a public static int ID, so other code can refer
 * to a resource by name rather than by a raw number. Nothing here runs logic, takes input or calls
 * a method; the class's static initializer simply assigns each field its literal when the class is
 * first initialized. Down the list, names run in character-code order: capital-initial names
 * first, then lowercase names, then the Chinese-character names at the end. The values rise with
 * the names, from 2131820545 to 2131822447, with gaps along the way. No field is final, so each
 * read fetches the field's current value at run time, and any code can reassign a field.
 */
package app.res;

/**
 * 字符串资源 ID。
 */
public final class StringResources {

    /**
     * This is the lowest value in the class. The eighteen capital-initial names, from here through
     * Withdrawals_status, open the list because capital letters come before lowercase ones in
     * character order.
     */
    public static int Confirm_payment = 2131820545;

    /**
     * 2131820549 is four above Confirm_payment's 2131820545. The three values in between are
     * skipped at this point in the list, so code cannot reach this ID by stepping up one at a time
     * from the field above.
     */
    public static int Edit = 2131820549;

    /**
     * Invoice_details is 2131820557 and Invoice_number directly below it is 2131820558. The two
     * share a prefix, and the one whose next character sorts earlier ("d" before "n") gets the
     * lower value.
     */
    public static int Invoice_details = 2131820557;

    public static int Invoice_number = 2131820558;

    /**
     * Starts a run of six consecutive values, 2131820564 through 2131820569. The run covers the
     * four Payment_ names, Pending_payment and Process, so Payment_time is Payment_confirmed plus
     * 3 (2131820564 + 3 = 2131820567).
     */
    public static int Payment_confirmed = 2131820564;

    public static int Payment_received = 2131820565;

    public static int Payment_summary = 2131820566;

    public static int Payment_time = 2131820567;

    public static int Pending_payment = 2131820568;

    /**
     * Inside this class, a bare Process in an expression resolves to this int field rather than to
     * java.lang.Process. Java picks a variable over a type when a simple name could be either, so
     * code added here that needs the type must write java.lang.Process in full.
     */
    public static int Process = 2131820569;

    /**
     * 2131820573 sits four above Process's 2131820569. The run that began at Payment_confirmed
     * therefore ends at Process, and a new short run of three starts here and ends at Summary
     * (2131820575).
     */
    public static int Service_provided = 2131820573;

    public static int Statistical_period = 2131820574;

    /**
     * Java names are case-sensitive, so Summary here and summary_title_today further down are
     * separate members with separate values: 2131820575 here, 2131822283 there.
     */
    public static int Summary = 2131820575;

    /**
     * Total_amount is twelve above Summary (2131820587 - 2131820575 = 12). Total_payment and
     * Transaction_fee follow at 2131820588 and 2131820589.
     */
    public static int Total_amount = 2131820587;

    public static int Total_payment = 2131820588;

    public static int Transaction_fee = 2131820589;

    /**
     * The name mixes cases, ending in capital letters after an underscore. Callers must match that
     * exact spelling, because a differently cased identifier would be a different, undeclared
     * name.
     */
    public static int View_invoice_PDF = 2131820592;

    /**
     * This is the last capital-initial name, at 2131820594. The first lowercase name below it is
     * 2131820623, a jump of 29 with no field declared in between.
     */
    public static int Withdrawals_status = 2131820594;

    /**
     * This is the first lowercase name and the lowest lowercase value in the class. Every
     * lowercase name sorts after the capital-initial block above, however its letters compare
     * otherwise.
     */
    public static int access_code_label = 2131820623;

    /**
     * account_cancellation is 2131820624 and account_cancellation_cannot_be_restored is
     * 2131820625. A name that is a prefix of another sorts first, so it gets the lower of the two
     * adjacent values.
     */
    public static int account_cancellation = 2131820624;

    public static int account_cancellation_cannot_be_restored = 2131820625;

    /**
     * account_phone_number ends a four-field run at 2131820626. The next field starts at
     * 2131820633, seven higher, so no field here holds the values from 2131820627 to 2131820632.
     */
    public static int account_phone_number = 2131820626;

    /**
     * Begins the longest unbroken stretch near the top of the list. Thirty-four fields, from this
     * one at 2131820633 down to agreement_content at 2131820666, take thirty-four consecutive
     * values with no gaps.
     */
    public static int activity_max_reward_tips_content = 2131820633;

    public static int ad_equipment_has_been_applied = 2131820634;

    public static int ad_equipment_pick_address = 2131820635;

    public static int add_contact_hint = 2131820636;

    public static int add_emergency_contact = 2131820637;

    public static int add_map_note = 2131820638;

    public static int add_photo = 2131820639;

    public static int add_quick_reply_label = 2131820640;

    public static int address_remark_label = 2131820641;

    public static int adjust_order_list_arrive_shop_time = 2131820642;

    public static int adjust_order_list_arrived_min = 2131820643;

    public static int adjust_order_list_arrived_time = 2131820644;

    public static int adjust_order_list_pick_up_time = 2131820645;

    /**
     * The seven names with this prefix take 2131820646 through 2131820652 in listed order. Each
     * one equals this field plus its position, so advance_payment_paid_amount is 2131820646 + 4 =
     * 2131820650.
     */
    public static int advance_payment = 2131820646;

    public static int advance_payment_has_been_paid_tip = 2131820647;

    public static int advance_payment_max_interval_tip = 2131820648;

    public static int advance_payment_order_num = 2131820649;

    public static int advance_payment_paid_amount = 2131820650;

    public static int advance_payment_paid_label = 2131820651;

    public static int advance_payment_unpaid_label = 2131820652;

    public static int after_the_account_is_cancelled = 2131820653;

    /**
     * Twelve fields whose names are this prefix followed by a long run of digits and capital
     * letters occupy 2131820654 through 2131820665, one per field in listed order. A caller has to
     * copy each identifier exactly as written.
     */
    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820654;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131820655;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820656;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820657;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820658;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820659;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820660;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820661;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820662;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131820663;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131820664;

    /**
     * This is the twelfth and last field with the long prefix, at 2131820665. agreement_content
     * follows at 2131820666, so the prefix block sits inside the larger unbroken run rather than
     * breaking it.
     */
    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131820665;

    /**
     * agreement_content closes the thirty-four-field run at 2131820666. already_delivered below is
     * 2131820670, so three values are skipped here.
     */
    public static int agreement_content = 2131820666;

    public static int already_delivered = 2131820670;

    public static int already_made_public = 2131820671;

    /**
     * Each ID is close to the int maximum of 2147483647. Adding two of them overflows: app_name
     * plus itself would be 4263641352, which wraps to -31325944 in int arithmetic. Offsets between
     * IDs are best taken as differences, which stay small.
     */
    public static int app_name = 2131820676;

    /**
     * 2131820678 skips 2131820677 after app_name. From here down to arrived_to_customer, seventeen
     * fields take the consecutive values 2131820678 through 2131820694... correction, through
     * 2131820695, ending at arrived_to_customer.
     */
    public static int application_are_not_yet_open = 2131820678;

    public static int application_for_ad_equipment_failed = 2131820679;

    public static int application_for_basic_equipment_failed = 2131820680;

    public static int apply_ad_equipment = 2131820681;

    public static int apply_basic_equipment = 2131820682;

    public static int apply_equipment = 2131820683;

    public static int apply_invoice_info = 2131820684;

    public static int apply_panda_equipment_title = 2131820685;

    public static int arrive_on_time = 2131820686;

    public static int arrive_order_face_to_face_please_call_customer_first = 2131820687;

    public static int arrive_point = 2131820688;

    public static int arrive_reported_wait = 2131820689;

    public static int arrive_shop_failure_reported_title = 2131820690;

    public static int arrive_shop_failure_title = 2131820691;

    public static int arrive_store = 2131820692;

    public static int arrive_type_face_to_face = 2131820693;

    public static int arrive_type_put_at_door = 2131820694;

    /**
     * Names about arriving at the customer are spread across the class because the sort uses the
     * whole name. This one is 2131820695, while is_arrived_to_customer is 2131821230 and
     * make_sure_arrived_to_customer is 2131821286.
     */
    public static int arrived_to_customer = 2131820695;

    /**
     * Starts a run of seventeen consecutive values, 2131820705 to 2131820721, which ends at
     * bank_info_set_up_direct_debit. The field just above is 2131820695, so ten values are skipped
     * before this one.
     */
    public static int aus = 2131820705;

    public static int auto_accept_order_desc = 2131820706;

    public static int available_booking_date = 2131820707;

    public static int back_photo = 2131820708;

    public static int background_status_fail_pass = 2131820709;

    public static int background_status_wait_check = 2131820710;

    public static int balances_and_activities = 2131820711;

    public static int bank_card_add_advance_payment_desc = 2131820712;

    public static int bank_card_add_advance_payment_hint = 2131820713;

    /**
     * The two bank_card_type_ names differ only after "type_". "advance" sorts before "service",
     * which gives this field 2131820714 and the service variant 2131820715.
     */
    public static int bank_card_type_advance_payment_account = 2131820714;

    public static int bank_card_type_service_payment_account = 2131820715;

    public static int bank_info_advance_payment_account_desc = 2131820716;

    /**
     * The three bank_info_check_input_tip_ fields are 2131820717, 2131820718 and 2131820719.
     * "completely" sorts before "limit_length", and "limit_length" before "limit_min_length",
     * because "l" comes before "m".
     */
    public static int bank_info_check_input_tip_completely = 2131820717;

    public static int bank_info_check_input_tip_limit_length = 2131820718;

    public static int bank_info_check_input_tip_limit_min_length = 2131820719;

    public static int bank_info_fill_tip_desc = 2131820720;

    public static int bank_info_set_up_direct_debit = 2131820721;

    /**
     * Opens a run of twenty-three consecutive values, from 2131820723 here to booking_all_schedule
     * at 2131820745. The value 2131820722, just above this one, is skipped.
     */
    public static int basic_equipment_has_been_applied = 2131820723;

    public static int basic_equipment_pick_address = 2131820724;

    public static int be_a_safe_driver = 2131820725;

    public static int began_send = 2131820726;

    /**
     * bill is 2131820727, and each bill_ name follows with the next value. bill_checkout_date_hint
     * is 2131820728 and bill_sent_title is 2131820732, so names that extend a shorter name sort
     * after it.
     */
    public static int bill = 2131820727;

    public static int bill_checkout_date_hint = 2131820728;

    public static int bill_info_confirm_title = 2131820729;

    public static int bill_remind_bank_content = 2131820730;

    public static int bill_sent_content = 2131820731;

    public static int bill_sent_title = 2131820732;

    public static int bind_bank_action = 2131820733;

    public static int bind_bank_card_label = 2131820734;

    public static int bind_bank_card_tip_content = 2131820735;

    public static int bind_bank_success = 2131820736;

    public static int birthday_label = 2131820737;

    public static int book_plan_book_today_only = 2131820738;

    public static int book_plan_copy_to_other_date = 2131820739;

    public static int book_plan_copy_to_other_date_sync_title = 2131820740;

    public static int book_same_time_on_other_date_label = 2131820741;

    public static int book_success = 2131820742;

    /**
     * booked_schedule (2131820743) and booked_scheduled (2131820744) differ by a single trailing
     * letter. They are still two separate fields with separate values, so a one-letter slip in a
     * caller selects the other resource without any compile error.
     */
    public static int booked_schedule = 2131820743;

    public static int booked_scheduled = 2131820744;

    public static int booking_all_schedule = 2131820745;

    /**
     * brake is 2131820748, three above booking_all_schedule's 2131820745, which ends the
     * twenty-three-field run. The two building_ names below jump again, to 2131820753 and
     * 2131820754.
     */
    public static int brake = 2131820748;

    public static int building_name_label = 2131820753;

    public static int building_type_label = 2131820754;

    public static int ca = 2131820758;

    /**
     * call_alternate_phone (2131820759) and contact_alternate_phone (2131820900) have distinct
     * values. Changing or removing one leaves the other untouched.
     */
    public static int call_alternate_phone = 2131820759;

    /**
     * 2131820761 skips 2131820760 after call_alternate_phone's 2131820759. The call_ names do not
     * form one unbroken run either: call_with_phone below skips again, to 2131820765.
     */
    public static int call_out_with_local_number_encrypted = 2131820761;

    public static int call_phone_to_make_sure_arrived_to_customer_safe = 2131820762;

    public static int call_service = 2131820763;

    public static int call_with_phone = 2131820765;

    public static int can_call_merchant_phone = 2131820766;

    public static int can_check_merchant_photo = 2131820767;

    public static int can_choose_this_question = 2131820768;

    public static int can_navigate_to_shop = 2131820769;

    public static int can_not_complete_order_feedback_dispatcher = 2131820770;

    public static int can_not_modify_time_because_timeout = 2131820772;

    /**
     * This field is not a constant variable because it lacks final, so it cannot appear as a case
     * label in a switch. Code that branches on IDs has to compare them with if/else against fields
     * like this one.
     */
    public static int cancel = 2131820773;

    public static int cancel_apply_equipment_success = 2131820774;

    public static int cancel_apply_label = 2131820775;

    public static int cancel_the_account_bound = 2131820776;

    public static int cant_choose_this_question = 2131820777;

    /**
     * Starts a run of thirty-six consecutive values, from 2131820783 here through
     * change_route_mission_page_because_of_too_much_order at 2131820818. The first thirty-four of
     * these are all certification_ names.
     */
    public static int certification_almost_done = 2131820783;

    public static int certification_background_check = 2131820784;

    public static int certification_become_driver_content = 2131820785;

    public static int certification_become_driver_title = 2131820786;

    public static int certification_certifed_and_contract_pass_desc = 2131820787;

    public static int certification_certifed_desc = 2131820788;

    public static int certification_certifing_desc = 2131820789;

    public static int certification_contact_driver_manager = 2131820790;

    public static int certification_contact_manager_btn_text = 2131820791;

    public static int certification_failure_desc = 2131820792;

    public static int certification_home_finish_steps = 2131820793;

    public static int certification_info_error = 2131820794;

    public static int certification_info_title = 2131820795;

    /**
     * The ten certification_module_ names take 2131820796 through 2131820805 in listed order.
     * certification_module_next_step (2131820801) and certification_module_previous_step
     * (2131820802) are adjacent only because of spelling, not because of any step order.
     */
    public static int certification_module_add_upload_image = 2131820796;

    public static int certification_module_all_select = 2131820797;

    public static int certification_module_area_busy = 2131820798;

    public static int certification_module_area_very_busy = 2131820799;

    public static int certification_module_commit = 2131820800;

    public static int certification_module_next_step = 2131820801;

    public static int certification_module_previous_step = 2131820802;

    public static int certification_module_re_upload_image = 2131820803;

    public static int certification_module_save_draft_success = 2131820804;

    public static int certification_module_transport_empty_text = 2131820805;

    public static int certification_must_submit = 2131820806;

    public static int certification_send_contract_to_email = 2131820807;

    public static int certification_send_contract_wait_sign = 2131820808;

    public static int certification_sign_contract = 2131820809;

    public static int certification_status_audit_passed = 2131820810;

    /**
     * The certification_status_ names run 2131820810 to 2131820816 in alphabetical order of their
     * suffixes. A status code cannot be turned into one of these IDs by adding it to a base value
     * unless the codes follow that same alphabetical order.
     */
    public static int certification_status_in_review = 2131820811;

    public static int certification_status_need_modify = 2131820812;

    public static int certification_status_passed_click_tip = 2131820813;

    public static int certification_status_passed_desc = 2131820814;

    public static int certification_status_under_review_desc = 2131820815;

    public static int certification_status_wait_supplemented = 2131820816;

    public static int change_phone_have_order_tip = 2131820817;

    public static int change_route_mission_page_because_of_too_much_order = 2131820818;

    /**
     * chat_send_order is 2131820822, four above the field above it. That ends the thirty-six-field
     * run, and a new run of fourteen starts here and reaches check_schedule_label at 2131820835.
     */
    public static int chat_send_order = 2131820822;

    public static int chat_with_customer = 2131820823;

    /**
     * check (2131820824) sorts ahead of check_and_accept_meal_code (2131820825), because a name
     * that is a prefix of another comes first. check_look_label lands seven higher, at 2131820831.
     */
    public static int check = 2131820824;

    public static int check_and_accept_meal_code = 2131820825;

    public static int check_booked_schedule = 2131820826;

    public static int check_bridges_you_wish = 2131820827;

    public static int check_customer_info = 2131820828;

    public static int check_delivery_route = 2131820829;

    public static int check_if_the_user_id_is_inconsistent_with_the_order = 2131820830;

    public static int check_look_label = 2131820831;

    public static int check_meal_code_complete_delivery = 2131820832;

    public static int check_note = 2131820833;

    public static int check_pick_code = 2131820834;

    public static int check_schedule_label = 2131820835;

    /**
     * 2131820837 skips 2131820836 after check_schedule_label. Within the choose_ group that
     * follows there is another skip: choose_cancel_reason is 2131820838, but
     * choose_reason_to_report_delay is 2131820840.
     */
    public static int choose_according_to_the_actual_delivery_method = 2131820837;

    public static int choose_cancel_reason = 2131820838;

    public static int choose_reason_to_report_delay = 2131820840;

    public static int choose_reason_to_report_delay_or_revoke = 2131820841;

    public static int choose_reason_to_revoke = 2131820842;

    /**
     * Country-related names are scattered by the sort. This field is 2131820843, country_code is
     * 2131820914, register_country is 2131821723 and select_country_code is 2131821801, so each
     * has to be looked up by its own name.
     */
    public static int choose_your_country = 2131820843;

    public static int click_here_if_can_not_contact_customer = 2131820845;

    public static int click_navigate_to_shop = 2131820846;

    public static int click_on_event_to_enter_details = 2131820847;

    public static int click_refresh_data = 2131820848;

    public static int close_auto_accept_switch_desc = 2131820849;

    /**
     * close_shake (2131820850) and open_shake (2131821489) are far apart. "close" and "open" sort
     * into different regions of the list, so the pair shares no offset that code could rely on.
     */
    public static int close_shake = 2131820850;

    public static int code_error = 2131820854;

    public static int collect_label = 2131820855;

    public static int com_crashlytics_android_build_id = 2131820856;

    public static int come_to_merchant_pick_up_meal_soon = 2131820857;

    /**
     * Names mentioning w9 are spread through the class because each sorts on its full text. This
     * one is 2131820876, fill_w9_content is 2131821124, need_fill_w9_info is 2131821425 and the
     * w9_ prefix names sit at 2131822380 through 2131822382.
     */
    public static int complete_w9_form = 2131820876;

    /**
     * Several separate fields carry similar words: confirm (2131820877), str_dialog_sure
     * (2131822034), str_sure (2131822096) and sure (2131822286). Each is its own ID, so swapping
     * one for another at a call site selects a different resource.
     */
    public static int confirm = 2131820877;

    public static int confirm_account_cancellation_alert_content = 2131820878;

    public static int confirm_account_cancellation_application = 2131820879;

    public static int confirm_bill_info = 2131820880;

    public static int confirm_book_schedule = 2131820881;

    public static int confirm_cancel = 2131820882;

    public static int confirm_cancel_equipment_apply = 2131820883;

    public static int confirm_cancellation_of_account = 2131820884;

    public static int confirm_delete = 2131820885;

    public static int confirm_delete_this_note = 2131820886;

    public static int confirm_food_unable_to_place_desc = 2131820887;

    public static int confirm_grab_order = 2131820888;

    public static int confirm_location = 2131820889;

    public static int confirm_mark = 2131820890;

    public static int confirm_modify_schedule = 2131820891;

    public static int confirm_order_arrived_to_customer = 2131820892;

    public static int confirm_report = 2131820893;

    /**
     * confirm_revoke_order is 2131820895, two above confirm_report's 2131820893, so 2131820894 is
     * skipped here. The confirm_ names before this point ran consecutively from 2131820878.
     */
    public static int confirm_revoke_order = 2131820895;

    public static int confirm_revoke_remain_min = 2131820896;

    public static int confirm_selected = 2131820897;

    public static int confirm_to_add = 2131820898;

    public static int congratulations_on_completing_the_simulated_order = 2131820899;

    /**
     * contact_alternate_phone opens a run that goes from 2131820900 to
     * current_system_sent_two_orders at 2131820916. call_alternate_phone, far above at 2131820759,
     * is a different field.
     */
    public static int contact_alternate_phone = 2131820900;

    public static int contact_back_hint = 2131820901;

    public static int contact_customer = 2131820902;

    public static int contact_limit_hint = 2131820903;

    public static int contact_name = 2131820904;

    public static int contact_service_phone = 2131820905;

    public static int contact_the_user_by_phone_or_text_message = 2131820906;

    public static int continue_waiting_for_meal = 2131820907;

    public static int contract_status_sign_failure = 2131820908;

    public static int contract_status_wait_send = 2131820909;

    public static int contract_status_wait_sign = 2131820910;

    /**
     * copy_order_info_success (2131820911) and copy_successfully (2131820912) are neighbours.
     * After "copy_" the letter "o" sorts before "s", which orders the two.
     */
    public static int copy_order_info_success = 2131820911;

    public static int copy_successfully = 2131820912;

    public static int could_download_history_w9_data = 2131820913;

    public static int country_code = 2131820914;

    public static int current_point_has_multi_order = 2131820915;

    public static int current_system_sent_two_orders = 2131820916;

    /**
     * The two ..._guide_1 and ..._guide_2 names differ only in the final digit, and their values
     * are 2131820919 and 2131820920. Here the number in the name and the ID offset line up
     * (guide_1 + 1 = guide_2), but that follows from the sort, not from any rule in the class.
     */
    public static int customer_can_not_get_meal_code_guide_1 = 2131820919;

    public static int customer_can_not_get_meal_code_guide_2 = 2131820920;

    public static int customer_cannot_provide_meal_code = 2131820921;

    public static int customer_label = 2131820922;

    public static int customer_order_time = 2131820923;

    public static int daily_bill = 2131820924;

    public static int date_appointment_expired = 2131820925;

    public static int default_sms = 2131820926;

    /**
     * Despite its name this is a plain int, 2131820927, like the other fields here. It holds a
     * resource ID, not the text the resource stands for.
     */
    public static int default_web_client_id = 2131820927;

    /**
     * The delete_ names run from 2131820928 here to delete_success at 2131820936 without a gap.
     * delete_contact_confirm_hint is 2131820929, delete_contact_need_offline_hint is 2131820930
     * and delete_last_contact_confirm_hint is 2131820932.
     */
    public static int delete_contact = 2131820928;

    public static int delete_contact_confirm_hint = 2131820929;

    public static int delete_contact_need_offline_hint = 2131820930;

    public static int delete_label = 2131820931;

    public static int delete_last_contact_confirm_hint = 2131820932;

    public static int delete_last_contact_effect = 2131820933;

    public static int delete_same_time_on_other_date_label = 2131820934;

    public static int delete_schedule = 2131820935;

    public static int delete_success = 2131820936;

    public static int deliver_the_meal_to_customer = 2131820939;

    public static int delivered_in_person_not_left_at_the_door = 2131820940;

    public static int delivery_customer_fail = 2131820941;

    /**
     * delivery_fee (2131820942) and delivery_price (2131820958) are separate fields 16 apart, with
     * many delivery_ names sorting between them.
     */
    public static int delivery_fee = 2131820942;

    public static int delivery_information = 2131820943;

    public static int delivery_method = 2131820944;

    /**
     * delivery_order_list_arrived_time (2131820945) and its longer sibling ending in _with_min
     * (2131820946) are adjacent. The shorter name is a prefix of the longer one and so takes the
     * lower value.
     */
    public static int delivery_order_list_arrived_time = 2131820945;

    public static int delivery_order_list_arrived_time_with_min = 2131820946;

    public static int delivery_order_list_btn_arrived_at_merchant = 2131820947;

    public static int delivery_order_list_btn_delivered = 2131820948;

    /**
     * delivery_order_list_btn_pick_up_meal is 2131820949 and the same name with the _pf suffix is
     * 2131820950. They are two distinct IDs, so the suffix decides which resource a caller gets.
     */
    public static int delivery_order_list_btn_pick_up_meal = 2131820949;

    public static int delivery_order_list_btn_pick_up_meal_pf = 2131820950;

    public static int delivery_order_list_label_meal_time = 2131820951;

    public static int delivery_order_list_over_time = 2131820952;

    public static int delivery_order_message_from_deliveryman = 2131820953;

    public static int delivery_order_photo_placement = 2131820954;

    public static int delivery_plan_view_personname = 2131820955;

    public static int delivery_planning_date_format = 2131820956;

    public static int delivery_planning_date_select = 2131820957;

    public static int delivery_price = 2131820958;

    /**
     * The hide and show variants are 2131820959 and 2131820960. "hide" sorts before "show"; the
     * value order reflects spelling, not any on/off meaning.
     */
    public static int delivery_route_map_hide_order = 2131820959;

    public static int delivery_route_map_show_order = 2131820960;

    public static int delivery_route_map_tips = 2131820961;

    public static int delivery_route_map_tips_content_from = 2131820962;

    public static int delivery_route_map_tips_content_text = 2131820963;

    public static int delivery_route_map_tips_content_to = 2131820964;

    public static int delivery_route_map_tips_title = 2131820965;

    public static int delivery_task_planning = 2131820966;

    public static int delivery_task_planning_food_city_take_meal_tip = 2131820967;

    public static int delivery_voucher_label = 2131820968;

    public static int deposit_slip_number = 2131820969;

    /**
     * Begins a run of fifty-eight fields, from 2131820970 here to dialog_update_protocol_au at
     * 2131821027, taking fifty-eight consecutive values.
     */
    public static int dialog_activity_award_left_text = 2131820970;

    public static int dialog_activity_award_right_text = 2131820971;

    public static int dialog_activity_reward_activity_id = 2131820972;

    public static int dialog_advance_payment_tip = 2131820973;

    public static int dialog_advance_payment_title = 2131820974;

    public static int dialog_app_check_upgrade_confirm = 2131820975;

    public static int dialog_app_check_upgrade_later = 2131820976;

    public static int dialog_app_check_upgrade_title = 2131820977;

    public static int dialog_apply_delay_pick_up_desc = 2131820978;

    public static int dialog_apply_equipment_title = 2131820979;

    public static int dialog_book_fixed_schedule_success_content = 2131820980;

    public static int dialog_book_plan_no_other_date_to_sync_content = 2131820981;

    public static int dialog_btn_arrived_to_customer = 2131820982;

    public static int dialog_btn_confirm_exit = 2131820983;

    public static int dialog_btn_go_on_learn = 2131820984;

    public static int dialog_certification_commit_success_content = 2131820985;

    public static int dialog_certification_module_exit_desc = 2131820986;

    public static int dialog_certification_module_exit_negative_btn = 2131820987;

    public static int dialog_certification_module_exit_positive_btn = 2131820988;

    public static int dialog_certification_module_exit_title = 2131820989;

    public static int dialog_combined_order_delivery_income = 2131820990;

    public static int dialog_delete_advance_payment_confirm_content = 2131820991;

    public static int dialog_delete_advance_payment_confirm_title = 2131820992;

    public static int dialog_driver_station_content = 2131820993;

    public static int dialog_first_advance_payment_tip = 2131820994;

    public static int dialog_first_estimate_order_content = 2131820995;

    public static int dialog_first_estimate_order_title = 2131820996;

    public static int dialog_get_income_until_complete_all_order = 2131820997;

    public static int dialog_inaccurate_position_photos_desc = 2131820998;

    public static int dialog_know_set_distance = 2131820999;

    public static int dialog_new_comer_accpet_order_tip = 2131821000;

    public static int dialog_new_comer_first_delivery_success = 2131821001;

    public static int dialog_new_comer_get_food_tip = 2131821002;

    public static int dialog_notify_confirm_fixed_unconfirmed_schedule_time = 2131821003;

    public static int dialog_notify_fixed_schedule_time = 2131821004;

    public static int dialog_order_biz_abnormal_arrive_shop_failure_title = 2131821005;

    public static int dialog_order_biz_abnormal_take_meal_failure_title = 2131821006;

    public static int dialog_order_delivery_income = 2131821007;

    public static int dialog_order_delivery_success = 2131821008;

    public static int dialog_order_new_customer_content = 2131821009;

    public static int dialog_protocol_agree = 2131821010;

    /**
     * dialog_protocol_content (2131821011) is followed directly by dialog_protocol_content_au
     * (2131821012). Each _au-suffixed name in this class sits right after its unsuffixed twin,
     * because the suffix only lengthens the name.
     */
    public static int dialog_protocol_content = 2131821011;

    public static int dialog_protocol_content_au = 2131821012;

    public static int dialog_protocol_title_note = 2131821013;

    public static int dialog_registered_cancel = 2131821014;

    public static int dialog_registered_title = 2131821015;

    public static int dialog_request_enable_bluetooth_content = 2131821016;

    public static int dialog_revoking_order_arrive_shop_tip = 2131821017;

    public static int dialog_revoking_order_get_food_tip = 2131821018;

    public static int dialog_service_payment_account_tip = 2131821019;

    public static int dialog_set_distance_confirm_desc = 2131821020;

    public static int dialog_submit_advance_payment_receipt_content = 2131821021;

    public static int dialog_supplementary_certification_information_title = 2131821022;

    public static int dialog_tobacco_wine_tips_content = 2131821023;

    public static int dialog_tobacco_wine_tips_negative_btn = 2131821024;

    public static int dialog_tobacco_wine_tips_positive_btn = 2131821025;

    public static int dialog_update_protocol = 2131821026;

    public static int dialog_update_protocol_au = 2131821027;

    /**
     * These names begin with diloag_, not dialog_, so they sort after every dialog_ name. They
     * take 2131821030 through 2131821033, three above the last dialog_ value of 2131821027.
     */
    public static int diloag_activity_award_generally = 2131821030;

    public static int diloag_activity_award_generally_new = 2131821031;

    public static int diloag_activity_award_offline = 2131821032;

    public static int diloag_activity_award_onffline_flush_reward = 2131821033;

    /**
     * disable_auto_open_route_content is 2131821035, just after the four diloag_ fields ending at
     * 2131821033. From here a run continues unbroken through download_successfully at 2131821047.
     */
    public static int disable_auto_open_route_content = 2131821035;

    public static int dispatch_grab_single = 2131821036;

    public static int dispatch_order_delive_by_tips = 2131821037;

    public static int dispatch_order_delive_tips = 2131821038;

    public static int dispatch_order_distance_setting_title = 2131821039;

    public static int dispatch_order_distance_setting_top_tip = 2131821040;

    public static int dispatch_order_over_time = 2131821041;

    public static int dispatch_order_title = 2131821042;

    public static int dispatcher_progress_result = 2131821043;

    public static int dispatcher_receive_your_feedback = 2131821044;

    public static int do_not_input_illegal_content = 2131821045;

    public static int do_you_upgrade_ad_equipment = 2131821046;

    public static int download_successfully = 2131821047;

    /**
     * drag_map_tips is 2131821049, so 2131821048 is skipped after download_successfully. A second
     * run then continues from here through due_to_merchant_overtime_delivery_time_extended at
     * 2131821063.
     */
    public static int drag_map_tips = 2131821049;

    public static int drinking_cup = 2131821050;

    public static int driver_center = 2131821051;

    public static int driver_certification_head_tip = 2131821052;

    public static int driver_certification_head_title = 2131821053;

    public static int driver_certification_tip = 2131821054;

    public static int driver_certification_tip_begin = 2131821055;

    public static int driver_certification_tip_no_name = 2131821056;

    public static int driver_commit_dispatcher_progress = 2131821057;

    public static int driver_edit_note_create_time = 2131821058;

    public static int driver_payment_summary = 2131821059;

    public static int driver_safety_training_certificate = 2131821060;

    public static int driver_station = 2131821061;

    public static int driver_use_virtual_number_explain = 2131821062;

    public static int due_to_merchant_overtime_delivery_time_extended = 2131821063;

    public static int earn_extra_money_for_advertising_details = 2131821065;

    /**
     * The seven earnings_reward_ names take 2131821066 through 2131821072.
     * earnings_reward_special_title is the last, at 2131821066 + 6.
     */
    public static int earnings_reward_activity_id = 2131821066;

    public static int earnings_reward_activity_name = 2131821067;

    public static int earnings_reward_activity_title = 2131821068;

    public static int earnings_reward_platform_id = 2131821069;

    public static int earnings_reward_platform_title = 2131821070;

    public static int earnings_reward_reason = 2131821071;

    public static int earnings_reward_special_title = 2131821072;

    /**
     * edit_contact_hint is 2131821090, eighteen above earnings_reward_special_title's 2131821072.
     * No field here holds the values in that gap.
     */
    public static int edit_contact_hint = 2131821090;

    /**
     * email (2131821091) and register_email (2131821730) are separate IDs. A caller meaning one
     * cannot reach the other by prefix or offset.
     */
    public static int email = 2131821091;

    public static int emergency_contact = 2131821092;

    public static int empty_no_content = 2131821093;

    public static int empty_no_note_collect_note = 2131821094;

    public static int empty_no_note_my_note = 2131821095;

    public static int empty_no_note_public_note = 2131821096;

    public static int encrypt_the_call_now = 2131821097;

    public static int end_date_can_not_earlier_than_start_time = 2131821098;

    public static int end_time_label = 2131821099;

    public static int ensuring_information_security_label = 2131821100;

    public static int enter_marker_content = 2131821101;

    public static int enter_message_center = 2131821102;

    public static int enter_password_no_less_than_8_digits = 2131821103;

    public static int enter_schedule_tab = 2131821104;

    public static int enter_your_bill_owner = 2131821105;

    public static int enter_your_bill_receiver = 2131821106;

    public static int enter_your_phone = 2131821107;

    public static int equipment_agreement_desc = 2131821108;

    public static int equipment_manager_label = 2131821109;

    /**
     * example (2131821111) and example_of_photos (2131821112) are adjacent, but extension_number
     * skips to 2131821114, and fail_pass to 2131821117.
     */
    public static int example = 2131821111;

    public static int example_of_photos = 2131821112;

    public static int extension_number = 2131821114;

    public static int fail_pass = 2131821117;

    public static int feedback_record = 2131821119;

    public static int feedback_scheduling = 2131821120;

    public static int fill_in_deposit_slip_number = 2131821122;

    public static int fill_invite_code = 2131821123;

    public static int fill_w9_content = 2131821124;

    public static int find_pwd = 2131821125;

    public static int find_pwd_success = 2131821126;

    public static int finish = 2131821127;

    public static int finish_arrived_order = 2131821128;

    public static int food_unable_to_place = 2131821129;

    public static int forgot_password = 2131821130;

    public static int fr = 2131821131;

    /**
     * This identifier is referenced exactly as spelled, with its internal capital letters. It
     * sorts among the lowercase g names because only its first character is compared against "go_"
     * and "goo", and it takes 2131821132.
     */
    public static int gcm_defaultSenderId = 2131821132;

    public static int go_and_commit = 2131821133;

    public static int go_online_after_w9_review = 2131821134;

    public static int go_online_immediately = 2131821135;

    public static int go_see_schedule = 2131821136;

    public static int go_to_accept_order = 2131821137;

    public static int go_to_apply = 2131821138;

    public static int go_to_book_schedule_immediately = 2131821139;

    public static int go_to_change_new_equipment = 2131821140;

    public static int go_to_fill_in = 2131821141;

    public static int go_to_learn = 2131821142;

    /**
     * The four fields sharing this prefix are ordinary ints, 2131821143 through 2131821146. Each
     * holds a resource ID, not the text of whatever that resource names.
     */
    public static int google_api_key = 2131821143;

    public static int google_app_id = 2131821144;

    public static int google_crash_reporting_api_key = 2131821145;

    public static int google_storage_bucket = 2131821146;

    public static int gps_signal_error = 2131821147;

    public static int grab_single = 2131821148;

    public static int group_meal_order_num = 2131821150;

    public static int group_meal_tag = 2131821151;

    /**
     * The five guide_ names take 2131821158 through 2131821162. The field just above,
     * group_meal_tag, is 2131821151, so six values are skipped before this block.
     */
    public static int guide_auto_accept_order_content = 2131821158;

    public static int guide_home_fix_point_content = 2131821159;

    public static int guide_home_nav_plan_content = 2131821160;

    public static int guide_menu_driver_center_content = 2131821161;

    public static int guide_message_center_content = 2131821162;

    public static int have_applied_for_equipment_waiting_for_review = 2131821167;

    public static int have_new_order_and_the_route_has_been_planned_for_you = 2131821170;

    public static int have_question = 2131821171;

    public static int headlights = 2131821173;

    public static int heat_map_activity_remain_time = 2131821174;

    /**
     * heat_map_ names (2131821174 to 2131821178) sort ahead of heatmap_entrance_guide_content
     * (2131821179). The underscore's character code (95) is lower than the letter "m" (109).
     */
    public static int heat_map_explain = 2131821175;

    public static int heat_map_heat_map_indicator_high = 2131821176;

    public static int heat_map_heat_map_indicator_low = 2131821177;

    public static int heat_map_waiting_order = 2131821178;

    public static int heatmap_entrance_guide_content = 2131821179;

    public static int hello_label = 2131821180;

    public static int help_center = 2131821181;

    public static int hide_heat_map_guide_label = 2131821183;

    public static int hint_enter_distance = 2131821184;

    /**
     * The three home_delivery_order_tab_ fields are delivering 2131821185, new_orders 2131821186
     * and pickup 2131821187, ordered by the spelling of their suffixes. Adding 1 to delivering's
     * value gives new_orders only because of that alphabetical placement.
     */
    public static int home_delivery_order_tab_delivering = 2131821185;

    public static int home_delivery_order_tab_new_orders = 2131821186;

    public static int home_delivery_order_tab_pickup = 2131821187;

    public static int home_dialog_see_plan = 2131821188;

    public static int home_error_retry = 2131821189;

    public static int home_location_error_tip = 2131821190;

    public static int home_menu_feedback = 2131821191;

    public static int home_menu_heat_map = 2131821192;

    public static int home_menu_my_activity = 2131821193;

    public static int home_network_error_tip = 2131821194;

    public static int home_notification_dialog_content = 2131821195;

    public static int home_notification_dialog_left_text = 2131821196;

    public static int home_notification_dialog_right_text = 2131821197;

    public static int house_num_label = 2131821198;

    public static int how_much_day_work_in_week = 2131821199;

    public static int how_much_hour_work_in_day = 2131821200;

    public static int hp_income_label = 2131821201;

    public static int i_edit_note_create_time = 2131821202;

    public static int i_want_reported = 2131821203;

    public static int i_want_revoke = 2131821204;

    public static int if_customer_can_not_get_meal_code = 2131821207;

    public static int if_customer_require_left_at_the_door = 2131821208;

    public static int if_merchant_not_out_meal_can_report_revoke_again = 2131821209;

    public static int if_want_open_auto_accept_tip = 2131821210;

    public static int if_you_need_equipment_later_to_personal_center = 2131821211;

    public static int im_arrived_order_message = 2131821213;

    public static int im_arrived_order_message_without_image = 2131821214;

    public static int im_message_cannot_contact_customer_arrive_customer = 2131821215;

    public static int im_message_face_to_face_arrive_customer = 2131821216;

    public static int im_message_take_photo_arrive_customer = 2131821217;

    public static int importance_announcements_label = 2131821218;

    public static int inaccurate_position_take_photos_desc = 2131821219;

    public static int inaccurate_positioning_title = 2131821220;

    public static int include_quick_service_price = 2131821221;

    public static int income_desc_title = 2131821222;

    public static int income_detail_order_delivery_over_time_lable = 2131821223;

    public static int income_tip = 2131821224;

    public static int input_invite_code = 2131821226;

    public static int invite_code_label = 2131821227;

    public static int invite_driver_book_schedule_self_content = 2131821228;

    public static int invoice = 2131821229;

    public static int is_arrived_to_customer = 2131821230;

    public static int is_delete_schedule_time = 2131821231;

    public static int is_the_course_helpful_to_you = 2131821233;

    public static int it = 2131821234;

    public static int it_works_label = 2131821235;

    public static int jp = 2131821241;

    public static int keep_clock_in = 2131821242;

    public static int keep_your_current_learning_progress_for_you = 2131821243;

    public static int kr = 2131821244;

    /**
     * The six language_ names take consecutive values from 2131821245, so language_korea is
     * 2131821245 + 5 = 2131821250. The order follows their spelling.
     */
    public static int language_chinese = 2131821245;

    public static int language_english = 2131821246;

    public static int language_french = 2131821247;

    public static int language_italy = 2131821248;

    public static int language_japan = 2131821249;

    public static int language_korea = 2131821250;

    public static int last_month_of_info_is_displayed = 2131821251;

    public static int late = 2131821252;

    public static int less_than_minutes_to_the_shop = 2131821253;

    public static int let_me_think = 2131821254;

    public static int let_you_know_have_any_place = 2131821255;

    public static int live_chat_is_not_supported = 2131821256;

    /**
     * Because these are static fields, a static import of one brings in its bare name. A local
     * variable or parameter named login would then shadow that import inside its scope.
     */
    public static int login = 2131821260;

    public static int login_msg_pwd = 2131821261;

    public static int login_success = 2131821262;

    public static int look_map = 2131821263;

    public static int look_pick_up_guide = 2131821264;

    /**
     * main_hello (2131821281) and hello_label (2131821180) are unrelated fields 101 apart, so
     * choosing one over the other selects a different resource.
     */
    public static int main_hello = 2131821281;

    public static int main_no_contract_help = 2131821282;

    public static int make_area_plan_desc_label = 2131821283;

    public static int make_note_public_desc = 2131821284;

    public static int make_plan_reasonable_arrangements = 2131821285;

    public static int make_sure_arrived_to_customer = 2131821286;

    public static int make_sure_arrived_to_customer_content = 2131821287;

    public static int make_sure_arrived_to_customer_content_face_to_face = 2131821288;

    public static int make_sure_that_all_transactions = 2131821289;

    public static int make_sure_your_bank_info_accuracy = 2131821290;

    public static int manual_editing = 2131821291;

    /**
     * marker_completed_you_will_help_more_riders is 2131821306, fifteen above manual_editing's
     * 2131821291. The values 2131821292 to 2131821305 are skipped at this point.
     */
    public static int marker_completed_you_will_help_more_riders = 2131821306;

    public static int match_meal_time_hour_min = 2131821307;

    public static int match_stay_shop_long_enough = 2131821308;

    /**
     * meal_code_label is 2131821329, twenty-one above match_stay_shop_long_enough's 2131821308. A
     * second menu_/merchant_/message_ stretch starts here without further gaps down to
     * more_than_minutes_to_the_shop at 2131821377.
     */
    public static int meal_code_label = 2131821329;

    public static int menu_auto_accept_config = 2131821330;

    public static int menu_bank_info = 2131821331;

    public static int menu_driver_protocol = 2131821332;

    public static int menu_invite_customer = 2131821333;

    public static int menu_invite_customer_coming_soon = 2131821334;

    public static int menu_invite_customer_reward_desc = 2131821335;

    public static int menu_invite_driver_asia_ca = 2131821336;

    public static int menu_invite_driver_au_nz = 2131821337;

    public static int menu_invite_driver_eu_uk = 2131821338;

    public static int menu_invite_driver_us = 2131821339;

    public static int menu_map_note = 2131821340;

    public static int menu_reminder_bind_bank_desc = 2131821341;

    public static int merchant = 2131821342;

    public static int merchant_out_meal_slow = 2131821343;

    public static int merchant_photo = 2131821344;

    public static int merchant_take_order_time = 2131821345;

    /**
     * The twenty-two message_ names take 2131821346 through 2131821367 in listed order.
     * message_to_customer_remark is the last, at 2131821346 + 21.
     */
    public static int message_add_quick_reply_hint = 2131821346;

    public static int message_center_label = 2131821347;

    public static int message_chat_order_buy_detail = 2131821348;

    public static int message_chat_window_closed = 2131821349;

    public static int message_chat_window_edit_tip = 2131821350;

    public static int message_chat_window_hold_speak = 2131821351;

    public static int message_chat_window_recall_msg = 2131821352;

    public static int message_chat_window_release_send = 2131821353;

    public static int message_chat_window_release_to_cancel = 2131821354;

    public static int message_chat_window_update_tip = 2131821355;

    public static int message_content_order = 2131821356;

    public static int message_content_picture = 2131821357;

    public static int message_content_sys_msg = 2131821358;

    public static int message_content_video = 2131821359;

    public static int message_content_voice = 2131821360;

    public static int message_customer_label = 2131821361;

    public static int message_customer_service_title = 2131821362;

    public static int message_label = 2131821363;

    public static int message_revoke_label = 2131821364;

    public static int message_send_label = 2131821365;

    public static int message_tip_off_label = 2131821366;

    public static int message_to_customer_remark = 2131821367;

    /**
     * min_label (2131821368) and mins (2131821369) are neighbours. Comparing "min_" with "mins",
     * the underscore (95) sorts before "s" (115).
     */
    public static int min_label = 2131821368;

    public static int mins = 2131821369;

    public static int modify_and_commit = 2131821370;

    public static int modify_deposit_slip_number = 2131821371;

    public static int modify_note = 2131821372;

    public static int modify_same_time_on_other_date_label = 2131821373;

    public static int modify_schedule = 2131821374;

    public static int modify_success = 2131821375;

    public static int more_dispatch_require = 2131821376;

    public static int more_than_minutes_to_the_shop = 2131821377;

    /**
     * multiple_order_combined_pickup is 2131821416, thirty-nine above
     * more_than_minutes_to_the_shop's 2131821377. That is the widest gap in this part of the list.
     */
    public static int multiple_order_combined_pickup = 2131821416;

    public static int my_collect_note = 2131821418;

    public static int my_map_note = 2131821419;

    public static int navigation_address_type_dialog_tips = 2131821420;

    public static int navigation_type_address = 2131821421;

    public static int navigation_type_lnglat = 2131821422;

    public static int nearby_drivers = 2131821423;

    public static int need_bind_bank_before_go_online = 2131821424;

    public static int need_fill_w9_info = 2131821425;

    public static int need_help = 2131821426;

    public static int need_people_help = 2131821427;

    public static int need_to_pick_up_my_panda_gear = 2131821428;

    public static int need_to_select_offline_equipment_pick_up_point = 2131821429;

    public static int new_comer_award_label = 2131821432;

    public static int new_comer_support_label = 2131821433;

    public static int new_comer_welfare_explanation_label = 2131821434;

    public static int new_comer_welfare_label = 2131821435;

    /**
     * new_order_list_empty (2131821436) and new_order_list_no_more (2131821437) sit together, and
     * new_order_refresh follows at 2131821438. Each new_order name gets one step up.
     */
    public static int new_order_list_empty = 2131821436;

    public static int new_order_list_no_more = 2131821437;

    public static int new_order_refresh = 2131821438;

    public static int new_pwd = 2131821439;

    public static int new_pwd_not_less_six = 2131821440;

    public static int no_available_booking_date = 2131821441;

    public static int no_booked_schedule_date = 2131821442;

    public static int no_customer_service_message = 2131821444;

    public static int no_data = 2131821445;

    public static int no_delivering_order_label = 2131821446;

    public static int no_label = 2131821447;

    public static int no_longer_remind = 2131821448;

    public static int no_safe_place_to_put_it = 2131821450;

    public static int no_service_phone = 2131821451;

    public static int no_thanks = 2131821452;

    public static int not_booking_now = 2131821453;

    public static int not_contact_user = 2131821455;

    public static int not_counted_in_statistics = 2131821456;

    public static int not_match_meal_time_hour_min = 2131821459;

    public static int not_modify_yet = 2131821460;

    public static int not_remind_accept = 2131821461;

    public static int not_submitted_yet = 2131821462;

    public static int not_to_take_food = 2131821463;

    public static int note_cannot_accept_orders_after_countdown_end = 2131821464;

    public static int note_content_not_visibility = 2131821465;

    public static int note_please_input_something = 2131821466;

    public static int note_select_type_title_something = 2131821467;

    public static int note_status_content_violation = 2131821468;

    public static int note_status_hide = 2131821469;

    public static int note_status_pending_review = 2131821470;

    public static int note_status_review_failed = 2131821471;

    public static int note_type_example_input_building_name = 2131821472;

    public static int note_type_example_input_shop_name = 2131821473;

    public static int num_of_report_today = 2131821474;

    public static int num_of_report_today_has_been_used_up = 2131821475;

    public static int nzl = 2131821476;

    /**
     * off (2131821477), string_off (2131822208) and torch_off (2131822338) are three unrelated
     * fields. The shared word creates no link between their values.
     */
    public static int off = 2131821477;

    public static int offline_activity_reward_tips_content = 2131821478;

    public static int online_contact = 2131821480;

    public static int online_reward_title = 2131821481;

    public static int only_camera = 2131821482;

    public static int only_letters_and_spaces_are_allowed = 2131821483;

    public static int open_auto_accept_switch_desc = 2131821484;

    public static int open_location_permission = 2131821486;

    public static int open_location_permission_immediately = 2131821487;

    public static int open_location_permission_not_now = 2131821488;

    public static int open_shake = 2131821489;

    public static int operate_current_order = 2131821490;

    public static int operate_order_when_offline = 2131821491;

    public static int option_inaccurate_planning = 2131821492;

    public static int option_label = 2131821493;

    public static int option_troublesome_operation = 2131821494;

    /**
     * Starts the longest run in the class: fifty-five order_ names take fifty-five consecutive
     * values, 2131821495 here through order_statistics_time_exceeded at 2131821549.
     */
    public static int order_advance_actually_pay = 2131821495;

    public static int order_advance_amount_received = 2131821496;

    public static int order_advance_check_receipt = 2131821497;

    public static int order_advance_estimated_pay = 2131821498;

    public static int order_advance_payment_amount_tag_label = 2131821499;

    public static int order_already_out_meal_min_please_arrive_shop = 2131821500;

    public static int order_already_out_meal_min_please_pick_up = 2131821501;

    public static int order_be_about_to_out_meal_please_arrive_shop = 2131821502;

    public static int order_contains_tobacco_verify_customer_identity = 2131821503;

    public static int order_data_heat_map_explain = 2131821504;

    public static int order_delivery_over_min = 2131821505;

    public static int order_detail_advance_shop = 2131821506;

    public static int order_detail_amount_to_combined = 2131821507;

    public static int order_detail_charge_users = 2131821508;

    public static int order_detail_copy_order = 2131821509;

    public static int order_detail_dishes_dialog_total = 2131821510;

    public static int order_detail_evaluation_title = 2131821511;

    public static int order_detail_have_eaten = 2131821512;

    public static int order_detail_item_delivery_time = 2131821513;

    public static int order_detail_item_dishes_info = 2131821514;

    public static int order_detail_item_order_business_phone = 2131821515;

    public static int order_detail_item_order_cant_contact_users = 2131821516;

    public static int order_detail_item_order_hide_user_address = 2131821517;

    public static int order_detail_item_order_income = 2131821518;

    public static int order_detail_item_order_info = 2131821519;

    public static int order_detail_item_order_navigate_to_the_user = 2131821520;

    public static int order_detail_item_order_navigation_to_business = 2131821521;

    public static int order_detail_item_order_progress_accept = 2131821522;

    public static int order_detail_item_order_progress_default = 2131821523;

    public static int order_detail_item_order_progress_delivered = 2131821524;

    public static int order_detail_item_order_progress_merchant = 2131821525;

    public static int order_detail_item_order_progress_pick_up = 2131821526;

    public static int order_detail_item_order_sn = 2131821527;

    public static int order_detail_item_remark = 2131821528;

    public static int order_detail_order_create_time = 2131821529;

    public static int order_distance_desc = 2131821530;

    public static int order_distance_feedback_desc = 2131821531;

    public static int order_distance_label = 2131821532;

    public static int order_duration_label = 2131821533;

    public static int order_en_label = 2131821534;

    public static int order_friendly_reminder = 2131821535;

    public static int order_info_label = 2131821536;

    public static int order_loading = 2131821537;

    public static int order_location_from = 2131821538;

    public static int order_location_to = 2131821539;

    public static int order_out_meal_over_time_reminder_shop = 2131821540;

    public static int order_over_out_meal_min_please_arrive_shop = 2131821541;

    public static int order_over_time_pop_tip = 2131821542;

    public static int order_pickup_guide_label = 2131821543;

    public static int order_quantity = 2131821544;

    public static int order_ready_out_meal_with_time = 2131821545;

    public static int order_records = 2131821546;

    public static int order_revoke_apply_success = 2131821547;

    public static int order_revoke_remaing_num = 2131821548;

    public static int order_statistics_time_exceeded = 2131821549;

    public static int other_question = 2131821550;

    public static int out_app = 2131821551;

    public static int panda_official_contact = 2131821554;

    public static int parking_zone = 2131821555;

    public static int parse_code_error_hint = 2131821556;

    public static int parse_code_error_negative = 2131821557;

    public static int parse_code_error_positive = 2131821558;

    /**
     * pay_attention_to_the_delivery_method_and_notes is 2131821564, six above
     * parse_code_error_positive's 2131821558. The five payment_ names with the _4_ja suffix follow
     * at 2131821565 through 2131821569.
     */
    public static int pay_attention_to_the_delivery_method_and_notes = 2131821564;

    public static int payment_account_name_4_ja = 2131821565;

    public static int payment_account_number_4_ja = 2131821566;

    public static int payment_bank_4_ja = 2131821567;

    public static int payment_branch_name_4_ja = 2131821568;

    public static int payment_deposit_type_4_ja = 2131821569;

    public static int permission_location_desc = 2131821570;

    public static int personal_info_and_account_info = 2131821571;

    public static int phone_error = 2131821572;

    /**
     * pickup_zone is 2131821581, nine above phone_error's 2131821572. pickup_zone_wait_update_data
     * follows at 2131821582 because it extends the shorter name.
     */
    public static int pickup_zone = 2131821581;

    public static int pickup_zone_wait_update_data = 2131821582;

    public static int please_add_certification_information = 2131821584;

    public static int please_call_phone_before_countdown_end = 2131821585;

    /**
     * Starts a run of thirty-one please_ names, from 2131821587 here to please_your_problem at
     * 2131821617. The field just above is 2131821585, so 2131821586 is skipped.
     */
    public static int please_complete_current_process_first = 2131821587;

    public static int please_contact_customer_in_time_after_take_photo = 2131821588;

    public static int please_describe_the_location_of_food = 2131821589;

    public static int please_describe_your_problem = 2131821590;

    public static int please_do_not_hand_over_the_meal_to_the_user = 2131821591;

    public static int please_enter_the_date_of_birth_on_the_document = 2131821592;

    public static int please_enter_your_bill_owner = 2131821593;

    public static int please_fill_birthday_content = 2131821594;

    public static int please_fill_invite_code = 2131821595;

    public static int please_fill_out_w9_form = 2131821596;

    public static int please_input_can_not_complete_order_reason = 2131821597;

    public static int please_input_current_location = 2131821598;

    public static int please_input_quick_reply = 2131821599;

    public static int please_login_again_when_change_phone = 2131821600;

    public static int please_modify_schedule_time = 2131821601;

    public static int please_obtain_order_photos_from_customer_to_ensure = 2131821602;

    public static int please_read_and_agree_the_agreement = 2131821603;

    public static int please_reapply_after_manager_opens = 2131821604;

    public static int please_refill_the_w9_form = 2131821605;

    public static int please_select_date = 2131821606;

    public static int please_select_delivering_arrive_type_title = 2131821607;

    public static int please_select_relation = 2131821608;

    public static int please_set_distance = 2131821609;

    public static int please_take_clear_photos = 2131821610;

    public static int please_take_photo_of_place_food = 2131821611;

    public static int please_update_put_food_photo = 2131821612;

    public static int please_upload_photo = 2131821613;

    public static int please_upload_photo_of_the_environment = 2131821614;

    public static int please_upload_the_delivery_certificate = 2131821615;

    public static int please_verify_customer_identity_and_take_photo = 2131821616;

    public static int please_your_problem = 2131821617;

    public static int post_verification_code_success = 2131821618;

    public static int prepare_before_delivery = 2131821619;

    public static int prepare_equipment_before_delivery = 2131821620;

    public static int project_id = 2131821621;

    /**
     * psw_error is 2131821699, seventy-eight above project_id's 2131821621. No field in this class
     * holds the values 2131821622 through 2131821698.
     */
    public static int psw_error = 2131821699;

    public static int public_note = 2131821700;

    public static int rain_protection = 2131821701;

    public static int re_plan_route = 2131821702;

    public static int real_time_heat_distribution = 2131821703;

    public static int reapply_label = 2131821704;

    public static int reason_for_exception_label = 2131821705;

    public static int reason_label = 2131821706;

    public static int received_ad_equipment = 2131821707;

    public static int received_basic_equipment = 2131821708;

    public static int received_equipment = 2131821709;

    public static int recipient_has_been_confirmed_delivery_been_completed = 2131821710;

    public static int recommend_contact_customer_again = 2131821712;

    public static int recommended_to_use_the_smart_route_calculated_by_the_system = 2131821713;

    public static int red_mark_represents_current_order_point = 2131821715;

    public static int refill_the_w9_form = 2131821716;

    /**
     * refuse (2131821717) is not part of the numbered string_refuse_reason_ series, which starts
     * at 2131822231. Offsets from one cannot reach the other.
     */
    public static int refuse = 2131821717;

    public static int regional_activities = 2131821718;

    /**
     * Thirty-eight register_ names take thirty-eight consecutive values, from 2131821719 here to
     * register_welcome_to_panda_delivery_au at 2131821756.
     */
    public static int register_account_success = 2131821719;

    public static int register_account_success_tips = 2131821720;

    public static int register_agree_protocol = 2131821721;

    public static int register_city = 2131821722;

    public static int register_country = 2131821723;

    public static int register_create_account = 2131821724;

    public static int register_create_account_submit_btn = 2131821725;

    public static int register_create_account_subtitle = 2131821726;

    public static int register_deliver_protocol = 2131821727;

    public static int register_deliver_protocol_au = 2131821728;

    public static int register_delivery_experience = 2131821729;

    public static int register_email = 2131821730;

    public static int register_how_know = 2131821731;

    public static int register_i_want_be_deliver = 2131821732;

    public static int register_input_email_hint = 2131821733;

    public static int register_input_pwd = 2131821734;

    public static int register_input_pwd_format_error = 2131821735;

    public static int register_new_first_name = 2131821736;

    public static int register_new_last_name = 2131821737;

    public static int register_pin_format_error = 2131821738;

    public static int register_pin_succecc = 2131821739;

    public static int register_privacy_protocol = 2131821740;

    public static int register_select_area_dialog_content = 2131821741;

    public static int register_select_area_dialog_title = 2131821742;

    public static int register_select_city = 2131821743;

    public static int register_select_country = 2131821744;

    public static int register_select_delivery_tool = 2131821745;

    public static int register_success_tip = 2131821746;

    public static int register_supplement_certification_info = 2131821747;

    public static int register_to_certification = 2131821748;

    public static int register_to_half_year_experience = 2131821749;

    public static int register_to_months_experience = 2131821750;

    public static int register_to_no_experience = 2131821751;

    public static int register_to_senior_driver = 2131821752;

    public static int register_welcome_join = 2131821753;

    public static int register_welcome_join_desc = 2131821754;

    public static int register_welcome_to_panda_delivery = 2131821755;

    public static int register_welcome_to_panda_delivery_au = 2131821756;

    public static int reject_dispatch_order = 2131821757;

    public static int reject_driver_agreement = 2131821758;

    public static int relearn_label = 2131821760;

    public static int remark = 2131821762;

    public static int remind_accept = 2131821763;

    public static int reminder_wear_equipment_title = 2131821764;

    public static int report_condition_is_not_met = 2131821765;

    public static int report_pick_up_delay_min = 2131821766;

    public static int report_success_extend_time = 2131821767;

    public static int request_camera_permission_content = 2131821768;

    public static int request_camera_permission_title = 2131821769;

    public static int request_location_permission_content = 2131821770;

    public static int request_location_permission_title = 2131821771;

    public static int residual_difference_time = 2131821773;

    public static int retain_not_book_fixed_schedule_content = 2131821774;

    public static int revice_new_customer_service_message = 2131821775;

    public static int review_learn = 2131821776;

    public static int revoke_immediate = 2131821777;

    public static int revoke_or_report_condition_is_not_met = 2131821778;

    public static int revoke_order_copy_order_info_into_clipboard = 2131821779;

    public static int revoke_order_label = 2131821780;

    public static int route_location_desc = 2131821781;

    public static int route_map_feedback_guide_content = 2131821782;

    public static int route_mission_plan_guide_content = 2131821783;

    public static int route_planning = 2131821784;

    public static int rush_dispatcher = 2131821785;

    public static int save = 2131821786;

    public static int save_success = 2131821787;

    public static int scan_code_click_label_text = 2131821788;

    public static int scan_error_hint = 2131821789;

    public static int scan_label_text = 2131821790;

    public static int scan_success_hint = 2131821791;

    public static int schedule_make_plan_title = 2131821792;

    public static int schedule_title = 2131821793;

    public static int seattle_order_income_title = 2131821797;

    public static int seattle_subtotal = 2131821798;

    public static int select_a_period_of_account = 2131821799;

    public static int select_abnormal_reason = 2131821800;

    public static int select_country_code = 2131821801;

    public static int select_final_arrive_type_title = 2131821802;

    public static int select_mark_type = 2131821804;

    public static int self_planning = 2131821805;

    public static int send_sms_to_customer = 2131821808;

    /**
     * set_dispatch_distance_label is 2131821912, one hundred and four above send_sms_to_customer's
     * 2131821808. This is the largest jump between neighbouring fields in the class.
     */
    public static int set_dispatch_distance_label = 2131821912;

    public static int set_distance_too_close_tip = 2131821913;

    /**
     * The sixteen setting_ names take 2131821914 through 2131821929 in listed order.
     * setting_set_navigation_tips is the last, at 2131821914 + 15.
     */
    public static int setting_default_navigation_setting = 2131821914;

    public static int setting_navigation_desc = 2131821915;

    public static int setting_navigation_non_replacement = 2131821916;

    public static int setting_navigation_not_setting = 2131821917;

    public static int setting_navigation_setdefault = 2131821918;

    public static int setting_navigation_setting = 2131821919;

    public static int setting_navigation_success = 2131821920;

    public static int setting_navigation_type_setting = 2131821921;

    public static int setting_no_navigation_app = 2131821922;

    public static int setting_open_and_set_navigation = 2131821923;

    public static int setting_open_navigation = 2131821924;

    public static int setting_order_receive_btn_setting = 2131821925;

    public static int setting_order_receive_btn_when_close_desc = 2131821926;

    public static int setting_order_receive_btn_when_open_desc = 2131821927;

    public static int setting_select_navigation = 2131821928;

    public static int setting_set_navigation_tips = 2131821929;

    public static int sg = 2131821930;

    public static int share_time_some_time = 2131821931;

    public static int shop_name_label = 2131821932;

    public static int simulation_be_closed_by_admin = 2131821933;

    /**
     * simulation_label (2131821934) and simulation_merchant_label (2131821935) come first. All the
     * simulation_module_ and simulation_parent_ names then follow without a gap through
     * simulation_welcome_become_to_driver at 2131821984.
     */
    public static int simulation_label = 2131821934;

    public static int simulation_merchant_label = 2131821935;

    public static int simulation_module_card_explanation_arrive_shop = 2131821936;

    public static int simulation_module_card_explanation_check_info = 2131821937;

    public static int simulation_module_card_explanation_click_pick_btn = 2131821938;

    public static int simulation_module_card_explanation_contact = 2131821939;

    public static int simulation_module_card_explanation_contact_dispatcher = 2131821940;

    public static int simulation_module_card_explanation_delivery_success = 2131821941;

    /**
     * The ...dispatch_order1 and ...dispatch_order2 fields are 2131821942 and 2131821943. The
     * trailing digit matches the value order here only because the two names differ solely in that
     * digit.
     */
    public static int simulation_module_card_explanation_dispatch_order1 = 2131821942;

    public static int simulation_module_card_explanation_dispatch_order2 = 2131821943;

    public static int simulation_module_card_explanation_go_to_shop = 2131821944;

    public static int simulation_module_card_explanation_grab_order = 2131821945;

    public static int simulation_module_card_explanation_make_schedule = 2131821946;

    public static int simulation_module_card_explanation_need_help = 2131821947;

    public static int simulation_module_card_explanation_other_question = 2131821948;

    public static int simulation_module_card_explanation_pick_guide = 2131821949;

    public static int simulation_module_card_explanation_pick_up_code = 2131821950;

    public static int simulation_module_card_explanation_put_door = 2131821951;

    public static int simulation_module_card_explanation_route_entrance = 2131821952;

    public static int simulation_module_card_explanation_route_order_recommoned = 2131821953;

    public static int simulation_module_card_explanation_route_swipe_order = 2131821954;

    public static int simulation_module_card_explanation_schedule_tab = 2131821955;

    public static int simulation_module_card_explanation_select_delivery_type = 2131821956;

    public static int simulation_module_card_name_check_info = 2131821957;

    public static int simulation_module_card_name_delivery_success = 2131821958;

    public static int simulation_module_card_name_dispatch_order = 2131821959;

    public static int simulation_module_card_name_grab_order = 2131821960;

    public static int simulation_module_card_name_pick_guide = 2131821961;

    public static int simulation_module_card_name_put_door = 2131821962;

    public static int simulation_module_card_name_select_delivery_type = 2131821963;

    public static int simulation_module_explanation_auto_accept_order = 2131821964;

    public static int simulation_module_explanation_prepare_online = 2131821965;

    public static int simulation_module_name_arrive_shop = 2131821966;

    public static int simulation_module_name_auto_accept_order = 2131821967;

    public static int simulation_module_name_contact_customer = 2131821968;

    public static int simulation_module_name_delivery_type = 2131821969;

    public static int simulation_module_name_dispatch_order = 2131821970;

    public static int simulation_module_name_go_to_shop = 2131821971;

    public static int simulation_module_name_grab_order = 2131821972;

    public static int simulation_module_name_make_schedule = 2131821973;

    public static int simulation_module_name_more = 2131821974;

    public static int simulation_module_name_need_help = 2131821975;

    public static int simulation_module_name_pick_up_meal = 2131821976;

    public static int simulation_module_name_prepare_online = 2131821977;

    public static int simulation_module_name_route_mission = 2131821978;

    /**
     * The five simulation_parent_module_name_ fields take 2131821979 to 2131821983, ordered by
     * their suffixes: accept_order, arrive_customer, arrive_shop, more, prepare.
     */
    public static int simulation_parent_module_name_accept_order = 2131821979;

    public static int simulation_parent_module_name_arrive_customer = 2131821980;

    public static int simulation_parent_module_name_arrive_shop = 2131821981;

    public static int simulation_parent_module_name_more = 2131821982;

    public static int simulation_parent_module_name_prepare = 2131821983;

    public static int simulation_welcome_become_to_driver = 2131821984;

    public static int sorry_the_payment_is_not_due_yet = 2131821985;

    /**
     * The sort_ names are create_time_label 2131821986, distance 2131821987, distance_label
     * 2131821988 and time 2131821989. sort_distance and sort_distance_label are separate fields
     * one apart.
     */
    public static int sort_create_time_label = 2131821986;

    public static int sort_distance = 2131821987;

    public static int sort_distance_label = 2131821988;

    public static int sort_time = 2131821989;

    /**
     * start_delivery_label is 2131821999, ten above sort_time's 2131821989. A run begins here and
     * continues through the ten statistics_ names to 2131822012.
     */
    public static int start_delivery_label = 2131821999;

    public static int start_page_desc = 2131822000;

    public static int start_time_can_not_equal_end_time = 2131822001;

    public static int start_time_label = 2131822002;

    public static int statistics_combined_order_income = 2131822003;

    public static int statistics_delivery_time = 2131822004;

    public static int statistics_order_delivery = 2131822005;

    public static int statistics_order_income = 2131822006;

    public static int statistics_order_reject_desc = 2131822007;

    public static int statistics_order_reject_time = 2131822008;

    public static int statistics_order_sn_title = 2131822009;

    public static int statistics_order_to_store_late = 2131822010;

    public static int statistics_order_withdraw_desc = 2131822011;

    public static int statistics_order_withdraw_time = 2131822012;

    public static int still_get_meal = 2131822014;

    /**
     * The meal-period names are not grouped by value. str_afternoon_tea is 2131822016,
     * str_breakfast 2131822020, str_dinner 2131822035, str_lunch 2131822060 and str_supper
     * 2131822095, so none of them can be computed from another.
     */
    public static int str_afternoon_tea = 2131822016;

    public static int str_arr_fix_point = 2131822017;

    public static int str_arrived_time = 2131822018;

    public static int str_average_time = 2131822019;

    public static int str_breakfast = 2131822020;

    public static int str_call_customer = 2131822023;

    public static int str_center_prove = 2131822025;

    public static int str_center_prove_au = 2131822026;

    public static int str_change_phone = 2131822027;

    public static int str_copy = 2131822029;

    public static int str_customer_get_order = 2131822030;

    public static int str_delivering = 2131822031;

    public static int str_delivery = 2131822032;

    public static int str_delivery_intime = 2131822033;

    public static int str_dialog_sure = 2131822034;

    public static int str_dinner = 2131822035;

    public static int str_dispatching = 2131822036;

    public static int str_done = 2131822037;

    public static int str_every_income = 2131822039;

    public static int str_expand_order = 2131822040;

    public static int str_fee_total = 2131822041;

    public static int str_fee_total_colon = 2131822042;

    public static int str_fix_order = 2131822043;

    public static int str_fix_point_order = 2131822044;

    /**
     * str_food_done (2131822046) and str_food_done_1 (2131822047) are two separate IDs. The _1
     * suffix names a different field rather than an index into the first.
     */
    public static int str_food_done = 2131822046;

    public static int str_food_done_1 = 2131822047;

    public static int str_food_got = 2131822048;

    public static int str_food_making = 2131822049;

    public static int str_get_code = 2131822050;

    public static int str_go_to_shop = 2131822051;

    public static int str_hint_voice = 2131822052;

    public static int str_history_order = 2131822053;

    public static int str_is_call_customer = 2131822054;

    public static int str_keep_scan = 2131822055;

    public static int str_know = 2131822056;

    public static int str_language_type = 2131822057;

    public static int str_logout_account = 2131822059;

    public static int str_lunch = 2131822060;

    public static int str_no_food = 2131822062;

    public static int str_no_network = 2131822063;

    public static int str_no_order = 2131822064;

    public static int str_normal_order = 2131822065;

    public static int str_ontime_sent = 2131822066;

    public static int str_open_warn = 2131822067;

    public static int str_order_arrive = 2131822068;

    public static int str_order_close = 2131822069;

    public static int str_order_detail = 2131822070;

    public static int str_order_finish = 2131822071;

    public static int str_order_income = 2131822072;

    public static int str_order_list = 2131822073;

    public static int str_order_msg = 2131822074;

    public static int str_order_num = 2131822075;

    public static int str_order_open = 2131822076;

    /**
     * str_order_sn (2131822077) and str_ordersn (2131822078) differ only by an underscore and are
     * adjacent. A caller dropping or adding that underscore gets the other resource with no
     * compile error.
     */
    public static int str_order_sn = 2131822077;

    public static int str_ordersn = 2131822078;

    public static int str_out_meal_time = 2131822079;

    public static int str_person_center = 2131822082;

    public static int str_phone_num = 2131822083;

    /**
     * The three str_reget_ names are consecutive: code 2131822085, count_down 2131822086, time
     * 2131822087.
     */
    public static int str_reget_code = 2131822085;

    public static int str_reget_count_down = 2131822086;

    public static int str_reget_time = 2131822087;

    public static int str_scan_result = 2131822088;

    public static int str_scan_tip = 2131822089;

    public static int str_send_verify_code = 2131822090;

    public static int str_set_language = 2131822091;

    public static int str_setting_title = 2131822092;

    public static int str_supper = 2131822095;

    public static int str_sure = 2131822096;

    public static int str_sure_customer_get_order = 2131822097;

    public static int str_sure_pick_up = 2131822098;

    public static int str_take_out_order = 2131822099;

    public static int str_today_order = 2131822100;

    public static int str_total_date = 2131822101;

    public static int str_total_order = 2131822102;

    public static int str_total_order_income = 2131822103;

    public static int str_total_orders = 2131822104;

    public static int str_total_refuse = 2131822105;

    public static int str_user_get_1 = 2131822106;

    public static int str_verify_code = 2131822107;

    public static int str_vibrator = 2131822108;

    public static int str_vision_code = 2131822109;

    public static int str_voice_hint = 2131822110;

    public static int str_volume = 2131822111;

    public static int str_wait_user = 2131822112;

    public static int str_warm_tip = 2131822113;

    /**
     * A capital letter right after "string_" sorts before any lowercase letter. That gives these
     * twenty-two names the values 2131822114 through 2131822135, all below
     * string_accept_order_successful at 2131822136.
     */
    public static int string_Acceptance = 2131822114;

    public static int string_Acceptance_desc = 2131822115;

    public static int string_Attendance = 2131822116;

    public static int string_Attendance_desc = 2131822117;

    public static int string_Authentication = 2131822118;

    public static int string_Complete_Orders = 2131822119;

    public static int string_Complete_Orders_desc = 2131822120;

    public static int string_Document = 2131822121;

    public static int string_Good_Review = 2131822122;

    public static int string_Good_Review_desc = 2131822123;

    public static int string_Income_record = 2131822124;

    public static int string_Itemised_list = 2131822125;

    public static int string_My_Contract = 2131822126;

    public static int string_My_Contract_au = 2131822127;

    public static int string_Num = 2131822128;

    public static int string_Paid = 2131822129;

    public static int string_Paying = 2131822130;

    public static int string_Payment_Information = 2131822131;

    public static int string_Punctually = 2131822132;

    public static int string_Punctually_desc = 2131822133;

    public static int string_Statistics = 2131822134;

    public static int string_Withdrawals_record = 2131822135;

    /**
     * string_accept_order_successful is the first lowercase string_ name, at 2131822136. It
     * directly follows string_Withdrawals_record at 2131822135, so the capital and lowercase
     * blocks join without a gap.
     */
    public static int string_accept_order_successful = 2131822136;

    public static int string_account_info = 2131822137;

    public static int string_account_name = 2131822138;

    public static int string_account_num = 2131822139;

    public static int string_agree = 2131822140;

    public static int string_all_message_readed = 2131822141;

    public static int string_already_confirmed_please_check = 2131822142;

    public static int string_attendance = 2131822143;

    public static int string_authority_setting_tip = 2131822144;

    public static int string_available = 2131822145;

    public static int string_background_protection_settings = 2131822146;

    public static int string_background_protection_settings_detail = 2131822147;

    public static int string_balance_details = 2131822148;

    public static int string_bank_number = 2131822149;

    public static int string_batch = 2131822150;

    public static int string_battery_optimization = 2131822151;

    public static int string_battery_optimization_closed = 2131822152;

    public static int string_battery_optimization_detail = 2131822153;

    public static int string_battery_optimization_is_turned_on = 2131822154;

    public static int string_book = 2131822155;

    public static int string_book_empty_text = 2131822156;

    public static int string_book_sessions = 2131822157;

    public static int string_book_week = 2131822158;

    public static int string_booked = 2131822159;

    public static int string_branch_number = 2131822160;

    public static int string_bsb = 2131822161;

    public static int string_cancel_book = 2131822162;

    public static int string_cancel_order_successful = 2131822163;

    public static int string_certification = 2131822164;

    public static int string_certification_submit_result_btn_text = 2131822165;

    public static int string_certification_submit_result_desc = 2131822166;

    public static int string_certified = 2131822167;

    public static int string_certifing = 2131822168;

    public static int string_change_zone = 2131822169;

    public static int string_choose_refuse_reason = 2131822170;

    public static int string_complite_order = 2131822171;

    public static int string_contact_customer_service = 2131822172;

    public static int string_contract_authorised_agreement = 2131822173;

    public static int string_contract_failure = 2131822174;

    public static int string_contract_processing = 2131822175;

    public static int string_current_balance = 2131822176;

    public static int string_current_zone = 2131822177;

    public static int string_current_zone_explain = 2131822178;

    public static int string_decline_book = 2131822179;

    public static int string_delivery_bike = 2131822180;

    public static int string_delivery_car = 2131822181;

    public static int string_delivery_moto = 2131822182;

    public static int string_delivery_service_explain = 2131822183;

    public static int string_dialog_authority_setting_btn = 2131822184;

    public static int string_dialog_authority_setting_content = 2131822185;

    public static int string_dialog_authority_setting_title = 2131822186;

    public static int string_distribution_permission_settings = 2131822187;

    public static int string_earning = 2131822188;

    public static int string_earning_empty_text = 2131822189;

    public static int string_earning_faqs = 2131822190;

    public static int string_extra_fees = 2131822191;

    public static int string_failure_reason = 2131822192;

    public static int string_first_name = 2131822193;

    public static int string_fully_booked = 2131822194;

    /**
     * string_history_order (2131822195) and str_history_order (2131822053) are separate fields 142
     * apart. The shorter "str_" prefix puts all its names earlier in the list.
     */
    public static int string_history_order = 2131822195;

    public static int string_home_contract = 2131822196;

    public static int string_i_know = 2131822197;

    public static int string_iban = 2131822198;

    public static int string_id_number = 2131822199;

    public static int string_input_first_name = 2131822200;

    public static int string_input_id_number = 2131822201;

    public static int string_input_last_name = 2131822202;

    public static int string_input_personal_addr_info = 2131822203;

    public static int string_input_registration_num = 2131822204;

    public static int string_last_name = 2131822205;

    public static int string_neworder_time = 2131822206;

    public static int string_next = 2131822207;

    public static int string_off = 2131822208;

    public static int string_offlin_explain = 2131822209;

    public static int string_offlining = 2131822210;

    public static int string_ok = 2131822211;

    public static int string_online = 2131822212;

    public static int string_onlining = 2131822213;

    public static int string_open_background_running_permission = 2131822214;

    public static int string_order_activity = 2131822215;

    public static int string_order_fees = 2131822216;

    public static int string_order_income = 2131822217;

    public static int string_out_zone = 2131822218;

    public static int string_payment_have_confirmed = 2131822219;

    public static int string_payment_under_review = 2131822220;

    public static int string_payment_waiting_for_confirm = 2131822221;

    public static int string_personal_addr_info = 2131822222;

    public static int string_planning = 2131822223;

    public static int string_planning_empty_text = 2131822224;

    public static int string_please_choose_reason = 2131822225;

    public static int string_power_saving_mode = 2131822226;

    public static int string_power_saving_mode_detail = 2131822227;

    public static int string_previous_payments = 2131822228;

    public static int string_privacy_policy = 2131822229;

    public static int string_readed = 2131822230;

    /**
     * The nine string_refuse_reason_ fields take 2131822231 through 2131822239. For these declared
     * values, reason n equals reason 1 plus n - 1; for example, reason 5 is 2131822231 + 4 =
     * 2131822235.
     */
    public static int string_refuse_reason_1 = 2131822231;

    public static int string_refuse_reason_2 = 2131822232;

    public static int string_refuse_reason_3 = 2131822233;

    public static int string_refuse_reason_4 = 2131822234;

    public static int string_refuse_reason_5 = 2131822235;

    public static int string_refuse_reason_6 = 2131822236;

    public static int string_refuse_reason_7 = 2131822237;

    public static int string_refuse_reason_8 = 2131822238;

    public static int string_refuse_reason_9 = 2131822239;

    public static int string_registration_num = 2131822240;

    public static int string_rest = 2131822241;

    public static int string_routing_number = 2131822242;

    public static int string_select_all = 2131822243;

    public static int string_sms_edit = 2131822244;

    public static int string_sort_code = 2131822245;

    public static int string_statistics_footer_desc = 2131822246;

    public static int string_submit = 2131822247;

    public static int string_submit_success = 2131822248;

    public static int string_subtotal_colon = 2131822249;

    public static int string_sure_delivery_plan = 2131822250;

    public static int string_swift_code = 2131822251;

    public static int string_sync_planner_tip = 2131822252;

    public static int string_sync_planner_with_calendar = 2131822253;

    public static int string_terms_of_use = 2131822254;

    public static int string_terms_of_use_au = 2131822255;

    public static int string_the_setting_method_is_as_follows = 2131822256;

    public static int string_time_unit = 2131822257;

    /**
     * string_today_order (2131822258) and str_today_order (2131822100) are distinct IDs. Either
     * one can be reassigned at run time without changing the other.
     */
    public static int string_today_order = 2131822258;

    public static int string_today_shift = 2131822259;

    public static int string_tomorrow_order = 2131822260;

    public static int string_total_earnings = 2131822261;

    public static int string_turn_on_anti_sleep_system_settings = 2131822262;

    public static int string_uncertified = 2131822263;

    public static int string_upload_photo_id_card = 2131822264;

    public static int string_use_time = 2131822265;

    public static int string_user_certification_uncertified = 2131822266;

    public static int string_vehicle_info = 2131822267;

    public static int string_vehicle_type = 2131822268;

    public static int string_view_plan = 2131822269;

    public static int string_view_plan_explain = 2131822270;

    public static int string_view_plan_schedule = 2131822271;

    public static int string_view_planing = 2131822272;

    public static int string_withdraw_details = 2131822273;

    public static int string_withdraw_record_empty_text = 2131822274;

    public static int string_withdraw_submit_result_btn_text = 2131822275;

    public static int string_withdraw_submit_result_desc = 2131822276;

    public static int study_info_label = 2131822277;

    public static int submitted_to_driver_manager_for_confirmation = 2131822278;

    public static int summary_average_delivery_time = 2131822279;

    public static int summary_finished_orders = 2131822280;

    /**
     * The four summary_title_ names are ordered by spelling: four_weeks 2131822281, one_week
     * 2131822282, today 2131822283, two_weeks 2131822284. The order does not follow the length of
     * the period.
     */
    public static int summary_title_four_weeks = 2131822281;

    public static int summary_title_one_week = 2131822282;

    public static int summary_title_today = 2131822283;

    public static int summary_title_two_weeks = 2131822284;

    public static int sun_protection = 2131822285;

    /**
     * sure (2131822286) precedes sure_new_pwd_again (2131822287), sure_pwd (2131822288) and
     * sure_pwd_different (2131822289). The next field, switch_honeycomb_heatmap_look_data, skips
     * to 2131822291.
     */
    public static int sure = 2131822286;

    public static int sure_new_pwd_again = 2131822287;

    public static int sure_pwd = 2131822288;

    public static int sure_pwd_different = 2131822289;

    public static int switch_honeycomb_heatmap_look_data = 2131822291;

    public static int switch_multiplicity_map_look_data = 2131822292;

    public static int switch_route_planning_tip = 2131822293;

    public static int switch_self_planning_tip = 2131822294;

    public static int tab_scheduled_label = 2131822295;

    public static int table_of_contents = 2131822296;

    public static int tag_quick_service = 2131822297;

    public static int take_and_place_photos = 2131822298;

    public static int take_food = 2131822299;

    public static int take_food_failure_reported_title = 2131822300;

    public static int take_meal_failure_title = 2131822301;

    public static int take_photo_arrived = 2131822302;

    public static int take_photo_standard_desc = 2131822303;

    public static int take_pic_label = 2131822305;

    public static int thank_you_feedback_we_will_try_improve = 2131822308;

    public static int thank_you_feedback_we_will_work_hard = 2131822309;

    public static int the_phone_is_fully_charged = 2131822310;

    public static int the_receipt_code_does_not_match = 2131822311;

    public static int the_recipient_is_drunk = 2131822312;

    public static int this_area_prohibition_mark = 2131822313;

    public static int this_dest_week_can_online_take_order_time_desc = 2131822314;

    public static int time_expired = 2131822315;

    public static int tire = 2131822317;

    public static int title_income_details = 2131822320;

    public static int to_the_time = 2131822322;

    /**
     * The fifteen tobacco_ names run unbroken from 2131822323 here to tobacco_wine_verification at
     * 2131822337. torch_off and torch_on follow at the next two values.
     */
    public static int tobacco_and_alcohol_regulations = 2131822323;

    public static int tobacco_full_name = 2131822324;

    public static int tobacco_wine_product_delivery_title = 2131822325;

    public static int tobacco_wine_tips_edit_hint = 2131822326;

    public static int tobacco_wine_tips_not_select_content = 2131822327;

    public static int tobacco_wine_tips_option_other_sub_item_other = 2131822328;

    public static int tobacco_wine_tips_option_title_can_not_view_id = 2131822329;

    public static int tobacco_wine_tips_option_title_can_not_view_id_sub_item_return = 2131822330;

    public static int tobacco_wine_tips_option_title_can_not_view_id_sub_item_save = 2131822331;

    public static int tobacco_wine_tips_option_title_meet_age = 2131822332;

    public static int tobacco_wine_tips_option_title_not_meet_age = 2131822333;

    public static int tobacco_wine_tips_option_title_not_meet_age_sub_item_return = 2131822334;

    public static int tobacco_wine_tips_option_title_not_meet_age_sub_item_save = 2131822335;

    public static int tobacco_wine_tips_top_content = 2131822336;

    public static int tobacco_wine_verification = 2131822337;

    /**
     * torch_off (2131822338) and torch_on (2131822339) differ by one because "of" sorts before
     * "on". Adding 1 to torch_off gives torch_on only for these declared values.
     */
    public static int torch_off = 2131822338;

    public static int torch_on = 2131822339;

    public static int total_earning_income_record_label = 2131822340;

    public static int total_earning_records_before_today = 2131822341;

    public static int total_order_income_desc = 2131822342;

    public static int train_info_label = 2131822343;

    public static int train_info_to_read = 2131822344;

    public static int train_info_wait_read = 2131822345;

    public static int turn_on = 2131822346;

    public static int udesk_float_guide_content = 2131822347;

    public static int uk = 2131822348;

    public static int uk_phone_format_tip = 2131822349;

    public static int unable_to_place = 2131822351;

    public static int unable_to_verify_consignee_id = 2131822352;

    public static int unable_to_verify_meal_code_title = 2131822353;

    public static int undo_apply = 2131822354;

    public static int update_bank_need_captcha_title = 2131822355;

    public static int upgrade_as_ad_equipment = 2131822356;

    public static int upload_about_question_photo = 2131822357;

    public static int upload_advance_payment_receipt = 2131822358;

    public static int upload_advance_payment_receipt_confirm_title = 2131822359;

    public static int upload_advance_payment_receipt_pic_note = 2131822360;

    public static int upload_advance_payment_receipt_pic_title = 2131822361;

    public static int upload_image_error = 2131822362;

    public static int upload_photo = 2131822363;

    public static int upload_photo_of_the_environment = 2131822364;

    public static int upload_the_delivery_certificate = 2131822365;

    public static int usa = 2131822366;

    public static int use_im_if_the_phone_is_dead = 2131822367;

    public static int use_your_location = 2131822368;

    public static int useless_label = 2131822369;

    public static int using_feedback = 2131822370;

    public static int verification_code = 2131822371;

    public static int verify_meal_code_put_door_take_photo_content = 2131822372;

    public static int view_customer_delivery_method_remark = 2131822375;

    public static int view_mark_in_this_area = 2131822376;

    /**
     * The three w9_ names are consecutive: content_error_tip 2131822380, history_download
     * 2131822381, info 2131822382. The other w9-related names sit far earlier in the list.
     */
    public static int w9_content_error_tip = 2131822380;

    public static int w9_history_download = 2131822381;

    public static int w9_info = 2131822382;

    public static int wait_approve_common_problem_label = 2131822383;

    public static int wait_countdown_before_click_unable_place = 2131822384;

    public static int wait_for_dispatcher_progress = 2131822385;

    public static int wait_for_progress = 2131822386;

    public static int wait_mins_can_pick_up_order = 2131822387;

    public static int wait_to_learn = 2131822388;

    public static int want_to_earn_extra_money_for_advertising = 2131822389;

    public static int want_to_exit_hold_on_longer = 2131822390;

    public static int warm_tip = 2131822391;

    public static int we_will_optimize_according_to_your_feedback = 2131822392;

    /**
     * The week_ names are ordered by spelling, not by weekday, and their values step by two or
     * one: friday 2131822395, monday 2131822397, saturday 2131822399, sunday 2131822401, thursday
     * 2131822403, today 2131822405, tuesday 2131822406, wednesday 2131822408. A day index cannot
     * be added to one base value to get these IDs.
     */
    public static int week_friday = 2131822395;

    public static int week_monday = 2131822397;

    public static int week_saturday = 2131822399;

    public static int week_sunday = 2131822401;

    public static int week_thursday = 2131822403;

    public static int week_today = 2131822405;

    public static int week_tuesday = 2131822406;

    public static int week_wednesday = 2131822408;

    /**
     * Each what_is_ question name is followed at the next value by the same name with _a appended.
     * For example, this field is 2131822412 and what_is_the_current_summary_a is 2131822413; the
     * same pattern holds for the other three pairs down to 2131822419.
     */
    public static int what_is_the_current_summary = 2131822412;

    public static int what_is_the_current_summary_a = 2131822413;

    public static int what_is_the_previous_payments = 2131822414;

    public static int what_is_the_previous_payments_a = 2131822415;

    public static int what_is_the_total_earning = 2131822416;

    public static int what_is_the_total_earning_a = 2131822417;

    public static int what_should_i_do_if_i_cant_see_the_payment_in_my_account = 2131822418;

    public static int what_should_i_do_if_i_cant_see_the_payment_in_my_account_a = 2131822419;

    public static int what_time_period_work_in_day = 2131822420;

    public static int will_notify_driver_when_dispatcher_progress = 2131822421;

    public static int withdrawal_date_label = 2131822422;

    public static int yes_label = 2131822423;

    public static int you_already_arrive = 2131822424;

    public static int you_can_change_your_payment_information_from_your_profile = 2131822425;

    public static int you_can_enter_route_planning_for_delivery = 2131822426;

    public static int you_can_keep_wait_meal_or_revoke = 2131822427;

    public static int you_can_not_online_if_cancel_equipment_pic = 2131822428;

    public static int you_can_revoke_order_because_of_out_meal_too_late = 2131822429;

    public static int you_can_schedule_before_deadline = 2131822430;

    public static int you_have_not_completed_modification_yet = 2131822431;

    public static int you_have_not_finished_editing_yet = 2131822432;

    public static int you_have_request_delay_pick_up_time = 2131822433;

    public static int you_learned_here_last_time = 2131822434;

    public static int you_not_arrive_shop = 2131822435;

    public static int your_revoke_num_used_up_today = 2131822436;

    /**
     * Java identifiers may use Unicode letters, so these Chinese-character names are legal. The
     * file has to be compiled with an encoding that reads them correctly, such as UTF-8 via the
     * javac -encoding option. They sort after all Latin names and take 2131822437 onward.
     */
    public static int 商家是否出餐 = 2131822437;

    public static int 商家未出餐 = 2131822438;

    public static int 已出餐正在取餐 = 2131822439;

    public static int 已送达 = 2131822440;

    public static int 是否拨打顾客电话 = 2131822441;

    public static int 未到取餐时间 = 2131822442;

    public static int 检测到您距离用户还有 = 2131822443;

    public static int 确认到店 = 2131822444;

    public static int 确认已收款 = 2131822445;

    public static int 确认用户已收到餐 = 2131822446;

    /**
     * This is the last and highest value, 2131822447. It sits 15661200 below the int maximum of
     * 2147483647, so any of these IDs fits in an int with room to spare.
     */
    public static int 若未送达点击已送达会影响接单哦 = 2131822447;
}
