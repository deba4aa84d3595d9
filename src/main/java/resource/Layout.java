/*
 * Holds another table of named int values as non-final public static fields, with no methods.
 * Names appear in ASCII order and each value is greater than the last, so every value is distinct.
 */
package resource;

public final class Layout {
  /**
   * The 28 abc_ entries fill 0x7f0d0000 to 0x7f0d001b without gaps, so abc_tooltip is the first
   * value plus 27.
   */
  public static int abc_action_bar_title_item = 0x7f0d0000;

  public static int abc_action_bar_up_container = 0x7f0d0001;

  public static int abc_action_menu_item_layout = 0x7f0d0002;

  public static int abc_action_menu_layout = 0x7f0d0003;

  public static int abc_action_mode_bar = 0x7f0d0004;

  public static int abc_action_mode_close_item_material = 0x7f0d0005;

  public static int abc_activity_chooser_view = 0x7f0d0006;

  public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

  public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

  public static int abc_alert_dialog_material = 0x7f0d0009;

  public static int abc_alert_dialog_title_material = 0x7f0d000a;

  public static int abc_cascading_menu_item_layout = 0x7f0d000b;

  public static int abc_dialog_title_material = 0x7f0d000c;

  public static int abc_expanded_menu_layout = 0x7f0d000d;

  public static int abc_list_menu_item_checkbox = 0x7f0d000e;

  public static int abc_list_menu_item_icon = 0x7f0d000f;

  public static int abc_list_menu_item_layout = 0x7f0d0010;

  public static int abc_list_menu_item_radio = 0x7f0d0011;

  public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

  public static int abc_popup_menu_item_layout = 0x7f0d0013;

  public static int abc_screen_content_include = 0x7f0d0014;

  public static int abc_screen_simple = 0x7f0d0015;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

  public static int abc_screen_toolbar = 0x7f0d0017;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

  public static int abc_search_view = 0x7f0d0019;

  public static int abc_select_dialog_material = 0x7f0d001a;

  public static int abc_tooltip = 0x7f0d001b;

  /**
   * From here the values are sparse: 0x7f0d001b jumps to 0x7f0d0080, a gap of 101.
   */
  public static int brvah_quick_view_load_more = 0x7f0d0080;

  public static int custom_dialog = 0x7f0d0083;

  public static int notification_action = 0x7f0d02b0;

  public static int notification_action_tombstone = 0x7f0d02b1;

  /**
   * The notification_template_ entries skip from 0x7f0d02b1 to 0x7f0d02b8, and again from
   * 0x7f0d02b9 to 0x7f0d02bd.
   */
  public static int notification_template_custom_big = 0x7f0d02b8;

  public static int notification_template_icon_group = 0x7f0d02b9;

  public static int notification_template_part_chronometer = 0x7f0d02bd;

  public static int notification_template_part_time = 0x7f0d02be;

  /**
   * The three select_dialog_ entries are consecutive from 0x7f0d02e4, and the final field holds
   * the largest value, 0x7f0d02ec.
   */
  public static int select_dialog_item_material = 0x7f0d02e4;

  public static int select_dialog_multichoice_material = 0x7f0d02e5;

  public static int select_dialog_singlechoice_material = 0x7f0d02e6;

  public static int support_simple_spinner_dropdown_item = 0x7f0d02ec;
}
