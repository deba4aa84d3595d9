/*
 * Names drawable constants for loading animation frames, backgrounds, an input underline, a back
 * icon and a dialog shape, each exposed as a static int field.
 */
package app.ui.resources;

public final class Drawable2 {
  public static int animation_loading=2131230818;
  public static int bg_overlay_gradient=2131230919;
  public static int bg_pop_with_shadow=2131230921;
  public static int focusinput_underline_bg=2131231320;
  /**
   * The six loading frames take consecutive values 2131231843 to 2131231848, so frame n is
   * 2131231842 plus n; frame 3, for example, is 2131231845.
   */
  public static int icon_loading_1=2131231843;
  public static int icon_loading_2=2131231844;
  public static int icon_loading_3=2131231845;
  public static int icon_loading_4=2131231846;
  public static int icon_loading_5=2131231847;
  public static int icon_loading_6=2131231848;
  public static int m_base_bg_custom_toast=2131231866;
  public static int m_base_bg_native_bottom_bar=2131231867;
  public static int m_base_bg_progress_dialog=2131231868;
  public static int m_base_ic_back=2131231869;
  public static int shape_bg_normal_dialog=2131232052;
}
