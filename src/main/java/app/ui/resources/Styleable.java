/*
 * Groups attribute ids into int arrays, one per widget or bar, and pairs each array with index
 * constants that name a position in it. An attribute is read by taking the array and then the
 * matching index, so the index fields and the array order must change together. Inserting or
 * moving an id without renumbering the indexes makes every later name resolve to the wrong
 * attribute. The arrays and indexes are static and not final, so all readers share the same
 * instances and see any later assignment.
 */
package app.ui.resources;

public final class Styleable {
  /**
   * Holds five ids in ascending order; indexes 0 through 4 below follow the attribute names
   * alphabetically.
   */
  public static int[] SVCircleProgressBar={
      2130773379,2130773380,2130773381,2130773382,2130773383
  };

  /**
   * Index 0 selects 2130773379, and svprogress_style at index 4 selects the last id, 2130773383.
   */
  public static int SVCircleProgressBar_svprogress_max = 0;

  public static int SVCircleProgressBar_svprogress_roundColor = 1;

  public static int SVCircleProgressBar_svprogress_roundProgressColor = 2;

  public static int SVCircleProgressBar_svprogress_roundWidth = 3;

  public static int SVCircleProgressBar_svprogress_style = 4;

  /**
   * Holds eleven ids. The index constants 0 to 10 cover every slot, so the array must keep at
   * least 11 entries for padding at index 10 to stay in range.
   */
  public static int[] SwitchFocusInput={
      2130772101,2130772113,2130772114,2130772204,2130772205,2130772206,
      2130772207,2130772631,2130772632,2130772633,2130773114
  };

  public static int SwitchFocusInput_box = 0;

  public static int SwitchFocusInput_box_bg_focus = 1;

  public static int SwitchFocusInput_box_bg_normal = 2;

  public static int SwitchFocusInput_child_h_padding = 3;

  public static int SwitchFocusInput_child_height = 4;

  public static int SwitchFocusInput_child_v_padding = 5;

  public static int SwitchFocusInput_child_width = 6;

  /**
   * inputType sorts before the lower-case input_ names and takes index 7, which is the id
   * 2130772631.
   */
  public static int SwitchFocusInput_inputType = 7;

  public static int SwitchFocusInput_input_item_length = 8;

  public static int SwitchFocusInput_input_text_size = 9;

  public static int SwitchFocusInput_padding = 10;

  /**
   * Holds six ids; title_text at index 5 reads the last entry, 2130773580.
   */
  public static int[] TopbarLayout={
      2130773575,2130773576,2130773577,2130773578,
      2130773579,2130773580
  };

  public static int TopbarLayout_topbar_back_pic_src = 0;

  public static int TopbarLayout_topbar_background = 1;

  public static int TopbarLayout_topbar_right_pic_src = 2;

  public static int TopbarLayout_topbar_right_text = 3;

  public static int TopbarLayout_topbar_title_color = 4;

  public static int TopbarLayout_topbar_title_text = 5;

  /**
   * Holds eight ids. Each index name repeats the array name as a prefix before the attribute name.
   */
  public static int[] m_base_bottom_navigation_bar={
      2130772815,2130772816,2130772817,2130772818,
      2130772819,2130772820,2130772821,2130772822
  };

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_active_color = 0;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_animation_duration = 1;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_auto_hide_enabled = 2;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_background = 3;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_background_color = 4;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_elevation = 5;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_inactive_color = 6;

  /**
   * Index 7 reads 2130772822, the last slot, so this array needs all eight entries for the mode
   * lookup to stay in range.
   */
  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_mode = 7;
}
