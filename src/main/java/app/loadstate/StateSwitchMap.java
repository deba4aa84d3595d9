/*
 * Declares a final class with no members, so it holds no state or behavior.
 */
package app.loadstate;

public final class StateSwitchMap {
}
