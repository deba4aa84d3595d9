/*
 * Names layout constants, one static int each. They cover list and wheel dialogs; empty, error,
 * loading and notify-tip screens; and the base activity, navigation, toast, toolbar and
 * loading-dialog layouts.
 */
package app.ui.resources;

public final class Layout {
  public static int adapter_dialog_list=2131558527;
  public static int dialog_list=2131558586;
  public static int dialog_wheel=2131558618;
  public static int layout_empty=2131558913;
  public static int layout_error=2131558917;
  public static int layout_gray_loading=2131558920;
  public static int layout_loading=2131558936;
  public static int layout_message_notify_tip=2131558950;
  public static int layout_svprogresshud=2131559020;
  public static int m_base_activity_path_error=2131559034;
  public static int m_base_activity_reloading=2131559035;
  public static int m_base_activity_web_view=2131559036;
  public static int m_base_bottom_navigation_bar_container=2131559037;
  public static int m_base_layout_custom_toast=2131559038;
  /**
   * The fixed and shifting navigation item layouts sit at 2131559039 and 2131559040, just after
   * the bar container at 2131559037.
   */
  public static int m_base_layout_item_bottom_navigation_fixed=2131559039;
  public static int m_base_layout_item_bottom_navigation_shifting=2131559040;
  public static int m_base_layout_toolbar_title=2131559041;
  public static int m_base_loading_dialog=2131559042;
}
