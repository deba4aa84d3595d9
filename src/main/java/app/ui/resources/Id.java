/*
 * Names the identifiers that layouts and code share: dialog buttons and list items, the bottom
 * navigation bar's parts, title bar slots, and loading, empty and message views. Besides widget
 * entries, it holds option-like names as plain ints of the same kind: FILL and STROKE, the
 * background styles and the three modes. Nothing in a value marks which kind an entry is; only its
 * name does.
 */
package app.ui.resources;

public final class Id {
  /**
   * Upper-case FILL and STROKE come before the lower-case names and hold the two lowest values
   * here.
   */
  public static int FILL=2131361803;
  public static int STROKE=2131361819;
  /**
   * The three background style entries take consecutive values, 2131361921 to 2131361923.
   */
  public static int background_style_default=2131361921;
  public static int background_style_ripple=2131361922;
  public static int background_style_static=2131361923;
  public static int co_psv=2131362149;
  public static int dialog_btn_cancel=2131362202;
  public static int dialog_rv=2131362204;
  public static int fl_bottom_navigation_bar_container=2131362311;
  public static int item_dialog_line=2131362460;
  public static int item_tv_name=2131362464;
  public static int iv_empty=2131362541;
  public static int iv_icon=2131362588;
  public static int lav_loading=2131362766;
  public static int m_base_click_max_interval=2131362891;
  public static int m_base_dwv_web_view_content=2131362892;
  /**
   * Fixed navigation badge, container, icon and title ids run from 2131362893 to 2131362896. The
   * shifting group, 2131362904 to 2131362907, repeats the same four parts in the same order.
   */
  public static int m_base_fixed_bottom_navigation_badge=2131362893;
  public static int m_base_fixed_bottom_navigation_container=2131362894;
  public static int m_base_fixed_bottom_navigation_icon=2131362895;
  public static int m_base_fixed_bottom_navigation_title=2131362896;
  /**
   * The special icon has no counterpart in the shifting group.
   */
  public static int m_base_fixed_bottom_special_icon=2131362897;
  public static int m_base_fl_bottom_navigation_bar_overlay=2131362898;
  public static int m_base_fl_loading=2131362899;
  public static int m_base_fl_title_left=2131362900;
  public static int m_base_fl_title_right=2131362901;
  public static int m_base_ll_bottom_navigation_bar_item_container=2131362902;
  public static int m_base_pb_loading=2131362903;
  public static int m_base_shifting_bottom_navigation_badge=2131362904;
  public static int m_base_shifting_bottom_navigation_container=2131362905;
  public static int m_base_shifting_bottom_navigation_icon=2131362906;
  public static int m_base_shifting_bottom_navigation_title=2131362907;
  public static int m_base_tb_title_container=2131362908;
  public static int m_base_tv_error_msg=2131362909;
  public static int m_base_tv_msg=2131362910;
  /**
   * Title slots come in several forms. Left, center and right each have a text entry, while only
   * left and right have a frame entry.
   */
  public static int m_base_tv_title_center=2131362911;
  public static int m_base_tv_title_left=2131362912;
  public static int m_base_tv_title_right=2131362913;
  /**
   * The default, fixed and shifting mode entries hold consecutive values, 2131362959 to
   * 2131362961.
   */
  public static int mode_default=2131362959;
  public static int mode_fixed=2131362960;
  public static int mode_shifting=2131362961;
  public static int sv_outmost_container=2131363420;
  public static int tv_content=2131363706;
  public static int tv_empty=2131363793;
  public static int tv_name=2131363955;
  /**
   * The wheel cancel and finish ids are consecutive and separate from dialog_btn_cancel.
   */
  public static int wheel_btn_cancel=2131364450;
  public static int wheel_btn_finish=2131364451;
}
