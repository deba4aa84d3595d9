/*
 * Holds named int values, one per message key for analytics features: ad link creation and its
 * failures, the activation dialog, debug failures, whitelist checks, carrier labels, shared dialog
 * buttons, debug modes, heatmap and popup errors, remote configuration results, and visual loading
 * and errors. Callers read the fields directly by name, since nothing maps between them. The
 * fields are static but not final, so the compiler does not inline them into callers, and an
 * assignment at run time changes the value every later reader sees.
 */
package app.analytics.resources;

/**
 * Declared final, so it can't be subclassed. It declares no constructor, so the default public one
 * still allows instances, though every field is static and needs none.
 */
public final class AnalyticsStrings {
    /**
     * Values are unique and rise in declaration order. From 2131821809 here they go up by exactly
     * one per field through the debug view title at 2131821860, so within that run a field's value
     * is this first value plus its offset. For example, the tenth field counting this one, the
     * token-missing entry, is 2131821809 + 9 = 2131821818.
     */
    public static int sensors_analytics_ad_channel = 2131821809;
    public static int sensors_analytics_ad_create_link_callback_missing = 2131821810;
    public static int sensors_analytics_ad_create_link_channel_name_missing = 2131821811;
    public static int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131821812;
    public static int sensors_analytics_ad_create_link_custom_url_error = 2131821813;
    public static int sensors_analytics_ad_create_link_no_network = 2131821814;
    public static int sensors_analytics_ad_create_link_response_data_error = 2131821815;
    public static int sensors_analytics_ad_create_link_success = 2131821816;
    public static int sensors_analytics_ad_create_link_template_id_missing = 2131821817;
    public static int sensors_analytics_ad_create_link_token_missing = 2131821818;
    public static int sensors_analytics_ad_dialog_activate = 2131821819;
    public static int sensors_analytics_ad_dialog_cancel = 2131821820;
    public static int sensors_analytics_ad_dialog_content = 2131821821;
    public static int sensors_analytics_ad_dialog_ok = 2131821822;
    public static int sensors_analytics_ad_dialog_starting = 2131821823;
    public static int sensors_analytics_ad_dialog_title = 2131821824;
    public static int sensors_analytics_ad_error_debug_fail_content = 2131821825;
    public static int sensors_analytics_ad_error_debug_fail_title = 2131821826;
    public static int sensors_analytics_ad_error_network = 2131821827;
    public static int sensors_analytics_ad_error_project = 2131821828;
    public static int sensors_analytics_ad_error_request = 2131821829;
    public static int sensors_analytics_ad_error_retry = 2131821830;
    public static int sensors_analytics_ad_error_url = 2131821831;
    public static int sensors_analytics_ad_error_whitelist = 2131821832;
    public static int sensors_analytics_ad_listener = 2131821833;
    public static int sensors_analytics_ad_whitelist_platform_error = 2131821834;
    public static int sensors_analytics_ad_whitelist_project_error = 2131821835;
    public static int sensors_analytics_ad_whitelist_request_falied = 2131821836;
    public static int sensors_analytics_ad_whitelist_request_success = 2131821837;
    /**
     * Carrier entries continue the same run without a break: nine fields take nine values, from
     * 2131821838 for this field to 2131821846 for carrier_unknown.
     */
    public static int sensors_analytics_carrier = 2131821838;
    public static int sensors_analytics_carrier1 = 2131821839;
    public static int sensors_analytics_carrier2 = 2131821840;
    public static int sensors_analytics_carrier_mobile = 2131821841;
    public static int sensors_analytics_carrier_satellite = 2131821842;
    public static int sensors_analytics_carrier_telecom = 2131821843;
    public static int sensors_analytics_carrier_tietong = 2131821844;
    public static int sensors_analytics_carrier_unicom = 2131821845;
    public static int sensors_analytics_carrier_unknown = 2131821846;
    public static int sensors_analytics_common_cancel = 2131821847;
    public static int sensors_analytics_common_continue = 2131821848;
    public static int sensors_analytics_common_no = 2131821849;
    public static int sensors_analytics_common_ok = 2131821850;
    public static int sensors_analytics_common_title = 2131821851;
    public static int sensors_analytics_debug_and_track = 2131821852;
    public static int sensors_analytics_debug_name_default = 2131821853;
    public static int sensors_analytics_debug_name_only = 2131821854;
    public static int sensors_analytics_debug_name_track = 2131821855;
    public static int sensors_analytics_debug_only = 2131821856;
    public static int sensors_analytics_debug_tip_off = 2131821857;
    public static int sensors_analytics_debug_tip_only = 2131821858;
    public static int sensors_analytics_debug_tip_track = 2131821859;
    public static int sensors_analytics_debug_view_title = 2131821860;
    /**
     * The run breaks here because 2131821861 through 2131821867 belong to no field. From this
     * field on, offsets counted from the first field no longer give the value, so look each one up
     * by name.
     */
    public static int sensors_analytics_heatmap_dialog_error = 2131821868;
    public static int sensors_analytics_popwindow_fail = 2131821873;
    /**
     * Remote configuration entries form another unbroken run: thirteen fields take 2131821874
     * through 2131821886, one value each.
     */
    public static int sensors_analytics_remote_config = 2131821874;
    public static int sensors_analytics_remote_fail = 2131821875;
    public static int sensors_analytics_remote_other_error = 2131821876;
    public static int sensors_analytics_remote_succeed = 2131821877;
    public static int sensors_analytics_remote_tip_error_appid = 2131821878;
    public static int sensors_analytics_remote_tip_error_disable_network = 2131821879;
    public static int sensors_analytics_remote_tip_error_disable_remote = 2131821880;
    public static int sensors_analytics_remote_tip_error_network = 2131821881;
    public static int sensors_analytics_remote_tip_error_os = 2131821882;
    public static int sensors_analytics_remote_tip_error_project = 2131821883;
    public static int sensors_analytics_remote_tip_error_qrcode = 2131821884;
    public static int sensors_analytics_remote_version_error = 2131821885;
    public static int sensors_analytics_remote_version_tip = 2131821886;
    /**
     * The last two fields skip ahead again, to 2131821891 and 2131821894, so the values between
     * them and after the remote-version tip are not assigned here.
     */
    public static int sensors_analytics_visual_code_loading = 2131821891;
    public static int sensors_analytics_visual_dialog_error = 2131821894;
}
