/*
 * Maps color entry names to int constants: shades named by code, base navigation divider and
 * toolbar text colors, and a transparent entry.
 */
package app.ui.resources;

public final class Color2 {
  public static int c_289af8=2131099736;
  public static int c_39b1f9=2131099752;
  public static int c_595959=2131099765;
  public static int c_60000000=2131099766;
  public static int c_95000000=2131099781;
  public static int c_eeeeee=2131099844;
  public static int c_ffffff=2131099885;
  public static int m_base_bottom_navigation_divider_color=2131100042;
  public static int m_base_toolbar_text_color=2131100043;
  public static int transparent=2131100225;
}
