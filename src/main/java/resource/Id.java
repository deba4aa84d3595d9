/*
 * Holds a table of named int values as public static fields, with no methods or logic. Fields
 * appear in ASCII order of name, uppercase before lowercase, and each value is larger than the one
 * before it, so every value is distinct. Because the fields are not final, other code reads them
 * at runtime instead of having them inlined, and they cannot serve as case labels in a switch.
 */
package resource;

public final class Id {
  /**
   * These four values run without gaps from 0x7f0a0006 to 0x7f0a0009. This name sorts first
   * because an uppercase B precedes every lowercase letter in ASCII.
   */
  public static int BaseQuickAdapter_databinding_support = 0x7f0a0006;

  public static int BaseQuickAdapter_dragging_support = 0x7f0a0007;

  public static int BaseQuickAdapter_swiping_support = 0x7f0a0008;

  public static int BaseQuickAdapter_viewholder_support = 0x7f0a0009;

  /**
   * Values are not consecutive across groups: the value after 0x7f0a0009 is 0x7f0a0024. A value
   * must therefore be read from its own field, never worked out from a neighbour's.
   */
  public static int accessibility_action_clickable_span = 0x7f0a0024;

  /**
   * The 32 numbered entries fill 0x7f0a0025 to 0x7f0a0044 without gaps, but they follow the string
   * order of their names. That puts _10 to _19 between _1 and _2, so _1 is 0x7f0a0026 and _2 is
   * 0x7f0a0031, eleven apart.
   */
  public static int accessibility_custom_action_0 = 0x7f0a0025;

  public static int accessibility_custom_action_1 = 0x7f0a0026;

  public static int accessibility_custom_action_10 = 0x7f0a0027;

  public static int accessibility_custom_action_11 = 0x7f0a0028;

  public static int accessibility_custom_action_12 = 0x7f0a0029;

  public static int accessibility_custom_action_13 = 0x7f0a002a;

  public static int accessibility_custom_action_14 = 0x7f0a002b;

  public static int accessibility_custom_action_15 = 0x7f0a002c;

  public static int accessibility_custom_action_16 = 0x7f0a002d;

  public static int accessibility_custom_action_17 = 0x7f0a002e;

  public static int accessibility_custom_action_18 = 0x7f0a002f;

  public static int accessibility_custom_action_19 = 0x7f0a0030;

  /**
   * The string ordering continues: _2 follows _19, and _20 to _29 come next, before _3 at
   * 0x7f0a003c.
   */
  public static int accessibility_custom_action_2 = 0x7f0a0031;

  public static int accessibility_custom_action_20 = 0x7f0a0032;

  public static int accessibility_custom_action_21 = 0x7f0a0033;

  public static int accessibility_custom_action_22 = 0x7f0a0034;

  public static int accessibility_custom_action_23 = 0x7f0a0035;

  public static int accessibility_custom_action_24 = 0x7f0a0036;

  public static int accessibility_custom_action_25 = 0x7f0a0037;

  public static int accessibility_custom_action_26 = 0x7f0a0038;

  public static int accessibility_custom_action_27 = 0x7f0a0039;

  public static int accessibility_custom_action_28 = 0x7f0a003a;

  public static int accessibility_custom_action_29 = 0x7f0a003b;

  public static int accessibility_custom_action_3 = 0x7f0a003c;

  public static int accessibility_custom_action_30 = 0x7f0a003d;

  public static int accessibility_custom_action_31 = 0x7f0a003e;

  public static int accessibility_custom_action_4 = 0x7f0a003f;

  public static int accessibility_custom_action_5 = 0x7f0a0040;

  public static int accessibility_custom_action_6 = 0x7f0a0041;

  public static int accessibility_custom_action_7 = 0x7f0a0042;

  public static int accessibility_custom_action_8 = 0x7f0a0043;

  public static int accessibility_custom_action_9 = 0x7f0a0044;

  /**
   * After a skip from 0x7f0a0044, the seven action_bar entries run without gaps from 0x7f0a004a to
   * 0x7f0a0050.
   */
  public static int action_bar = 0x7f0a004a;

  public static int action_bar_activity_content = 0x7f0a004b;

  public static int action_bar_container = 0x7f0a004c;

  public static int action_bar_root = 0x7f0a004d;

  public static int action_bar_spinner = 0x7f0a004e;

  public static int action_bar_subtitle = 0x7f0a004f;

  public static int action_bar_title = 0x7f0a0050;

  public static int action_container = 0x7f0a0059;

  public static int action_context_bar = 0x7f0a005a;

  public static int action_divider = 0x7f0a005b;

  public static int action_image = 0x7f0a005d;

  public static int action_menu_divider = 0x7f0a005e;

  public static int action_menu_presenter = 0x7f0a005f;

  public static int action_mode_bar = 0x7f0a0060;

  public static int action_mode_bar_stub = 0x7f0a0061;

  public static int action_mode_close_button = 0x7f0a0062;

  public static int action_text = 0x7f0a0063;

  public static int actions = 0x7f0a0065;

  public static int activity_chooser_view_content = 0x7f0a0066;

  public static int add = 0x7f0a0067;

  public static int alertTitle = 0x7f0a006a;

  public static int async = 0x7f0a007a;

  public static int blocking = 0x7f0a00a1;

  public static int bottom = 0x7f0a00a3;

  public static int buttonPanel = 0x7f0a00c9;

  public static int checkbox = 0x7f0a00ec;

  public static int chronometer = 0x7f0a00f3;

  public static int content = 0x7f0a0175;

  public static int contentPanel = 0x7f0a0176;

  public static int custom = 0x7f0a0183;

  public static int customPanel = 0x7f0a0184;

  public static int dataBinding = 0x7f0a0189;

  public static int decor_content_parent = 0x7f0a018e;

