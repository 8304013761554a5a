/*
 * Holds one shared integer constant, NONE, whose value is 0.
 */
package app.ui.widget;

public final class Defaults {
  public static final int NONE = 0;
}
