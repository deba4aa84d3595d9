package app.ui.resources;

/**
 * Each int[] lists attribute IDs, and each companion int is an index into that array. The array
 * and its indexes must change together.
 */
public final class Styleable {
  public static int[] SVCircleProgressBar={
      2130969987,2130969988,2130969989,2130969990,2130969991
  };

  /**
   * Index 0 selects 2130969987, the first entry of SVCircleProgressBar.
   */
  public static int SVCircleProgressBar_svprogress_max = 0;

  public static int SVCircleProgressBar_svprogress_roundColor = 1;

  public static int SVCircleProgressBar_svprogress_roundProgressColor = 2;

  public static int SVCircleProgressBar_svprogress_roundWidth = 3;

  public static int SVCircleProgressBar_svprogress_style = 4;

  public static int[] SwitchFocusInput={
      2130968709,2130968721,2130968722,2130968812,2130968813,2130968814,
      2130968815,2130969239,2130969240,2130969241,2130969722
  };

  public static int SwitchFocusInput_box = 0;

  public static int SwitchFocusInput_box_bg_focus = 1;

  public static int SwitchFocusInput_box_bg_normal = 2;

  public static int SwitchFocusInput_child_h_padding = 3;

  public static int SwitchFocusInput_child_height = 4;

  public static int SwitchFocusInput_child_v_padding = 5;

  public static int SwitchFocusInput_child_width = 6;

  public static int SwitchFocusInput_inputType = 7;

  public static int SwitchFocusInput_input_item_length = 8;

  public static int SwitchFocusInput_input_text_size = 9;

  /**
   * Index 10 is the last slot of the 11-entry array. Adding an attribute means growing the array
   * and renumbering every index after it.
   */
  public static int SwitchFocusInput_padding = 10;

  public static int[] TopbarLayout={
      2130970183,2130970184,2130970185,2130970186,
      2130970187,2130970188
  };

  public static int TopbarLayout_topbar_back_pic_src = 0;

  public static int TopbarLayout_topbar_background = 1;

  public static int TopbarLayout_topbar_right_pic_src = 2;

  public static int TopbarLayout_topbar_right_text = 3;

  public static int TopbarLayout_topbar_title_color = 4;

  public static int TopbarLayout_topbar_title_text = 5;

  /**
   * This array has eight attributes at indexes 0 to 7, and mode at 7 is the last valid index.
   */
  public static int[] m_base_bottom_navigation_bar={
      2130969423,2130969424,2130969425,2130969426,
      2130969427,2130969428,2130969429,2130969430
  };

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_active_color = 0;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_animation_duration = 1;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_auto_hide_enabled = 2;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_background = 3;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_background_color = 4;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_elevation = 5;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_inactive_color = 6;

  public static int m_base_bottom_navigation_bar_m_base_bottom_bar_mode = 7;
}
