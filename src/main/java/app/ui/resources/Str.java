/*
 * Names string constants for prompts, permission labels, certificate and network errors, picture
 * saving and weekday abbreviations. Each is a public static int looked up by field name. Entries
 * are kept in name order, so related messages can sit apart: the m_base_certificate_ entries, for
 * example, are separated from m_base_ssl_certificate_error.
 */
package app.ui.resources;

public final class Str {
  public static int a_key_to_open=2131820595;
  public static int aop_anti_shake_tag_key=2131820675;
  /**
   * Short entries such as aus, ca, fr and jp are used by their names as written. The cn entry has
   * two suffixed variants, cn_beta and cn_dev, at the next two values, 2131820852 and 2131820853.
   */
  public static int aus=2131820705;
  public static int ca=2131820758;
  public static int choose_image_form_file_error=2131820839;
  public static int cn=2131820851;
  public static int cn_beta=2131820852;
  public static int cn_dev=2131820853;
  public static int fr=2131821131;
  public static int ie=2131821206;
  public static int it=2131821234;
  public static int jp=2131821241;
  public static int kr=2131821244;
  public static int m_base_app_crash_info=2131821265;
  public static int m_base_cancel=2131821266;
  /**
   * The m_base_certificate_ prefix covers four messages plus a continue entry, with consecutive
   * values 2131821267 to 2131821271.
   */
  public static int m_base_certificate_authority_not_trust=2131821267;
  public static int m_base_certificate_continue=2131821268;
  public static int m_base_certificate_expired=2131821269;
  public static int m_base_certificate_mismatch=2131821270;
  public static int m_base_certificate_not_valid=2131821271;
  public static int m_base_confirm=2131821272;
  public static int m_base_continue=2131821273;
  public static int m_base_finish=2131821274;
  /**
   * The network error code and tip entries are consecutive, 2131821275 and 2131821276.
   */
  public static int m_base_net_error_code=2131821275;
  public static int m_base_net_error_tip=2131821276;
  public static int m_base_ssl_certificate_error=2131821277;
  public static int m_base_ssl_certificate_error_title=2131821278;
  public static int m_base_unknown_message=2131821279;
  public static int m_base_view_path_missing=2131821280;
  public static int not_installed_the_google_map=2131821458;
  public static int nzl=2131821476;
  public static int open_loaction_service=2131821485;
  public static int select_from_album=2131821803;
  public static int sg=2131821930;
  /**
   * Permission-related labels cover bluetooth, calendar, call, camera, contact, floating window,
   * location, microphone, phone state, SMS and storage. They also include a title and content pair
   * at 2131822080 and 2131822081.
   */
  public static int str_actively_enable_bluetooth_permission=2131822015;
  public static int str_calendar=2131822021;
  public static int str_call=2131822022;
  public static int str_camera=2131822024;
  public static int str_contact=2131822028;
  public static int str_floating_window=2131822045;
  public static int str_location=2131822058;
  public static int str_microphone=2131822061;
  public static int str_no_network=2131822063;
  public static int str_permission=2131822080;
  public static int str_permission_content=2131822081;
  public static int str_phone_state=2131822084;
  public static int str_sms=2131822093;
  public static int str_storage=2131822094;
  public static int take_pic=2131822304;
  public static int tip=2131822316;
  public static int uk=2131822348;
  public static int usa=2131822366;
  public static int web_save_picture_fail=2131822393;
  public static int web_save_picture_to_album=2131822394;
  /**
   * Weekday abbreviations follow name order, not week order, and their values are not consecutive:
   * Friday is 2131822396 and Monday is 2131822398.
   */
  public static int week_friday_abbreviation=2131822396;
  public static int week_monday_abbreviation=2131822398;
  public static int week_saturday_abbreviation=2131822400;
  public static int week_sunday_abbreviation=2131822402;
  public static int week_thursday_abbreviation=2131822404;
  public static int week_tuesday_abbreviation=2131822407;
  public static int week_wednesday_abbreviation=2131822409;
}
