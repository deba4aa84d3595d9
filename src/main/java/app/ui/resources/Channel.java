/*
 * Keeps three named int constants that other code reads as Channel.c, Channel.ct and
 * Channel.panda_release.
 */
package app.ui.resources;

public final class Channel {
  public static int c=2131755008;
  public static int ct=2131755009;
  public static int panda_release=2131755012;
}
