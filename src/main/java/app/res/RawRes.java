/*
 * Table of named int IDs sharing the high 16 bits 0x7f10. default_phone_scan_beep sits at
 * 0x7f100002, and each other field takes one consecutive value from 0x7f100006 to 0x7f10002f in
 * field order. The class has no methods, and its fields are not final.
 */
package app.res;

public final class RawRes {
    /**
     * The only field below 0x7f100006; the next value jumps from 0x0002 to 0x0006.
     */
    public static int default_phone_scan_beep = 0x7f100002;
    public static int raw_auto_accepted_cn = 0x7f100006;
    /**
     * Each field ending in _cn has an _en field right after it with the next value, such as
     * raw_auto_accepted_cn at 0x7f100006 and its _en field at 0x7f100007. A caller must pick one
     * by name.
     */
    public static int raw_auto_accepted_en = 0x7f100007;
    public static int raw_customer_message_cn = 0x7f100008;
    public static int raw_customer_message_en = 0x7f100009;
    public static int raw_dispatch_order = 0x7f10000a;
    public static int raw_driver_pick_up_exceeded_estimtated_time_cn = 0x7f10000b;
    public static int raw_driver_pick_up_exceeded_estimtated_time_en = 0x7f10000c;
    public static int raw_merchant_already_out_meal_otherwise_revoke_cn = 0x7f10000d;
    public static int raw_merchant_already_out_meal_otherwise_revoke_en = 0x7f10000e;
    public static int raw_merchant_meal_ready_cn = 0x7f10000f;
    public static int raw_merchant_meal_ready_en = 0x7f100010;
    /**
     * raw_merchant_meal_ready has six suffixed fields, taking 0x7f10000f through 0x7f100014.
     */
    public static int raw_merchant_meal_ready_fr = 0x7f100011;
    public static int raw_merchant_meal_ready_it = 0x7f100012;
    public static int raw_merchant_meal_ready_jp = 0x7f100013;
    public static int raw_merchant_meal_ready_ko = 0x7f100014;
    public static int raw_new_order = 0x7f100015;
    public static int raw_order_cancel_cn = 0x7f100016;
    public static int raw_order_cancel_en = 0x7f100017;
    public static int raw_pick_up_order_soon = 0x7f100018;
    /**
     * The number ending each sim_ name does not follow the ID order: sim_arrive_shop_11 is
     * 0x7f100019 while sim_auto_accept_order_2 is 0x7f10001a, since the fields run in name order.
     */
    public static int sim_arrive_shop_11 = 0x7f100019;
    public static int sim_auto_accept_order_2 = 0x7f10001a;
    public static int sim_check_customer_info_15 = 0x7f10001b;
    public static int sim_click_pick_btn_13 = 0x7f10001c;
    public static int sim_contact_customer_14 = 0x7f10001d;
    public static int sim_contact_dispatcher_21 = 0x7f10001e;
    public static int sim_delivery_success_18 = 0x7f10001f;
    public static int sim_delivery_type_16 = 0x7f100020;
    public static int sim_dispatch_order_accept_all_4 = 0x7f100021;
    public static int sim_dispatch_order_after_online_3 = 0x7f100022;
    public static int sim_go_to_shop_9 = 0x7f100023;
    public static int sim_grab_order_5 = 0x7f100024;
    public static int sim_make_schedule_23 = 0x7f100025;
    public static int sim_need_help_19 = 0x7f100026;
    public static int sim_other_question_20 = 0x7f100027;
    public static int sim_pick_up_code_12 = 0x7f100028;
    public static int sim_pick_up_guide_10 = 0x7f100029;
    public static int sim_prepare_online_1 = 0x7f10002a;
    public static int sim_put_door_17 = 0x7f10002b;
    public static int sim_route_entrance_6 = 0x7f10002c;
    public static int sim_route_order_recommoned_7 = 0x7f10002d;
    public static int sim_route_swipe_order_8 = 0x7f10002e;
    /**
     * sim_schedule_tab_22 holds the largest value here, 0x7f10002f.
     */
    public static int sim_schedule_tab_22 = 0x7f10002f;
}
