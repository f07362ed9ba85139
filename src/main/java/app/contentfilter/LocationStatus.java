/*
 * Enum of four constants, whose ordinals follow declaration order starting with Granted.
 */
package app.contentfilter;

public enum LocationStatus {
   Granted,
   NeedPermission,
   NeedBackground,
   LocationOff;
}