  public static int default_activity_button = 0x7f0a018f;

  public static int dialog_button = 0x7f0a019b;

  public static int edit_query = 0x7f0a01b9;

  public static int end = 0x7f0a01c3;

  public static int expand_activities_button = 0x7f0a01ea;

  public static int expanded_menu = 0x7f0a01eb;

  public static int forever = 0x7f0a0230;

  public static int group_divider = 0x7f0a023e;

  public static int home = 0x7f0a0274;

  public static int icon = 0x7f0a027f;

  public static int icon_group = 0x7f0a0280;

  public static int image = 0x7f0a0287;

  public static int info = 0x7f0a0298;

  public static int italic = 0x7f0a029b;

  public static int item_touch_helper_previous_elevation = 0x7f0a029d;

  /**
   * Values jump here from 0x7f0a029d to 0x7f0a03f0, a gap of 339, while the name ordering holds
   * across it.
   */
  public static int left = 0x7f0a03f0;

  public static int line1 = 0x7f0a03f7;

  public static int line3 = 0x7f0a03f8;

  public static int listMode = 0x7f0a03fb;

  public static int list_item = 0x7f0a03fe;

  /**
   * The four load_more entries are consecutive from 0x7f0a043f to 0x7f0a0442. The loading_ names
   * sort after them because an underscore precedes the letter i, and they resume at 0x7f0a0445.
   */
  public static int load_more_load_complete_view = 0x7f0a043f;

  public static int load_more_load_end_view = 0x7f0a0440;

  public static int load_more_load_fail_view = 0x7f0a0441;

  public static int load_more_loading_view = 0x7f0a0442;

  public static int loading_progress = 0x7f0a0445;

  public static int loading_text = 0x7f0a0446;

  public static int message = 0x7f0a0487;

  public static int multiply = 0x7f0a04b4;

  public static int none = 0x7f0a04c4;

  public static int normal = 0x7f0a04c5;

  public static int notification_background = 0x7f0a04c7;

  public static int notification_main_column = 0x7f0a04c8;

  public static int notification_main_column_container = 0x7f0a04c9;

  public static int onAttachStateChangeListener = 0x7f0a04dd;

  public static int onDateChanged = 0x7f0a04de;

  public static int parentPanel = 0x7f0a04ec;

  public static int progress_circular = 0x7f0a0502;

  public static int progress_horizontal = 0x7f0a0503;

  public static int radio = 0x7f0a0539;

  public static int right = 0x7f0a054a;

  public static int right_icon = 0x7f0a054c;

  public static int right_side = 0x7f0a0550;

  public static int screen = 0x7f0a05d0;

  public static int scrollIndicatorDown = 0x7f0a05d2;

  public static int scrollIndicatorUp = 0x7f0a05d3;

  public static int scrollView = 0x7f0a05d4;

  /**
   * The ten search_ entries are consecutive, running from 0x7f0a05d7 through 0x7f0a05e0.
   */
  public static int search_badge = 0x7f0a05d7;

  public static int search_bar = 0x7f0a05d8;

  public static int search_button = 0x7f0a05d9;

  public static int search_close_btn = 0x7f0a05da;

  public static int search_edit_frame = 0x7f0a05db;

  public static int search_go_btn = 0x7f0a05dc;

  public static int search_mag_icon = 0x7f0a05dd;

  public static int search_plate = 0x7f0a05de;

  public static int search_src_text = 0x7f0a05df;

  public static int search_voice_btn = 0x7f0a05e0;

  public static int select_dialog_listview = 0x7f0a05e5;

  public static int shortcut = 0x7f0a060a;

  public static int spacer = 0x7f0a0626;

  public static int split_action_bar = 0x7f0a0629;

  public static int src_atop = 0x7f0a0631;

  public static int src_in = 0x7f0a0632;

  public static int src_over = 0x7f0a0633;

  public static int start = 0x7f0a064b;

  public static int submenuarrow = 0x7f0a0655;

  public static int submit_area = 0x7f0a0656;

  public static int tabMode = 0x7f0a065e;

  /**
   * The four tag_accessibility_ entries take 0x7f0a0661 to 0x7f0a0664, after which
   * tag_screen_reader_focusable skips to 0x7f0a0668.
   */
  public static int tag_accessibility_actions = 0x7f0a0661;

  public static int tag_accessibility_clickable_spans = 0x7f0a0662;

  public static int tag_accessibility_heading = 0x7f0a0663;

  public static int tag_accessibility_pane_title = 0x7f0a0664;

  public static int tag_screen_reader_focusable = 0x7f0a0668;

  public static int tag_transition_group = 0x7f0a066a;

  public static int tag_unhandled_key_event_manager = 0x7f0a066b;

  public static int tag_unhandled_key_listeners = 0x7f0a066c;

  public static int text = 0x7f0a0677;

  public static int text2 = 0x7f0a0678;

  public static int textSpacerNoButtons = 0x7f0a067d;

  public static int textSpacerNoTitle = 0x7f0a067e;

  public static int textWatcher = 0x7f0a0682;

  public static int time = 0x7f0a069e;

  public static int title = 0x7f0a06a1;

  public static int titleDividerNoCustom = 0x7f0a06a2;

  public static int title_template = 0x7f0a06b2;

  public static int top = 0x7f0a06bc;

  public static int topPanel = 0x7f0a06be;

  /**
   * The value jumps from 0x7f0a06be to 0x7f0a0918, a gap of 602, the widest in this class.
   */
  public static int tv_prompt = 0x7f0a0918;

  public static int uniform = 0x7f0a09f2;

  public static int up = 0x7f0a09f7;

  /**
   * This is the largest value here and the last name in sort order.
   */
  public static int wrap_content = 0x7f0a0a6a;
}
