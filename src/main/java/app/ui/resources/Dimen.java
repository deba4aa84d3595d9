/*
 * Names the dimension constants for badges, the bottom navigation bar and the status bar as public
 * static ints. The bar entries form a fixed group and a shifting group. Each group has its own
 * height, padding and icon-badge entries, so changing a value in one group leaves the other
 * group's values as they were.
 */
package app.ui.resources;

public final class Dimen {
  /**
   * The five badge entries share the m_base_badge_ prefix and hold consecutive values, 2131165366
   * through 2131165370.
   */
  public static int m_base_badge_corner_radius=2131165366;
  public static int m_base_badge_height_padding=2131165367;
  public static int m_base_badge_text_size=2131165368;
  public static int m_base_badge_top_margin=2131165369;
  public static int m_base_badge_width_padding=2131165370;
  public static int m_base_bottom_navigation_elevation=2131165371;
  public static int m_base_bottom_navigation_height=2131165372;
  /**
   * Fixed-group entries run from 2131165373 to 2131165385 with no gaps. The top padding and label
   * entries come in active and inactive pairs.
   */
  public static int m_base_fixed_bag_num_right_margin=2131165373;
  public static int m_base_fixed_height=2131165374;
  public static int m_base_fixed_height_bottom_padding=2131165375;
  public static int m_base_fixed_height_top_padding_active=2131165376;
  public static int m_base_fixed_height_top_padding_inactive=2131165377;
  public static int m_base_fixed_icon_badge_grid_height=2131165378;
  public static int m_base_fixed_icon_badge_grid_min_width=2131165379;
  public static int m_base_fixed_label_active=2131165380;
  public static int m_base_fixed_label_active_to_inactive_ratio=2131165381;
  public static int m_base_fixed_label_inactive=2131165382;
  public static int m_base_fixed_min_width=2131165383;
  public static int m_base_fixed_min_width_small_views=2131165384;
  public static int m_base_fixed_width_padding=2131165385;
  /**
   * Shifting-group entries continue from 2131165386 to 2131165396. Only top padding has both
   * active and inactive forms, while bottom padding has just an active one.
   */
  public static int m_base_shifting_height=2131165386;
  public static int m_base_shifting_height_bottom_padding_active=2131165387;
  public static int m_base_shifting_height_top_padding_active=2131165388;
  public static int m_base_shifting_height_top_padding_inactive=2131165389;
  public static int m_base_shifting_icon_badge_grid_height=2131165390;
  public static int m_base_shifting_icon_badge_grid_width=2131165391;
  public static int m_base_shifting_icon_grid=2131165392;
  public static int m_base_shifting_label=2131165393;
  public static int m_base_shifting_max_width_inactive=2131165394;
  public static int m_base_shifting_min_width_inactive=2131165395;
  public static int m_base_shifting_width_custom_padding=2131165396;
  /**
   * The status bar entry holds the highest value in this class, one past the last shifting entry.
   */
  public static int m_base_status_bar_height=2131165397;
}
