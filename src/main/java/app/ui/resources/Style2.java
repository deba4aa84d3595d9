package app.ui.resources;

/**
 * Names style constants for dialog animations, badge text, a loading progress bar, several
 * transparent dialog variants and a translucent style.
 */
public final class Style2 {
  public static int BaseDialogAnim=2131886310;
  public static int ListDialogAnim=2131886321;
  public static int m_base_badge_text=2131886846;
  public static int m_base_loading_progress_bar=2131886847;
  public static int m_base_transparent_alert_dialog=2131886848;
  public static int m_base_transparent_dialog=2131886849;
  public static int m_base_transparent_dialog_theme=2131886850;
  public static int m_base_transparent_dim_enabled_dialog=2131886851;
  /**
   * super_dialog and its from-bottom and scale variants take 2131886856 to 2131886858. Their names
   * echo the super_dialog_ in and out animation pairs in Anim.
   */
  public static int super_dialog=2131886856;
  public static int super_dialog_from_bottom_anim=2131886857;
  public static int super_dialog_scale_anim=2131886858;
  public static int translucent=2131886863;
}
