/*
 * Holds named int values as public static fields with no methods. They are not final, so they are
 * not compile-time constants and cannot be used as switch case labels.
 */
package app.res2;

public final class ColorIds {
  /**
   * Values rise strictly in declaration order through the whole class, from 2131099649 here to
   * 2131100223 in the last field.
   */
  public static int abc_background_cache_hint_selector_material_dark=2131099649;

  public static int abc_background_cache_hint_selector_material_light=2131099650;

  public static int abc_btn_colored_borderless_text_material=2131099651;

  public static int abc_btn_colored_text_material=2131099652;

  public static int abc_color_highlight_material=2131099653;

  /**
   * The step from 2131099653 to 2131099656 skips two values, so a field's value cannot be derived
   * by adding one to the field before it.
   */
  public static int abc_hint_foreground_material_dark=2131099656;

  public static int abc_hint_foreground_material_light=2131099657;

  public static int abc_primary_text_disable_only_material_dark=2131099658;

  public static int abc_primary_text_disable_only_material_light=2131099659;

  public static int abc_primary_text_material_dark=2131099660;

  public static int abc_primary_text_material_light=2131099661;

  /**
   * The four abc_search_url_text fields are consecutive, running from 2131099662 to 2131099665.
   */
  public static int abc_search_url_text=2131099662;

  public static int abc_search_url_text_normal=2131099663;

  public static int abc_search_url_text_pressed=2131099664;

  public static int abc_search_url_text_selected=2131099665;

  public static int abc_secondary_text_material_dark=2131099666;

  public static int abc_secondary_text_material_light=2131099667;

  public static int abc_tint_btn_checkable=2131099668;

  public static int abc_tint_default=2131099669;

  public static int abc_tint_edittext=2131099670;

  public static int abc_tint_seek_thumb=2131099671;

  public static int abc_tint_spinner=2131099672;

  public static int abc_tint_switch_track=2131099673;

  /**
   * In every _dark/_light pair the _dark field comes first and the _light field holds that value
   * plus one. For example, 2131099674 is followed by 2131099675.
   */
  public static int accent_material_dark=2131099674;

  public static int accent_material_light=2131099675;

  public static int background_floating_material_dark=2131099680;

  public static int background_floating_material_light=2131099681;

  public static int background_material_dark=2131099682;

  public static int background_material_light=2131099683;

  public static int bright_foreground_disabled_material_dark=2131099688;

  public static int bright_foreground_disabled_material_light=2131099689;

  public static int bright_foreground_inverse_material_dark=2131099690;

  public static int bright_foreground_inverse_material_light=2131099691;

  public static int bright_foreground_material_dark=2131099692;

  public static int bright_foreground_material_light=2131099693;

  public static int button_material_dark=2131099699;

  public static int button_material_light=2131099700;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark take the consecutive values 2131099903,
   * 2131099904 and 2131099905.
   */
  public static int colorAccent=2131099903;

  public static int colorPrimary=2131099904;

  public static int colorPrimaryDark=2131099905;

  public static int dim_foreground_disabled_material_dark=2131099998;

  public static int dim_foreground_disabled_material_light=2131099999;

  public static int dim_foreground_material_dark=2131100000;

  public static int dim_foreground_material_light=2131100001;

  public static int error_color_material_dark=2131100021;

  public static int error_color_material_light=2131100022;

  public static int foreground_material_dark=2131100024;

  public static int foreground_material_light=2131100025;

  public static int highlighted_text_material_dark=2131100031;

  public static int highlighted_text_material_light=2131100032;

  public static int material_blue_grey_800=2131100049;

  public static int material_blue_grey_900=2131100050;

  public static int material_blue_grey_950=2131100051;

  public static int material_deep_teal_200=2131100053;

  public static int material_deep_teal_500=2131100054;

  public static int material_grey_100=2131100055;

  public static int material_grey_300=2131100056;

  /**
   * material_grey_50 holds 2131100057, above grey_100 at 2131100055 and grey_300 at 2131100056.
   * Values follow declaration order, not the number in the name.
   */
  public static int material_grey_50=2131100057;

  public static int material_grey_600=2131100058;

  public static int material_grey_800=2131100059;

  public static int material_grey_850=2131100060;

  public static int material_grey_900=2131100061;

  /**
   * These two consecutive values, 2131100134 and 2131100135, are the only notification_ fields.
   */
  public static int notification_action_color_filter=2131100134;

  public static int notification_icon_bg_color=2131100135;

  public static int primary_dark_material_dark=2131100146;

  public static int primary_dark_material_light=2131100147;

  public static int primary_material_dark=2131100148;

  public static int primary_material_light=2131100149;

  public static int primary_text_default_material_dark=2131100150;

  public static int primary_text_default_material_light=2131100151;

  public static int primary_text_disabled_material_dark=2131100152;

  public static int primary_text_disabled_material_light=2131100153;

  public static int ripple_material_dark=2131100199;

  public static int ripple_material_light=2131100200;

  public static int secondary_text_default_material_dark=2131100201;

  public static int secondary_text_default_material_light=2131100202;

  public static int secondary_text_disabled_material_dark=2131100203;

  public static int secondary_text_disabled_material_light=2131100204;

  public static int switch_thumb_disabled_material_dark=2131100210;

  public static int switch_thumb_disabled_material_light=2131100211;

  public static int switch_thumb_material_dark=2131100212;

  public static int switch_thumb_material_light=2131100213;

  public static int switch_thumb_normal_material_dark=2131100214;

  public static int switch_thumb_normal_material_light=2131100215;

  public static int tooltip_background_dark=2131100222;

  /**
   * This is the largest value in the class. A new field declared after it would have to exceed
   * 2131100223 to keep the order rising.
   */
  public static int tooltip_background_light=2131100223;
}
