/*
 * Table of named int IDs that all share the high 16 bits 0x7f0e, distinct from the other tables'
 * prefixes, with low halves rising in field order from 0x0000 to 0x0064. Callers pass on a field's
 * current value, and the class holds no logic. Because the fields are not final, none of them is a
 * compile-time constant.
 */
package app.res;

/**
 * Has only static fields; each gets its value when the class is initialized, and since none is
 * final, any code can assign a new value later.
 */
public final class DrawableRes2 {
  /**
   * ic_arrow_down (0x7f0e0000) and icon_arrow_down (0x7f0e003b) are different fields with
   * different values despite their similar names.
   */
  public static int ic_arrow_down = 0x7f0e0000;

  public static int ic_arrow_right = 0x7f0e0001;

  public static int ic_audit_complete = 0x7f0e0002;

  public static int ic_audit_uncomplete = 0x7f0e0003;

  public static int ic_bg_item_statistics = 0x7f0e0004;

  public static int ic_bg_marker_info_window = 0x7f0e0005;

  public static int ic_blue_book = 0x7f0e0006;

  public static int ic_blue_circle = 0x7f0e0007;

  public static int ic_bottom = 0x7f0e0008;

  public static int ic_center_prove = 0x7f0e0009;

  public static int ic_close = 0x7f0e000a;

  public static int ic_default_pic = 0x7f0e000b;

  public static int ic_dialog_cancle = 0x7f0e000c;

  public static int ic_drive_cerification_head_error = 0x7f0e000d;

  public static int ic_filter_date_ic = 0x7f0e000e;

  public static int ic_go_online = 0x7f0e000f;

  public static int ic_guide = 0x7f0e0010;

  /**
   * After ic_history_order at 0x7f0e0011, the next field, ic_left_gray, is 0x7f0e0013. No field
   * here uses 0x7f0e0012, so IDs cannot be counted from a neighbour.
   */
  public static int ic_history_order = 0x7f0e0011;

  public static int ic_left_gray = 0x7f0e0013;

  public static int ic_left_menu = 0x7f0e0014;

  public static int ic_location_from = 0x7f0e0015;

  public static int ic_location_show = 0x7f0e0016;

  public static int ic_location_to = 0x7f0e0017;

  public static int ic_logout = 0x7f0e0018;

  public static int ic_marker_person_small_1 = 0x7f0e0019;

  public static int ic_marker_store_small_1 = 0x7f0e001a;

  /**
   * ic_msg is 0x7f0e001b, and the next field, ic_on_and_off_bg, jumps to 0x7f0e001d.
   */
  public static int ic_msg = 0x7f0e001b;

  public static int ic_on_and_off_bg = 0x7f0e001d;

  public static int ic_online = 0x7f0e001e;

  public static int ic_opt_huawei_1 = 0x7f0e001f;

  public static int ic_opt_huawei_2 = 0x7f0e0020;

  public static int ic_opt_huawei_3 = 0x7f0e0021;

  public static int ic_question = 0x7f0e0022;

  public static int ic_reload_time = 0x7f0e0023;

  public static int ic_replace_phone = 0x7f0e0024;

  public static int ic_right_gray = 0x7f0e0025;

  public static int ic_scan = 0x7f0e0026;

  public static int ic_setting = 0x7f0e0027;

  public static int ic_star_empty = 0x7f0e0028;

  public static int ic_star_fill = 0x7f0e0029;

  /**
   * A wider gap follows: ic_submit is 0x7f0e002a and ic_switch_btn_off is 0x7f0e002f.
   */
  public static int ic_submit = 0x7f0e002a;

  public static int ic_switch_btn_off = 0x7f0e002f;

  public static int ic_switch_btn_on = 0x7f0e0030;

  public static int ic_tip_blue = 0x7f0e0031;

  public static int ic_tobacco_wine_arrow_down = 0x7f0e0032;

  public static int ic_tobacco_wine_arrow_up = 0x7f0e0033;

  public static int ic_tobacco_wine_selected = 0x7f0e0034;

  public static int ic_tobacco_wine_unselected = 0x7f0e0035;

  public static int ic_unselected_gray_circle = 0x7f0e0036;

  public static int ic_volume_on = 0x7f0e0037;

  public static int ic_volume_slide = 0x7f0e0038;

  public static int ic_volume_start = 0x7f0e0039;

  /**
   * From icon_add_black at 0x7f0e003a to icon_up at 0x7f0e0064 the values are consecutive, so this
   * run of 43 fields has no skipped numbers.
   */
  public static int icon_add_black = 0x7f0e003a;

  public static int icon_arrow_down = 0x7f0e003b;

  public static int icon_bg_current_zone = 0x7f0e003c;

  public static int icon_black_back = 0x7f0e003d;

  public static int icon_camera_circle = 0x7f0e003e;

  public static int icon_camera_gray = 0x7f0e003f;

  public static int icon_cancel_dialog = 0x7f0e0040;

  public static int icon_certification_learn_more = 0x7f0e0041;

  public static int icon_check_big_white = 0x7f0e0042;

  public static int icon_checked = 0x7f0e0043;

  public static int icon_clear = 0x7f0e0044;

  public static int icon_clock_blue = 0x7f0e0045;

  public static int icon_contact_delivery = 0x7f0e0046;

  public static int icon_custom_service_blue = 0x7f0e0047;

  public static int icon_customer_service = 0x7f0e0048;

  public static int icon_delete_black = 0x7f0e0049;

  public static int icon_down = 0x7f0e004a;

  public static int icon_earning = 0x7f0e004b;

  /**
   * icon_eye_close (0x7f0e004c) and icon_eye_open (0x7f0e004d) are separate fields, and neither
   * value is computed from the other.
   */
  public static int icon_eye_close = 0x7f0e004c;

  public static int icon_eye_open = 0x7f0e004d;

  public static int icon_file_gray = 0x7f0e004e;

  public static int icon_file_green = 0x7f0e004f;

  public static int icon_file_red = 0x7f0e0050;

  public static int icon_frown = 0x7f0e0051;

  public static int icon_location = 0x7f0e0052;

  public static int icon_location_on_map = 0x7f0e0053;

  public static int icon_map_marker = 0x7f0e0054;

  public static int icon_marker_navigation = 0x7f0e0055;

  public static int icon_my_location = 0x7f0e0056;

  public static int icon_navigation_map = 0x7f0e0057;

  public static int icon_not_checked = 0x7f0e0058;

  public static int icon_notification_expired = 0x7f0e0059;

  public static int icon_notification_order = 0x7f0e005a;

  public static int icon_notification_shifts = 0x7f0e005b;

  public static int icon_phone = 0x7f0e005c;

  public static int icon_phone_gray = 0x7f0e005d;

  public static int icon_planning = 0x7f0e005e;

  public static int icon_statistics = 0x7f0e005f;

  public static int icon_status_arrive = 0x7f0e0060;

  public static int icon_status_unarrive = 0x7f0e0061;

  public static int icon_success_green = 0x7f0e0062;

  public static int icon_today_bg = 0x7f0e0063;

  /**
   * icon_up holds the largest value in this table, 0x7f0e0064.
   */
  public static int icon_up = 0x7f0e0064;
}
