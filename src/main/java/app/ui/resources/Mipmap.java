/*
 * Names launcher, no-network, status and empty-state image constants. The four svstatus entries
 * hold consecutive values from 2131623979 (error) to 2131623982 (success).
 */
package app.ui.resources;

public final class Mipmap {
  public static int ic_launcher=2131623954;
  public static int ic_no_network=2131623964;
  public static int ic_svstatus_error=2131623979;
  public static int ic_svstatus_info=2131623980;
  public static int ic_svstatus_loading=2131623981;
  public static int ic_svstatus_success=2131623982;
  public static int m_base_ic_empty=2131624037;
}
