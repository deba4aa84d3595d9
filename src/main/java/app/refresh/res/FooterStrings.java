/*
 * Static, non-final int constants, one per footer text state: pulling, release, loading,
 * refreshing, finish, failed and nothing.
 */
package app.refresh.res;

public final class FooterStrings {
  public static int srl_footer_failed = 2131821992;

  public static int srl_footer_finish = 2131821993;

  public static int srl_footer_loading = 2131821994;

  public static int srl_footer_nothing = 2131821995;

  public static int srl_footer_pulling = 2131821996;

  public static int srl_footer_refreshing = 2131821997;

  public static int srl_footer_release = 2131821998;
}
