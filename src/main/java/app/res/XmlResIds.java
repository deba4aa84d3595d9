/*
 * Holds static int ids for six XML resources; every value shares the 0x7f14 prefix and differs
 * only in its low bits.
 */
package app.res;

/**
 * Resource ids of the XML resources.
 */
public final class XmlResIds {
    public static int file_paths = 0x7f140000;
    public static int fragment_online_loading = 0x7f140001;
    public static int fragment_schedule_main_scene = 0x7f140002;
    public static int fragment_wait_order_normal_info_card = 0x7f140003;
    public static int locales_config = 0x7f140005;
    public static int network_security_config = 0x7f140006;
}
