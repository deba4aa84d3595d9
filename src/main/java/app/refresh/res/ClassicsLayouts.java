/*
 * Holds a single static, non-final int constant for the classic footer layout.
 */
package app.refresh.res;

public final class ClassicsLayouts {
  public static int srl_classics_footer = 2131559147;
}
